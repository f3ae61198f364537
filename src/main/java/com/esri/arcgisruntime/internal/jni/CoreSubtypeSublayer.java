/*
 * A sublayer of a subtype feature layer. It reads its subtype and label definitions, and it reads
 * or sets the renderer, the labels-enabled flag, min and max scale, and opacity, each through a
 * static native call on the handle. The getters marked @Override replace the parent sublayer's
 * versions for this type. The constructor is private, so fromHandle is the only way to get an
 * instance.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeSublayer extends CoreArcGISSublayer {

  private static native long nativeGetLabelDefinitions(long arg);

  private static native long nativeGetSubtype(long arg);

  public CoreVector getLabelDefinitions() {
    return CoreVector.fromHandle(nativeGetLabelDefinitions(getHandle()));
  }

  public CoreFeatureSubtype getSubtype() {
    return CoreFeatureSubtype.fromHandle(nativeGetSubtype(getHandle()));
  }

  private static native void nativeSetRenderer(long arg, long value);

  public void setRenderer(CoreRenderer renderer) {
    // A null renderer is sent as handle 0 rather than throwing.
    nativeSetRenderer(getHandle(), (renderer != null) ? renderer.getHandle() : 0);
  }

  private static native void nativeSetLabelsEnabled(long arg, boolean value);

  public void setLabelsEnabled(boolean visible) {
    // visible is passed unchanged as the value that getLabelsEnabled later reads back.
    nativeSetLabelsEnabled(getHandle(), visible);
  }

  private static native boolean nativeGetLabelsEnabled(long arg);

  @Override
  public boolean getLabelsEnabled() {
    return nativeGetLabelsEnabled(getHandle());
  }

  private static native double nativeGetMaxScale(long arg);

  @Override
  public double getMaxScale() {
    return nativeGetMaxScale(getHandle());
  }

  private static native double nativeGetMinScale(long arg);

  @Override
  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }

  private static native float nativeGetOpacity(long arg);

  @Override
  public float getOpacity() {
    return nativeGetOpacity(getHandle());
  }

  private static native void nativeSetMaxScale(long arg, double value);

  public void setMaxScale(double value) {
    nativeSetMaxScale(getHandle(), value);
  }

  private static native void nativeSetMinScale(long arg, double value);

  public void setMinScale(double value) {
    nativeSetMinScale(getHandle(), value);
  }

  private static native void nativeSetOpacity(long arg, float value);

  public void setOpacity(float value) {
    nativeSetOpacity(getHandle(), value);
  }

  private static native long nativeGetRenderer(long arg);

  @Override
  public CoreRenderer getRenderer() {
    return CoreRenderer.fromHandle(nativeGetRenderer(getHandle()));
  }

  /**
   * Private, so instances come only from fromHandle.
   */
  private CoreSubtypeSublayer() {}

  public static CoreSubtypeSublayer fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      // Any nonzero handle left by the inherited constructor is destroyed with
      // CoreArcGISSublayer.nativeDestroy before the given handle is adopted, so the wrapper holds
      // just one native object.
      CoreSubtypeSublayer ret = new CoreSubtypeSublayer();
      if (ret.handle != 0) {
        CoreArcGISSublayer.nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

}
