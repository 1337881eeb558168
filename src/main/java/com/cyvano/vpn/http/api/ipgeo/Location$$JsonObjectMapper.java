package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;

import d.b.a.a.j_2;

import java.io.IOException;

public final class Location$$JsonObjectMapper extends JsonMapper<Location> {

  public Location parse(d.b.a.a.g_2 jsonParser) throws IOException {
    Location instance = new Location();
    if (jsonParser.d() == null) {
      jsonParser.z();
    }
    if (jsonParser.d() != j_2.START_OBJECT) {
      jsonParser.A();
      return null;
    }
    while (jsonParser.z() != j_2.END_OBJECT) {
      String fieldName = jsonParser.c();
      jsonParser.z();
      parseField(instance, fieldName, jsonParser);
      jsonParser.A();
    }
    return instance;
  }

  public void parseField(Location instance, String fieldName, d.b.a.a.g_2 jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.d((String) null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.d((String) null));
    } else if ("country_code".equals(fieldName)) {
      instance.setCountryCode(jsonParser.d((String) null));
    } else if ("latitude".equals(fieldName)) {
      instance.setLatitude(jsonParser.w());
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.w());
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.d((String) null));
    } else if ("region_code".equals(fieldName)) {
      instance.setRegionCode(jsonParser.d((String) null));
    }
  }

  public void serialize(Location object, d.b.a.a.d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.q();
    }
    if (object.getCity() != null) {
      jsonGenerator.a("city", object.getCity());
    }
    if (object.getCountry() != null) {
      jsonGenerator.a("country", object.getCountry());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.a("country_code", object.getCountryCode());
    }
    jsonGenerator.a("latitude", object.getLatitude());
    jsonGenerator.a("longitude", object.getLongitude());
    if (object.getRegion() != null) {
      jsonGenerator.a("region", object.getRegion());
    }
    if (object.getRegionCode() != null) {
      jsonGenerator.a("region_code", object.getRegionCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
  }
}
