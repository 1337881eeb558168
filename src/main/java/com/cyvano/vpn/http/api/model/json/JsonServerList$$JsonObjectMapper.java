/*
 * Converts the top-level JSON object holding a servers array into a JsonServerList and back,
 * passing each array element to the JsonServer mapper held in a static field. parse walks the
 * outer object's keys, parseField builds the list only when the value is an array, and serialize
 * writes the array of servers, wrapped in an object when writeStartAndEnd is true.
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

public final class JsonServerList$$JsonObjectMapper extends JsonMapper<JsonServerList> {
  private static final JsonMapper<JsonServer> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonServer.class);

  @Override
  public JsonServerList parse(JsonParser jsonParser) throws IOException {
    JsonServerList instance = new JsonServerList();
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
  public void parseField(JsonServerList instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only the servers key is read; parse skips the value of any other key.
    if ("servers".equals(fieldName)) {
      ArrayList<JsonServer> collection1 = null;
      // A non-array value, JSON null included, sets servers to null rather than an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<JsonServer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element yields null from the server mapper and is stored as a null entry.
          collection1.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER.parse(jsonParser));
        }
      }
      instance.servers = collection1;
    }
  }

  @Override
  public void serialize(JsonServerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<JsonServer> lslist1 = object.getServers();
    // A null list leaves the key out; null servers inside the list are skipped, so the written
    // array can be shorter than the list.
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("servers");
      jsonGenerator.writeStartArray();
      for (JsonServer lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONSERVER__JSONOBJECTMAPPER.serialize(lslistItem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
