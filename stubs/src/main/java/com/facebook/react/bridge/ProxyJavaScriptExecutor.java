// Stand-in for React Native's ProxyJavaScriptExecutor (removed before react-android 0.79.7, the served
// version): its Factory wraps a JavaJSExecutor.Factory for the remote JS debugger. The native executor it
// created is gone from the served React Native, so creating one throws.
package com.facebook.react.bridge;

public class ProxyJavaScriptExecutor {

  private ProxyJavaScriptExecutor() {
  }

  public static class Factory implements JavaScriptExecutorFactory {

    private final JavaJSExecutor.Factory executorFactory;

    public Factory(JavaJSExecutor.Factory executorFactory) {
      this.executorFactory = executorFactory;
    }

    @Override
    public JavaScriptExecutor create() throws Exception {
      throw new UnsupportedOperationException("remote JS debugging is not in this React Native");
    }

    @Override
    public void startSamplingProfiler() {
      throw new UnsupportedOperationException("remote JS debugging is not in this React Native");
    }

    @Override
    public void stopSamplingProfiler(String filename) {
      throw new UnsupportedOperationException("remote JS debugging is not in this React Native");
    }
  }
}
