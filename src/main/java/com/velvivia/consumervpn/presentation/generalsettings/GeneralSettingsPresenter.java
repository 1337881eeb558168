/*
 * Declares the actions a general settings screen can ask of its presenter: editing connection
 * options, logging out, and showing errors or hiding the loading state.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;
import com.velvivia.consumervpn.presentation.mvp.Presenter;

public interface GeneralSettingsPresenter extends Presenter<GeneralSettingsView> {

    void setKillSwitch(boolean enabled);

    void hideLoading();

    void setPort(Port port);

    void setAutoConnect(boolean enabled);

    void logOut();

    void setStartupConnectOption(Settings.GeneralConnection.StartupConnectOption option);

    void setProtocol(Protocol protocol);

    void setStartOnBoot(boolean startOnBoot);

    void showError();

    /**
     * Static helpers that the implementation calls from dispose, attachView and detachView. Each
     * one forwards to Presenter.PresenterUtils, passing the presenter as the argument.
     */
    final class DefaultImpls {
        public static void destroy(GeneralSettingsPresenter presenter) {
            Presenter.PresenterUtils.stopIfAttached(presenter);
        }

        public static void attachView(GeneralSettingsPresenter presenter, GeneralSettingsView view) {
            Presenter.PresenterUtils.attachView(presenter, view);
        }

        public static void detachView(GeneralSettingsPresenter presenter) {
            Presenter.PresenterUtils.detachView(presenter);
        }
    }
}
