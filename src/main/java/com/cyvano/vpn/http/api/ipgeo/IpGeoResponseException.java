/*
 * An ApiException raised by the ip-geo lookup, wrapping the ResponseError that IpGeoErrorParser
 * parsed from the error body.
 */
package com.cyvano.vpn.http.api.ipgeo;

import app.vpn.auth.error.ApiException;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import kotlin.jvm.internal.Intrinsics;

public final class IpGeoResponseException extends ApiException {

    public IpGeoResponseException(ResponseError responseError) {
        super(responseError);
        Intrinsics.checkParameterIsNotNull(responseError, "responseError");
    }
}
