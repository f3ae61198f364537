// Stand-in for react-native-svg's SVGLength.UnitType (npm, not a Maven artifact), under the binary name the
// app imports it by: the units of an SVG length.
package com.horcrux.svg;

public enum SVGLength$UnitType {
  UNKNOWN,
  NUMBER,
  PERCENTAGE,
  EMS,
  EXS,
  PX,
  CM,
  MM,
  IN,
  PT,
  PC
}
