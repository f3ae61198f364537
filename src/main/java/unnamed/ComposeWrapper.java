/*
 * Acts as a two-argument composable callback that re-invokes one of five content containers with a
 * captured modifier, content lambda and change flags. The kind fixed at construction chooses the
 * target: 0 boxed, 1 stacked, 2 surface, 3 section, and any other value header. The caller
 * supplies the Composer and an Integer flags argument; those flags are only unboxed, while the
 * captured changed value drives the call. The three public fields must be set before invoke runs,
 * since every branch passes them straight on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeWrapper implements Function2 {
    public Modifier modifier;
    public ComposableLambda content;
    public int changed;
    public final int kind;

    public ComposeWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) composerObject;
                Integer flagValue = (Integer) flags;
                // Unboxing throws NullPointerException when flags is null, even though the value
                // is discarded; each branch does the same.
                flagValue.intValue();
                // Bit 0 is set on the captured flags before updateChangedFlags derives the flags
                // for this call; the other branches repeat this pattern with their own target.
                ContentContainers.boxed(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) composerObject;
                Integer flagValue = (Integer) flags;
                flagValue.intValue();
                ContentContainers.stacked(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) composerObject;
                Integer flagValue = (Integer) flags;
                flagValue.intValue();
                ContentSurfaces.surface(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 3: {
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) composerObject;
                Integer flagValue = (Integer) flags;
                flagValue.intValue();
                ContentSections.section(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            // Kinds 4 and above, and negative kinds, land here.
            default: {
                Modifier modifier = this.modifier;
                ComposableLambda content = this.content;
                int changed = this.changed;
                Composer composer = (Composer) composerObject;
                Integer flagValue = (Integer) flags;
                flagValue.intValue();
                ContentSections.header(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
