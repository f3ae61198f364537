/*
 * Button handler for a dialog shown over a LocationPickerActivity; the action code passed to the
 * constructor picks the behaviour. Code 0 keeps the activity open, and every other code dismisses
 * the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.melronix.messenger.locationpicker.LocationPickerActivity;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The constructor does not set this, so it must be assigned before the dialog is clicked,
     * because every action dereferences it.
     */
    public LocationPickerActivity activity;
    public final int action;

    public LocationDialogClickListener(int action) {
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            // Action 0 hides the loading indicator and closes the dialog, but
            // keeps the activity open. It throws if the indicator was never assigned.
            case 0:
                LocationPickerActivity locationPickerActivity = this.activity;
                View view = locationPickerActivity.loadingIndicator;
                if (view == null) {
                    TextUtils2.throwUninitialized("loadingIndicator");
                    throw null;
                }
                view.setVisibility(View.GONE);
                dialogInterface.dismiss();
                break;
            // Action 1 and any other value do the same thing: the dialog is dismissed first, then
            // the activity is finished.
            case 1:
                LocationPickerActivity locationPickerActivity2 = this.activity;
                LocationPickerActivity.Companion companion2 = LocationPickerActivity.Companion;
                dialogInterface.dismiss();
                locationPickerActivity2.finish();
                break;
            default:
                LocationPickerActivity locationPickerActivity3 = this.activity;
                LocationPickerActivity.Companion companion3 = LocationPickerActivity.Companion;
                dialogInterface.dismiss();
                locationPickerActivity3.finish();
                break;
        }
    }
}
