/*
 * On start, sets the fresh-start flag, then checks off the ui thread whether any credentials are
 * stored. Back on the ui scheduler, it sends the view to Login when there are none and to Home
 * otherwise, and a failed read also leads to Login. The subscription lives in a
 * CompositeDisposable that dispose clears, so a result arriving after dispose never reaches the
 * view. Both callbacks read the view at delivery time and do nothing while none is attached.
 */
package com.velvivia.consumervpn.presentation.features.splash;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;

import com.velvivia.consumervpn.presentation.mvp.Presenter;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * Marks the fresh start, then sends the user to Home when a session is stored, else to Login.
 */
public final class SplashPresenterImpl implements SplashPresenter {

    private final SchedulerProvider schedulerProvider;
    private final UserAuthenticationService authService;
    private final AuthStore authStore;
    /**
     * Holds the single lookup subscription. clear() in dispose cancels it but leaves the container
     * usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SplashView view;

    public SplashPresenterImpl(SchedulerProvider schedulerProvider, UserAuthenticationService authService,
                               AuthStore authStore) {
        this.schedulerProvider = schedulerProvider;
        this.authService = authService;
        this.authStore = authStore;
    }

    @Override
    public void start() {
        // Written before the lookup starts, so the flag is stored even if no navigation follows.
        authStore.setFreshStart(true);
        // isEmpty turns the credentials lookup into a boolean that is true when nothing is stored.
        // applySchedulers moves the lookup to io and delivers the result on ui.
        disposables.add(RxUtilsKt.applySchedulers(authService.getCredentials().isEmpty(), schedulerProvider)
            .subscribe(loggedOut -> {
                SplashView view = getView();
                // The view may have detached while the lookup ran; if so, the result is dropped
                // and no screen opens.
                if (view == null) {
                    return;
                }
                if (loggedOut) {
                    view.navigateToLogin();
                } else {
                    view.navigateToHome();
                }
            }, it -> {
                // A failed read is logged and treated like a logged-out user, so the app never
                // stays stuck on the launcher.
                Timber.e(it, "Reading the session failed");
                if (getView() != null) {
                    getView().navigateToLogin();
                }
            }));
    }

    @Override
    public void setView(SplashView view) {
        this.view = view;
    }

    @Override
    public SplashView getView() {
        return view;
    }

    @Override
    public void attachView(SplashView view) {
        Presenter.PresenterUtils.attachView(this, view);
    }

    @Override
    public void detachView() {
        Presenter.PresenterUtils.detachView(this);
    }

    @Override
    public void dispose() {
        // Cancels any pending lookup first, so no callback can navigate while the presenter is
        // being stopped.
        disposables.clear();
        Presenter.PresenterUtils.stopIfAttached(this);
    }
}
