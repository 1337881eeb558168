/*
 * Holds one process-wide server list behind the INSTANCE singleton.
 */
package com.app.vpn.data.cache;

import com.app.vpn.domain.model.ServerInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server list the app holds in memory.
 */
public final class ServerCache {
    public static final ServerCache INSTANCE = new ServerCache();

    /**
     * Copy-on-write, so a clear during an iteration never throws ConcurrentModificationException.
     */
    private final List<ServerInfo> servers = new CopyOnWriteArrayList<>();

    private ServerCache() {
    }

    public void clear() {
        servers.clear();
    }
}
