/*
 * Collects a user name and password and hands them to the presenter. The button and the keyboard's
 * Done action on the password field both submit. The presenter reports back through the LoginView
 * methods, which show a progress bar, toasts or field errors, and on success the activity replaces
 * itself with the home screen. While loading, the button and both fields are disabled so the form
 * cannot be submitted twice.
 */
package com.velvivia.consumervpn.presentation.features.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velvivia.consumervpn.presentation.base.BasePresenterActivity;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

import javax.inject.Inject;

/**
 * The login screen: user name and password, sign-up and forgot-password links.
 */
public final class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginView {

    @Inject
    public ServerListTracker serverListTracker;

    private EditText usernameField;
    private EditText passwordField;
    private Button loginButton;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection runs after the layout is set and before any listener can reach the presenter.
        ComponentRegistry.INSTANCE.activityComponent(this).injectLogin(this);
        usernameField = findViewById(R.id.editTextUsername);
        passwordField = findViewById(R.id.editTextPassword);
        loginButton = findViewById(R.id.buttonLogin);
        progressBar = findViewById(R.id.progressBar);
        loginButton.setOnClickListener(it -> login());
        passwordField.setOnEditorActionListener((TextView field, int actionId, android.view.KeyEvent event) -> {
            // Returning false for other actions leaves them to the system. Only Done submits and
            // consumes the event.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            login();
            return true;
        });
        findViewById(R.id.buttonSignUp).setOnClickListener(it -> getPresenter().onRegisterClicked());
        findViewById(R.id.buttonForgotPassword).setOnClickListener(it -> getPresenter().onForgotPasswordClicked());
    }

    private void login() {
        // Surrounding spaces are trimmed from the user name only. The password is sent exactly as
        // typed.
        getPresenter().login(usernameField.getText().toString().trim(), passwordField.getText().toString());
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showLoadingIndicator() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        loginButton.setEnabled(!loading);
        usernameField.setEnabled(!loading);
        passwordField.setEnabled(!loading);
    }

    @Override
    public void showNetworkError() {
        showError(getString(R.string.login_error_network));
    }

    @Override
    public void showConnectionError() {
        showError(getString(R.string.login_error_connection));
    }

    @Override
    public void showInvalidCredentials() {
        // A credentials error appears on the password field. clearErrors removes it, along with
        // any error on the user name field.
        passwordField.setError(getString(R.string.login_error_invalid_credentials));
    }

    @Override
    public void clearErrors() {
        usernameField.setError(null);
        passwordField.setError(null);
    }

    @Override
    public void navigateToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the login screen from the back stack, so Back from home does not
        // return here.
        finish();
    }

    @Override
    public void showSubscriptionRequired() {
        showError(getString(R.string.login_message_subscription_required));
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage() {
        // Shows the forgot-password message as a long toast.
        showError(getString(R.string.login_message_forgot_password));
    }
}
