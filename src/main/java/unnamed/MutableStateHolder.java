/*
 * A single Function1 class whose kind, fixed at construction, picks one of many small callbacks,
 * each working with the shared MutableState held in state. Most kinds cast the argument, store it
 * in state and return Unit. Kinds 19 and 20 clean up typed text before storing it, kind 21 draws a
 * crop overlay from the Bounds in state, kind 24 toggles a Boolean, kind 25 reads a cropped image
 * path from an activity result, and the default branch forwards an Integer to a callback kept in
 * state. state must be assigned before invoke for every kind except 2 and 4.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResult;

import com.melronix.avatar.presentation.camera.model.FocusState;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class MutableStateHolder implements Function1 {
    /**
     * Holds the value each branch writes. Kinds 21, 24 and the default also read it, and kind 4
     * passes the holder itself into a new ToolbarRequest.
     */
    public MutableState state;
    /**
     * Selects the branch of invoke, and because it is final, one instance runs the same branch on
     * every call.
     */
    public final int kind;

    public MutableStateHolder(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 16, which has no case, and any kind below 0 or above 28 fall through to the default
        // branch.
        switch (kind) {
            case 0:
                // The argument is cast to IntSize, so any other type throws ClassCastException
                // before state changes.
                androidx.compose.ui.unit.IntSize mediaRequest = (androidx.compose.ui.unit.IntSize) obj;
                state.setValue(mediaRequest);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.unit.IntSize mediaRequest2 = (androidx.compose.ui.unit.IntSize) obj;
                state.setValue(mediaRequest2);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                MutableState mutableStateHolder2 = state;
                // Only this kind tolerates a null state: the list is dropped instead of throwing.
                if (mutableStateHolder2 != null) {
                    mutableStateHolder2.setValue(list);
                }
                return Unit.INSTANCE;
            case 3:
                TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
                MutableState mutableStateHolder22 = state;
                // Stores the substitution when isShowingSubstitution is set and the original text
                // otherwise, so state holds whichever side the flag selects.
                mutableStateHolder22.setValue(textSubstitutionValue.isShowingSubstitution ? textSubstitutionValue.substitution : textSubstitutionValue.original);
                return Unit.INSTANCE;
            case 4:
                // The scope argument is cast but not otherwise used, and only the captured state
                // goes into the result.
                androidx.compose.runtime.DisposableEffectScope contextMenuEvent = (androidx.compose.runtime.DisposableEffectScope) obj;
                MutableState mutableStateHolder23 = state;
                // Unlike the other kinds, this returns a new ToolbarRequest built with kind 7
                // instead of Unit.
                ToolbarRequest toolbarRequest = new ToolbarRequest(7);
                toolbarRequest.state = mutableStateHolder23;
                // Orders the field write before any later store that publishes toolbarRequest, so
                // a thread that sees the object also sees its state field.
                VarHandle.storeStoreFence();
                return toolbarRequest;
            // Cases 5 to 28, other than 19 to 21, 24 and 25, each cast the argument to the
            // expected type and store it unchanged.
            case 5:
                state.setValue((OffsetHolder) obj);
                return Unit.INSTANCE;
            case 6:
                state.setValue((FocusState) obj);
                return Unit.INSTANCE;
            case 7:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 8:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 9:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 10:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 11:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 13:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 14:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 15:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 17:
                state.setValue((OffsetHolder) obj);
                return Unit.INSTANCE;
            case 18:
                state.setValue((FocusState) obj);
                return Unit.INSTANCE;
            case 19:
                // drop leading spaces, collapse runs of spaces, accept at most 40 characters
                String input = (String) obj;
                // Stays empty when the input is empty or all spaces, so such input stores the
                // empty string instead of being rejected.
                String trimmed = "";
                // Finds the first char that is not a space and keeps the rest. Only ' ' counts, so
                // tabs and other whitespace stay; for example, "  hi" gives "hi".
                for (int i = 0; i < input.length(); i++) {
                    if (input.charAt(i) != ' ') {
                        trimmed = input.substring(i);
                        break;
                    }
                }
                // Collapses each run of two or more spaces into one, including a trailing run, so
                // "hi   there  " becomes "hi there ".
                String replace = new Regex(" {2,}").replace(trimmed, " ");
                // The limit applies after cleanup, so a longer input whose extra spaces collapse
                // can still pass. A result over 40 chars leaves the previous value in state.
                if (replace.length() <= 40) {
                    state.setValue(replace);
                }
                return Unit.INSTANCE;
            case 20:
                // Applies the same cleanup and 40-char limit as kind 19, reading state once before
                // the work.
                MutableState mutableStateHolder24 = state;
                String input2 = (String) obj;
                String trimmed2 = "";
                for (int i = 0; i < input2.length(); i++) {
                    if (input2.charAt(i) != ' ') {
                        trimmed2 = input2.substring(i);
                        break;
                    }
                }
                String replace2 = new Regex(" {2,}").replace(trimmed2, " ");
                if (replace2.length() <= 40) {
                    mutableStateHolder24.setValue(replace2);
                }
                return Unit.INSTANCE;
            case 21:
                // shades the area outside the crop bounds, then draws the outline, corner marks and a grid
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // sizeBits packs the canvas width as float bits in the high 32 bits and the height
                // in the low 32 bits. Bounds values are multiplied by these, so they are fractions
                // of the canvas; for example, left 0.25 on a 400px wide canvas gives boxLeft 100.
                float boxLeft = ((Bounds) this.state.getValue()).left * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                float boxTop = ((Bounds) this.state.getValue()).top * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L));
                float boxRight = ((Bounds) this.state.getValue()).right * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                float boxBottom = ((Bounds) this.state.getValue()).bottom * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L));
                // Box width and height in pixels, used by the side strips, the outline and the
                // grid.
                float boxWidth = boxRight - boxLeft;
                float boxHeight = boxBottom - boxTop;
                long overlayColor = ColorTokens2.OVERLAY;
                // Each overlay strip is drawn only when the box leaves room on that side, so a box
                // touching an edge draws nothing there.
                if (boxTop > 0.0f) {
                    OffsetHolder.Companion.getClass();
                    long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32)));
                    // Offset 0L is (0, 0), and the size packs the full width in the high bits and
                    // boxTop in the low bits, covering everything above the box.
                    DrawScopes.drawRect(drawScope, overlayColor, 0L, (Float.floatToRawIntBits(boxTop) & 4294967295L) | (widthBits << 32), 0.0f, null, 120);
                }
                if (boxBottom < Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L))) {
                    // The bottom strip starts at (0, boxBottom) and spans the full width down to
                    // the canvas bottom. For example, a height of 800 and a boxBottom of 600 give
                    // a 200px strip.
                    long bottomStripOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(boxBottom) & 4294967295L);
                    float intBitsToFloat = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                    float bottomStripHeight = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L)) - boxBottom;
                    DrawScopes.drawRect(drawScope, overlayColor, bottomStripOffset, ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(bottomStripHeight) & 4294967295L), 0.0f, null, 120);
                }
                // The side strips span only boxTop to boxBottom, so they do not overlap the top and bottom
                // strips.
                if (boxLeft > 0.0f) {
                    // The left strip starts at (0, boxTop) and is boxLeft wide and boxHeight tall.
                    long leftStripOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(boxTop) & 4294967295L);
                    DrawScopes.drawRect(drawScope, overlayColor, leftStripOffset, ((long) Float.floatToRawIntBits(boxLeft) << 32) | (Float.floatToRawIntBits(boxHeight) & 4294967295L), 0.0f, null, 120);
                }
                if (boxRight < Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32))) {
                    // The right strip starts at (boxRight, boxTop) and runs to the right edge,
                    // boxHeight tall.
                    long rightStripOffset = ((long) Float.floatToRawIntBits(boxRight) << 32) | (Float.floatToRawIntBits(boxTop) & 4294967295L);
                    float rightStripWidth = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32)) - boxRight;
                    DrawScopes.drawRect(drawScope, overlayColor, rightStripOffset, ((long) Float.floatToRawIntBits(rightStripWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 4294967295L), 0.0f, null, 120);
                }
                Color2.Companion.getClass();
                long white = Color2.WHITE;
                // Outline at (boxLeft, boxTop) with size (boxWidth, boxHeight) and a 2dp stroke.
                DrawScopes.drawRect(drawScope, white, ((long) Float.floatToRawIntBits(boxLeft) << 32) | (Float.floatToRawIntBits(boxTop) & 4294967295L), ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 4294967295L), 0.0f, DrawScopes.stroke(DrawScopes.dpToPx(drawScope, 2.0f)), 104);
                // Each corner mark is two 24dp lines with a 3dp stroke, drawn 0.8dp outside the
                // box edges.
                float dpToPx = DrawScopes.dpToPx(drawScope, 24.0f);
                float cornerStroke = DrawScopes.dpToPx(drawScope, 3.0f);
                float cornerInset = DrawScopes.dpToPx(drawScope, 0.8f);
                float outerLeft = boxLeft - cornerInset;
                float topMarkEnd = boxTop + dpToPx;
                float outerTop = boxTop - cornerInset;
                // For the top-left corner, a vertical line runs from 24dp below the top edge up to
                // the outer corner, and the next line runs from that corner 24dp to the right. The
                // other three corners repeat this pattern mirrored.
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(topMarkEnd) & 4294967295L), ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), cornerStroke, 0, 496);
                float leftMarkEnd = boxLeft + dpToPx;
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), ((long) Float.floatToRawIntBits(leftMarkEnd) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), cornerStroke, 0, 496);
                float rightMarkStart = boxRight - dpToPx;
                float outerRight = boxRight + cornerInset;
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(rightMarkStart) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(outerTop) & 4294967295L), ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(topMarkEnd) & 4294967295L), cornerStroke, 0, 496);
                float bottomMarkStart = boxBottom - dpToPx;
                float outerBottom = boxBottom + cornerInset;
                // The bottom corners reuse outerLeft and outerRight and start 24dp above the
                // bottom edge.
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(bottomMarkStart) & 4294967295L), ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerLeft) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), ((long) Float.floatToRawIntBits(leftMarkEnd) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(bottomMarkStart) & 4294967295L), ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, white, ((long) Float.floatToRawIntBits(outerRight) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), ((long) Float.floatToRawIntBits(rightMarkStart) << 32) | (Float.floatToRawIntBits(outerBottom) & 4294967295L), cornerStroke, 0, 496);
                // The vertical lines fall at thirds of the box width. Example: boxLeft = 100 and boxWidth =
                // 300 give x = 200 and x = 300.
                float thirdWidth = boxWidth / 3.0f;
                // Grid lines are white at half alpha and 1dp thick, and they run only inside the
                // box.
                long copyWithAlpha = Color2.copyWithAlpha(white, 0.5f);
                float firstThirdX = boxLeft + thirdWidth;
                DrawScopes.drawLine(drawScope, copyWithAlpha, ((long) Float.floatToRawIntBits(firstThirdX) << 32) | (Float.floatToRawIntBits(boxTop) & 4294967295L), ((long) Float.floatToRawIntBits(firstThirdX) << 32) | (Float.floatToRawIntBits(boxBottom) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha2 = Color2.copyWithAlpha(white, 0.5f);
                float twoThirdsWidth = 2.0f * thirdWidth;
                float secondThirdX = boxLeft + twoThirdsWidth;
                DrawScopes.drawLine(drawScope, copyWithAlpha2, ((long) Float.floatToRawIntBits(secondThirdX) << 32) | (Float.floatToRawIntBits(boxTop) & 4294967295L), ((long) Float.floatToRawIntBits(secondThirdX) << 32) | (Float.floatToRawIntBits(boxBottom) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha3 = Color2.copyWithAlpha(white, 0.5f);
                // Horizontal lines fall at thirds of the box height. For example, a boxTop of 50
                // and a boxHeight of 90 give y = 80 and y = 110.
                float firstThirdY = (boxHeight / 3.0f) + boxTop;
                DrawScopes.drawLine(drawScope, copyWithAlpha3, ((long) Float.floatToRawIntBits(boxLeft) << 32) | (Float.floatToRawIntBits(firstThirdY) & 4294967295L), ((long) Float.floatToRawIntBits(boxRight) << 32) | (Float.floatToRawIntBits(firstThirdY) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha4 = Color2.copyWithAlpha(white, 0.5f);
                float secondThirdY = boxTop + (2.0f * boxHeight / 3.0f);
                DrawScopes.drawLine(drawScope, copyWithAlpha4, ((long) Float.floatToRawIntBits(boxLeft) << 32) | (Float.floatToRawIntBits(secondThirdY) & 4294967295L), ((long) Float.floatToRawIntBits(boxRight) << 32) | (Float.floatToRawIntBits(secondThirdY) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                // This kind draws straight into drawScope and only reads state, never writing it.
                return Unit.INSTANCE;
            case 22:
                state.setValue((Map) obj);
                return Unit.INSTANCE;
            case 23:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 24:
                ((MotionEvent) obj).getClass();
                // Flips the stored Boolean on every event passed in, so state must already hold a
                // non-null Boolean or the unboxing throws.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                // Returns FALSE for every event instead of Unit.
                return Boolean.FALSE;
            case 25:
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, and any other result code leaves state unchanged.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent == null) {
                        return Unit.INSTANCE;
                    }
                    // A missing data intent or a missing CROPPED_IMAGE_PATH extra also returns
                    // without touching state.
                    String stringExtra = intent.getStringExtra("CROPPED_IMAGE_PATH");
                    if (stringExtra == null) {
                        return Unit.INSTANCE;
                    }
                    state.setValue(stringExtra);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 26:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 27:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 28:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                // Reads state as an optional Function1 and passes the Integer on to it. When state
                // holds null, the value is dropped.
                Integer num = (Integer) obj;
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(num);
                }
                return Unit.INSTANCE;
        }
    }
}
