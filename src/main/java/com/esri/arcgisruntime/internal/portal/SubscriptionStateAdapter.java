/*
 * Maps a JSON value to a SubscriptionInfo.State by matching the enum's toString form, falling back
 * to UNKNOWN.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.portal.SubscriptionInfo;

import java.lang.reflect.Type;

import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer2;
import unnamed.JsonElement2;
import unnamed.StringFormat;

/** A JSON Provider to deserialize portal responses into SubscriptionState enums. */
public final class SubscriptionStateAdapter implements JsonDeserializer2<SubscriptionInfo.State> {

  public SubscriptionStateAdapter() {
  }

  @Override
  public SubscriptionInfo.State deserialize(JsonElement2 json, Type typeOfT, JsonDeserializationContext context) {
    String sJson = json.toString();
    // One character is dropped from each end of the serialized value as its surrounding quotes.
    // Values of two characters or fewer, and unmatched text, give UNKNOWN.
    if (sJson.length() > 2) {
      sJson = StringFormat.stripEnds(1, 1, sJson);
      for (SubscriptionInfo.State s : SubscriptionInfo.State.values()) {
        if (s.toString().equals(sJson)) {
          return s;
        }
      }
    }
    return SubscriptionInfo.State.UNKNOWN;
  }
}
