/*
 * Creates a native simple label expression, either empty or from an expression string, and lets
 * fromHandle wrap one that already exists.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleLabelExpression extends CoreLabelExpression {

  private static native long nativeCreate();

  private static native long nativeCreateWithExpression(String arg);

  public CoreSimpleLabelExpression(String expression) {
    handle = nativeCreateWithExpression(expression);
  }

  public CoreSimpleLabelExpression() {
    handle = nativeCreate();
  }

  public static CoreSimpleLabelExpression fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      // The no-arg constructor makes a throwaway native object. It is destroyed through the base
      // nativeDestroy before the given handle replaces it, so the wrapper holds only one native
      // object.
      CoreSimpleLabelExpression ret = new CoreSimpleLabelExpression();
      if (ret.handle != 0) {
        CoreLabelExpression.nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }
}
