@file:JvmName("ImageComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.melronix.avatar.presentation.cropping.components.CroppingComposables

/**
 * The avatar cropping screen's content (ComposeContentLambda2 case 8, the CroppingState branch): the picked image,
 * decoded from its path, with CroppingComposables.CropOverlay over exactly the image's area. The overlay's rect is in
 * 0..1 fractions of the image, so its aspect ratio is the image's; each change goes to the view model as
 * CropRectChanged (callback = CroppingScreen's onIntent).
 */
@Composable
fun ImageContent(modifier: Modifier, state: CroppingState, callback: (Any?) -> Unit) {
    val bitmap = remember(state.imagePath) { ImageStore.decodeBitmap(state.imagePath) }
    val ratio = bitmap.width.toFloat() / bitmap.height
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.aspectRatio(ratio)) {
            Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            CroppingComposables.CropOverlay(ratio, { rect: Any? -> callback(CropRectChanged(rect as Bounds)) }, currentComposer, 0)
        }
    }
}
