/*
 * Reads and writes Location as JSON with Jackson's streaming API and maps snake_case keys such as
 * country_code and region_code onto the matching setters. parse loops over the object's fields and
 * hands each one to parseField. serialize writes each string only when it is set, but it writes
 * both coordinates every time.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Location$$JsonObjectMapper extends JsonMapper<Location> {

  public Location parse(JsonParser jsonParser) throws IOException {
    Location instance = new Location();
    // Moves onto the first token when called on a fresh parser; when nested under IpGeoResponse,
    // the current token is already the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object value yields null, which leaves the response's location null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, so parseField reads the value and not the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(Location instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString((String) null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString((String) null));
    } else if ("country_code".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString((String) null));
    } else if ("latitude".equals(fieldName)) {
      // getValueAsDouble returns 0.0 when the value is null or cannot be read as a number; for
      // example, "latitude": null parses as 0.0.
      instance.setLatitude(jsonParser.getValueAsDouble());
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getValueAsDouble());
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString((String) null));
    } else if ("region_code".equals(fieldName)) {
      instance.setRegionCode(jsonParser.getValueAsString((String) null));
    }
  }

  public void serialize(Location object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("country_code", object.getCountryCode());
    }
    // The coordinates are primitives with no unset state, so 0.0 is written even if the field
    // never appeared.
    jsonGenerator.writeNumberField("latitude", object.getLatitude());
    jsonGenerator.writeNumberField("longitude", object.getLongitude());
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getRegionCode() != null) {
      jsonGenerator.writeStringField("region_code", object.getRegionCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
