/*
 * Converts LoginRequest objects to and from JSON with the Jackson streaming API, as a LoganSquare
 * JsonMapper. parse moves the parser to the opening brace and walks each field name and value
 * pair. It hands each pair to parseField, then skips whatever the value left unread. serialize
 * writes the six string properties in a fixed order and omits any that are null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequest$$JsonObjectMapper extends JsonMapper<LoginRequest> {

  @Override
  public LoginRequest parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the input is checked and is discarded if the input is not an
    // object.
    LoginRequest instance = new LoginRequest();
    // A freshly created parser has no current token yet, so it is advanced once; a parser already
    // positioned (for example, by an enclosing mapper) is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Moves from the FIELD_NAME token onto the value, which is the token parseField reads.
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // For a scalar value this does nothing; for an object or array under an unrecognised key
        // it jumps to the matching close token, so the loop resumes at the next field name.
        jsonParser.skipChildren();
      }

      return instance;
    } else {
      // Input such as a JSON null or an array is skipped entirely and yields null rather than an
      // empty LoginRequest.
      jsonParser.skipChildren();
      return null;
    }
  }

  @Override
  public void parseField(LoginRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored; getValueAsString(null) stores null when the
    // value is a JSON null.
    if ("api_key".equals(fieldName)) {
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("client".equals(fieldName)) {
      instance.setClient(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("uuid".equals(fieldName)) {
      instance.setUuid(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Null properties produce no key at all, so a request with only username and password set
    // serializes as just those two fields.
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("api_key", object.getApiKey());
    }

    if (object.getClient() != null) {
      jsonGenerator.writeStringField("client", object.getClient());
    }

    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }

    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }

    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }

    if (object.getUuid() != null) {
      jsonGenerator.writeStringField("uuid", object.getUuid());
    }

    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
