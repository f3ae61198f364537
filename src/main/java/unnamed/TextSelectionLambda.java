/*
 * Four-argument function whose behavior is picked by a variant number: variant 0 draws a line of
 * text in Compose, and any other variant returns a new
 * androidx.compose.foundation.text.selection.a filled from its four arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextSelectionLambda implements Function4 {
    public final int variant;

    public TextSelectionLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                // Arguments are a ComposeOwner, a Boolean flag, the Composer and an Integer that
                // is unboxed but not used.
                ComposeOwner composeOwner = (ComposeOwner) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                NavigationDefault navigationDefault = NavigationDefaults.DEFAULT;
                Modifier padding = AspectRatio.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16, 7);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The flag picks the string, update_inbox_lets_go when true and not_close_app when
                // false, each branch passing its own number to readStringWithFlag.
                String readStringWithFlag = ComposeResources.readStringWithFlag(composerImpl, booleanValue ? 1445437586 : 1445540537, booleanValue ? R.string.update_inbox_lets_go : R.string.not_close_app, composerImpl, false);
                long spForMessageText = ContrastCheck.getSpForMessageText(16);
                long color;
                if (booleanValue) {
                    // This branch runs inside a replace group that must stay paired with
                    // endReplaceGroup; a dark theme picks kind_blue_medium, otherwise blue_500.
                    composerImpl.startReplaceGroup(1445707751);
                    color = NavigationUtils2.getThemeColor(DarkThemeCheck.isDark(composerImpl) ? R.color.kind_blue_medium : R.color.blue_500, composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    // Without the flag the color is blue_500, read through readColorWithFlag.
                    color = ComposeResources.readColorWithFlag(composerImpl, 1445851808, R.color.blue_500, composerImpl, false);
                }
                // Draws the chosen string with the padded modifier, the chosen color and the size
                // from getSpForMessageText(16).
                TextComposable.text(readStringWithFlag, padding, color, null, spForMessageText, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                return Unit.INSTANCE;
            default:
                ValueTransform valueTransform = (ValueTransform) obj;
                Context context = (Context) obj2;
                SelectedTextType selectedTextType = (SelectedTextType) obj3;
                SelectionHandle selectionHandle = (SelectionHandle) obj4;
                // Fields a, b_3, c and d take the four arguments in order; the rest get a new
                // kotlinx.coroutines.sync.a, a mutable state starting at null under structural
                // equality, and a fresh Object.
                androidx.compose.foundation.text.selection.a aVar = new androidx.compose.foundation.text.selection.a();
                aVar.a = valueTransform;
                aVar.b_3 = context;
                aVar.c = selectedTextType;
                aVar.d = selectionHandle;
                aVar.e = new kotlinx.coroutines.sync.a();
                aVar.g = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                aVar.h = new Object();
                // Orders those field writes before the instance is returned.
                VarHandle.storeStoreFence();
                return aVar;
        }
    }
}
