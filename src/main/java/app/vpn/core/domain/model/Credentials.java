/*
 * Immutable user name and password pair; CredentialsRepositoryImpl writes both fields to
 * preferences as Gson JSON and rebuilds them on read.
 */
package app.vpn.core.domain.model;

/**
 * A user name and password.
 */
public final class Credentials {
    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
