// Stand-in for androidx.camera:camera-compose (the registry doesn't serve it): the camera preview composable that
// the camera screens call. It hands a SurfaceView's surface to the preview's SurfaceRequest, so CameraX draws into it;
// the alignment and scaling options are taken and not applied (the view fills the modifier's bounds).
package androidx.camera.compose

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.core.ImplementationMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

@Composable
fun CameraXViewfinder(
    surfaceRequest: SurfaceRequest,
    modifier: Modifier,
    implementationMode: ImplementationMode?,
    alignment: Alignment?,
    contentScale: ContentScale?,
) {
    // A new request gets a new view, whose surface goes to that request once it exists.
    key(surfaceRequest) {
        AndroidView(
            factory = { context ->
                SurfaceView(context).apply {
                    holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            surfaceRequest.provideSurface(holder.surface, ContextCompat.getMainExecutor(context)) {}
                        }

                        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                        override fun surfaceDestroyed(holder: SurfaceHolder) {}
                    })
                }
            },
            modifier = modifier,
        )
    }
}
