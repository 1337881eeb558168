package com.velvivia.consumervpn.presentation.mvp;

/**
 * Marker interface for a View in the MVP (Model View Presenter) pattern.
 */
public interface View2 {
}
