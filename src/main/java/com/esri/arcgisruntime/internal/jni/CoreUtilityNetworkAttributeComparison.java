/*
 * Creates and reads a native trace condition that compares a network attribute, through an
 * operator, with either a fixed value or a second network attribute. The two public constructors
 * choose nativeCreateWithValue or nativeCreateWithAttribute. The handle lives in the a_3 field
 * inherited from K5, and getters read the parts back through b().
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityNetworkAttributeComparison extends K5  {


  private CoreUtilityNetworkAttributeComparison() {
  }
  
  public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute attribute1, 
      x5 comparisonOperator, CoreElement value) {

    // A null attribute or value becomes 0; comparisonOperator must be non-null because its b() is
    // called.
    a_3 = nativeCreateWithValue(attribute1 != null ? attribute1.d() : 0, 
        comparisonOperator.b(), 
        value != null ? value.c() : 0);
  }

  public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute attribute1, 
      x5 comparisonOperator, 
      CoreUtilityNetworkAttribute otherNetworkAttribute) {

    // Same null handling as the value constructor, applied to both attributes.
    a_3 = nativeCreateWithAttribute(attribute1 != null ? attribute1.d() : 0, 
        comparisonOperator.b(), otherNetworkAttribute != null ? otherNetworkAttribute.d() : 0);
  }

  /**
   * Returns null for handle 0; otherwise the wrapper adopts handle, first destroying any nonzero
   * leftover a_3 through CoreUtilityTraceCondition.nativeDestroy.
   */
  public static CoreUtilityNetworkAttributeComparison fromHandle(long handle) {
    CoreUtilityNetworkAttributeComparison returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityNetworkAttributeComparison();
      if (returnValue.a_3 != 0) {
        CoreUtilityTraceCondition.nativeDestroy(returnValue.a_3);
      }
      returnValue.a_3 = handle;
    }
    return returnValue;
  }

  private native static long nativeCreateWithAttribute(long attribute1, int comparisonOperator, 
      long otherNetworkAttribute);
  
  private native static long nativeCreateWithValue(long attribute1, int comparisonOperator, 
      long value);
  
  private native static int nativeGetComparisonOperator(long handle);
  
  private native static long nativeGetNetworkAttribute(long handle);
  
  private native static long nativeGetOtherNetworkAttribute(long handle);
  
  private native static long nativeGetValue(long handle);
  
  public x5 getComparisonOperator() {
    return x5.a(nativeGetComparisonOperator(b()));
  }

  public CoreUtilityNetworkAttribute getNetworkAttribute() {
    return CoreUtilityNetworkAttribute.a(nativeGetNetworkAttribute(b()));
  }

  public CoreUtilityNetworkAttribute getOtherNetworkAttribute() {
    return CoreUtilityNetworkAttribute.a(nativeGetOtherNetworkAttribute(b()));
  }

  public CoreElement getValue() {
    return CoreElement.a(nativeGetValue(b()));
  }

}
