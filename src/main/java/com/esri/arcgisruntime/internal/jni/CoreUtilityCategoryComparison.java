/*
 * Builds and reads a native trace condition that compares a utility category using an operator.
 * The handle sits in the a_3 field inherited from K5, and fromHandle uses
 * CoreUtilityTraceCondition.nativeDestroy for any leftover handle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityCategoryComparison extends K5  {


  private CoreUtilityCategoryComparison() {
  }
  
  public CoreUtilityCategoryComparison(CoreUtilityCategory category, y5 comparisonOperator) {

    // A null category is passed as 0, but comparisonOperator must be non-null because its b() is
    // called.
    a_3 = nativeCreateWithCategory(category != null ? category.b() : 0, 
        comparisonOperator.b());
  }

  public static CoreUtilityCategoryComparison fromHandle(long handle) {
    CoreUtilityCategoryComparison returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityCategoryComparison();
      if (returnValue.a_3 != 0) {
        CoreUtilityTraceCondition.nativeDestroy(returnValue.a_3);
      }
      returnValue.a_3 = handle;
    }
    return returnValue;
  }

  private native static long nativeCreateWithCategory(long category, int comparisonOperator);
  
  private native static long nativeGetCategory(long handle);
  
  private native static int nativeGetComparisonOperator(long handle);
  
  public CoreUtilityCategory getCategory() {
    return CoreUtilityCategory.a(nativeGetCategory(b()));
  }

  public y5 getComparisonOperator() {
    return y5.a(nativeGetComparisonOperator(b()));
  }

}
