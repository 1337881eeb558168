package com.cyvano.vpn.http.api.ipgeo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import d.b.a.a.j_2;

import java.io.IOException;

public final class IpGeoResponse$$JsonObjectMapper extends JsonMapper<IpGeoResponse> {
	private static final JsonMapper<Location> COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Location.class);

  public IpGeoResponse parse(d.b.a.a.g_2 jsonParser) throws IOException {
    IpGeoResponse instance = new IpGeoResponse();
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

  public void parseField(IpGeoResponse instance, String fieldName, d.b.a.a.g_2 jsonParser) throws IOException {
    if ("ip".equals(fieldName)) {
      instance.setIp(jsonParser.d((String) null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(IpGeoResponse object, d.b.a.a.d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.q();
    }
    if (object.getIp() != null) {
      jsonGenerator.a("ip", object.getIp());
    }
    if (object.getLocation() != null) {
      jsonGenerator.d("location");
      COM_CYVANO_VPN_HTTP_API_IPGEO_LOCATION__JSONOBJECTMAPPER.serialize(object.getLocation(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
  }
}
