package com.velvivia.consumervpn.presentation.features.login.api;

import com.velvivia.consumervpn.presentation.features.login.model.LoginResponse;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The account API's user lookup: the VPN credentials of the account a token was issued for.
 */
public interface LoginApi {

    @GET("user")
    Single<Response<LoginResponse>> getUserData(@Query("token") String token);
}
