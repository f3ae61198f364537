/*
 * Two independent static helpers: one creates a fresh supervisor coroutine job, and the other
 * reads the long stored inside a state's OffsetHolder value.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.media.presentation.sending.component.ZoomGestureHandler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ImageUtils {

    public static kotlinx.coroutines.CompletableJob createState() {
        // Passing null gives the job no parent, and as a supervisor it is not cancelled when a
        // child fails, nor are its other children.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static final long readColor(MutableState offsetState) {
        // The state must hold an OffsetHolder; a null value or any other type makes the cast or
        // field read throw.
        return ((OffsetHolder) offsetState.getValue()).packedValue;
    }

}
