// Stand-in for the Giphy UI SDK's SmartItemType: the kinds of items in the picker's grid that the app names.
// The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui.universallist;

public enum SmartItemType {
  Gif,
  Video,
  DynamicText,
  DynamicTextWithMoreByYou
}
