/*
 * Makes autofill ids for virtual children of view through session, using the autofill id from the
 * view's holder as the parent; set both fields before calling.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class AutofillIdFactory {
   public View view;
   public ContentCaptureSession session;

   public final AutofillId createAutofillId(long virtualId) {
      return this.session.newAutofillId((AutofillId) CoroutineLauncher.getHolder(this.view).autofillId, virtualId);
   }
}
