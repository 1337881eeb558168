/*
 * Converts LoginResponse to and from JSON, combining string, int and long fields with a nested
 * "auth" object. Parsing loops over field names and dispatches each one through parseField.
 * Numbers are read with Jackson's coercing getters, and the nested object is delegated to the
 * LoginRequestAuth mapper. serialize always writes the numeric fields but writes the string fields
 * and the auth object only when they are non-null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  /**
   * Looked up once when the class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<LoginRequestAuth> LOGIN_REQUEST_AUTH_MAPPER = LoganSquare.mapperFor(LoginRequestAuth.class);

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse instance = new LoginResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      // Stops at the object's closing brace; each pass consumes one field name plus its value.
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // After a nested "auth" object the parser sits on that object's END_OBJECT, so this call
        // does nothing and the loop moves on to the next field.
        jsonParser.skipChildren();
      }

      return instance;
    } else {
      jsonParser.skipChildren();
      return null;
    }
  }

  @Override
  public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("access_expire_epoch".equals(fieldName)) {
      // getValueAsLong coerces where it can (for example, the string "1700" becomes 1700) and
      // gives 0 for a null or non-numeric value; a missing key also leaves the default 0.
      instance.setAccessExpireEpoch(jsonParser.getValueAsLong());
    } else if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("account_status".equals(fieldName)) {
      // getValueAsInt follows the same rule as the long fields: it gives 0 when the value cannot
      // be converted.
      instance.setAccountStatus(jsonParser.getValueAsInt());
    } else if ("account_type".equals(fieldName)) {
      instance.setAccountType(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("auth".equals(fieldName)) {
      // The parser is on the value's START_OBJECT, so the nested parse reads through its
      // END_OBJECT; a JSON null here makes auth null.
      instance.setAuth(LOGIN_REQUEST_AUTH_MAPPER.parse(jsonParser));
    } else if ("refresh_token".equals(fieldName)) {
      instance.setRefreshToken(jsonParser.getValueAsString(null));
    } else if ("sub_end_epoch".equals(fieldName)) {
      instance.setSubEndEpoch(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Primitive fields are always emitted, so an unset expiry appears as 0 rather than being left
    // out.
    jsonGenerator.writeNumberField("access_expire_epoch", object.getAccessExpireEpoch());

    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }

    jsonGenerator.writeNumberField("account_status", object.getAccountStatus());

    jsonGenerator.writeNumberField("account_type", object.getAccountType());

    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }

    if (object.getAuth() != null) {
      // The key is written first, and the nested mapper then writes the value with its own braces
      // because it is passed true.
      jsonGenerator.writeFieldName("auth");
      LOGIN_REQUEST_AUTH_MAPPER.serialize(object.getAuth(), jsonGenerator, true);
    }

    if (object.getRefreshToken() != null) {
      jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
    }

    // Like the other numeric fields, this is written unconditionally, even when it is zero.
    jsonGenerator.writeNumberField("sub_end_epoch", object.getSubEndEpoch());

    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
