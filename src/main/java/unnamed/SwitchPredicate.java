/*
 * Adapts several checks to java.util.function.Predicate by switching on kind, fixed in the
 * constructor, and applying the public argument field to the tested object. Kinds 0 to 2 pass both
 * to static matchers, kinds 3 to 6 call argument as a Kotlin Function1, and kind 7 and every other
 * value call it as a StringEvent.
 */
package unnamed;

import com.dracoon.sdk.crypto.model.UserKeyPair;
import com.dracoon.sdk.internal.DracoonAccountImpl;
import com.dracoon.sdk.internal.DracoonClientImpl;
import com.dracoon.sdk.model.UserKeyPairAlgorithm;
import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IMentionUser;
import com.melronix.messenger.locationpicker.LiveLocationDetailsActivity;
import com.melronix.messenger.locationpicker.LocationPickerActivity;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class SwitchPredicate implements Predicate {
    /**
     * Must be set, with the type the kind expects, before test runs; a mismatch throws
     * ClassCastException at the cast.
     */
    public Object argument;
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object object) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return ChatsHandler.matchesMentionUser((String) argument, (IMentionUser) object);
            case 1:
                return DracoonAccountImpl.a((UserKeyPairAlgorithm) argument, (UserKeyPair) object);
            case 2:
                return DracoonClientImpl.a((UserKeyPair.Version) argument, (UserKeyPair.Version) object);
            case 3:
                Function1 markerPredicate = (Function1) argument;
                LiveLocationDetailsActivity.Companion liveLocationCompanion = LiveLocationDetailsActivity.Companion;
                // The result is cast to Boolean and unboxed, so a function returning null throws
                // NullPointerException.
                return (Boolean) markerPredicate.invoke(object);
            case 4:
                return (Boolean) ((Function1) argument).invoke(object);
            case 5:
                Function1 markerPredicate2 = (Function1) argument;
                LocationPickerActivity.Companion locationPickerCompanion = LocationPickerActivity.Companion;
                return (Boolean) markerPredicate2.invoke(object);
            case 6:
                return (Boolean) ((Function1) argument).invoke(object);
            case 7:
                return (Boolean) ((StringEvent) argument).invoke(object);
            // Any kind outside 0 to 7, negative or larger, is handled exactly like kind 7.
            default:
                return (Boolean) ((StringEvent) argument).invoke(object);
        }
    }
}
