// Stand-in for @react-native-community/netinfo's ConnectionType (npm, not a Maven artifact): kinds of network
// connection.
package com.reactnativecommunity.netinfo.types;

public enum ConnectionType {
  BLUETOOTH,
  CELLULAR,
  ETHERNET,
  NONE,
  UNKNOWN,
  VPN,
  WIFI
}
