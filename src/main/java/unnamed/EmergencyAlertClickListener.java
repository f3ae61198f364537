/*
 * Click handler for the emergency alert fragment whose behaviour is fixed by kind. Kind 0 finishes
 * the hosting activity, and kind 1 emits an upload result built from the view model's groups. Any
 * other kind opens the system app-details settings screen for this app. The fragment field must be
 * set before a click arrives, because every branch dereferences it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melronix.messenger.emergency.EmergencyAlertFragment;
import com.melronix.messenger.emergency.EmergencyAlertViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class EmergencyAlertClickListener implements View.OnClickListener {

    public EmergencyAlertFragment fragment;
    public final int kind;

    public EmergencyAlertClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EmergencyAlertFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                EmergencyAlertCompanion companion = EmergencyAlertFragment.Companion;
                fragment.requireActivity().finish();
                return;
            }
            case 1: {
                EmergencyAlertCompanion companion = EmergencyAlertFragment.Companion;
                EmergencyAlertViewModel viewModel = fragment.getViewModel();
                EventEmitter uiEvents = viewModel.uiEvents;
                List groups = viewModel.groups;
                UploadResult result;
                // An empty group list emits the shared EmptyUpload instance; otherwise a new
                // PendingUpload holds the same list reference, not a copy.
                if (groups.isEmpty()) {
                    result = EmptyUpload.INSTANCE;
                } else {
                    PendingUpload nonEmpty = new PendingUpload();
                    nonEmpty.items = groups;
                    // Orders the items store before the result is emitted.
                    VarHandle.storeStoreFence();
                    result = nonEmpty;
                }
                uiEvents.emit(result);
                return;
            }
            default: {
                EmergencyAlertCompanion companion = EmergencyAlertFragment.Companion;
                Context context = fragment.requireContext();
                context.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package:<name> URI from this app's package name, so the settings screen
                // opens for this app.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            }
        }
    }
}
