/*
 * Shows the installed version on the About screen. The presenter is attached in bindPresenter and
 * calls showVersion, which reads versionName from the PackageManager.
 */
package com.velvivia.consumervpn.presentation.features.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.velvivia.consumervpn.presentation.base.BasePresenterActivity;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

/**
 * The About screen with the app's version.
 */
public final class AboutActivity extends BasePresenterActivity<AboutPresenter> implements AboutView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ComponentRegistry.INSTANCE.activityComponent(this).injectAbout(this);
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showVersion() {
        String version;
        try {
            // Flags 0 asks only for the basic PackageInfo.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the app's own package is not found, the version stays null and is still passed
            // to the format string rather than failing.
            version = null;
        }
        ((TextView) findViewById(R.id.txt_version_name)).setText(getString(R.string.about_version, version));
    }
}
