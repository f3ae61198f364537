/*
 * Supplies the native runtime with Java-side number and date formatting. The constructor creates a
 * CorePlatformHelpersProvider and registers two callback listeners on it, which the core calls
 * with a value and a CoreElementReference to fill. Each callback formats the value, wraps the
 * string in a CoreElement and stores it in the reference. It then disposes, in a finally block,
 * the native objects it received or created, whether or not formatting succeeded.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreConvertDateCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreConvertNumberCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreDateFormat;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CorePlatformHelpersProvider;

public final class PlatformHelpers {

  private final CorePlatformHelpersProvider mCorePlatformHelpersProvider;
  private final CoreConvertNumberCallbackListener mCoreConvertNumberCallbackListener = new CoreConvertNumberCallbackListener() {
    @Override
    public void convertNumber(double value, int decimal, boolean half, boolean separator, CoreElementReference coreReference) {
      CoreElement coreElement = null;
      try {
        // formatDouble returns infinite and NaN values as their String.valueOf text, and strips
        // the sign from an all-zero result such as -0.00.
        coreElement = CoreElement.fromString(NumberFormatUtils.formatDouble(value, decimal, half, separator));
        coreReference.setElement(coreElement);
      } finally {
        if (coreElement != null) {
          coreElement.dispose();
        }
        if (coreReference != null) {
          coreReference.dispose();
        }
      }

    }
  };
  private final CoreConvertDateCallbackListener mCoreConvertDateCallbackListener = new CoreConvertDateCallbackListener() {
    @Override
    public void convertDate(CoreDateTime coreDateTime, CoreDateFormat format, CoreElementReference coreReference) {
      CoreElement coreElement = null;
      try {
        // Either input being null means nothing is set, but the finally block still disposes
        // whatever was passed in.
        if (coreDateTime != null && coreReference != null) {
          coreElement = CoreElement.fromString(DateConverter.formatDate(coreDateTime.getValue(), format));
          coreReference.setElement(coreElement);
        }
      } finally {
        if (coreDateTime != null) {
          coreDateTime.dispose();
        }
        if (coreReference != null) {
          coreReference.dispose();
        }
        if (coreElement != null) {
          coreElement.dispose();
        }
      }
    }
  };

  public PlatformHelpers() {
    mCorePlatformHelpersProvider = new CorePlatformHelpersProvider();
    // The core can only call back into Java after these listeners are registered on the provider.
    mCorePlatformHelpersProvider.setConvertNumberCallbackListener(mCoreConvertNumberCallbackListener);
    mCorePlatformHelpersProvider.setConvertDateCallbackListener(mCoreConvertDateCallbackListener);
  }

  public CorePlatformHelpersProvider getPlatformHelpersProvider() {
    return mCorePlatformHelpersProvider;
  }
}
