/*
 * Function1 whose invoke runs one of three unrelated bodies chosen by $kind, each reading its
 * inputs from captured fields that the creator must fill before invoking. Kind 0 takes an
 * EditText, writes the captured text into it when it differs, and posts follow-up runnables to the
 * view. Kind 1 takes a LazyItemHolder and adds message-sheet rows under string keys, in a fixed
 * order gated by flags on the captured MessageState. Any other kind takes a DrawScope and paints a
 * rounded square plus a polyline stroked up to a fraction of its length. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.Editable;
import android.widget.EditText;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

public final class ContentLambda2 implements Function1 {
    /**
     * Values 0 and 1 select their own branches; every other value falls through to the drawing
     * branch.
     */
    public final int $kind;

    /**
     * The captured fields are untyped and each branch casts them to different types, so what they
     * must hold depends on $kind, and a mismatched fill fails with a ClassCastException inside
     * invoke.
     */
    public Object capturedB;
    public Object capturedC;
    public Object capturedD;
    public Object capturedE;
    public Object capturedF;
    public Object capturedG;
    public Object capturedH;
    public Object capturedI;

    public ContentLambda2(int n) {
        this.$kind = n;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.$kind;
        Unit unit2 = Unit.INSTANCE;
        switch (n) {
            case 0:
                {
                    String text = (String) this.capturedC;
                    ArrayList items = (ArrayList) this.capturedD;
                    RecipientList recipients = (RecipientList) this.capturedE;
                    State activeState = (MutableState) this.capturedF;
                    State editingState = (MutableState) this.capturedG;
                    SelectionState selectionState = (SelectionState) this.capturedI;
                    MutableState lastTextState = (MutableState) this.capturedH;
                    Function1 callback = (Function1) this.capturedB;
                    EditText editText = (EditText) obj;
                    // Nothing at all happens unless activeState holds true; while editingState is
                    // true the text is not rewritten, but the selection and pending items below
                    // are still handled.
                    if ((Boolean) activeState.getValue()) {
                        if (!(Boolean) editingState.getValue()) {
                            Editable editable = editText.getText();
                            String currentText;
                            // A null Editable or a null string is treated as empty so the
                            // comparison below always has a value.
                            if (editable == null || (currentText = editable.toString()) == null) {
                                currentText = "";
                            }
                            // Only differing text is written back, so setText and the posted
                            // runnable do not run on every invocation.
                            if (!currentText.equals(text)) {
                                editText.setText(text);
                                // The saved selection is clamped to the new text length, e.g. a
                                // saved selection of 12 with a 5-character text puts the cursor at
                                // 5, so setSelection is never given an index past the end.
                                editText.setSelection(Math.min(selectionState.getSelection(), text.length()));
                                ViewRunnable viewRunnable = new ViewRunnable(1);
                                viewRunnable.capturedB = editText;
                                // The fence orders the field writes above before the runnable is
                                // handed to post, so when it later runs it sees capturedB already
                                // set.
                                VarHandle.storeStoreFence();
                                editText.post(viewRunnable);
                                // lastTextState records the text that was just written into the
                                // field.
                                lastTextState.setValue(text);
                            }
                        }
                        // The selection is saved after any setText, so it reflects the cursor
                        // after clamping.
                        selectionState.setSelection(editText.getSelectionStart());
                        if (!items.isEmpty()) {
                            // The cursor position is read before recipients.process runs and
                            // handed to the runnable, so the posted work uses the position from
                            // this moment.
                            int selectionStart = editText.getSelectionStart();
                            recipients.process(items);
                            PendingItemsRunnable pendingItemsRunnable = new PendingItemsRunnable(0);
                            pendingItemsRunnable.capturedD = editText;
                            pendingItemsRunnable.capturedC = selectionStart;
                            pendingItemsRunnable.capturedB = items;
                            pendingItemsRunnable.capturedE = selectionState;
                            pendingItemsRunnable.capturedF = recipients;
                            pendingItemsRunnable.capturedG = text;
                            pendingItemsRunnable.capturedH = callback;
                            VarHandle.storeStoreFence();
                            // post defers the pending-item work to the view's message queue
                            // instead of running it inside this call.
                            editText.post(pendingItemsRunnable);
                        }
                    }
                    return unit2;
                }
            case 1:
                {
                    MessageState message = (MessageState) this.capturedC;
                    MessagePreviewData previewData = (MessagePreviewData) this.capturedD;
                    EmojiUiState emojiUiState = (EmojiUiState) this.capturedE;
                    Function1 reactionCallback = (Function1) this.capturedB;
                    Function2 actionHandler = (Function2) this.capturedF;
                    Function0 firstAction = (Function0) this.capturedG;
                    Function0 secondAction = (Function0) this.capturedH;
                    Function1 menuCallback = (Function1) this.capturedI;
                    // Row order in the sheet follows the order of the item calls below: preview,
                    // optional reactions bar, top spacer, the gated actions, pin, delete, bottom
                    // spacer.
                    LazyItemHolder scopes = (LazyItemHolder) obj;
                    MessagePreviewLambda previewLambda = new MessagePreviewLambda(2);
                    previewLambda.capturedB = previewData;
                    previewLambda.capturedC = message;
                    VarHandle.storeStoreFence();
                    // The preview row is added unconditionally, and every row gets its own string
                    // key.
                    LazyItemHolder.item(scopes, "message_preview",
                            ComposableLambdaKt.composableLambdaInstance(1524255503, true, previewLambda));
                    // secondAction reaches only the reactions bar; the action rows below receive
                    // firstAction.
                    if (message.showReactions) {
                        EmojiReactionsLambda reactionsLambda = new EmojiReactionsLambda(3);
                        reactionsLambda.capturedB = message;
                        reactionsLambda.capturedC = emojiUiState;
                        reactionsLambda.capturedD = reactionCallback;
                        reactionsLambda.capturedE = actionHandler;
                        reactionsLambda.capturedF = firstAction;
                        reactionsLambda.capturedG = secondAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "emoji_reactions_bar",
                                ComposableLambdaKt.composableLambdaInstance(-2000898774, true, reactionsLambda));
                    }
                    // Spacer rows reuse shared content from MessageSheetSingletons instead of
                    // building a new lambda.
                    LazyItemHolder.item(scopes, "spacer_top", MessageSheetSingletons.spacerTop);
                    if (message.canReply) {
                        // The five action rows differ only in the MessageActionLambda kind, 0 to
                        // 4, and their key; each captures the same actionHandler, message and
                        // firstAction.
                        MessageActionLambda actionLambda = new MessageActionLambda(0);
                        actionLambda.capturedB = actionHandler;
                        actionLambda.capturedC = message;
                        actionLambda.capturedD = firstAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_reply",
                                ComposableLambdaKt.composableLambdaInstance(899082593, true, actionLambda));
                    }
                    if (message.canForward) {
                        MessageActionLambda actionLambda = new MessageActionLambda(1);
                        actionLambda.capturedB = actionHandler;
                        actionLambda.capturedC = message;
                        actionLambda.capturedD = firstAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_forward",
                                ComposableLambdaKt.composableLambdaInstance(1445475234, true, actionLambda));
                    }
                    if (message.canCopy) {
                        MessageActionLambda actionLambda = new MessageActionLambda(2);
                        actionLambda.capturedB = actionHandler;
                        actionLambda.capturedC = message;
                        actionLambda.capturedD = firstAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_copy",
                                ComposableLambdaKt.composableLambdaInstance(1991867875, true, actionLambda));
                    }
                    if (message.canResend) {
                        MessageActionLambda actionLambda = new MessageActionLambda(3);
                        actionLambda.capturedB = actionHandler;
                        actionLambda.capturedC = message;
                        actionLambda.capturedD = firstAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_resend",
                                ComposableLambdaKt.composableLambdaInstance(-1756706780, true, actionLambda));
                    }
                    if (message.canSave) {
                        MessageActionLambda actionLambda = new MessageActionLambda(4);
                        actionLambda.capturedB = actionHandler;
                        actionLambda.capturedC = message;
                        actionLambda.capturedD = firstAction;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_save",
                                ComposableLambdaKt.composableLambdaInstance(-1210314139, true, actionLambda));
                    }
                    if (message.canPin) {
                        // Pin and delete rows use MessageMenuLambda with menuCallback instead of
                        // actionHandler.
                        MessageMenuLambda menuLambda = new MessageMenuLambda(0);
                        menuLambda.capturedC = message;
                        menuLambda.capturedB = menuCallback;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "pin_message",
                                ComposableLambdaKt.composableLambdaInstance(-663921498, true, menuLambda));
                    }
                    if (message.canDelete) {
                        MessageMenuLambda menuLambda = new MessageMenuLambda(1);
                        menuLambda.capturedB = menuCallback;
                        menuLambda.capturedC = message;
                        VarHandle.storeStoreFence();
                        LazyItemHolder.item(scopes, "message_delete",
                                ComposableLambdaKt.composableLambdaInstance(-117528857, true, menuLambda));
                    }
                    LazyItemHolder.item(scopes, "spacer_bottom", MessageSheetSingletons.spacerBottom);
                    return unit2;
                }
            default:
                {
                    State fillColorState = (State) this.capturedC;
                    State borderColorState = (State) this.capturedD;
                    StrokeSpec borderStroke = (StrokeSpec) this.capturedE;
                    State checkColorState = (State) this.capturedF;
                    FloatStateHolder progressState = (FloatStateHolder) this.capturedG;
                    FloatStateHolder shapeState = (FloatStateHolder) this.capturedH;
                    StrokeSpec checkStroke = (StrokeSpec) this.capturedI;
                    PathSet pathSet = (PathSet) this.capturedB;
                    DrawScope drawScope = (DrawScope) obj;
                    long fillColor = ((Color2) fillColorState.getValue()).packedValue;
                    long borderColor = ((Color2) borderColorState.getValue()).packedValue;
                    // The corner radius comes from toPx(2.0F) on the draw scope.
                    float cornerRadius = drawScope.toPx(2.0F);
                    float strokeWidth = borderStroke.width;
                    float halfStroke = strokeWidth / 2.0F;
                    // The width is taken from the high 32 bits of the packed size and used for
                    // both sides, so the box is drawn square.
                    float size = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    // When fill and border colours match, one filled rect covers the whole area;
                    // otherwise fill and border are drawn as two separate rects.
                    boolean sameColor = Color2.areEqual(fillColor, borderColor);
                    FillStyle fill = FillStyle.INSTANCE;
                    // offsets, sizes and radii are passed as two float bit patterns packed into one long
                    if (sameColor) {
                        // Masking the low half with 0xffffffffL keeps a negative float's
                        // sign-extended bits from overwriting the high half.
                        DrawScope.drawRoundRect(drawScope, fillColor, 0L,
                                (long) Float.floatToRawIntBits(size) << 32
                                | Float.floatToRawIntBits(size) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                                fill, 226);
                    } else {
                        // The fill is inset by a full stroke width on each side, e.g. size 40,
                        // stroke 4, corner 6 gives a 32×32 fill at (4,4) with radius 2; max keeps
                        // the radius from going negative when the stroke is wider than the corner.
                        float innerSize = size - strokeWidth * 2.0F;
                        float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                        DrawScope.drawRoundRect(drawScope, fillColor,
                                (long) Float.floatToRawIntBits(strokeWidth) << 32
                                | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerSize) << 32
                                | Float.floatToRawIntBits(innerSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(innerRadius) << 32
                                | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                                fill, 224);
                        // The border rect is inset by half a stroke so the stroke, centred on its
                        // outline, ends at the outer edge: with the same numbers it is 36×36 at
                        // (2,2) with radius 4, and a 4-wide stroke spans 0 to 40.
                        float borderSize = size - strokeWidth;
                        float borderRadius = cornerRadius - halfStroke;
                        DrawScope.drawRoundRect(drawScope, borderColor,
                                (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(borderSize) << 32
                                | Float.floatToRawIntBits(borderSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(borderRadius) << 32
                                | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                                borderStroke, 224);
                    }
                    long checkColor = ((Color2) checkColorState.getValue()).packedValue;
                    float progress = ((Number) progressState.getValue()).floatValue();
                    float shape = ((Number) shapeState.getValue()).floatValue();
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    // Each Lerp.lerp call receives two fractions of width plus shape: the first
                    // values place the points at (0.2,0.5), (0.4,0.7) and (0.8,0.3), and the
                    // second values put all three at y 0.5 with the middle point at x 0.5.
                    float midX = Lerp.lerp(0.4F, 0.5F, shape);
                    float midY = Lerp.lerp(0.7F, 0.5F, shape);
                    float startY = Lerp.lerp(0.5F, 0.5F, shape);
                    float endY = Lerp.lerp(0.3F, 0.5F, shape);
                    PathHolder pathHolder = pathSet.line;
                    PathHolder segment = pathSet.segment;
                    // pathSet is reused between draws, and pathHolder and line are both
                    // pathSet.line, so the line and the segment are reset before being rebuilt;
                    // without this, new points would be appended to the previous frame's path.
                    pathHolder.reset();
                    PathHolder line = pathSet.line;
                    Path path = line.path;
                    path.moveTo(0.2F * width, startY * width);
                    line.lineTo(midX * width, width * midY);
                    line.lineTo(0.8F * width, width * endY);
                    PathMeasureHolder measureHolder = pathSet.measureHolder;
                    PathMeasure measure = measureHolder.measure;
                    // forceClosed is false, so the length covers only the two drawn legs: at width
                    // 40 they measure about 11.3 and 22.6, about 33.9 in total.
                    measure.setPath(path, false);
                    segment.reset();
                    // Only the part from 0 to length × progress is requested into segment, e.g.
                    // progress 0.5 of 33.9 asks for the first 17.0, the whole first leg and about
                    // 5.7 of the second.
                    measureHolder.getSegment(0.0F, measure.getLength() * progress, segment);
                    // The segment, not the full line, is stroked with checkStroke in the check
                    // colour.
                    DrawScope.drawPath(drawScope, segment, checkColor, checkStroke, 52);
                    return unit2;
                }
        }
    }
}
