/*
 * Loads, edits and saves the general connection settings for a settings screen, and pushes the
 * results to an attached view. The in-memory copy lives in the delegated property current. Each
 * setter changes it and calls updateSettings, which saves it, reads the stored settings back and
 * assigns them through setCurrent. Every assignment notifies the view through SettingsObservable
 * and reloads the ports for the new protocol. start() fills the fixed option lists and begins the
 * first load, and dispose() clears every subscription gathered in disposables.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class GeneralSettingsPresenterImpl implements GeneralSettingsPresenter {

    /**
     * Kotlin property reference for current, passed as the KProperty argument to the delegate's
     * getValue and setValue. Index 0 is its only entry.
     */
    static final KProperty<?>[] $$delegatedProperties = new KProperty<?>[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(GeneralSettingsPresenterImpl.class), "current",
                    "getCurrent()Lcom/velvivia/consumervpn/domain/model/Settings$GeneralConnection;"))
    };

    private GeneralSettingsView view;

    private final PreferencesService settingsService;

    private final VpnService vpnService;

    private final UserAuthenticationService authenticationService;

    private final SchedulerProvider schedulerProvider;

    /**
     * Starts out disposed so that isActive reports false before the first load, and start() and
     * loadSettings treat the presenter as idle.
     */
    private Disposable loadDisposable = Disposables.disposed();

    /**
     * Starts out idle in the same way for saves, and is replaced on each updateSettings call.
     */
    private Disposable updateDisposable = Disposables.disposed();

    /**
     * Every subscription this class makes is added here, so dispose() can cancel all of them with
     * one clear().
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    // Every assigned value is pushed to the attached view.
    private final ReadWriteProperty<Object, Settings.GeneralConnection> current =
            new SettingsObservable(new Settings.GeneralConnection(), this);

    public GeneralSettingsPresenterImpl(
            PreferencesService settingsService,
            VpnService vpnService,
            UserAuthenticationService authenticationService,
            SchedulerProvider schedulerProvider) {
        this.settingsService = settingsService;
        this.vpnService = vpnService;
        this.authenticationService = authenticationService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public GeneralSettingsView getView() {
        return view;
    }

    @Override
    public void setView(GeneralSettingsView view) {
        this.view = view;
    }

    private Settings.GeneralConnection getCurrent() {
        return current.getValue(this, $$delegatedProperties[0]);
    }

    private void setCurrent(Settings.GeneralConnection value) {
        // Assigning through the delegate triggers SettingsObservable.afterChange, which shows the
        // new values. The port list is then reloaded because the ports depend on the protocol.
        current.setValue(this, $$delegatedProperties[0], value);
        loadPorts(value.getProtocol());
    }

    // Shows the ports the protocol can connect on
    private void loadPorts(Protocol protocol) {
        // Each call starts a separate fetch and does not cancel earlier ones. Results are shown as
        // they arrive, and failures are only logged by GetErrorHandler.
        DisposableKt.addTo(
                RxUtilsKt.applySchedulers(settingsService.getPorts(protocol), schedulerProvider)
                        .subscribe(ports -> {
                            GeneralSettingsView view = getView();
                            if (view != null) {
                                view.showPorts(ports);
                            }
                        }, GetErrorHandler.INSTANCE),
                disposables);
    }

    /**
     * Disposes the dependencies which where initialized.
     */
    @Override
    public void dispose() {
        // clear() disposes the tracked subscriptions but keeps the container usable, so a later
        // start() can subscribe again.
        disposables.clear();
        GeneralSettingsPresenter.DefaultImpls.destroy(this);
    }

    @Override
    public void attachView(GeneralSettingsView view) {
        GeneralSettingsPresenter.DefaultImpls.attachView(this, view);
    }

    @Override
    public void detachView() {
        GeneralSettingsPresenter.DefaultImpls.detachView(this);
    }

    @Override
    public void setProtocol(Protocol protocol) {
        // Changes the current object in place without reassigning the delegate, so the view is
        // refreshed only when updateSettings returns the stored settings. The other setters below
        // work the same way.
        getCurrent().setProtocol(protocol);
        updateSettings();
    }

    @Override
    public void setKillSwitch(boolean enabled) {
        getCurrent().setKillSwitch(enabled);
        updateSettings();
    }

    @Override
    public void setStartOnBoot(boolean startOnBoot) {
        getCurrent().setStartOnBoot(startOnBoot);
        updateSettings();
    }

    @Override
    public void setAutoConnect(boolean enabled) {
        getCurrent().setAutoConnect(enabled);
        updateSettings();
    }

    @Override
    public void setStartupConnectOption(Settings.GeneralConnection.StartupConnectOption option) {
        getCurrent().setStartup(option);
        updateSettings();
    }

    @Override
    public void setPort(Port port) {
        getCurrent().setPort(port);
        updateSettings();
    }

    private void updateSettings() {
        // User edits pass no-op callbacks, so saving does not toggle the loading indicator that
        // start() controls.
        updateSettings(NoOpCallbackOne.INSTANCE, NoOpCallbackTwo.INSTANCE);
    }

    private void updateSettings(
            Function0<Unit> onSubscribe,
            Function0<Unit> onTerminate) {
        // A save still in flight is cancelled, so only the latest edit's round trip reaches
        // setCurrent. For example, toggling the kill switch and then auto-connect in quick
        // succession discards the first response.
        if (RxUtilsKt.isActive(updateDisposable)) {
            updateDisposable.dispose();
        }

        // Saves the current object and then re-reads the stored settings, so the view shows what
        // was persisted rather than the local edit. Unlike loadSettings, this runs even while a
        // load is active.
        updateDisposable = DisposableKt.addTo(
                RxUtilsKt.applySchedulers(
                        settingsService.updateGeneralConnectionSettings(getCurrent())
                                .andThen(settingsService.getGeneralConnectionSettings()),
                        schedulerProvider)
                        .doOnSubscribe(new UpdateSubscribeLoader(onSubscribe))
                        .doFinally(new UpdateTerminateLoader(onTerminate))
                        .subscribe(settings -> setCurrent(settings), UpdateErrorHandler.INSTANCE),
                disposables);
    }

    @Override
    public void start() {
        // Each show call below re-reads the view and skips the call when no view is attached.
        GeneralSettingsView view = getView();
        if (view != null) {
            view.showStartupOptions(
                    ArraysKt.toList(Settings.GeneralConnection.StartupConnectOption.values())
            );
        }

        view = getView();
        if (view != null) {
            view.showProtocols(
                    ArraysKt.toList(Protocol.values())
            );
        }

        view = getView();
        if (view != null) {
            view.showAutoConnect(
                    getCurrent().isAutoConnect()
            );
        }

        view = getView();
        if (view != null) {
            view.showKillSwitch(getCurrent().isKillSwitch());
        }

        view = getView();
        if (view != null) {
            // Restores the indicator when a load or save started earlier is still running, for
            // example when the view is reattached during a request.
            view.showLoading(
                    RxUtilsKt.isActive(loadDisposable) || RxUtilsKt.isActive(updateDisposable)
            );
        }

        // Only this initial load shows and hides the loading indicator around its request.
        loadSettings(
                () -> {
                    GeneralSettingsView currentView = getView();
                    if (currentView != null) {
                        currentView.showLoading(true);
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    GeneralSettingsView currentView = getView();
                    if (currentView != null) {
                        currentView.showLoading(false);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    private void loadSettings(
            Function0<Unit> onSubscribe,
            Function0<Unit> onTerminate) {
        // Skipped when a load or save is already running, so reattaching during a request does not
        // repeat it. A running save returns fresh settings through setCurrent anyway.
        if (RxUtilsKt.isActive(loadDisposable) || RxUtilsKt.isActive(updateDisposable)) return;

        loadDisposable = DisposableKt.addTo(
                RxUtilsKt.applySchedulers(settingsService.getGeneralConnectionSettings(), schedulerProvider)
                        .doOnSubscribe(new GetSubscribeLoader(onSubscribe))
                        .doFinally(new GetTerminateLoader(onTerminate))
                        .subscribe(settings -> setCurrent(settings), GetErrorHandler.INSTANCE),
                disposables);
    }

    @Override
    public void logOut() {
        // onErrorComplete turns a disconnect failure into completion, so logout still runs. Only a
        // logout failure reaches LogoutErrorHandler, and onLoggedOut is then skipped. No
        // schedulers are applied, so the callbacks run on the thread where logout completes.
        DisposableKt.addTo(
                vpnService.disconnect()
                        .onErrorComplete()
                        .andThen(authenticationService.logout())
                        .subscribe(
                                () -> {
                                    GeneralSettingsView currentView = getView();
                                    if (currentView != null) {
                                        currentView.onLoggedOut();
                                    }
                                },
                                LogoutErrorHandler.INSTANCE
                        ),
                disposables);
    }

    @Override
    public void showError() {
        // Both this method and hideLoading only forward to the view when one is attached.
        GeneralSettingsView view = getView();
        if (view != null) {
            view.showErrorMessage();
        }
    }

    @Override
    public void hideLoading() {
        GeneralSettingsView view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
