/*
 * Maps a JSON value to a PortalInfo.Access constant by matching the text trimmed with
 * StringFormat.trimEnds(1, 1, …) against each constant's toString(), with UNKNOWN as the fallback.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalInfo;

import java.lang.reflect.Type;

import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.StringFormat;

public final class PortalInfoAccessAdapter implements JsonDeserializer2 {
  @Override
  public PortalInfo.Access deserialize(
      JsonElement2 json,
      Type typeOfDestination,
      JsonDeserializationContext context) {
    final String jsonString = json.toString();
    // Matching is exact and case-sensitive, and text of two or fewer characters skips the loop, so
    // either miss returns UNKNOWN.
    if(jsonString.length() > 2) {
      final String access = StringFormat.trimEnds(1, 1, jsonString);
      for(final PortalInfo.Access value : PortalInfo.Access.values()) {
        if(value.toString().equals(access))
          return value;
      }
    }
    return PortalInfo.Access.UNKNOWN;
  }
}
