// Stand-in for the Giphy SDK's analytics ActionType: what the user did with a media. The Giphy SDK can't be
// had here.
package com.giphy.sdk.analytics.models.enums;

public enum ActionType {
  SENT
}
