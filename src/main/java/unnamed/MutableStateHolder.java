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

/**
 * One callback type whose behaviour is fixed by kind. Most kinds cast the argument, write it into
 * state and return Unit2.INSTANCE.
 */
public final class MutableStateHolder implements Function1 {
    public MutableState state;
    /**
     * Selects the branch in invoke. Any value not listed there, including negatives and 29 or
     * more, takes the default branch.
     */
    public final int kind;

    public MutableStateHolder(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                androidx.compose.ui.unit.IntSize mediaRequest = (androidx.compose.ui.unit.IntSize) obj;
                state.setValue(mediaRequest);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.unit.IntSize mediaRequest2 = (androidx.compose.ui.unit.IntSize) obj;
                state.setValue(mediaRequest2);
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                // Case 2 is the only setter branch that checks state for null. The others throw a
                // NullPointerException if state was never assigned.
                MutableState mutableStateHolder2 = state;
                if (mutableStateHolder2 != null) {
                    mutableStateHolder2.setValue(list);
                }
                return Unit.INSTANCE;
            case 3:
                TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
                MutableState mutableStateHolder22 = state;
                // Stores the substitution while isShowingSubstitution is set, and the original
                // text otherwise.
                mutableStateHolder22.setValue(textSubstitutionValue.isShowingSubstitution ? textSubstitutionValue.substitution : textSubstitutionValue.original);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.DisposableEffectScope contextMenuEvent = (androidx.compose.runtime.DisposableEffectScope) obj;
                MutableState mutableStateHolder23 = state;
                // The event argument is not read. The new request shares this holder's state.
                ToolbarRequest toolbarRequest = new ToolbarRequest(7);
                toolbarRequest.state = mutableStateHolder23;
                // Keeps the store to toolbarRequest.state ordered before any later store that
                // publishes the returned object.
                VarHandle.storeStoreFence();
                return toolbarRequest;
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
                String str = (String) obj;
                // Starts empty, so an empty or all-space input stores "". Only the ' ' character
                // counts as a space; tabs and other whitespace are kept.
                String trimmed = "";
                for (int i = 0; i < str.length(); i++) {
                    if (str.charAt(i) != ' ') {
                        trimmed = str.substring(i);
                        break;
                    }
                }
                // Example: "  a   b " becomes "a b ". One trailing space survives.
                String replace = new Regex(" {2,}").replace(trimmed, " ");
                // The length limit is checked after collapsing. A longer result is dropped, not
                // truncated, and state keeps its previous value.
                if (replace.length() <= 40) {
                    state.setValue(replace);
                }
                return Unit.INSTANCE;
            case 20:
                // Same rules as case 19: leading spaces dropped, runs collapsed, results over 40
                // characters ignored.
                MutableState mutableStateHolder24 = state;
                String str2 = (String) obj;
                String trimmed2 = "";
                for (int i = 0; i < str2.length(); i++) {
                    if (str2.charAt(i) != ' ') {
                        trimmed2 = str2.substring(i);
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
                // Size is two packed floats, width in the high 32 bits and height in the low 32.
                // Bounds are multiplied by them, so left 0.1 on a width of 1000 gives x = 100.
                float f = ((Bounds) this.state.getValue()).left * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                float f2 = ((Bounds) this.state.getValue()).top * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L));
                float f3 = ((Bounds) this.state.getValue()).right * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                float f4 = ((Bounds) this.state.getValue()).bottom * Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L));
                float f5 = f3 - f;
                float f6 = f4 - f2;
                long j = ColorTokens2.OVERLAY;
                // Each of the four strips is drawn only when its extent is positive. Offsets and
                // sizes are packed the same way, with x or width in the high bits.
                if (f2 > 0.0f) {
                    OffsetHolder.Companion.getClass();
                    long j2 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32)));
                    DrawScopes.drawRect(drawScope, j, 0L, (Float.floatToRawIntBits(f2) & 4294967295L) | (j2 << 32), 0.0f, null, 120);
                }
                if (f4 < Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L))) {
                    long j3 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                    float intBitsToFloat = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32));
                    float f7 = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) & 4294967295L)) - f4;
                    DrawScopes.drawRect(drawScope, j, j3, ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L), 0.0f, null, 120);
                }
                // The side strips span only f2 to f4, so they do not overlap the top and bottom
                // strips.
                if (f > 0.0f) {
                    long j4 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                    DrawScopes.drawRect(drawScope, j, j4, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L), 0.0f, null, 120);
                }
                if (f3 < Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32))) {
                    long j5 = ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                    float f8 = Float.intBitsToFloat((int) (DrawScopes.sizeBits(drawScope) >> 32)) - f3;
                    DrawScopes.drawRect(drawScope, j, j5, ((long) Float.floatToRawIntBits(f8) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L), 0.0f, null, 120);
                }
                Color2.Companion.getClass();
                long j6 = Color2.WHITE;
                // Outline at (f, f2) with size (f5, f6) and a 2dp stroke.
                DrawScopes.drawRect(drawScope, j6, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), ((long) Float.floatToRawIntBits(f5) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L), 0.0f, DrawScopes.stroke(DrawScopes.dpToPx(drawScope, 2.0f)), 104);
                // Each corner gets two 24dp segments, 3dp thick. They are pushed 0.8dp outward so
                // the marks sit on the outer edge of the outline.
                float dpToPx = DrawScopes.dpToPx(drawScope, 24.0f);
                float cornerStroke = DrawScopes.dpToPx(drawScope, 3.0f);
                float cornerInset = DrawScopes.dpToPx(drawScope, 0.8f);
                float f9 = f - cornerInset;
                float f10 = f2 + dpToPx;
                float f11 = f2 - cornerInset;
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f10) & 4294967295L), ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), cornerStroke, 0, 496);
                float f12 = f + dpToPx;
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), ((long) Float.floatToRawIntBits(f12) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), cornerStroke, 0, 496);
                float f13 = f3 - dpToPx;
                float f14 = f3 + cornerInset;
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f13) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f11) & 4294967295L), ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f10) & 4294967295L), cornerStroke, 0, 496);
                float f15 = f4 - dpToPx;
                float f16 = f4 + cornerInset;
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f15) & 4294967295L), ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f9) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), ((long) Float.floatToRawIntBits(f12) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f15) & 4294967295L), ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), cornerStroke, 0, 496);
                DrawScopes.drawLine(drawScope, j6, ((long) Float.floatToRawIntBits(f14) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), ((long) Float.floatToRawIntBits(f13) << 32) | (Float.floatToRawIntBits(f16) & 4294967295L), cornerStroke, 0, 496);
                // The vertical lines fall at thirds of the box width. Example: f = 100 and f5 =
                // 300 give x = 200 and x = 300.
                float f17 = f5 / 3.0f;
                long copyWithAlpha = Color2.copyWithAlpha(j6, 0.5f);
                float f18 = f + f17;
                DrawScopes.drawLine(drawScope, copyWithAlpha, ((long) Float.floatToRawIntBits(f18) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), ((long) Float.floatToRawIntBits(f18) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha2 = Color2.copyWithAlpha(j6, 0.5f);
                float f19 = 2.0f * f17;
                float f20 = f + f19;
                DrawScopes.drawLine(drawScope, copyWithAlpha2, ((long) Float.floatToRawIntBits(f20) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), ((long) Float.floatToRawIntBits(f20) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha3 = Color2.copyWithAlpha(j6, 0.5f);
                float f21 = (f6 / 3.0f) + f2;
                DrawScopes.drawLine(drawScope, copyWithAlpha3, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f21) & 4294967295L), ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f21) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                long copyWithAlpha4 = Color2.copyWithAlpha(j6, 0.5f);
                float f22 = f2 + (2.0f * f6 / 3.0f);
                DrawScopes.drawLine(drawScope, copyWithAlpha4, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f22) & 4294967295L), ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f22) & 4294967295L), DrawScopes.dpToPx(drawScope, 1.0f), 0, 496);
                return Unit.INSTANCE;
            case 22:
                state.setValue((Map) obj);
                return Unit.INSTANCE;
            case 23:
                state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 24:
                ((MotionEvent) obj).getClass();
                // Flips the stored Boolean, so state must already hold a non-null Boolean.
                // Returning FALSE leaves the touch event unconsumed.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Boolean.FALSE;
            case 25:
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. A cancelled result, missing data or a missing path
                // extra all leave state unchanged.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent == null) {
                        return Unit.INSTANCE;
                    }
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
                Integer num = (Integer) obj;
                // In this branch state holds an optional callback. The Integer is forwarded only
                // when one is set.
                Function1 callback = (Function1) this.state.getValue();
                if (callback != null) {
                    callback.invoke(num);
                }
                return Unit.INSTANCE;
        }
    }
}
