// Stand-in for @react-native-community/netinfo's CellularGeneration (npm, not a Maven artifact): mobile
// network generations.
package com.reactnativecommunity.netinfo.types;

public enum CellularGeneration {
  CG_2G,
  CG_3G,
  CG_4G,
  CG_5G
}
