/*
 * Runs NetworkStreamFetcher against a local HTTP server whose answer is set per test. The handler
 * reads the status and body fields when a request arrives, so a test sets them before calling
 * fetch. A 200 answer passes its body on as a stream, other statuses become ErrorCodeFactory's
 * errors, and with no active network the fetch fails with NetworkUnavailableException.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import app.network.state.ConnectivityNetworkState;
import app.vpn.auth.error.ErrorCodeFactory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStreamFetcherTest {

    private HttpServer server;
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which fetch reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private Observable<InputStream> fetch() {
        NetworkCaller caller = new NetworkCaller(new OkHttpClient(), new ConnectivityNetworkState(connectivity()));
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/servers").build();
        return new NetworkStreamFetcher<ResponseError>(caller, new ResponseBodyMapper())
                .fetchStream(Observable.just(request), new ErrorCodeFactory());
    }

    private Throwable errorFor(int status, String body) {
        this.status = status;
        this.body = body;
        // materialize turns an error into a notification instead of throwing. For a successful
        // call, the first notification is the emitted value, whose throwable is null, so the
        // instanceof checks fail.
        return fetch().materialize().toBlocking().first().getThrowable();
    }

    @Test
    public void anAnswerOf200PassesItsBodyOn() throws Exception {
        status = 200;
        body = "[{\"name\":\"one\"}]";
        // single requires exactly one emitted stream, which is read whole as UTF-8.
        assertEquals(body, IOUtils.toString(fetch().toBlocking().single(), StandardCharsets.UTF_8));
    }

    @Test
    public void anyOtherAnswerBecomesTheErrorForItsCode() {
        assertTrue(errorFor(401, "{\"code\":1001,\"reason\":\"Unauthorized\"}") instanceof ErrorCodeFactory.UnauthorizedException);
        assertTrue(errorFor(403, "{\"code\":1105,\"reason\":\"Device limit\"}") instanceof ErrorCodeFactory.DeviceLimitException);
        Throwable other = errorFor(500, "{\"code\":42,\"reason\":\"Broken\"}");
        // Comparing classes exactly, not by instanceof, makes sure this answer gets the base
        // ErrorCodeException and not a more specific type.
        assertEquals(ErrorCodeFactory.ErrorCodeException.class, other.getClass());
    }

    @Test
    public void withoutANetworkNoCallIsMade() {
        // The caller's ConnectivityNetworkState wraps the connectivity manager of the same
        // application, so clearing the shadow's active network is what the fetch sees.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        status = 200;
        body = "[]";
        assertTrue(fetch().materialize().toBlocking().first().getThrowable() instanceof NetworkUnavailableException);
    }
}
