package unnamed

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** What the avatar gallery's picker is launched with: a single image from the system photo picker. */
object LaunchInput {
    @JvmField
    val DEFAULT: PickVisualMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}
