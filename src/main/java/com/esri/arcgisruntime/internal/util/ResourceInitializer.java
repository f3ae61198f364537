/*
 * Points the native runtime at the app's installed package file and at the resource folder inside
 * it, only on the first call.
 */
package com.esri.arcgisruntime.internal.util;

import android.content.Context;

import com.esri.arcgisruntime.internal.jni.CoreArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ResourceInitializer {

  private static final AtomicBoolean sIsResourcePathSet = new AtomicBoolean(false);
  private static final String RESOURCES_DIRECTORY = "assets/arcgisruntime";

  public static void initialize(Context applicationContext) {
    // compareAndSet lets exactly one caller set the paths, even under concurrent calls; later
    // calls, with any context, do nothing.
    if (sIsResourcePathSet.compareAndSet(false, true)) {
      CoreArcGISRuntimeEnvironment.setInstallDirectory(applicationContext.getApplicationInfo().sourceDir);
      CoreArcGISRuntimeEnvironment.setResourcesDirectory(RESOURCES_DIRECTORY);
    }
  }
}
