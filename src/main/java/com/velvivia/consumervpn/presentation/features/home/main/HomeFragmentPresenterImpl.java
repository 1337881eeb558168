/*
 * Connection screen logic: start subscribes once to the VPN state stream and shows each state. On
 * CONNECTED it loads the connected place, on DISCONNECTED the current address. Bus requests, the
 * last state and async results are held or checked again against the current view, because the
 * view can be absent or change between calls. A connect request never connects directly: the view
 * routes it through the permission check, which calls connect back.
 */
package com.velvivia.consumervpn.presentation.features.home.main;

import app.vpn.auth.error.NotLoggedInException;
import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import app.vpn.core.gateway.error.ConnectionError;

import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.mvp.Presenter;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

/**
 * Follows the VPN state for the connection screen and connects or disconnects; a connection request posted on
 * the event bus connects too, once the screen is shown.
 */
public final class HomeFragmentPresenterImpl implements HomeFragmentPresenter {

    private final VpnService vpnService;
    private final SchedulerProvider schedulerProvider;
    private final PreferencesService preferencesService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts disposed so the first start subscribes to the state stream.
     */
    private Disposable stateDisposable = Disposables.disposed();
    /**
     * The last state received, kept even while no view is set so a later start can show it again;
     * null until the first state arrives.
     */
    private ConnectionState lastState;
    /**
     * Set by a bus event and cleared when a view takes the request, so several events while no
     * view is set collapse into one connect.
     */
    private boolean connectRequested;
    private HomeFragmentView view;

    public HomeFragmentPresenterImpl(VpnService vpnService, SchedulerProvider schedulerProvider,
                                     PreferencesService preferencesService, EventBus<Event.Empty> navigator) {
        this.vpnService = vpnService;
        this.schedulerProvider = schedulerProvider;
        this.preferencesService = preferencesService;
        // Subscribed for the presenter's whole life; an event arriving while no view is set waits
        // in connectRequested until start calls requestConnect.
        navigator.observe().observeOn(schedulerProvider.ui()).subscribe(it -> {
            connectRequested = true;
            requestConnect();
        }, it -> Timber.e(it, "Connection requests failed"));
    }

    private void requestConnect() {
        HomeFragmentView view = getView();
        if (connectRequested && view != null) {
            connectRequested = false;
            view.requestConnect();
        }
    }

    @Override
    public void start() {
        // While the subscription is still active the stream is not subscribed again, and the new
        // view gets the last state replayed instead.
        if (!RxUtilsKt.isActive(stateDisposable)) {
            stateDisposable = vpnService.listenToConnectState()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(this::showState, it -> Timber.e(it, "VPN state stream failed"));
            disposables.add(stateDisposable);
        } else if (lastState != null) {
            showState(lastState);
        }
        disposables.add(RxUtilsKt.applySchedulers(preferencesService.getConnectionRequestParams(), schedulerProvider)
            .subscribe(it -> {
                HomeFragmentView view = getView();
                if (view != null) {
                    view.showSelectedLocation(it.getLocation());
                }
            }, it -> Timber.e(it, "Reading the chosen place failed")));
        // Runs last, so a request that came in while no view was set reaches the view once it is
        // shown.
        requestConnect();
    }

    private void showState(ConnectionState state) {
        lastState = state;
        HomeFragmentView view = getView();
        if (view == null) {
            return;
        }
        view.showState(state);
        // Only CONNECTED and DISCONNECTED trigger a read; CONNECTING and any other state only
        // update the view.
        if (state == ConnectionState.CONNECTED) {
            // the SDK reads the connected place when asked, so it is asked on the io scheduler
            disposables.add(RxUtilsKt.applySchedulers(Single.defer(vpnService::getConnectionLocation), schedulerProvider)
                .subscribe(it -> {
                    // The view is fetched again because it may have been detached or replaced
                    // while the read ran.
                    HomeFragmentView current = getView();
                    if (current != null) {
                        current.showConnectedLocation(it.getLocation());
                    }
                }, it -> Timber.e(it, "Reading the connected place failed")));
        } else if (state == ConnectionState.DISCONNECTED) {
            disposables.add(RxUtilsKt.applySchedulers(vpnService.fetchGeoInfo(), schedulerProvider)
                .subscribe(it -> {
                    HomeFragmentView current = getView();
                    if (current != null) {
                        current.showGeoInfo(it);
                    }
                }, it -> Timber.e(it, "Reading the current address failed")));
        }
    }

    @Override
    public void onConnectClicked() {
        HomeFragmentView view = getView();
        if (view != null) {
            // A click only asks the view, which routes it through the permission check back into
            // connect.
            view.requestConnect();
        }
    }

    @Override
    public void connect() {
        disposables.add(RxUtilsKt.applySchedulers(vpnService.connect(), schedulerProvider)
            .subscribe(() -> Timber.d("Connect started"), error -> {
                HomeFragmentView view = getView();
                if (view == null) {
                    return;
                }
                // Example: a ConnectionError shows the no-network toast, a NotLoggedInException
                // the login toast, and any other error the generic failure toast. With no view the
                // error is dropped.
                if (error instanceof ConnectionError) {
                    view.showConnectionError();
                } else if (error instanceof NotLoggedInException) {
                    view.showNotLoggedIn();
                } else {
                    view.showConnectFailed();
                }
            }));
    }

    @Override
    public void disconnect() {
        disposables.add(RxUtilsKt.applySchedulers(vpnService.disconnect(), schedulerProvider)
            .subscribe(() -> Timber.d("Disconnected"), it -> Timber.e(it, "Disconnect failed")));
    }

    @Override
    public void setView(HomeFragmentView view) {
        this.view = view;
    }

    @Override
    public HomeFragmentView getView() {
        return view;
    }

    @Override
    public void attachView(HomeFragmentView view) {
        Presenter.PresenterUtils.attachView(this, view);
    }

    @Override
    public void detachView() {
        Presenter.PresenterUtils.detachView(this);
    }

    @Override
    public void dispose() {
        // clear also disposes stateDisposable along with every pending read.
        disposables.clear();
        Presenter.PresenterUtils.stopIfAttached(this);
    }
}
