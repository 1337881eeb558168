/*
 * Carries a protocol id and its capacity; both stay 0 when the JSON omits them.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class JsonServerProtocol {
    int id;
    int capacity;
}
