/*
 * Reads and writes the JSON object that wraps a protocols array, handing each element to the
 * JsonProtocol mapper fetched once from LoganSquare when the class loads. parse walks the outer
 * object's keys the same way as the other mappers here, parseField builds the list, and serialize
 * writes it back as an array of full protocol objects.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonProtocolList$$JsonObjectMapper extends JsonMapper<JsonProtocolList> {
  /**
   * Looked up once and shared by parse and serialize for every element.
   */
  private static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonProtocolList parse(JsonParser jsonParser) throws IOException {
    JsonProtocolList instance = new JsonProtocolList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(JsonProtocolList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("protocols".equals(fieldName)) {
      ArrayList<JsonProtocol> collection1 = null;
      // A protocols value that is not an array, JSON null for instance, leaves the list null
      // rather than empty; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<JsonProtocol>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper starts on the element's own START_OBJECT token, and a non-object
          // element such as null is added to the list as a null entry.
          collection1.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser));
        }
      }
      instance.protocols = collection1;
    }
  }

  @Override
  public void serialize(JsonProtocolList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<JsonProtocol> lslist1 = object.getProtocols();
    // A null list leaves the key out entirely, and null entries are dropped, so a list holding one
    // protocol and one null is written as a one-element array.
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      for (JsonProtocol lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.serialize(lslistItem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
