/*
 * Runtime cast helpers that keep Kotlin's split between read-only and mutable collections and
 * check function arity, plus two Compose clipping modifiers. The asMutable* casts and
 * checkFunctionArity all report failures through throwClassCast. That helper builds an "X cannot
 * be cast to Y" message and passes the exception through TextUtils2.trimStackTrace with this
 * class's name. A plain cast that fails is passed through the same trim before it is rethrown.
 * isFunctionOfArity computes the arity that checkFunctionArity compares against.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ContactListKt {
    /**
     * An object marked KMappedMarker must also carry KMutableCollection, or a
     * ClassCastException naming the Kotlin type is thrown. Any other object goes through a plain
     * cast, and null is returned as null.
     */
    public static Collection asMutableCollection(Object _this) {
        if (_this instanceof KMappedMarker) {
            if (!(_this instanceof KMutableCollection)) {
                throwClassCast(_this, "kotlin.collections.MutableCollection");
                // Never reached, because throwClassCast always throws; the statement tells Java
                // that this branch cannot fall through to the cast.
                throw null;
            }
        }
        // A value that is not a Collection fails here; the exception is trimmed in the same way as
        // in throwClassCast and then rethrown unchanged in type.
        try {
            return (Collection) _this;
        } catch (ClassCastException e) {
            TextUtils2.trimStackTrace(e, ContactListKt.class.getName());
            throw e;
        }
    }

    /**
     * Same rule as asMutableCollection, but requires KMutableList.
     */
    public static List asMutableList(Object _this) {
        if (_this instanceof KMappedMarker) {
            if (!(_this instanceof KMutableList)) {
                throwClassCast(_this, "kotlin.collections.MutableList");
                throw null;
            }
        }
        try {
            return (List) _this;
        } catch (ClassCastException e) {
            TextUtils2.trimStackTrace(e, ContactListKt.class.getName());
            throw e;
        }
    }

    /**
     * Same rule as asMutableCollection, but requires KMutableMap.
     */
    public static Map asMutableMap(Object _this) {
        if (_this instanceof KMappedMarker) {
            if (!(_this instanceof KMutableMap)) {
                throwClassCast(_this, "kotlin.collections.MutableMap");
                throw null;
            }
        }
        // Map is not a Collection, so a read-only Kotlin Map needs its own KMutableMap check and
        // cannot use asMutableCollection.
        try {
            return (Map) _this;
        } catch (ClassCastException e) {
            TextUtils2.trimStackTrace(e, ContactListKt.class.getName());
            throw e;
        }
    }

    /**
     * Same rule as asMutableCollection, but requires KMutableSet.
     */
    public static Set asMutableSet(Object _this) {
        if (_this instanceof KMappedMarker) {
            if (!(_this instanceof KMutableSet)) {
                throwClassCast(_this, "kotlin.collections.MutableSet");
                throw null;
            }
        }
        try {
            return (Set) _this;
        } catch (ClassCastException e) {
            TextUtils2.trimStackTrace(e, ContactListKt.class.getName());
            throw e;
        }
    }

    /**
     * null always passes. Otherwise a wrong arity throws ClassCastException naming FunctionN, for
     * example Function2 when arity is 2.
     */
    public static void checkFunctionArity(int arity, Object value) {
        // Example: a Function1 checked with arity 2 gets 1 from isFunctionOfArity, which is not 2,
        // so the cast error is thrown.
        if (value == null || isFunctionOfArity(arity, value)) {
            return;
        }
        throwClassCast(value, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    /**
     * Chains Compose's clip onto modifier2, so content drawn after it is clipped to the given
     * shape.
     */
    public static final Modifier withGraphicsLayer(Modifier modifier2, androidx.compose.ui.graphics.Shape graphicsLayerBlock) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier2, graphicsLayerBlock);
    }

    /**
     * Same call as withGraphicsLayer (a clipping graphics layer), but with the default shape: clips to the bounds.
     */
    public static final Modifier withDefaultGraphicsLayer(Modifier modifier2) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier2);
    }

    /**
     * FunctionBase reports its own arity and is checked first. Otherwise the first matching
     * interface decides, from NoArgFunction = 0 up to Function22 = 22, so an object implementing
     * two of them counts by the earlier one. Non-Function objects get -1 and match no non-negative
     * i.
     */
    public static boolean isFunctionOfArity(int i, Object obj) {
        int i2;
        if (obj instanceof Function) {
            // The FunctionBase test comes before the interface tests, so a FunctionBase's own
            // getArity answer wins even if it also implements one of them.
            if (obj instanceof FunctionBase) {
                i2 = ((FunctionBase) obj).getArity();
            } else if (obj instanceof Function0) {
                i2 = 0;
            } else if (obj instanceof Function1) {
                i2 = 1;
            } else if (obj instanceof Function2) {
                i2 = 2;
            } else if (obj instanceof Function3) {
                i2 = 3;
            } else if (obj instanceof Function4) {
                i2 = 4;
            } else if (obj instanceof Function5) {
                i2 = 5;
            } else if (obj instanceof Function6) {
                i2 = 6;
            } else if (obj instanceof Function7) {
                i2 = 7;
            } else if (obj instanceof Function8) {
                i2 = 8;
            } else if (obj instanceof Function9) {
                i2 = 9;
            } else if (obj instanceof Function10) {
                i2 = 10;
            } else if (obj instanceof Function11) {
                i2 = 11;
            } else if (obj instanceof Function12) {
                i2 = 12;
            } else if (obj instanceof Function13) {
                i2 = 13;
            } else if (obj instanceof Function14) {
                i2 = 14;
            } else if (obj instanceof Function15) {
                i2 = 15;
            } else if (obj instanceof Function16) {
                i2 = 16;
            } else if (obj instanceof Function17) {
                i2 = 17;
            } else if (obj instanceof Function18) {
                i2 = 18;
            } else if (obj instanceof Function19) {
                i2 = 19;
            } else if (obj instanceof Function20) {
                i2 = 20;
            } else if (obj instanceof Function21) {
                i2 = 21;
            } else {
                // Function22 is the last interface tested; an object that implements only Function
                // itself gets -1.
                i2 = obj instanceof Function22 ? 22 : -1;
            }
        } else {
            i2 = -1;
        }
        // Worked cases: a Function3 with i = 3 gives i2 = 3 and true; a non-Function object with i
        // = 0 gives -1 and false.
        return i2 == i;
    }

    /**
     * Any Set qualifies unless it is KMappedMarker without KMutableSet. null yields false.
     */
    public static boolean isMutableSet(Object value) {
        // Example: a java.util.HashSet has no KMappedMarker, so it yields true.
        return (value instanceof Set) && (!(value instanceof KMappedMarker) || (value instanceof KMutableSet));
    }

    /**
     * Always throws, although declared void, so callers follow it with throw null. The message
     * uses the runtime class name, or "null" for a null value, for example "java.util.ArrayList
     * cannot be cast to kotlin.collections.MutableMap".
     */
    public static void throwClassCast(Object value, String targetClassName) {
        String string;
        if (value == null) {
            string = "null";
        } else {
            string = value.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(StringFormat.concatTriple(string, " cannot be cast to ", targetClassName));
        TextUtils2.trimStackTrace(classCastException, ContactListKt.class.getName());
        throw classCastException;
    }
}
