/*
 * Reads and writes IpGeoResponse as JSON with Jackson's streaming API and hands the nested
 * "location" object to the Location mapper. parse walks the object field by field through
 * parseField, and serialize writes only the fields that are not null.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IpGeoResponse$$JsonObjectMapper extends JsonMapper<IpGeoResponse> {
	private static final JsonMapper<Location> COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

  public IpGeoResponse parse(JsonParser jsonParser) throws IOException {
    IpGeoResponse instance = new IpGeoResponse();
    // A fresh parser has no current token yet, so it is moved once before the check for the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as null or an array, is skipped whole and yields null
    // instead of a response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any unknown object or array value, so unmatched fields do not throw the
      // loop out of step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(IpGeoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ip".equals(fieldName)) {
      // A JSON null or non-scalar value becomes a null ip.
      instance.setIp(jsonParser.getValueAsString((String) null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(IpGeoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIp() != null) {
      jsonGenerator.writeStringField("ip", object.getIp());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeFieldName("location");
      COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
