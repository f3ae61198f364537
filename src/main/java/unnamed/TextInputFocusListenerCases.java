// Library-internal cases moved out of unnamed.TextInputFocusListener: copies of React Native internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.facebook.react.views.textinput.ReactTextInputManager;
import android.view.View;

final class TextInputFocusListenerCases {
    Object target;
    Object extra;
    void invoke(int classId, View view, boolean z) {
        switch (classId) {
            // React Native's ReactTextInputManager focus handling (obfuscated ged/aua); the only construction is
            // TextInputFocusListener(1) in ThemedEditText2.kt.
            case 0:
                ReactTextInputManager.b((ged) target, (aua) extra, view, z);
                break;
        }
    }
}
