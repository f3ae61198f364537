// Stand-in for react-native-screens' ScreenStackHeaderSubview.Type (npm, not a Maven artifact), under the
// binary name the app imports it by: where a header subview sits; the app only holds a value of this type.
package com.swmansion.rnscreens;

public enum ScreenStackHeaderSubview$Type {
}
