/*
 * Composable body that builds an inner composable from seventeen constructor values and hands it
 * to the caller's content lambda. When the composer decides to run, it fills a
 * ComposeContentLambda7 with every field except content and remembers it as a composable lambda
 * under a fixed key. It then invokes content with that lambda. Otherwise it skips to the end of
 * its group.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldContent implements Function2 {
    public final ComposableLambda content;

    public final SelectionHandleState value;

    public final TextStyle visualTransformation;

    public final int maxLines;

    public final int minLines;

    public final KeyboardOptions keyboardOptions;

    public final TextFieldState onTextLayout;

    public final SelectionColors selectionColors;

    public final Modifier modifier;

    public final Modifier textModifier;

    public final Modifier cursorModifier;

    public final Modifier scrollModifier;

    public final androidx.compose.foundation.relocation.a relocationRequester;

    public final androidx.compose.foundation.text.selection.f selectionManager;

    public final boolean enabled;

    public final Function1 onFocusChanged;

    public final ClipboardManager clipboardManager;

    public final DensityConverter textMeasurer;

    /**
     * Stores all eighteen arguments as given; only content is used directly, and the rest are
     * forwarded to the inner lambda.
     */
    public TextFieldContent(ComposableLambda content, SelectionHandleState value, TextStyle visualTransformation
            , int maxLines, int minLines, KeyboardOptions keyboardOptions, TextFieldState onTextLayout, SelectionColors selectionColors
            , Modifier modifier, Modifier textModifier, Modifier cursorModifier, Modifier scrollModifier
            , androidx.compose.foundation.relocation.a relocationRequester, androidx.compose.foundation.text.selection.f selectionManager
            , boolean enabled, Function1 onFocusChanged, ClipboardManager clipboardManager, DensityConverter textMeasurer) {
        this.content = content;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.onTextLayout = onTextLayout;
        this.selectionColors = selectionColors;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.cursorModifier = cursorModifier;
        this.scrollModifier = scrollModifier;
        this.relocationRequester = relocationRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.onFocusChanged = onFocusChanged;
        this.clipboardManager = clipboardManager;
        this.textMeasurer = textMeasurer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 of changed decide whether to run: a value of 2 there means nothing changed,
        // and bit 0 forces execution.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            ComposableKey key = ComposeDefaults.key;

            ComposeContentLambda7 innerLambda = new ComposeContentLambda7(0);

            // The inner lambda's field names differ from these; the values are copied in
            // declaration order, value to scrollState, visualTransformation to textLayout and so
            // on, down to textMeasurer to focusRequester.
            innerLambda.scrollState = value;
            innerLambda.textLayout = visualTransformation;
            innerLambda.mainAxisSize = maxLines;
            innerLambda.crossAxisSize = minLines;
            innerLambda.dragState = keyboardOptions;
            innerLambda.selection = onTextLayout;
            innerLambda.density = selectionColors;
            innerLambda.modifier = modifier;
            innerLambda.startModifier = textModifier;
            innerLambda.endModifier = cursorModifier;
            innerLambda.innerModifier = scrollModifier;
            innerLambda.bringIntoView = relocationRequester;
            innerLambda.selectionRegistrar = selectionManager;
            innerLambda.reverse = enabled;
            innerLambda.state = onFocusChanged;
            innerLambda.textStyle = clipboardManager;
            innerLambda.focusRequester = textMeasurer;

            // The fence publishes the field writes before the inner lambda is handed to the
            // composer.
            VarHandle.storeStoreFence();
            // The fixed key ties the remembered lambda to this call site across recompositions, so
            // changing it makes Compose treat the lambda as new.
            ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-44346382, true, innerLambda, composerImpl, 54);

            Integer flags = 6;
            // content receives the remembered inner lambda as its first argument, so content
            // decides whether and where the inner composable runs.
            content.invoke(innerContent, composerImpl, flags);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
