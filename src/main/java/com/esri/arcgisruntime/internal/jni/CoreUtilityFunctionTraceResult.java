/*
 * Trace result subtype whose only extra data is the function outputs array, read through the
 * handle held in the inherited a_3 field.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityFunctionTraceResult extends CoreUtilityTraceResult  {


  private CoreUtilityFunctionTraceResult() {
  }

  /**
   * Returns null for handle 0; otherwise the new object adopts handle.
   */
  public static CoreUtilityFunctionTraceResult fromHandle(long handle) {
    CoreUtilityFunctionTraceResult returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityFunctionTraceResult();
      if (returnValue.a_3 != 0) {
        CoreUtilityTraceResult.nativeDestroy(returnValue.a_3);
      }
      returnValue.a_3 = handle;
    }
    return returnValue;
  }
  
  private native static long nativeGetFunctionOutputs(long handle);
  
  public CoreArray getFunctionOutputs() {
    return CoreArray.c(nativeGetFunctionOutputs(b()));
  }

}
