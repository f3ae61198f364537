/*
 * Implements a callback that forwards each handle and element it receives, together with its
 * stored popup, to the static Popup.b.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.mapping.popup.Popup;

public final class PopupElementListener implements com.esri.arcgisruntime.internal.jni.q0 {
   public Popup popup;

   @Override
   public final void a(long handle, CoreElement element) {
      Popup.b(this.popup, handle, element);
   }
}
