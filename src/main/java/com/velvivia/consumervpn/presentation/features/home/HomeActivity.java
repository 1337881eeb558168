/*
 * Swaps one fragment into the container per bottom navigation item, and shows the expired-account
 * dialog when the presenter asks. Selecting an item, by a tap or through showConnection, goes
 * through the listener, which puts in a fresh fragment via showScreen.
 */
package com.velvivia.consumervpn.presentation.features.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvivia.consumervpn.presentation.base.BasePresenterActivity;
import com.velvivia.consumervpn.presentation.expiredaccount.ExpiredAccountDialog;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragment;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListFragment;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsFragment;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

/**
 * Hosts the connection, server list and settings screens, switched by the bottom navigation.
 */
public final class HomeActivity extends BasePresenterActivity<HomePresenter> implements HomeView {

    private static final String EXPIRED_ACCOUNT_DIALOG = "ExpiredAccountDialog";

    private BottomNavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ComponentRegistry.INSTANCE.activityComponent(this).injectHome(this);
        navigationView = findViewById(R.id.bottomNavigationView);
        navigationView.setOnNavigationItemSelectedListener(item -> {
            showScreen(item.getItemId());
            // Returning true marks the tapped item as selected.
            return true;
        });
        // After a recreation the fragment manager restores the shown fragment, so the first screen
        // is added only on a fresh create.
        if (savedInstanceState == null) {
            showScreen(R.id.action_connection);
        }
    }

    private void showScreen(int itemId) {
        // Any item other than servers or settings, the connection item included, falls back to
        // HomeFragment.
        Fragment fragment = itemId == R.id.action_servers ? new ServerListFragment()
            : itemId == R.id.action_settings ? new GeneralSettingsFragment() : new HomeFragment();
        // commitNow applies the replacement synchronously, before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
    }

    /**
     * Shows the connection screen, as after a place was picked to connect to.
     */
    public void showConnection() {
        navigationView.setSelectedItemId(R.id.action_connection);
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showExpiredAccount() {
        // The tag lookup keeps a second request, such as one after a failed retry, from stacking
        // another dialog on a shown one.
        if (getSupportFragmentManager().findFragmentByTag(EXPIRED_ACCOUNT_DIALOG) != null) {
            return;
        }
        ExpiredAccountDialog dialog = new ExpiredAccountDialog();
        dialog.setListener(button -> {
            // Only the retry button starts work here; any other button needs no handling in this
            // activity.
            if (button == R.string.home_dialog_expired_account_retry) {
                getPresenter().onExpiredAccountRetry();
            }
        });
        dialog.show(getSupportFragmentManager(), EXPIRED_ACCOUNT_DIALOG);
    }
}
