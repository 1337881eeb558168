package app.vpn.auth.error;

import app.network.JsonParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import l.e_2;
import l.o.o;

final class DefaultResponseReader<T, R> implements o<InputStream, e_2<ResponseError>> {
    public static final DefaultResponseReader INSTANCE = new DefaultResponseReader<>();

    DefaultResponseReader() {
    }

    @Override
    public final e_2<ResponseError> call(InputStream inputStream) {
        return new JsonParser<>(ResponseError.class).call(inputStream);
    }
}
