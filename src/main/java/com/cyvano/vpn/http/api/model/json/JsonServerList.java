/*
 * Wraps the servers array of a JSON object; servers stays null when the key is missing or its
 * value is not an array.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServerList {
    List<JsonServer> servers;

    public List<JsonServer> getServers() {
        return servers;
    }
}
