/*
 * Converts between JSON objects and JsonProtocol instances for LoganSquare, using the Jackson
 * streaming parser and generator. parse checks that the parser is on the start of an object, then
 * walks each key, hands the value token to parseField and skips whatever that left unread.
 * parseField assigns the instance's package-visible fields directly, while serialize reads them
 * back through the getters, so each JSON key must stay paired with the same field on both sides.
 * The list and server mappers call parse and serialize once for each protocol entry.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class JsonProtocol$$JsonObjectMapper extends JsonMapper<JsonProtocol> {
  @Override
  public JsonProtocol parse(JsonParser jsonParser) throws IOException {
    JsonProtocol instance = new JsonProtocol();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed by
    // an outer mapper, for example on an array element, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped in full and
    // yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keys that parseField does not match, and values it does not consume such as a nested
      // object under a known key, are skipped here so the next nextToken lands on the following
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonProtocol instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("capacity".equals(fieldName)) {
      instance.capacity = jsonParser.getValueAsInt();
    } else if ("cipher".equals(fieldName)) {
      // getValueAsString with a null default gives null for a JSON null or a non-scalar value, so
      // a string field can end up null even where JsonProtocol gives it an initial value.
      instance.cipher = jsonParser.getValueAsString(null);
    } else if ("ikev2_hostname".equals(fieldName)) {
      instance.ikev2Hostname = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("port".equals(fieldName)) {
      instance.port = jsonParser.getValueAsInt();
    } else if ("protocol".equals(fieldName)) {
      instance.protocol = jsonParser.getValueAsString(null);
    } else if ("ikev2_remote_id".equals(fieldName)) {
      instance.ikev2RemoteId = jsonParser.getValueAsString(null);
    } else if ("scramble_enabled".equals(fieldName)) {
      instance.scrambleEnabled = jsonParser.getValueAsBoolean();
    } else if ("scramble_word".equals(fieldName)) {
      instance.scrambleWord = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(JsonProtocol object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers and the boolean are always written, strings only when non-null; a protocol whose
    // cipher is null is written without the key, and parsing that output leaves the field at its
    // initial value.
    jsonGenerator.writeNumberField("capacity", object.getCapacity());
    if (object.getCipher() != null) {
      jsonGenerator.writeStringField("cipher", object.getCipher());
    }
    if (object.getHostname() != null) {
      jsonGenerator.writeStringField("ikev2_hostname", object.getHostname());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("port", object.getPort());
    if (object.getProtocol() != null) {
      jsonGenerator.writeStringField("protocol", object.getProtocol());
    }
    if (object.getRemoteId() != null) {
      jsonGenerator.writeStringField("ikev2_remote_id", object.getRemoteId());
    }
    jsonGenerator.writeBooleanField("scramble_enabled", object.isScrambleEnabled());
    if (object.getScrambleWord() != null) {
      jsonGenerator.writeStringField("scramble_word", object.getScrambleWord());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
