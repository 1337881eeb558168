package app.vpn.sdk.client.store.db.adapter;

import javax.inject.Inject;

/**
 * The SDK's connection cache; nothing reads it yet.
 */
public class ConnectionAdapter {

    @Inject
    public ConnectionAdapter() {
    }
}
