/*
 * Composable modifier factory that remembers one interaction source for its call site and builds a
 * clickable modifier from the captured settings. On the first composition it creates and stores
 * the source; later recompositions reuse the same object, so press and focus state carry over. The
 * source is attached through the modifier provider and is then shared with the clickable element.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda4 implements Function3 {
    public ModifierProvider modifierProvider;
    public boolean enabled;
    public boolean focusable;
    public InteractionConfig interactionSource;
    public Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The replace group keyed by this constant scopes the remembered value below to this call
        // site.
        composerImpl.startReplaceGroup(-1525724089);
        SemanticsKey interactionSource = ComposeDefaults.defaultKey;
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        // The empty sentinel appears only when nothing has been stored yet, so a new source is
        // created just once per group.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = Interactions.newSource();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MutableInteraction interaction = (MutableInteraction) rememberedValue;
        // The chain starts from the empty Modifier; the element gets enabled, focusable, the
        // interaction config and onClick, with null in the third slot.
        Modifier result = InteractionModifiers.attach(Modifier.Companion, interaction, this.modifierProvider).then(new ClickableElement(this.enabled, interaction, null, this.focusable, this.interactionSource, this.onClick));
        composerImpl.endReplaceGroup();
        return result;
    }
}
