package com.cyvano.vpn.http.api.ipgeo;

import app.vpn.auth.error.ApiException;
import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.o.d.h_2;

import java.io.InputStream;

import l.o.o;

public final class IpGeoErrorParser extends ResponseParser<ResponseError> {

    @Override
    public ApiException createException(ResponseError responseError) {
        h_2.b(responseError, "responseError");
        return new IpGeoResponseException(responseError);
    }

    @Override
    public o<InputStream, l.e_2<ResponseError>> createParser() {
        return ResponseErrorParseFunc.INSTANCE;
    }
}
