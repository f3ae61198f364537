/*
 * Turns a JSON value into a PortalGroup.SortField. It trims the value's text with
 * StringFormat.trimEnds(1, 1, …) and returns the first constant whose toString() equals it, or
 * UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.lang.reflect.Type;

import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.StringFormat;

public final class PortalGroupSortFieldAdapter implements JsonDeserializer2 {
  @Override
  public PortalGroup.SortField deserialize(
      JsonElement2 json,
      Type typeOfDestination,
      JsonDeserializationContext context) {
    final String jsonString = json.toString();
    // Text of two or fewer characters never reaches the loop, and text matching no constant
    // exactly falls through; both cases give UNKNOWN.
    if(jsonString.length() > 2) {
      final String val = StringFormat.trimEnds(1, 1, jsonString);
      for(final PortalGroup.SortField value : PortalGroup.SortField.values()) {
        if(value.toString().equals(val))
          return value;
      }
    }
    return PortalGroup.SortField.UNKNOWN;
  }
}
