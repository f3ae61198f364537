// Library-internal cases moved out of unnamed.ImageUtils: copies of React Native image ResizeMode parsing that no compiled code calls; they stay out of the build (README).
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

abstract class ImageUtilsCases {
    /**
     * Maps a resize-mode string to a mode. Null or unknown values yield COVER, and only non-null
     * unknowns are logged. Both "repeat" and "none" map to the tile mode.
     */
    public static final ResizeMode parseResizeMode(String string) {
        ResizeModeValues cover = ResizeModeValues.COVER;
        if (string != null) {
            int hashCode = string.hashCode();
            TileResizeMode tile = TileResizeMode.INSTANCE;
            // The switch on hashCode is confirmed with equals, since different strings can share a
            // hash.
            switch (hashCode) {
                case -1881872635: {
                    if (!string.equals("stretch")) break;
                    return ResizeModeValues.STRETCH;
                }
                case -1364013995: {
                    if (!string.equals("center")) break;
                    return ResizeModeValues.CENTER;
                }
                case -934531685: {
                    if (!string.equals("repeat")) break;
                    TileResizeMode.Companion.getClass();
                    return tile;
                }
                case 3387192: {
                    if (!string.equals("none")) break;
                    TileResizeMode.Companion.getClass();
                    return tile;
                }
                case 94852023: {
                    if (!string.equals("cover")) break;
                    return cover;
                }
                case 951526612: {
                    if (!string.equals("contain")) break;
                    return ResizeModeValues.CONTAIN;
                }
                default:
                    break;
            }
        }
        if (string != null) {
            LogUtils.warn("ReactNative", "Invalid resize mode: '" + string + "'");
        }
        return cover;
    }
}
