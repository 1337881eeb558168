/*
 * An empty LocationSelection implementation with no fields or behaviour of its own.
 */
package com.velvivia.consumervpn.data.model;

import app.vpn.core.domain.model.LocationSelection;

public final class UnknownServerLocation implements LocationSelection {

}
