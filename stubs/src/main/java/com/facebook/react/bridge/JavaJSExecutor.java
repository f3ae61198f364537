// Stand-in for React Native's JavaJSExecutor (removed before react-android 0.79.7, the served version): a
// JavaScript executor run from Java, as the remote JS debugger used. Only its Factory is named.
package com.facebook.react.bridge;

public interface JavaJSExecutor {

  interface Factory {
    JavaJSExecutor create() throws Exception;
  }
}
