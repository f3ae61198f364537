package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds the context that EmergencyAlertViewModel checks its runtime permissions (microphone, fine
 * location) against.
 */
class PermissionChecker @Inject constructor(@ApplicationContext val context: Context)
