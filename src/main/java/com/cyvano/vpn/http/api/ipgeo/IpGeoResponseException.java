package com.cyvano.vpn.http.api.ipgeo;

import app.vpn.auth.error.ApiException;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.o.d.h_2;

public final class IpGeoResponseException extends ApiException {

    public IpGeoResponseException(ResponseError responseError) {
        super(responseError);
        h_2.b(responseError, "responseError");
    }
}
