package app.vpn.auth.error;

import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public class ResponseErrorFactory extends ResponseParser<ResponseError> {
    @Override
    public CodedApiException toError(ResponseError responseError) {
        return new CodedApiException(responseError);
    }

    @Override
    public o<InputStream, e_2<ResponseError>> createParser() {
        return ResponseErrorReader.INSTANCE;
    }

    @Inject
    public ResponseErrorFactory() {
    }
}
