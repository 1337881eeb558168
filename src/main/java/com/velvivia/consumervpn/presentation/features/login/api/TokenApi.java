package com.velvivia.consumervpn.presentation.features.login.api;

import com.velvivia.consumervpn.presentation.features.login.model.TokenResponse;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account API's token for a user name and password.
 */
public interface TokenApi {

    @FormUrlEncoded
    @POST("token")
    Single<Response<TokenResponse>> getToken(@Field("username") String username, @Field("password") String password);
}
