/*
 * Handles clicks for the media editor buttons of an EditMediaFragment, with the button chosen by
 * the action value fixed at construction. Action 0 queues a save task on the disk IO executor.
 * Actions 1 and 2 act on the crop view, and 3 applies the current edit according to editType.
 * Action 4 opens the picker dialog, and any other value asks the host MediaActivity to change
 * screen. The state field must be set before the first click, because every branch dereferences
 * it.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;
import com.melronix.messenger.media.MediaActivity;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class EditorClickListener implements View.OnClickListener {
    public EditMediaFragment state;
    /**
     * Values 0 through 4 have their own branches; any other value takes the default branch.
     */
    public final int action;

    public EditorClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        EditMediaFragment editMediaFragment = this.state;
        switch (a) {
            case 0:
                Executor executor = editMediaFragment.appExecutors.diskIO();
                SaveImageTask saveImageTask = new SaveImageTask(1);
                saveImageTask.target = editMediaFragment;
                // Orders the store of target before the task is handed to another thread.
                VarHandle.storeStoreFence();
                executor.execute(saveImageTask);
                return;
            case 1:
                CropImageView cropper = editMediaFragment.cropView;
                if (cropper != null) {
                    // Actions 1 and 2 differ only in the sign of the value passed to the crop
                    // view: 90 here and -90 below.
                    cropper.e(90);
                    return;
                } else {
                    // A view that was never assigned is reported by name through
                    // throwUninitialized.
                    TextUtils2.throwUninitialized("cropView");
                    throw null;
                }
            case 2:
                CropImageView cropper2 = editMediaFragment.cropView;
                if (cropper2 != null) {
                    cropper2.e(-90);
                    return;
                } else {
                    TextUtils2.throwUninitialized("cropView");
                    throw null;
                }
            case 3:
                // editType picks the source of the result: 2 takes the blur view's bitmap, 3 the
                // cropped image and 1 the photo editor. A null or any other value makes the click
                // do nothing.
                Integer drawingType = editMediaFragment.editType;
                if (drawingType != null && drawingType.intValue() == 2) {
                    BlurredDrawingView blurredDrawingView = editMediaFragment.blurView;
                    if (blurredDrawingView != null) {
                        // The new bitmap is stored on the fragment before saveEditedImage is
                        // called.
                        editMediaFragment.bitmap = blurredDrawingView.getBitmap();
                        editMediaFragment.saveEditedImage();
                        return;
                    } else {
                        TextUtils2.throwUninitialized("blurView");
                        throw null;
                    }
                } else if (drawingType != null && drawingType.intValue() == 3) {
                    CropImageView cropper3 = editMediaFragment.cropView;
                    if (cropper3 != null) {
                        editMediaFragment.bitmap = cropper3.getCroppedImage();
                        editMediaFragment.saveEditedImage();
                        return;
                    } else {
                        TextUtils2.throwUninitialized("cropView");
                        throw null;
                    }
                } else if (drawingType != null && drawingType.intValue() == 1) {
                    ja.burhanrashid52.photoeditor.b photoEditor = editMediaFragment.photoEditor;
                    if (photoEditor != null) {
                        // This branch assigns no bitmap; instead, a Pool object aimed at the
                        // fragment is fenced and handed to the photo editor.
                        Pool pool = new Pool(12);
                        pool.target = editMediaFragment;
                        VarHandle.storeStoreFence();
                        photoEditor.a(pool);
                        return;
                    } else {
                        TextUtils2.throwUninitialized("photoEditor");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                Fragment colorPickerSession = editMediaFragment.editorSession;
                if (colorPickerSession == null) {
                    TextUtils2.throwUninitialized("colorPickerDialog");
                    throw null;
                } else if (!colorPickerSession.isAdded()) {
                    DialogFragment colorPickerDialog = editMediaFragment.editorSession;
                    if (colorPickerDialog != null) {
                        colorPickerDialog.show(editMediaFragment.requireActivity().getSupportFragmentManager(), "color-picker");
                        return;
                    }
                    TextUtils2.throwUninitialized("colorPickerDialog");
                    throw null;
                } else {
                    return;
                }
            default:
                // requireActivity throws if the fragment is detached, and the cast fails if the
                // host is not a MediaActivity.
                FragmentActivity activity = editMediaFragment.requireActivity();
                ((MediaActivity) activity).showScreen(3);
                return;
        }
    }
}
