// Stand-in for react-native-safe-area-context's SafeAreaViewMode (npm, not a Maven artifact): how a safe area
// view applies its insets; the app only holds a value of this type.
package com.th3rdwave.safeareacontext;

public enum SafeAreaViewMode {
}
