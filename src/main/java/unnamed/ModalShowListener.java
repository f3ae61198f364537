/*
 * Forwards a dialog's show event to ReactModalHostManager.a, together with its stored event
 * dispatcher, themed context and modal state. These three fields are read when the dialog is
 * shown, not when the listener is attached.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.uimanager.ThemedReactContext;

public final class ModalShowListener implements DialogInterface.OnShowListener {
    public EventDispatcher eventDispatcher;
    public ThemedReactContext modalHost;
    public ModalStateHolder modalState;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ReactModalHostManager.a(this.eventDispatcher, this.modalHost, this.modalState, dialogInterface);
    }
}
