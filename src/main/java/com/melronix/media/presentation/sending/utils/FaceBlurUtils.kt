/*
 * Detects faces in a bitmap with an ML Kit face detector and returns one rectangle per face, built
 * from each face's bounding box and the bitmap size. It takes the shared detector and executor
 * from the face detector component and wraps them in a detection task whose init work starts at
 * once. It then logs a creation event and blocks on detection. Any exception during detection
 * gives an empty list, and the task is closed either way.
 */
package com.melronix.media.presentation.sending.utils

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_face.v
import com.google.android.gms.internal.mlkit_vision_face.zzkr
import com.google.android.gms.internal.mlkit_vision_face.zzkt
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ConfigSnapshot
import unnamed.DetectionTask
import unnamed.DetectorInitTask
import unnamed.Face
import unnamed.FaceDetectionSupport
import unnamed.FaceDetector
import unnamed.FaceDetectorBuilder
import unnamed.FaceDetectorComponent
import unnamed.FaceDetectorOptions
import unnamed.ConfigBuilder
import unnamed.FailureListeners
import unnamed.InputImage
import unnamed.LogTask
import unnamed.LoggerRegistry
import unnamed.MlKitContext
import unnamed.ModelInfo

fun detectFaces(bitmap: Bitmap): List<Rect> {
    val options = FaceDetectorOptions()
    Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
    val faceDetectorComponent = MlKitContext.getInstance().get(FaceDetectorComponent::class.java)
    Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.")
    val faceDetector = faceDetectorComponent.detectors.get(options) as FaceDetector
    val executor = faceDetectorComponent.executorSelector.executorProvider.get() as Executor
    val logger: v = LoggerRegistry.getLogger(if (FaceDetectionSupport.isBundled()) "face-detection" else "play-services-mlkit-face-detection")
    val concreteFaceDetector = DetectionTask().apply {
        isClosed = AtomicBoolean(false)
        detector = faceDetector
        cancellationTokenSource = CancellationTokenSource()
        this.executor = executor
        // The shared detector's active count goes up before its init task is queued on the
        // executor; init failures reach only the failure listener, not this function.
        faceDetector.activeCount.incrementAndGet()
        faceDetector.runCancellable(executor, DetectorInitTask.INSTANCE, cancellationTokenSource.getToken())
            .addOnFailureListener(FailureListeners.DETECTOR_INIT)
        isBundled = FaceDetectionSupport.isBundled()
    }
    val modelInfo = ModelInfo.from(FaceDetectorBuilder().apply {
        // This is the same bundled check that picked the logger name above, so the logged client
        // type matches that logger.
        clientType = if (concreteFaceDetector.isBundled) {
            zzkr.TYPE_THICK
        } else {
            zzkr.TYPE_THIN
        }

        detectorOptions = ConfigSnapshot(ConfigBuilder().apply { faceDetectorOptions = FaceDetectionSupport.toOptionsProto(options) }, null)
    })
    com.google.mlkit.common.sdkinternal.a.c()
        .execute(LogTask(logger, modelInfo, zzkt.ON_DEVICE_FACE_CREATE, logger.c()))
    try {
        // Tasks.await blocks this thread until detection ends and throws on the main thread, which
        // the catch below turns into an empty list.
        val faces = Tasks.await(concreteFaceDetector.detect(InputImage.fromBitmap(bitmap))) as List<Face>

        return faces.map { face ->
            expandRect(
                face.boundingBox,
                bitmap.width,
                bitmap.height,
            )
        }
    } catch (e: Exception) {
        // Callers cannot tell a failed detection from a bitmap with no faces.
        return emptyList()
    } finally {
        concreteFaceDetector.close()
    }
}
