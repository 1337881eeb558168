package com.velvivia.consumervpn.data.model;

import app.consumer.core.domain.model.LocationSelection;

public final class UnknownServerLocation implements LocationSelection {

}
