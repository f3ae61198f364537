/*
 * Wraps a native text popup element, a subtype of CorePopupElement whose handle lives in the
 * inherited a_3 field, and lets callers get and set its text, which comes back from native code as
 * UTF-8 bytes.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public class CoreTextPopupElement extends CorePopupElement  {


  private CoreTextPopupElement() {
  }
  
  public CoreTextPopupElement(String text) {

    a_3 = nativeCreateWithText(text);
  }

  /**
   * Returns null for handle 0; otherwise the new object takes ownership of handle, first
   * destroying any nonzero handle the private constructor left in a_3.
   */
  public static CoreTextPopupElement fromHandle(long handle) {
    CoreTextPopupElement returnValue = null;
    if (handle != 0) {
      returnValue = new CoreTextPopupElement();
      if (returnValue.a_3 != 0) {
        CorePopupElement.nativeDestroy(returnValue.a_3);
      }
      returnValue.a_3 = handle;
    }
    return returnValue;
  }

  private native static long nativeCreateWithText(String text);
  
  private native static byte[] nativeGetText(long handle);
  
  private native static void nativeSetText(long handle, String value);
  
  public void setText(String value) {
    nativeSetText(b(), value);
  }

  public String getText() {
    byte[] handleArray = nativeGetText(b());
    try {
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

}
