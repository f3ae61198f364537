/*
 * A single Function1 class backs several small unrelated lambdas, and the kind fixed at
 * construction chooses which one runs. Kinds 0, 2, 3 and 26 only check the argument's type and
 * that it is non-null, then return Unit. Kinds with no case, such as 1 or 5, return Unit without
 * touching the argument.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.graphics.Path;

import androidx.compose.material.DrawerValue;
import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.otaliastudios.transcoder.internal.thumbnails.DefaultThumbnailsEngine;
import com.otaliastudios.transcoder.internal.transcode.DefaultTranscodeEngine;
import com.otaliastudios.transcoder.source.DataSource;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;

public final class LambdaDispatcher2 implements Function1 {
    public final int kind;

    public LambdaDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        boolean flag = true;
        int index = 0;
        switch (kind) {
            case 0: {
                ((List) input).getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) input).getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                ((String) input).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                // Returns the argument itself; intValue only forces a null check, throwing
                // NullPointerException for null.
                Integer integer = (Integer) input;
                integer.intValue();
                return integer;
            }
            case 6: {
                // Appends the value to the builder that StringFormat.builderOf returns for the key
                // and " : ". An Object[] value is first turned into its element list, e.g.
                // String[]{"a", "b"} gives [a, b], instead of the array's identity string.
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder builder = StringFormat.builderOf(key, " : ");
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return builder.append(value).toString();
            }
            case 16: {
                // FloatingActionButtonContent's Modifier.offset { IntOffset(0, 0) }: the receiver is compose's Density.
                ((androidx.compose.ui.unit.Density) input).getClass();
                return DpBoxes.boxIntOffset(0L);
            }
            case 20: {
                // Ignores the argument entirely and always returns the boxed Long 10000, so null
                // input is accepted.
                return 10000L;
            }
            case 21: {
                // Input must be an Integer or null, otherwise the cast throws; the result is
                // always null.
                Integer integer = (Integer) input;
                ForwardMessageActivity.Companion companion = ForwardMessageActivity.Companion;
                return null;
            }
            case 22: {
                // Returns the Pair's first component cast to String; null input throws.
                return (String) ((Pair) input).getFirst();
            }
            case 26: {
                ((String) input).getClass();
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
