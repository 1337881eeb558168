package com.app.vpn.domain.model;

/**
 * The transport a connection runs over.
 */
public enum ConnectionProtocol {
    UDP,
    TCP
}
