/*
 * Drives sign-in for the login screen as three chained network steps: a token request with the
 * typed credentials, a session request with that token, and then authentication with the username
 * and password that the session response returns. Each step's subscription is added to a composite
 * that dispose() clears. It is also kept as the current request, so login ignores taps while a
 * step runs and start can restore the loading state. Every callback re-reads the view and skips UI
 * work when it is null, so results that arrive after detach are dropped. Failures at each stage
 * map to their own user messages.
 */
package com.velvivia.consumervpn.presentation.features.login;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.vpn.core.domain.model.Credentials;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.gateway.error.ConnectionError;
import app.vpn.core.gateway.error.NetworkError;

import com.velvivia.consumervpn.presentation.features.login.api.LoginApi;
import com.velvivia.consumervpn.presentation.features.login.api.TokenApi;
import com.velvivia.consumervpn.presentation.features.login.model.LoginResponse;
import com.velvivia.consumervpn.presentation.features.login.model.TokenResponse;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Provides implementation for LoginPresenter interface.
 */
public final class LoginPresenterImpl implements LoginPresenter {

    /**
     * Root address for the Retrofit clients built for each request.
     */
    private final String baseUrl;
    private final UserAuthenticationService authService;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds every stage's subscription so dispose() cancels whichever one is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Subscription of the most recent stage; it starts disposed so the first login passes the
     * check in login. RxJava marks a lambda subscriber disposed once its stream ends, so after
     * success or failure this reads as idle again.
     */
    private Disposable disposable;
    /**
     * Set through setView; null whenever no screen is attached.
     */
    private LoginView view;


    public LoginPresenterImpl(UserAuthenticationService userAuthenticationService, SchedulerProvider schedulerProvider, String baseUrl) {
        this.authService = userAuthenticationService;
        this.schedulerProvider = schedulerProvider;
        this.baseUrl = baseUrl;
        this.disposable = Disposables.disposed();
    }

    /**
     * Final step: authenticates with the credentials taken from the session response and navigates
     * home on completion. The loading state is cleared only on the failure path.
     */
    private void authenticate(final String username, final String password) {
        Disposable authDisposable = RxUtilsKt.applySchedulers(this.authService.authenticateUser(new Credentials(username, password)), this.schedulerProvider).subscribe(new Action() {
            @Override
            public final void run() {
                LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.navigateToHome();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                LoginView view = LoginPresenterImpl.this.getView();
                boolean handled = true;
                if (view != null) {
                    view.setLoading(false);
                }
                // ConnectionError shows the connection error. A NetworkError shows its own
                // message, or the generic network error when that message is null. Any other
                // throwable also shows the generic network error.
                if (error instanceof ConnectionError) {
                    view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.showConnectionError();
                    }
                } else if (error instanceof NetworkError) {
                    String message = error.getMessage();
                    if (message != null) {
                        view = LoginPresenterImpl.this.getView();
                        if (view != null) {
                            view.showError(message);
                        }
                    } else {
                        handled = false;
                    }
                    if (!handled) {
                        view = LoginPresenterImpl.this.getView();
                        if (view != null) {
                            view.showNetworkError();
                        }
                    }
                } else {
                    view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.showNetworkError();
                    }
                }
            }
        });
        this.disposables.add(authDisposable);
        // Pointing the current-request field at the newest stage ties login's in-progress check to
        // the live step instead of the finished one.
        this.disposable = authDisposable;
    }

    /**
     * Second step: fetches the account for a token. Subscribing on the io scheduler and observing
     * on the main thread lets the callbacks touch the view.
     */
    private void requestSession(String token) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(this.baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Disposable sessionDisposable = builder.build().create(LoginApi.class).getUserData(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<LoginResponse>>() {
            @Override
            public final void accept(Response<LoginResponse> response) {
                LoginView view;
                String message;
                LoginResponse loginResponse = response.body();
                Timber.d("code: " + response.code());
                StringBuilder usernameLog = new StringBuilder();
                usernameLog.append("userName: ");
                usernameLog.append(loginResponse != null ? loginResponse.getUsername() : null);
                Timber.d(usernameLog.toString());
                StringBuilder passwordLog = new StringBuilder();
                passwordLog.append("password: ");
                // Logs only whether a password came back, masked as asterisks, and not its value.
                passwordLog.append(loginResponse != null && loginResponse.getPassword() != null ? "****" : null);
                Timber.d(passwordLog.toString());
                // A 404 means wrong credentials. A body with both a username and a password
                // continues to authenticate. Otherwise a 200 means the account has no active
                // subscription, and any other code means the server failed. For example, a 200
                // whose body lacks a password shows No active subscription, while a 500, for which
                // Retrofit gives a null body, shows the server message.
                if (response.code() == 404) {
                    view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                    view = LoginPresenterImpl.this.getView();
                    if (view == null) {
                        return;
                    }
                    message = "The username or password provided is incorrect";
                } else if ((loginResponse != null ? loginResponse.getUsername() : null) != null && loginResponse.getPassword() != null) {
                    // Returns without touching loading, which stays on while the final step runs.
                    LoginPresenterImpl.this.authenticate(loginResponse.getUsername(), loginResponse.getPassword());
                    return;
                } else {
                    view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                    view = LoginPresenterImpl.this.getView();
                    if (view == null) {
                        return;
                    }
                    message = response.code() == 200 ? "No active subscription" : "Server is not responding, please try again later.";
                }
                view.showError(message);
            }
        }, new Consumer<Throwable>() {
            // Transport failures, such as no connection or a body that cannot be parsed, arrive
            // here rather than as a response code.
            @Override
            public final void accept(Throwable error) {
                LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }

                view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.showError("Server is not responding, please try again later.");
                }

            }
        });
        this.disposables.add(sessionDisposable);
        this.disposable = sessionDisposable;
    }

    /**
     * First step, started by login: exchanges the username and password for a token and hands it
     * to requestSession. A missing body or token ends the chain with the server message.
     */
    private void requestTokenWithCredentials(String username, String password) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(this.baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Disposable tokenDisposable = builder.build().create(TokenApi.class).getToken(username, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Response<TokenResponse>>() {
            @Override
            public final void accept(Response<TokenResponse> response) {
                TokenResponse tokenResponse = response.body();
                Timber.d("Code: " + response.raw().code());
                Timber.d("Token: " + (tokenResponse != null && tokenResponse.getToken() != null ? "****" : null));
                if ((tokenResponse != null ? tokenResponse.getToken() : null) != null) {
                    LoginPresenterImpl.this.requestSession(tokenResponse.getToken());
                } else {
                    LoginView view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }

                    view = LoginPresenterImpl.this.getView();
                    if (view != null) {
                        view.showError("Server is not responding, please try again later.");
                    }
                }

            }
        }, new Consumer<Throwable>() {
            // Any thrown error at this stage is reported to the user as lost connectivity.
            @Override
            public final void accept(Throwable error) {
                LoginView view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.setLoading(false);
                }

                view = LoginPresenterImpl.this.getView();
                if (view != null) {
                    view.showError("Please check your internet connection.");
                }

            }
        });
        this.disposables.add(tokenDisposable);
        this.disposable = tokenDisposable;
    }

    /**
     * Clears the composite rather than disposing it, so subscriptions can still be added to it
     * afterwards.
     */
    @Override
    public void dispose() {
        this.disposables.clear();
        LoginPresenter.LoginPresenterDefaults.destroy(this);
    }


    @Override
    public void attachView(LoginView loginView) {
        LoginPresenter.LoginPresenterDefaults.attachView(this, loginView);

    }

    @Override
    public void detachView() {
        LoginPresenter.LoginPresenterDefaults.detach(this);
    }


    @Override
    public void hideProgress() {
        LoginView view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onForgotPasswordClicked() {
        LoginView view = getView();
        if (view != null) {
            view.showMessage();
        }
    }

    @Override
    public void onRegisterClicked() {
        LoginView view = getView();
        if (view != null) {
            view.showSubscriptionRequired();
        }
    }

    @Override
    public void onLoginError() {
        LoginView view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Sets the view's loading state from RxUtilsKt.isActive applied to the latest stage's
     * subscription, so a screen attached in the middle of a request can reflect it.
     */
    @Override
    public void start() {
        LoginView view = getView();
        if (view != null) {
            view.setLoading(RxUtilsKt.isActive(this.disposable));
        }
    }

    @Override
    public void setView(LoginView loginView) {
        this.view = loginView;
    }

    @Override
    public LoginView getView() {
        return this.view;
    }


    @Override
    public void login(final String username, final String password) {
        LoginView view = getView();
        if (view != null) {
            view.clearErrors();
        }
        // Both fields must be non-empty; if either is empty, the invalid-credentials error is
        // shown and nothing is sent. Neither argument may be null, since length is read directly.
        if (!(username.length() > 0) || !(password.length() > 0)) {
            view = getView();
            if (view != null) {
                view.showInvalidCredentials();
                return;
            }

            return;
        }
        view = getView();
        if (view != null) {
            view.showLoadingIndicator();
        }
        // Starts a new chain only when the last stage's subscription is disposed, so repeated taps
        // while a request runs only show the indicator again.
        if (this.disposable.isDisposed()) {
            view = getView();
            if (view != null) {
                view.setLoading(true);
            }
            requestTokenWithCredentials(username, password);
        }
    }


}
