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

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Each kind yields a default value; several kinds share the same result, and kinds 10, 16
        // and 18 yield null.
        switch (this.kind) {
            case 0:
                return CrashlyticsWorkers.Companion.a();
            case 1:
                return CrashlyticsWorkers.Companion.b();
            case 2:
                return Float.valueOf(1.0f);
            case 3:
                return kotlin.collections.a.d();
            case 4:
                return Boolean.TRUE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return DefaultProviderValue.INSTANCE;
            case 7:
                return DpValue.of(0.0f);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Encoder.a();
            case 10:
                return null;
            case 11:
                // Hidden SQLiteDatabase method; null when it cannot be reached
                try {
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return null;
                }
            case 12:
                return ValueFactory.create();
            case 13:
                // Asking for this default is an error: the value must be provided explicitly.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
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
            case 15:
                return new OkHttpClient();
            case 16:
                return null;
            case 17:
                return DefaultLocalValue.INSTANCE;
            case 18:
                return null;
            case 19:
                return Boolean.TRUE;
            case 20:
                return Boolean.TRUE;
            case 21:
                return DpValue.of(48.0f);
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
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
            default:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
        }
    }
}
