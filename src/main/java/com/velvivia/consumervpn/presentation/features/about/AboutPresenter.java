/*
 * Holds at most one AboutView and has it show the version on start; attaching, detaching and
 * stopping go through PresenterUtils.
 */
package com.velvivia.consumervpn.presentation.features.about;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

/**
 * Shows the app's version on the About screen.
 */
public final class AboutPresenter implements Presenter<AboutView> {

    private AboutView view;

    @Override
    public void start() {
        // Without a set view, start does nothing and the version is not shown.
        AboutView view = getView();
        if (view != null) {
            view.showVersion();
        }
    }

    @Override
    public void setView(AboutView view) {
        this.view = view;
    }

    @Override
    public AboutView getView() {
        return view;
    }

    @Override
    public void attachView(AboutView view) {
        PresenterUtils.attachView(this, view);
    }

    @Override
    public void detachView() {
        PresenterUtils.detachView(this);
    }

    @Override
    public void dispose() {
        // Holds no subscriptions of its own, so dispose only stops through PresenterUtils.
        PresenterUtils.stopIfAttached(this);
    }
}
