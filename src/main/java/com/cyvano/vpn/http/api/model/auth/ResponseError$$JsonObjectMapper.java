/*
 * Converts ResponseError to and from JSON: an integer "code" and a string "reason". parse walks
 * the object's fields, reading the code with Jackson's int coercion and the reason as text.
 * serialize writes the code unconditionally and writes the reason only when it is set.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseError$$JsonObjectMapper extends JsonMapper<ResponseError> {

  @Override
  public ResponseError parse(JsonParser jsonParser) throws IOException {
    ResponseError instance = new ResponseError();
    // Reads the first token only when the parser has not started, so the mapper also works on an
    // already positioned parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jsonParser.getCurrentName();
        jsonParser.nextToken();
        parseField(instance, fieldName, jsonParser);
        // Skips any nested object or array under an unrecognised key before the next field name is
        // read.
        jsonParser.skipChildren();
      }

      return instance;
    } else {
      jsonParser.skipChildren();
      // Input that is not an object, such as JSON null, yields null.
      return null;
    }
  }

  @Override
  public void parseField(ResponseError instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value, and a numeric string such as "401"
      // is coerced to 401.
      instance.setCode(jsonParser.getValueAsInt());
    } else if ("reason".equals(fieldName)) {
      instance.setReason(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseError object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }

    // Because the code is always written, a default ResponseError serializes as {"code":0}, with
    // no reason key.
    jsonGenerator.writeNumberField("code", object.getCode());

    if (object.getReason() != null) {
      jsonGenerator.writeStringField("reason", object.getReason());
    }

    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
