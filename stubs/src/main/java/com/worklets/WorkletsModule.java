// Stand-in for react-native-worklets' WorkletsModule (npm, not a Maven artifact): the app's module registry
// names its class only. The module can't be had here.
package com.worklets;

public class WorkletsModule {

  private WorkletsModule() {
  }
}
