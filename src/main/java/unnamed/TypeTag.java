/*
 * Wraps an integer kind, with preset instances for kinds 1 and 3 through 9, and gives kinds 6, 7
 * and 15 fixed names in toString. A static helper tests whether every word of a query occurs,
 * ignoring case, among the words of a text.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncodeException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.text.Regex;

import org.webrtc.Logging;
import org.webrtc.NativeLibraryLoader;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class TypeTag {
    public static SharedState sharedState;
    public static final TypeTag KIND_1 = new TypeTag(1);
    public static final TypeTag KIND_3 = new TypeTag(3);
    public static final TypeTag KIND_4 = new TypeTag(4);
    public static final TypeTag KIND_5 = new TypeTag(5);
    public static final TypeTag KIND_6 = new TypeTag(6);
    public static final TypeTag KIND_7 = new TypeTag(7);
    public static final TypeTag KIND_8 = new TypeTag(8);
    public static final TypeTag KIND_9 = new TypeTag(9);
    public final int kind;

    public TypeTag(boolean z) {
        // The flag is ignored: each instance built this way has kind 28, which toString prints in
        // Object's default form.
        this.kind = 28;
    }

    public TypeTag(int kind) {
        this.kind = kind;
    }

    // Every word of query must match some word of text; words are split on spaces and hyphens.
    public static boolean containsAllWords(String text, String query) {
        // Calling getClass throws NullPointerException at once if either argument is null.
        text.getClass();
        query.getClass();
        // An empty text or query returns false before any splitting, so "" against "" is false.
        if (text.length() == 0 || query.length() == 0) {
            return false;
        }
        // Splitting with limit 0 keeps empty pieces between repeated separators, so "a--b" gives
        // "a", "", "b"; the loop drops the empties.
        Iterable iterable = (Iterable) new Regex("[ -]").split(text, 0);
        ArrayList arrayList3 = new ArrayList();
        for (Object piece : iterable) {
            if (((String) piece).length() > 0) {
                arrayList3.add(piece);
            }
        }
        Iterable iterable2 = (Iterable) new Regex("[ -]").split(query, 0);
        ArrayList arrayList4 = new ArrayList();
        for (Object piece : iterable2) {
            if (((String) piece).length() > 0) {
                arrayList4.add(piece);
            }
        }
        // A query of only separators, such as "- -", yields no words, so this block is skipped and
        // the method returns true.
        if (!arrayList4.isEmpty()) {
            outer:
            for (Object element : arrayList4) {
                String queryWord = (String) element;
                // With words in query but none in text, nothing can match; for example "- -" against
                // "red" gives false.
                if (arrayList3.isEmpty()) {
                    return false;
                }
                for (Object textWord : arrayList3) {
                    // Matching ignores case, so "Red-Car" contains all words of "car red"; word
                    // order and repeats in query do not matter.
                    if (StringsKt.equals((String) textWord, queryWord, true)) {
                        continue outer;
                    }
                }
                // One query word equal to no text word makes the whole result false.
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "coil.request.NullRequestData";
            case 7:
                return "ReferentialEqualityPolicy";
            case 15:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

}
