/*
 * Keeps camera output rotation in step with the screen when a display changes. Kind 0 treats
 * target as a camera fragment and pushes the preview view's display rotation into its preview and
 * image-analysis use cases. Any other kind treats target as a preview view and calls its a() when
 * its own display changed. Added and removed display events are ignored, and target must be set to
 * the type that kind implies before events arrive.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.camera.view.PreviewView;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int kind;

    private void handleDisplayAdded(int displayId) {
        //Empty method
    }
    private void handleDisplayChanged(int displayId) {
        //Empty method
    }
    private void handleDisplayRemoved(int displayId) {
        //Empty method
    }
    private void handleDisplayFocus(int displayId) {

    }

    /**
     * The object the listener acts on; it is cast to a type chosen by kind on every change event.
     */
    public Object target;
    public DisplayChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (kind) {
            case 0:{
                // Re-applies the preview display's rotation to the camera use cases
                CameraFragment fragment = (CameraFragment)target;
                Window window = fragment.requireActivity().getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Acts only when the window has a decor view with a root view and the changed
                    // display is the one the fragment recorded, so changes on other displays leave
                    // rotation alone.
                    if (decorView != null && decorView.getRootView() != null && displayId == fragment.displayId) {
                        View localView = fragment.previewView;
                        // previewView is read again and checked before each use, and a null value
                        // ends the branch in a throw.
                        if (localView == null) {
                            TextUtils2.throwUninitialized("previewView");
                            throw null;
                        }
                        if (localView.getDisplay() != null) {
                            CameraUseCaseRotator preview = fragment.preview;
                            if (preview != null) {
                                localView = fragment.previewView;
                                if (localView == null) {
                                    TextUtils2.throwUninitialized("previewView");
                                    throw null;
                                }
                                preview.setTargetRotation(localView.getDisplay().getRotation());
                            }
                            ImageAnalysis imageCapture = fragment.imageCapture;
                            if (imageCapture != null) {
                                localView = fragment.previewView;
                                if (localView == null) {
                                    TextUtils2.throwUninitialized("previewView");
                                    throw null;
                                }
                                // updateRotation runs only when shouldUpdate accepts the display's
                                // current rotation.
                                if (imageCapture.shouldUpdate(localView.getDisplay().getRotation())) {
                                    imageCapture.updateRotation();
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:{
                PreviewView previewView = (PreviewView) target;
                Display display = previewView.getDefaultDisplay();
                // A null display is skipped, and matching on display id means changes on other
                // displays are ignored.
                if (display != null && display.getDisplayId() == displayId) {
                    previewView.a();
                }
                break;
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
