package com.cyvano.vpn.http.api.ipgeo;

import app.network.JsonParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.o.d.h_2;

import java.io.InputStream;

import l.o.o;

final class ResponseErrorParseFunc<T, R> implements o<InputStream, l.e_2<ResponseError>> {

    public static final ResponseErrorParseFunc INSTANCE = new ResponseErrorParseFunc();

    @Override
    public final l.e_2<ResponseError> call(InputStream inputStream) {
        h_2.a(inputStream, "inputStream");
        return new JsonParser(ResponseError.class).call(inputStream);
    }
}
