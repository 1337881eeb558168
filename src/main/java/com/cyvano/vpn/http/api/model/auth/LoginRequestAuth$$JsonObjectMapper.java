/*
 * Converts the two-field LoginRequestAuth object, holding password and username, to and from JSON
 * with the same parse, parseField and serialize pattern as the other mappers. LoginResponse's
 * mapper obtains this mapper through LoganSquare.mapperFor and uses it for its nested "auth"
 * object. In that case the parser is already on the object's opening brace when parse is called.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequestAuth$$JsonObjectMapper extends JsonMapper<LoginRequestAuth> {

  @Override
  public LoginRequestAuth parse(JsonParser jsonParser) throws IOException {
    LoginRequestAuth instance = new LoginRequestAuth();
    // Only a parser with no current token is advanced; when called for a nested value the current
    // token is already START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        // Steps from the field name onto its value.
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Discards nested objects or arrays under keys this mapper does not read, keeping the loop
        // aligned on field names.
        jsonParser.skipChildren();
      }

      return instance;
    } else {
      // A JSON null for "auth" ends up here and makes the nested property null.
      jsonParser.skipChildren();
      return null;
    }
  }

  @Override
  public void parseField(LoginRequestAuth instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "password" and "username" are recognised; any other key is ignored.
    if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoginRequestAuth object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    // Callers embedding this object as a field value pass true so it gets its own braces.
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Null values are omitted, so an instance with both fields null serializes as {}.
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }

    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }

    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
