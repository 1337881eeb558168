/*
 * Tells the shared ResponseParser how to read an ip-geo error body: ResponseErrorParseFunc turns
 * the stream into a ResponseError, and toError wraps it in an IpGeoResponseException.
 */
package com.cyvano.vpn.http.api.ipgeo;

import rx.Observable;
import app.vpn.auth.error.ApiException;
import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import rx.functions.Func1;

public final class IpGeoErrorParser extends ResponseParser<ResponseError> {

    @Override
    public ApiException toError(ResponseError responseError) {
        // Throws at once on a null error.
        Intrinsics.checkParameterIsNotNull(responseError, "responseError");
        return new IpGeoResponseException(responseError);
    }

    @Override
    public Func1<InputStream, Observable<ResponseError>> createParser() {
        return ResponseErrorParseFunc.INSTANCE;
    }
}
