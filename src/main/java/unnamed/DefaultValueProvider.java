/*
 * Returns a fixed value chosen by kind, as a no-argument function. The values are boxed constants,
 * Unit, null, a reflected SQLiteDatabase method, a new OkHttpClient, or a new LazyGridState for
 * any kind not listed. Kind 13 throws instead of returning a value. Each call works out its result
 * again, and nothing is cached between calls.
 */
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
    /**
     * Set once in the constructor and used only to pick the branch in invoke.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return Float.valueOf(1.0f);
            case 4:
                return Boolean.TRUE;
            case 5:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 10:
                return null;
            case 11:
                // Hidden SQLiteDatabase method; null when it cannot be reached
                try {
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    // setAccessible lets the method be invoked without access checks; if the
                    // runtime refuses, the catch also returns null.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return null;
                }
            case 13:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 15:
                // Builds a new client on each call, each with its own connection pool and
                // dispatcher.
                return new OkHttpClient();
            case 16:
                return null;
            case 18:
                return null;
            case 19:
                return Boolean.TRUE;
            case 20:
                return Boolean.TRUE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            default:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
        }
    }
}
