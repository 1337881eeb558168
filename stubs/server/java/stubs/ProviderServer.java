package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the hosts the app talks to, which can't be had here, on one port of this machine:
 * the provider API under /v3 (/login, /refresh, /protocols, /servers), the IP geo lookup at /v2 and the
 * account API under /api/v2.1 (/token, /user). It works from a data file of accounts, protocols, servers
 * and the geo answer; it issues and checks tokens and refuses an expired account.
 * Run: java stubs.ProviderServer [port] [data file], by default 8089 and stubs/server/data.json.
 */
public final class ProviderServer {

    private static final long TOKEN_SECONDS = 3600;

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accountTokens = new ConcurrentHashMap<>();

    public ProviderServer(int port, String dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v3/login", exchange -> respond(exchange, login(json(body(exchange)))));
        server.createContext("/v3/refresh", exchange -> respond(exchange, refresh(json(body(exchange)))));
        server.createContext("/v3/protocols", exchange -> respond(exchange, listFor(exchange, "protocols")));
        server.createContext("/v3/servers", exchange -> respond(exchange, listFor(exchange, "servers")));
        // Every request to any path under /v2 gets the same fixed geo object from the data file,
        // whereas a real IP lookup answers for the caller's address.
        server.createContext("/v2", exchange -> respond(exchange, new Answer(200, data.get("geo"))));
        server.createContext("/api/v2.1/token", exchange -> respond(exchange, accountToken(form(body(exchange)))));
        server.createContext("/api/v2.1/user", exchange -> respond(exchange, accountUser(form(exchange.getRequestURI().getRawQuery()))));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ProviderServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : "stubs/server/data.json").start();
    }

    private Answer login(JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.has("vpn_username") && text(account, "vpn_username").equals(text(request, "username"))
                    && text(account, "vpn_password").equals(text(request, "password"))) {
                return session(account);
            }
        }
        return error(401, 1001, "The username or password is incorrect");
    }

    private Answer refresh(JsonObject request) {
        String accessToken = refreshTokens.remove(text(request, "refresh_token"));
        if (accessToken == null || !accessToken.equals(text(request, "access_token"))) {
            return error(401, 1001, "The refresh token is not valid");
        }
        return session(sessions.remove(accessToken).getAsJsonObject("account"));
    }

    private Answer session(JsonObject account) {
        long now = System.currentTimeMillis() / 1000;
        if (account.get("sub_end_epoch").getAsLong() < now) {
            return error(403, 1102, "The subscription has expired");
        }
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.add("account", account);
        session.addProperty("expires", now + TOKEN_SECONDS);
        sessions.put(accessToken, session);
        refreshTokens.put(refreshToken, accessToken);
        JsonObject auth = new JsonObject();
        auth.addProperty("username", text(account, "vpn_username"));
        auth.addProperty("password", text(account, "vpn_password"));
        JsonObject response = new JsonObject();
        response.addProperty("access_token", accessToken);
        response.addProperty("refresh_token", refreshToken);
        response.addProperty("access_expire_epoch", now + TOKEN_SECONDS);
        response.addProperty("sub_end_epoch", account.get("sub_end_epoch").getAsLong());
        response.addProperty("account_type", account.get("account_type").getAsInt());
        response.addProperty("account_status", account.get("account_status").getAsInt());
        response.addProperty("email", text(account, "email"));
        response.add("auth", auth);
        return new Answer(200, response);
    }

    private Answer listFor(HttpExchange exchange, String name) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        JsonObject session = header == null || !header.startsWith("Bearer ") ? null : sessions.get(header.substring(7));
        if (session == null || session.get("expires").getAsLong() < System.currentTimeMillis() / 1000) {
            return error(401, 1001, "Unauthorized");
        }
        JsonObject list = new JsonObject();
        list.add(name, data.getAsJsonArray(name));
        return new Answer(200, list);
    }

    private Answer accountToken(Map<String, String> form) {
        JsonObject match = null;
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (text(account, "username").equals(form.get("username")) && text(account, "password").equals(form.get("password"))) {
                match = account;
            }
        }
        String token = UUID.randomUUID().toString();
        accountTokens.put(token, match != null ? match : new JsonObject());
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        return new Answer(200, response);
    }

    private Answer accountUser(Map<String, String> query) {
        JsonObject account = accountTokens.get(String.valueOf(query.get("token")));
        if (account == null || !account.has("username")) {
            return new Answer(404, new JsonObject());
        }
        JsonObject response = new JsonObject();
        if (account.has("vpn_username")) {
            response.addProperty("username", text(account, "vpn_username"));
            response.addProperty("password", text(account, "vpn_password"));
        }
        return new Answer(200, response);
    }

    private static Answer error(int status, int code, String reason) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("reason", reason);
        return new Answer(status, error);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject json(String json) {
        return json.isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static void respond(HttpExchange exchange, Answer answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }
}
