// Library-internal cases moved out of unnamed.DefaultValueProvider: another version's lambdas built on names that exist nowhere (DefaultProviderValue, DpValue, ValueFactory, ConfigBuilder/IntHolder, DefaultLocalValue); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.otaliastudios.transcoder.internal.codec.Encoder;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import kotlinx.serialization.json.JsonElementSerializer;
import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class DefaultValueProviderCases {
    Object invoke(int label) {
        switch (label) {
            // Labels 0, 1 (Firebase Crashlytics workers), 9 (encoder default), 24-28 (kotlinx.serialization JsonElementSerializer descriptors, obfuscated): library internals, nothing constructs them (sites only 3, 11, 15, 16, 18)
            case 0:
                return CrashlyticsWorkers.Companion.a();
            case 1:
                return CrashlyticsWorkers.Companion.b();
            case 9:
                return Encoder.a();
            case 24:
                return JsonElementSerializer.c();
            case 25:
                return JsonElementSerializer.a();
            case 26:
                return JsonElementSerializer.b();
            case 27:
                return JsonElementSerializer.e();
            case 28:
                return JsonElementSerializer.d();
            // Every kind above 28, or below 0, falls here.
            case 6:
                return DefaultProviderValue.INSTANCE;
            case 7:
                return DpValue.of(0.0f);
            case 12:
                return ValueFactory.create();
            case 14:
                ConfigBuilder builder = new ConfigBuilder();
                IntHolder intHolder = new IntHolder();
                // Mixes fixed numbers with IntHolder constants, so the result depends on those
                // constants; it is at least 21.
                Comparable[] candidates = new Integer[]{21, 20, IntHolder.SMALL, IntHolder.MEDIUM, 6, IntHolder.LARGE, IntHolder.XLARGE, 12};
                // Largest of the candidates
                Comparable max = null;
                // The array is never empty here, so the null check below cannot trigger.
                if (candidates.length != 0) {
                    max = candidates[0];
                    for (int i = 1; i < candidates.length; i++) {
                        if (max.compareTo(candidates[i]) < 0) {
                            max = candidates[i];
                        }
                    }
                }
                if (max == null) {
                    IllegalStateHelper.throwIllegalState("Required value was null.");
                    return null;
                }
                intHolder.value = ((Number) max).intValue();
                // Fences order the field writes before the objects are handed on.
                VarHandle.storeStoreFence();
                builder.intHolder = intHolder;
                builder.build();
                VarHandle.storeStoreFence();
                return builder;
            case 17:
                return DefaultLocalValue.INSTANCE;
            case 21:
                return DpValue.of(48.0f);
            // Label 3, obfuscated kotlin.collections.a.d(); its only site is LazyProviderFactory (a dagger/kotlin lazy copy outside the reach).
            case 3:
                return kotlin.collections.a.d();
        }
        return null;
    }
}
