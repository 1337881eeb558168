/*
 * Runs the home screen's background work on start. It schedules the token refresh and then the
 * server refresh, and checks whether the subscription has expired. While the AuthStore flags a
 * fresh start, it also reads the start-up option to ask for a connect. That request is posted on
 * the navigator bus, where the connection screen's presenter turns it into a connect. Every
 * subscription goes into one CompositeDisposable, and the view is touched only when set.
 */
package com.velvivia.consumervpn.presentation.features.home;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;

import com.velvivia.consumervpn.data.model.UnknownServerLocation;
import com.velvivia.consumervpn.domain.model.Settings;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.mvp.Presenter;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import vpn.consumer.core.domain.service.server.CoreBinding;
import vpn.consumer.core.domain.service.session.SessionService;

/**
 * Schedules the refresh jobs, checks the subscription, and on a fresh start asks for the start-up connect.
 */
public final class HomePresenterImpl implements HomePresenter {

    private final SchedulerProvider schedulerProvider;
    private final UserAuthenticationService authService;
    private final SessionService sessionService;
    private final CoreBinding coreBinding;
    private final PreferencesService preferencesService;
    private final EventBus<Event.Empty> navigator;
    private final AuthStore authStore;
    /**
     * Cleared, not disposed, in dispose, so the same presenter can add subscriptions again on a
     * later start.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private HomeView view;

    public HomePresenterImpl(SchedulerProvider schedulerProvider, UserAuthenticationService authService,
                             SessionService sessionService, CoreBinding coreBinding,
                             PreferencesService preferencesService, EventBus<Event.Empty> navigator,
                             AuthStore authStore) {
        this.schedulerProvider = schedulerProvider;
        this.authService = authService;
        this.sessionService = sessionService;
        this.coreBinding = coreBinding;
        this.preferencesService = preferencesService;
        this.navigator = navigator;
        this.authStore = authStore;
    }

    @Override
    public void start() {
        // andThen subscribes to the server refresh only after the token refresh completes. A
        // failed token refresh skips the server refresh, and the error is logged.
        disposables.add(RxUtilsKt.applySchedulers(
            sessionService.scheduleTokenRefresh().andThen(coreBinding.scheduleServerRefresh()), schedulerProvider)
            .subscribe(() -> Timber.d("Refresh jobs scheduled"), it -> Timber.e(it, "Scheduling the refresh jobs failed")));
        // A completed Completable means nothing runs before the expiry check.
        checkSubscription(Completable.complete());
        if (authStore.isFreshStart()) {
            // The flag is cleared before the async read, so a later start never repeats the
            // start-up connect, even when that read fails.
            authStore.setFreshStart(false);
            disposables.add(RxUtilsKt.applySchedulers(preferencesService.getGeneralConnectionSettings()
                .flatMapCompletable(it -> {
                    // Example: NONE completes without posting, so no connect is requested.
                    if (it.getStartup() == Settings.GeneralConnection.StartupConnectOption.NONE) {
                        return Completable.complete();
                    }
                    // FASTEST first saves an UnknownServerLocation, while LAST_LOCATION keeps the
                    // saved place. Both post the request only once this step completes; a failed
                    // save posts nothing and is logged.
                    Completable location = it.getStartup() == Settings.GeneralConnection.StartupConnectOption.FASTEST
                        ? preferencesService.saveLocation(new UnknownServerLocation()) : Completable.complete();
                    return location.doOnComplete(() -> navigator.post(Event.Empty.INSTANCE));
                }), schedulerProvider)
                .subscribe(() -> Timber.d("Start-up connect option applied"), it -> Timber.e(it, "Start-up connect failed")));
        }
    }

    // Runs the work, then shows the expired-account dialog when the subscription has expired or the work failed
    private void checkSubscription(Completable before) {
        // Any error in the work before or in the expiry check counts as expired, so the dialog
        // also shows after a failed check or a failed retry login.
        disposables.add(RxUtilsKt.applySchedulers(before.andThen(sessionService.isSubscriptionExpired()), schedulerProvider)
            .onErrorReturnItem(true)
            .subscribe(expired -> {
                HomeView view = getView();
                if (expired && view != null) {
                    view.showExpiredAccount();
                }
            }));
    }

    @Override
    public void onExpiredAccountRetry() {
        // The retry reads the stored credentials and logs in again before checking expiry anew; a
        // failure in either step requests the dialog again.
        checkSubscription(authService.getCredentials().flatMapCompletable(authService::authenticateUser));
    }

    @Override
    public void setView(HomeView view) {
        this.view = view;
    }

    @Override
    public HomeView getView() {
        return view;
    }

    @Override
    public void attachView(HomeView view) {
        Presenter.PresenterUtils.attachView(this, view);
    }

    @Override
    public void detachView() {
        Presenter.PresenterUtils.detachView(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
        Presenter.PresenterUtils.stopIfAttached(this);
    }
}
