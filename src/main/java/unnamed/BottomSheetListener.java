/*
 * Reacts to bottom sheet state changes in one of two ways, chosen by variant. Variant 0 hides the
 * soft keyboard when the sheet reaches state 4 while the keyboard inset is visible. Any other
 * variant maps the new state and the sheet's detent count to a detent index, stores it on the
 * shared delegate, reports it as a sheet state event, and dismisses the sheet fragment on state 5.
 * Slide callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.facebook.react.uimanager.events.EventDispatcher;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import androidx.core.view.WindowInsetsCompat;

public final class BottomSheetListener extends BottomSheetCallback {
    /**
     * Shared with the owner: it reaches the sheet view and holds currentDetentIndex, which
     * onStateChanged overwrites and then reports.
     */
    public SheetDelegate delegate;
    public final int variant;

    public BottomSheetListener(int i) {
        super();
        this.variant = i;
    }

    private void onSlideProgress(View view, float f) {
    }

    private void onSlideSettle(View view, float f) {
    }

    @Override
    public final void onSlide(View view, float f) {
        int i = this.variant;
    }

    @Override
    public final void onStateChanged(int i, View view) {
        switch (this.variant) {
            case 0:
                // Type mask 8 is the input method in WindowInsetsCompat's type bits, so this runs
                // only while the keyboard shows. The sheet view's window token identifies the
                // window to hide it from.
                if (i == 4 && WindowInsetsCompat.toWindowInsetsCompat(null, view.getRootWindowInsets()).impl.isVisible(8)) {
                    view.requestFocus();
                    this.delegate.sheet.getReactContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            default:
                SheetDelegate sheetDelegate = this.delegate;
                ScreenSheet screenSheet = sheetDelegate.sheet;
                boolean z = true;
                // Only states 3, 4, 5 and 6 count as stable. For any other state the index is left
                // as it was and the event carries stable=false.
                if (!(i == 3 || i == 4 || i == 5 || i == 6)) {
                    z = false;
                }
                if (z) {
                    // The mapping depends on the detent count. State 3 is always the highest index
                    // and 5 is always -1. State 4 is index 0 with two or three detents, and 6
                    // exists only with three. For example, three detents and state 6 give index 1.
                    int size = ((Collection) screenSheet.getSheetDetents()).size();
                    if (size == 1) {
                        if (i == 3) {
                            sheetDelegate.currentDetentIndex = 0;
                        } else if (i == 5) {
                            sheetDelegate.currentDetentIndex = -1;
                        } else {
                            // A state with no index for this count, or a count outside 1 to 3,
                            // raises and returns before any event is sent.
                            Failures.raise(StringFormats.concatInts(i, size, "[RNScreens] Invalid state ", " for detentCount "));
                            return;
                        }
                    } else if (size == 2) {
                        if (i == 3) {
                            sheetDelegate.currentDetentIndex = 1;
                        } else if (i == 4) {
                            sheetDelegate.currentDetentIndex = 0;
                        } else if (i == 5) {
                            sheetDelegate.currentDetentIndex = -1;
                        } else {
                            Failures.raise(StringFormats.concatInts(i, size, "[RNScreens] Invalid state ", " for detentCount "));
                            return;
                        }
                    } else if (size == 3) {
                        if (i == 3) {
                            sheetDelegate.currentDetentIndex = 2;
                        } else if (i == 4) {
                            sheetDelegate.currentDetentIndex = 0;
                        } else if (i == 5) {
                            sheetDelegate.currentDetentIndex = -1;
                        } else if (i == 6) {
                            sheetDelegate.currentDetentIndex = 1;
                        } else {
                            Failures.raise(StringFormats.concatInts(i, size, "[RNScreens] Invalid state ", " for detentCount "));
                            return;
                        }
                    } else {
                        Failures.raise(StringFormats.concatInts(i, size, "[RNScreens] Invalid state ", " for detentCount "));
                        return;
                    }
                }
                int i2 = sheetDelegate.currentDetentIndex;
                int surfaceId = TextLayoutHelper.getSurfaceIdFromContext(screenSheet.reactContext);
                EventDispatcher reactEventDispatcher = screenSheet.getReactEventDispatcher();
                if (reactEventDispatcher != null) {
                    SheetStateEvent sheetStateEvent = new SheetStateEvent(surfaceId, screenSheet.getId());
                    sheetStateEvent.detentIndex = i2;
                    sheetStateEvent.stable = z;
                    // Orders the event's field stores before the event is handed to the
                    // dispatcher.
                    VarHandle.storeStoreFence();
                    reactEventDispatcher.dispatchEvent(sheetStateEvent);
                }
                // State 5 also dismisses the fragment, after the event with index -1 has gone out.
                if (i == 5) {
                    Fragment fragment = screenSheet.getFragment();
                    ((SheetFragment) fragment).dismiss();
                }
                return;
        }
    }
}
