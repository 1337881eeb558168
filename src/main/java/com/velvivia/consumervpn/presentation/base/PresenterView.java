/*
 * Lets a view attach its presenter; BasePresenterActivity calls bindPresenter on each resume.
 */
package com.velvivia.consumervpn.presentation.base;

public interface PresenterView {
    void bindPresenter();
}
