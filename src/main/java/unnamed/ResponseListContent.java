/*
 * Compose content for one entry in a response list. It looks up the responses stored under that
 * entry's key and shows an empty state when there are none. Otherwise it renders a full-size
 * surface whose body is a remembered ResponseListBody. The body is rebuilt only when the list, the
 * state, a callback or a text changes, so recompositions reuse it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import com.melronix.chat.presentation.component.ChatScreenComponents;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ResponseListContent implements Function4 {
    public ResponseRepository repository;
    public List items;
    public ResponseState state;
    public Function1 onItemClick;
    public String subtitle;
    public String title;
    public Function1 onRetry;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int i = (Integer) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        scope.getClass();
        ComposableKey key = ComposeDefaults.defaultKey;
        // items.get(i) must be a ResponseOption, and its key selects the response list. An index
        // out of range throws.
        List list = this.repository.responses.forKey(((ResponseOption) this.items.get(i)).key);
        if (list.isEmpty()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The two branches use separate replace-group keys, so the empty and non-empty layouts
            // keep separate slots in the composition.
            composerImpl.startReplaceGroup(-14860274);
            // The flag passed is whether the entry's key equals "NO_RESPONSE".
            ChatScreenComponents.ReactionEmptyState(TextUtils2.safeEquals(((ResponseOption) this.items.get(i)).key, "NO_RESPONSE"), composerImpl, 0);
            composerImpl.endReplaceGroup();
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).startReplaceGroup(-14730539);
        ((ComposerImpl) composer).endReplaceGroup();
        // Fills the available width and height, each at fraction 1.0.
        Modifier modifier = SizeKt.fillMaxHeight(ColorTheme.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The non-short-circuit | makes every changed check run on each pass, so the composer
        // records all six inputs each time.
        boolean z = composerImpl2.changedInstance(list) | composerImpl2.changedInstance(this.state) | composerImpl2.changed(this.onItemClick) | composerImpl2.changed(this.subtitle) | composerImpl2.changed(this.title) | composerImpl2.changed(this.onRetry);
        Object x = composerImpl2.rememberedValue();
        // Rebuild the list body only when an input changed or nothing was remembered yet.
        if (z || x == Composer.Companion.b) {
            ResponseListBody body = new ResponseListBody(5);
            x = body;
            body.list = list;
            body.state = this.state;
            body.onItemClick = this.onItemClick;
            body.subtitle = this.subtitle;
            body.title = this.title;
            body.onRetry = this.onRetry;
            // The fence keeps the body's field writes ahead of its storage in the remembered slot.
            VarHandle.storeStoreFence();
            composerImpl2.updateRememberedValue(x);
        }
        Surface2.render(modifier, null, null, null, null, null, false, null, (Function1) x, composerImpl2, 6, 510);
        return Unit.INSTANCE;
    }
}
