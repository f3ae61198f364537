/*
 * Function2 that, when invoked by the composer, asks its owner CompositeCodecAdapter to compose
 * the stored Icon with fixed change flags and returns Unit. The owner and icon fields are set
 * after construction and must be filled before the first call; the constructor's type argument
 * only picks a switch branch.
 */
package unnamed;

import android.graphics.drawable.Icon;
import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzco;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable lambda that renders an icon through CompositeCodecAdapter (the restart of its
 * composeIcon); its other static members were library copies or another version (IconComposableCases.java).
 */
public final class IconComposable implements Function2 {
    public CompositeCodecAdapter owner;
    public android.graphics.drawable.Icon icon;
    public final int type;
    public IconComposable(int type) { this.type = type; }
    @Override public Object invoke(Object o1, Object o2) {
        int t = this.type;
        Unit result = Unit.INSTANCE;
        // Both branches make the same call with the same fields, so every type value yields the
        // same result.
        switch (t) {
            case 0: {
                CompositeCodecAdapter owner = this.owner;
                android.graphics.drawable.Icon icon = this.icon;
                Composer c = (Composer) o1;
                ((Integer) o2).intValue();
                // The flags passed on come from the constant 49, not from the incoming argument.
                owner.composeIcon(icon, c, RecomposeScopeImplKt.updateChangedFlags(49));
                return result;
            }
            default: {
                CompositeCodecAdapter owner2 = this.owner;
                android.graphics.drawable.Icon icon2 = this.icon;
                Composer c2 = (Composer) o1;
                ((Integer) o2).intValue();
                owner2.composeIcon(icon2, c2, RecomposeScopeImplKt.updateChangedFlags(49));
                return result;
            }
        }
    }

}
