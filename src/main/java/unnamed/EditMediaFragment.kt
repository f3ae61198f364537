/*
 * Edits one image file in one of three modes chosen by an integer argument: 1 is freehand drawing
 * through PhotoEditor, 2 is face blurring through BlurredDrawingView, and 3 is crop and rotate
 * with CropImageView. newInstance puts the path and mode in the arguments. onViewCreated decodes
 * the file, shows only the mode's views and wires every button. The save and blur buttons show the
 * progress bar and call saveEditedImage, which writes the result on the disk executor, hands a
 * FileProvider URI back to the host activity and finishes it. The bitmap field is shared: the
 * rotate buttons replace it, and the blur save reads it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.jaredrummler.android.colorpicker.ColorShape
import com.canhub.cropper.CropImageView
import com.melronix.core.IAppExecutors
import com.melronix.messenger.R
import com.melronix.messenger.media.MediaActivity
import com.melronix.twandroid.Melronix
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Objects

class EditMediaFragment : Fragment(R.layout.fragment_edit_media), ColorPickerDialogListener {
    lateinit var blurView: BlurredDrawingView
    lateinit var drawView: PhotoEditorView
    lateinit var blurFacesButton: ImageView
    lateinit var rotateRightButton: ImageView
    lateinit var rotateLeftButton: ImageView
    lateinit var saveButton: ImageView
    lateinit var colorButton: ImageView
    lateinit var backButton: ImageView
    lateinit var container: RelativeLayout
    lateinit var cropView: CropImageView
    lateinit var progressBar: RelativeLayout
    lateinit var photoEditor: PhotoEditor
    lateinit var editorSession: EditorSession
    var bitmap: Bitmap? = null
    lateinit var file: File
    /**
     * This default is replaced in onViewCreated. If the arguments exist but lack the key, getInt
     * yields 0, which matches no mode, so no editor view is shown and saving writes nothing.
     */
    var editType: Int? = 1
    val appExecutors: IAppExecutors = Melronix.getInstance().getAppExecutors()

    companion object {
        // filePath may be null here, but onViewCreated passes it to requireNonNull, so a null path
        // throws when the view is created.
        fun newInstance(filePath: String?, editType: Int): EditMediaFragment {
            val fragment = EditMediaFragment()
            val args = Bundle()
            args.putString("file-path", filePath)
            args.putInt("edit-type", editType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the disk executor; view changes go to the UI thread through the activity taken when
     * the save starts, so a fragment detached meanwhile does not make the work throw.
     */
    fun saveEditedImage() {
        // This is taken on the calling thread before the work is queued. requireActivity throws
        // IllegalStateException if the fragment is already detached when save is pressed.
        val hostActivity = requireActivity()
        appExecutors.diskIO().execute {
            // Each mode branch assigns this. When editType matches no branch, it is never assigned
            // and never read.
            lateinit var editedFile: File
            // In blur mode, the blur is applied to the bitmap decoded from the file, not to
            // anything drawn on screen.
            if (editType == 2) {
                blurView.hideImageBorder()
                photoEditor.setBrushDrawingMode(
                    false
                ) // Temporarily disable the drawing view, this allows actual getting of the saved image
                val editedBitmap =
                    blurView.blurImage(bitmap!!, 1, 20, 1) // This blurs the faces on images
                hostActivity.runOnUiThread {
                    drawView.source.setImageBitmap(editedBitmap) // This shows the image with blurred faces
                }
                editedFile =
                    editorSession.saveImageForBlur(editedBitmap, drawView) // This saves the newly blurred image
                hostActivity.runOnUiThread {
                    progressBar.visibility = View.INVISIBLE // Stop displaying the progress bar
                    // The same URI goes both into the IMAGE_URI extra and into the data field.
                    // getUriForFile throws IllegalArgumentException unless a FileProvider with
                    // this authority is declared and its paths cover the saved file.
                    hostActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(MediaActivity.IMAGE_URI, FileProvider.getUriForFile(hostActivity, "com.melronix.messenger", editedFile)).setData(FileProvider.getUriForFile(hostActivity, "com.melronix.messenger", editedFile))
                    ) // Start the new activity
                    hostActivity.finish() // Close the media activity
                }
            } else if (editType == 1) {
                photoEditor.setBrushDrawingMode(
                    false
                ) // Temporarily disable the drawing view, this allows actual getting of the saved image
                editedFile = editorSession.savePenImage(drawView) // This saves the drawn image
                hostActivity.runOnUiThread {
                    progressBar.visibility = View.INVISIBLE // Stop displaying the progress bar
                    hostActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            MediaActivity.IMAGE_URI,
                            FileProvider.getUriForFile(
                                hostActivity,
                                "com.melronix.messenger",
                                editedFile
                            )
                        ).setData(
                            FileProvider.getUriForFile(
                                hostActivity,
                                "com.melronix.messenger",
                                editedFile
                            )
                        )
                    ) // Start the new activity
                    hostActivity.finish() // Close the media activity
                }
            } else if (editType == 3) {
                // Because the rotate buttons reset cropView to the rotated bitmap, the crop
                // reflects every rotation made before saving. The !! throws if the view returns no
                // image.
                val editedBitmap: Bitmap =
                    cropView.getCroppedImage()!! // Returns the cropped image
                val bytes = ByteArrayOutputStream()
                // The crop is always written as JPEG at quality 85, whatever the source format
                // was.
                editedBitmap.compress(CompressFormat.JPEG, 85, bytes)

                // The output keeps the source file name but sits directly in filesDir. If the
                // source already lives there, this is the same path and the original is
                // overwritten.
                editedFile = File(hostActivity.filesDir, file.name)

                FileOutputStream(editedFile).use { outputStream ->
                    outputStream.write(bytes.toByteArray())
                    outputStream.flush()
                    // The stream is closed even if write or flush throws.
                }

                hostActivity.runOnUiThread {
                    progressBar.visibility = View.INVISIBLE // Stop displaying the progress bar

                    // Unlike modes 1 and 2, the crop result is returned only as the intent data,
                    // with no IMAGE_URI extra.
                    hostActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().setData(
                            FileProvider.getUriForFile(
                                hostActivity,
                                "com.melronix.messenger",
                                editedFile
                            )
                        )
                    ) // Return the cropped image
                    hostActivity.finish() // Close the media activity
                }
            }
        }
    }

    /**
     * The dialogId is ignored, since the only picker created here uses id 0. The new color applies
     * to strokes drawn from now on.
     */
    override fun onColorSelected(dialogId: Int, color: Int) {
        photoEditor.brushColor = color
    }

    override fun onDialogDismissed(dialogId: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNonNull throws if the arguments or the path are missing. decodeFile returns null
        // for a file it cannot decode, and the later bitmap!! uses then throw.
        file = File(Objects.requireNonNull(arguments?.getString("file-path")))
        bitmap =
            BitmapFactory.decodeFile(file.getAbsolutePath())
        // Unlike the newInstance path, this yields null only when the arguments are absent. A
        // missing key gives 0.
        editType = arguments?.getInt("edit-type")
        drawView = view.findViewById(R.id.draw_view)
        blurFacesButton = view.findViewById(R.id.blur_faces_button)
        rotateRightButton = view.findViewById(R.id.rotate_right_button)
        rotateLeftButton = view.findViewById(R.id.rotate_left_button)
        saveButton = view.findViewById(R.id.save_button)
        colorButton = view.findViewById(R.id.color_button)
        backButton = view.findViewById(R.id.back_button)
        container = view.findViewById(R.id.container)
        cropView = view.findViewById(R.id.crop_view)
        progressBar = view.findViewById(R.id.progress_bar)

        // setClipSourceImage(false) is passed to the editor builder attached to drawView, which is
        // where the drawing in mode 1 happens.
        photoEditor = PhotoEditor.Builder(requireContext(), drawView)
            .setClipSourceImage(false)
            .build() // build photo editor sdk

        photoEditor.brushSize = 15f
        editorSession = EditorSession.builder().build()
        editorSession.editMediaFragment = this
        // Each mode makes only its own views and buttons visible. The listeners below are attached
        // to every button whatever the mode.
        when (editType) {
            1 -> {
                drawView.source.setImageBitmap(bitmap)
                photoEditor.setBrushDrawingMode(true)
                drawView.visibility = View.VISIBLE
                colorButton.visibility = View.VISIBLE
            }

            2 -> {
                // blurView is created only in mode 2. It is lateinit, so only the mode-2 save
                // branch may touch it.
                blurView = BlurredDrawingView(requireContext(), null)
                container.addView(blurView)

                blurView.fitBitmapToScreen(
                    requireActivity(),
                    bitmap!!
                ) // This fits the activated image to the screen
                container.visibility = View.VISIBLE
                blurFacesButton.visibility = View.VISIBLE
            }

            3 -> {
                cropView.setImageBitmap(bitmap)
                cropView.isAutoZoomEnabled = false
                cropView.visibility = View.VISIBLE
                // The host must be a MediaActivity, otherwise this cast throws ClassCastException.
                // For a photo request, the crop box is locked to a square (1:1).
                val mediaActivity = requireActivity() as MediaActivity
                if (mediaActivity.isPhotoRequest()) {
                    cropView.setAspectRatio(1, 1)
                }
                rotateLeftButton.visibility = View.VISIBLE
                rotateRightButton.visibility = View.VISIBLE
            }
        }

        blurFacesButton.setOnClickListener(
            View.OnClickListener {
                progressBar.visibility = View.VISIBLE
                saveEditedImage()
            })
        rotateRightButton.setOnClickListener(
            View.OnClickListener {
                // Replacing the shared bitmap means the next rotation builds on this one. The crop
                // view is reset to the rotated image.
                bitmap = DrawingHelper.rotateBitmapClockwise(bitmap!!)
                cropView.setImageBitmap(bitmap)
            })
        rotateLeftButton.setOnClickListener(
            View.OnClickListener {
                bitmap = DrawingHelper.rotateBitmapAntiClockwise(bitmap!!)
                cropView.setImageBitmap(bitmap)
            })
        saveButton.setOnClickListener(
            View.OnClickListener {
                progressBar.visibility = View.VISIBLE
                saveEditedImage()
            })
        colorButton.setOnClickListener(
            View.OnClickListener {
                // The picker shows square swatches with no presets, starts at the current brush
                // color and offers an alpha slider, so the brush can be translucent. The chosen
                // color arrives in onColorSelected.
                val builder = ColorPickerDialog.newBuilder()

                builder.setColorShape(ColorShape.SQUARE).setAllowPresets(false)
                    .setDialogId(0).setPresets(intArrayOf())
                    .setColor(photoEditor.brushColor)
                    .setShowAlphaSlider(true)
                val dialog = builder.create()
                dialog.setColorPickerDialogListener(this@EditMediaFragment)
                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "color-picker-dialog")
            })
        backButton.setOnClickListener(
            View.OnClickListener {
                // This finishes without calling setResult, so the caller receives Android's
                // default RESULT_CANCELED and no image.
                requireActivity().finish()
            })
    }
}
