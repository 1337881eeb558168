/*
 * Parses an error response body into a ResponseError with the shared JsonParser and returns it as
 * an Observable; IpGeoErrorParser hands out this single stateless instance.
 */
package com.cyvano.vpn.http.api.ipgeo;

import rx.Observable;
import app.network.JsonParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import rx.functions.Func1;

final class ResponseErrorParseFunc<T, R> implements Func1<InputStream, Observable<ResponseError>> {

    public static final ResponseErrorParseFunc INSTANCE = new ResponseErrorParseFunc();

    @Override
    public final Observable<ResponseError> call(InputStream inputStream) {
        // Throws at once when the stream is null.
        Intrinsics.checkExpressionValueIsNotNull(inputStream, "inputStream");
        return new JsonParser(ResponseError.class).call(inputStream);
    }
}
