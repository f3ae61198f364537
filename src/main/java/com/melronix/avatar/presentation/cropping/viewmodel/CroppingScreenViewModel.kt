/*
 * Holds the cropping screen's state and turns user intents into state changes or one-off effects.
 * Each intent runs in its own coroutine on the injected dispatcher. Image selection and rect
 * changes replace the CroppingState in the state flow. Crop, cancel and retry intents emit effects
 * for a collector to act on. A crop decodes the selected image, cuts out the relative rect, caps
 * the result's size, writes it as a temp file and emits that file's path.
 */
package com.melronix.avatar.presentation.cropping.viewmodel

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import unnamed.CancelRequested
import unnamed.CropRectChanged
import unnamed.CropRequested
import unnamed.CroppedImage
import unnamed.CroppingIntent
import unnamed.CroppingState
import unnamed.ImageSelected
import unnamed.ImageStore
import unnamed.InitialState
import androidx.lifecycle.viewModelScope
import unnamed.NavigateBack
import unnamed.CroppedImageSource
import unnamed.RetryRequested
import unnamed.ShowRetry
import kotlinx.coroutines.launch
import unnamed.toRect

class CroppingScreenViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val imageStore: CroppedImageSource,
) : ViewModel() {

    /**
     * The state starts as InitialState and becomes a CroppingState only after an image is
     * selected; later intents do nothing until then.
     */
    private val mutableState = MutableStateFlow<Any>(InitialState)
    val state: StateFlow<Any> = mutableState

    /**
     * With no replay or buffer, emit suspends until every collector takes the effect, and effects
     * emitted while nobody collects are lost.
     */
    private val effects = MutableSharedFlow<Any>()
    val effectStream: SharedFlow<Any> = effects

    fun onIntent(intent: CroppingIntent) {
        when (intent) {
            is ImageSelected -> viewModelScope.launch(dispatcher) {
                // The new state is built without the previous crop rect, so picking another image
                // discards the old rect.
                mutableState.value = CroppingState(imagePath = intent.imagePath)
            }
            is CropRectChanged -> viewModelScope.launch(dispatcher) {
                (mutableState.value as? CroppingState)
                    ?.let { currentState ->
                        mutableState.value =
                            CroppingState(
                                imagePath = currentState.imagePath,
                                cropRect = intent.rect,
                            )
                    }
            }
            CropRequested -> viewModelScope.launch(dispatcher) {
                (mutableState.value as? CroppingState)?.let { currentState ->
                    val imagePath = currentState.imagePath
                    // Cropping needs a rect, so nothing happens if no CropRectChanged has arrived
                    // since the image was selected.
                    val cropRect = currentState.cropRect?.toRect() ?: return@let
                    // This is resolved before the try, so a failure here does not lead to
                    // ShowRetry.
                    val store = imageStore.repository.store

                    // Example: for a 4000x3000 image with rect left 0.25, top 0, right 0.75 and
                    // bottom 0.5, the crop starts at (1000, 0) and is 2000x1500 px.
                    val tempImagePath = try {
                        // Any failure from decoding through writing is caught below and offered
                        // to the user for retry.
                        val originalBitmap = ImageStore.decodeBitmap(imagePath)
                        // The crop rect is relative (0..1) to the image size
                        val croppedBitmap = Bitmap.createBitmap(
                            originalBitmap,
                            (cropRect.left * originalBitmap.width).toInt(),
                            (cropRect.top * originalBitmap.height).toInt(),
                            ((cropRect.right - cropRect.left) * originalBitmap.width).toInt(),
                            ((cropRect.bottom - cropRect.top) * originalBitmap.height).toInt(),
                        )
                        // createBitmap can return the source itself when the region covers all of
                        // it, so the original is recycled only when it is a separate bitmap.
                        if (croppedBitmap != originalBitmap) {
                            originalBitmap.recycle()
                        }
                        // Downscale so that the longer side is at most 1200 px
                        val width = croppedBitmap.width
                        val height = croppedBitmap.height
                        val longerSide = max(width, height)
                        // Example: 2000x1500 gives a scale of 0.6 and a 1200x900 result.
                        val scaledBitmap = if (longerSide <= 1200) {
                            croppedBitmap
                        } else {
                            val scale = 1200.0f / longerSide
                            Bitmap.createScaledBitmap(
                                croppedBitmap,
                                (width * scale).toInt(),
                                (height * scale).toInt(),
                                true,
                            )
                        }
                        // createScaledBitmap can also return its input unchanged, so the input is
                        // recycled only when a new bitmap was made.
                        if (scaledBitmap != croppedBitmap) {
                            croppedBitmap.recycle()
                        }
                        val sourceFile = File(imagePath)
                        // The name gets a timestamp prefix and the source file's extension, and
                        // the file is created in the store's temp directory.
                        val tempFile = File.createTempFile(
                            "cropped_" + System.currentTimeMillis() + "_",
                            "." + sourceFile.extension,
                            store.tempDir.value,
                        )
                        // use closes the stream even if compress throws. compress reports false
                        // when it could not write.
                        val written = FileOutputStream(tempFile).use {
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                        }
                        scaledBitmap.recycle()
                        // A false result becomes an IllegalStateException, which the catch turns
                        // into ShowRetry like any other failure.
                        check(written) { "Failed to compress cropped image from path: $imagePath" }
                        tempFile.absolutePath
                    } catch (e: Exception) {
                        e.printStackTrace()
                        effects.emit(ShowRetry)
                        return@let
                    }
                    // This is reached only on success, and it carries the temp file's absolute
                    // path.
                    effects.emit(CroppedImage(imagePath = tempImagePath))
                }
            }
            // Cancelling only asks the collector to navigate back and leaves the state unchanged.
            CancelRequested -> viewModelScope.launch(dispatcher) {
                effects.emit(NavigateBack)
            }
            RetryRequested -> viewModelScope.launch(dispatcher) {
                effects.emit(ShowRetry)
            }
        }
    }

}
