/*
 * Converts RefreshRequest objects to and from JSON with LoganSquare's mapper contract on top of
 * Jackson streaming. parse positions the parser on the object and iterates field name and value
 * pairs. It passes each pair to parseField and skips any unread nested value. serialize emits the
 * five string properties, in alphabetical key order, skipping nulls.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RefreshRequest$$JsonObjectMapper extends JsonMapper<RefreshRequest> {

  @Override
  public RefreshRequest parse(JsonParser jsonParser) throws IOException {
    RefreshRequest instance = new RefreshRequest();
    // Advances only a parser that has not yet read a token, so the mapper works both on a fresh
    // stream and on a parser already positioned by a caller.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the key onto the value token that parseField reads.
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Leaves scalars alone but skips over an object or array under an unrecognised key, so the
        // next loop pass starts on a field name.
        jsonParser.skipChildren();
      }

      return instance;
    } else {
      // Non-object input is consumed and produces null instead of an empty request.
      jsonParser.skipChildren();
      return null;
    }
  }

  @Override
  public void parseField(RefreshRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys outside these five fall through unchanged; a JSON null value stores null.
    if ("access_token".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("api_key".equals(fieldName)) {
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("refresh_token".equals(fieldName)) {
      instance.setRefreshToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RefreshRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    // With false, the fields are written into an object the caller has already opened.
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Null tokens or keys are left out, so a request carrying only a refresh token serializes as
    // {"refresh_token":"..."}.
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("access_token", object.getAccessToken());
    }

    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("api_key", object.getApiKey());
    }

    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }

    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }

    if (object.getRefreshToken() != null) {
      jsonGenerator.writeStringField("refresh_token", object.getRefreshToken());
    }

    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
