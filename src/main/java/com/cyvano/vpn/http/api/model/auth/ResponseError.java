/*
 * Holds an error payload of an integer code and an optional reason string, with value-based
 * equals, hashCode and toString. Its JSON mapper creates it through the no-argument constructor
 * and setters, and it can also be built directly with both values.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kotlin.jvm.internal.Intrinsics;

@JsonObject
public final class ResponseError {

    @JsonField(name="code")
    private int code;

    @JsonField(name="reason")
    private String reason;

    /**
     * Delegates to the full constructor with code 0 and reason null, which are the values an empty
     * JSON object leaves in place.
     */
    public ResponseError() {
        this(0, null);
    }

    public ResponseError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int value) {
        this.code = value;
    }

    public final void setReason(String value) {
        this.reason = value;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the object must be a ResponseError with equal
        // fields.
        if (this != other) {
            if (other instanceof ResponseError) {
                ResponseError that = (ResponseError) other;
                // The codes must match, and the reasons are compared null-safely, so two errors
                // with the same code and null reasons are equal.
                if ((this.code == that.code ? 1 : 0) != 0 && Intrinsics.areEqual(this.reason, that.reason)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the code with the reason's hash as code * 31 + reasonHash; for example, code 2
        // with a null reason gives 2 * 31 + 0 = 62.
        int result = this.code;
        String reason = this.reason;
        result = result * 31 + (reason != null ? reason.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as "ResponseError(code=2, reason=null)".
        return "ResponseError(code=" + this.code + ", reason=" + this.reason + ")";
    }
}
