package com.velvivia.consumervpn.domain.model;

/**
 * The transport a connection runs over.
 */
public enum Protocol {
    UDP,
    TCP
}
