package com.velvivia.consumervpn.presentation.rx

import com.velvivia.consumervpn.presentation.util.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Runs the work on the io scheduler and delivers its result on the ui scheduler. */
fun applySchedulers(completable: Completable, schedulers: SchedulerProvider): Completable =
        completable.subscribeOn(schedulers.io()).observeOn(schedulers.ui())

/** Runs the work on the io scheduler and delivers its result on the ui scheduler. */
fun <T> applySchedulers(single: Single<T>, schedulers: SchedulerProvider): Single<T> =
        single.subscribeOn(schedulers.io()).observeOn(schedulers.ui())

/** Whether the work behind a disposable still runs. */
fun isActive(disposable: Disposable?): Boolean = disposable != null && !disposable.isDisposed
