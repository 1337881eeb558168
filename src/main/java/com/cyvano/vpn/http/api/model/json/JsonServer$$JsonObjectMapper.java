/*
 * Maps a JSON server object to JsonServer and back, passing each element of its protocols array to
 * the JsonProtocol mapper. parse enters the object, hands every key with its value token to
 * parseField and skips what is left, so unknown keys are ignored and absent ones keep the fields'
 * initial values. serialize writes the same keys through the getters: numbers and booleans every
 * time, strings and the protocol list only when non-null. The server list mapper calls parse for
 * each array element and serialize with writeStartAndEnd set to true.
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

public final class JsonServer$$JsonObjectMapper extends JsonMapper<JsonServer> {
  private static final JsonMapper<JsonProtocol> COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER = LoganSquare.mapperFor(JsonProtocol.class);

  @Override
  public JsonServer parse(JsonParser jsonParser) throws IOException {
    JsonServer instance = new JsonServer();
    // Advanced only when nothing has been read yet; inside an array the outer mapper has already
    // placed the parser on this object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is skipped whole and gives null instead of a server.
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
  public void parseField(JsonServer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("country".equals(fieldName)) {
      instance.country = jsonParser.getValueAsString(null);
    } else if ("exists".equals(fieldName)) {
      // getValueAsBoolean without a default gives false for values it cannot read as a boolean, so
      // a JSON null here turns the initial true into false, while leaving the key out keeps it
      // true.
      instance.exists = jsonParser.getValueAsBoolean();
    } else if ("ip_address".equals(fieldName)) {
      instance.ipAddress = jsonParser.getValueAsString(null);
    } else if ("latitude".equals(fieldName)) {
      // A missing coordinate stays 0.0, and serialize still writes it, so parsing and writing back
      // adds latitude 0.0 where the input had none.
      instance.latitude = jsonParser.getValueAsDouble();
    } else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsDouble();
    } else if ("maintenance".equals(fieldName)) {
      instance.maintenance = jsonParser.getValueAsBoolean();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("pop".equals(fieldName)) {
      instance.pop = jsonParser.getValueAsString(null);
    } else if ("protocols".equals(fieldName)) {
      ArrayList<JsonProtocol> collection1 = null;
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<JsonProtocol>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed from its own START_OBJECT; null elements become null entries in
          // the list.
          collection1.add(COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.parse(jsonParser));
        }
      }
      instance.protocols = collection1;
    } else if ("scheduled_maintenance".equals(fieldName)) {
      // A missing or non-numeric value leaves 0, which is written back as 0.
      instance.scheduledMaintenance = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(JsonServer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    // exists is written even while it still holds its initial true, so every serialized server
    // carries the key.
    jsonGenerator.writeBooleanField("exists", object.exists());
    if (object.getIpAddress() != null) {
      jsonGenerator.writeStringField("ip_address", object.getIpAddress());
    }
    jsonGenerator.writeNumberField("latitude", object.getLatitude());
    jsonGenerator.writeNumberField("longitude", object.getLongitude());
    jsonGenerator.writeBooleanField("maintenance", object.isMaintenance());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPop() != null) {
      jsonGenerator.writeStringField("pop", object.getPop());
    }
    List<JsonProtocol> lslist1 = object.getProtocols();
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("protocols");
      jsonGenerator.writeStartArray();
      // Null entries are dropped rather than written as JSON null.
      for (JsonProtocol lslistItem1 : lslist1) {
        if (lslistItem1 != null) {
          COM_CYVANO_VPN_HTTP_API_MODEL_JSON_JSONPROTOCOL__JSONOBJECTMAPPER.serialize(lslistItem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("scheduled_maintenance", object.getScheduledMaintenance());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
