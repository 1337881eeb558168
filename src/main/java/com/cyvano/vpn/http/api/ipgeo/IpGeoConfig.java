/*
 * Supplies the base URL that ConfigRequestFunc turns into the lookup request.
 */
package com.cyvano.vpn.http.api.ipgeo;

import app.network.JsonModel;

public interface IpGeoConfig extends JsonModel {
    String getUrl();
}
