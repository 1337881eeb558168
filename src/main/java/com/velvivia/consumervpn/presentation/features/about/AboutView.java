/*
 * The About screen's one capability: showing the app's version.
 */
package com.velvivia.consumervpn.presentation.features.about;

import com.velvivia.consumervpn.presentation.mvp.View2;

/**
 * The About screen.
 */
public interface AboutView extends View2 {

    void showVersion();
}
