package com.velvivia.consumervpn.presentation.mvp;

/**
 * Common contract for presenters.
 *
 * @param <View> The type of the View attached to this presenter
 */
public interface Presenter<View> {
    /**
     * Attach a view.
     *
     * @param view The View to be attached
     */
    void setView(View view);

    /**
     * This will be called when it is time to start the presenter.
     */
    void start();

    /**
     * Detach the view.
     */
    void detachView();

    /**
     * This will be called when it is time to stop the presenter.
     */
    void dispose();

    /**
     * Try to replace the attached view.
     *
     * @param view The View to be replaced
     */
    void attachView(View view);

    /**
     * Returns the {@link View} of this presenter.
     *
     * @return The attached view
     */
    View getView();

    final class PresenterUtils {

        public static <View> void stopIfAttached(Presenter<View> presenter) {
            if (presenter.getView() != null) {
                presenter.detachView();
            }
        }

        public static <View> void attachView(Presenter<View> presenter, View view) {
            presenter.setView(view);
        }

        public static <View> void detachView(Presenter<View> presenter) {
            presenter.setView(null);
        }
    }
}
