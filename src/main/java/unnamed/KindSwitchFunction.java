/*
 * One Function1 class serves many small, unrelated lambdas, and the kind fixed at construction
 * chooses between them. Kinds 1 to 6 are character predicates: 1 and 2 test for '-', 3 for 'T' or
 * 't', 4 and 5 for ':', and 6 for an ASCII digit. Kind 18 tests whether a string holds at least
 * five digits, and kinds 19 and 20 read offsets from a LinkMatch. Kind 8 wraps a packed default
 * size, kinds 9 and 13 build objects from the first two numbers in a list, and kinds 22, 23 and 25
 * build fade transitions. Many other kinds ignore their argument and return Unit, an empty list,
 * true, -1 or null.
 */
package unnamed;

import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;
import com.melronix.messenger.main.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.EnterExitTransitionKt;

public final class KindSwitchFunction implements Function1 {

    /**
     * Picks the branch in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public KindSwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        boolean z2 = false;
        switch (i) {
            case 0:
                return unit;
            case 1:
                // Each character kind expects p1 to be a Character; any other type throws
                // ClassCastException at the cast.
                char charValue = ((Character) p1).charValue();
                if (charValue == '-') {
                    z2 = true;
                }
                return z2;
            case 2:
                char charValue2 = ((Character) p1).charValue();
                if (charValue2 == '-') {
                    z2 = true;
                }
                return z2;
            case 3:
                char charValue3 = ((Character) p1).charValue();
                if (charValue3 == 'T' || charValue3 == 't') {
                    z2 = true;
                }
                return z2;
            case 4:
                char charValue4 = ((Character) p1).charValue();
                if (charValue4 == ':') {
                    z2 = true;
                }
                return z2;
            case 5:
                char charValue5 = ((Character) p1).charValue();
                if (charValue5 == ':') {
                    z2 = true;
                }
                return z2;
            case 6:
                char charValue6 = ((Character) p1).charValue();
                // The range '0' to '9' passes because ':' is the code point right after '9'; for
                // example, '5' gives true and ':' gives false.
                if ('0' <= charValue6) {
                    z2 = false;
                    if (charValue6 < ':') {
                        z2 = true;
                    }
                }
                return z2;
            case 7:
                return JsonObject.a((Map.Entry) p1);
            case 8:
                // The size is packed before it is wrapped, so PackedSize holds a single long
                // value.
                long packed = PackedSizes.pack(SizeSource.defaultSize);
                PackedSize packedSize = new PackedSize();
                packedSize.value = packed;
                VarHandle.storeStoreFence();
                return packedSize;
            case 9:
                List list = (List) p1;
                // Reads list elements 0 and 1 as Numbers, so the list needs at least two numeric
                // entries.
                return new androidx.compose.foundation.lazy.grid.b(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 10:
                return EmptyList.INSTANCE;
            case 11:
                SlotValue unused = SlotDefaults.defaultSlot;
                return -1;
            case 12:
                return null;
            case 13:
                List list2 = (List) p1;
                return new androidx.compose.foundation.lazy.b(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                CharSequence str = (String) p1;
                int length = str.length();
                int i2 = 0;
                // Counts digits across the whole string, not a run of them in a row: "a1b2c3d4e5"
                // has five and gives true, while "1234" gives false.
                for (int i3 = 0; i3 < length; i3++) {
                    if (Character.isDigit(str.charAt(i3))) {
                        i2++;
                    }
                }
                if (i2 >= 5) {
                    z2 = true;
                }
                return z2;
            case 19:
                LinkMatch linkMatch = (LinkMatch) p1;
                return Integer.valueOf(linkMatch.start);
            case 20:
                LinkMatch linkMatch2 = (LinkMatch) p1;
                // Gives start minus end; for start 3 and end 8 it returns -5.
                return Integer.valueOf(linkMatch2.start - linkMatch2.end);
            case 21:
                return Boolean.TRUE;
            case 22:
                // Kinds 22 and 23 use the same tween arguments, fading in from alpha 0 and out to
                // alpha 0.
                return EnterExitTransitionKt.fadeIn(AnimationSpecs.tween(300, 6, null), 0.0F);
            case 23:
                return EnterExitTransitionKt.fadeOut(AnimationSpecs.tween(300, 6, null), 0.0F);
            case 24:
                // Reading the companion only touches the class; the kind still returns Unit.
                LiveLocationDetailsActivity.Companion companion = LiveLocationDetailsActivity.Companion;
                return unit;
            case 25:
                // Kind 25 combines the same fade pair as kinds 22 and 23, with 500 in place of 300
                // as the tween's first argument.
                return androidx.compose.animation.a.i(EnterExitTransitionKt.fadeIn(AnimationSpecs.tween(500, 6, null), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecs.tween(500, 6, null), 0.0F));
            case 26:
                LocationPickerActivity.Companion locationPickerCompanion = LocationPickerActivity.Companion;
                return unit;
            case 27:
                LoginRouteState loginRouteState = (LoginRouteState) p1;
                // p1 must be a LoginRouteState, which is passed on to popUpToLogin before Unit is
                // returned.
                LoginRouteState.popUpToLogin(loginRouteState);
                return unit;
            case 28:
                return unit;
            default:
                // The flags field is read, but null is returned whatever its value.
                int flags = MainActivity.myFlags;
                return null;
        }
    }

}
