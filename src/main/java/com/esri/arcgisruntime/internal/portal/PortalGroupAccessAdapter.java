/*
 * Maps a JSON value to a PortalGroup.Access constant. It compares the text trimmed by
 * StringFormat.trimEnds(1, 1, …) with each constant's toString() and falls back to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;

import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.StringFormat;

public final class PortalGroupAccessAdapter implements JsonDeserializer2 {
  @Override
  public PortalGroup.Access deserialize(
      JsonElement2 json,
      Type typeOfDestination,
      JsonDeserializationContext context) {
    final String jsonString = json.toString();
    // Text of two characters or fewer skips matching and gives UNKNOWN; otherwise the first exact,
    // case-sensitive match wins.
    if(jsonString.length() > 2) {
      final String access = StringFormat.trimEnds(1, 1, jsonString);
      for(final PortalGroup.Access value : PortalGroup.Access.values()) {
        if(value.toString().equals(access))
          return value;
      }
    }
    return PortalGroup.Access.UNKNOWN;
  }
}
