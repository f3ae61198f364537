/*
 * Dialog fragment on the organisation_disabled_dialog layout whose dialog comes from
 * DisabledDialogBuilder, with kind 2 and the host activity.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.melronix.messenger.R

class OrganisationDisabledDialog : BaseDialogFragment(R.layout.organisation_disabled_dialog) {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DisabledDialogBuilder(this, requireActivity(), 2)
    }
}
