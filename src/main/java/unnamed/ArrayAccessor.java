/*
 * Defers a call on a ReadableNativeArray: invoke hands the array field to ReadableNativeArray.a
 * when mode is 0, and to ReadableNativeArray.b for any other mode, and returns that result.
 */
package unnamed;

import com.facebook.react.bridge.ReadableNativeArray;
import kotlin.jvm.functions.Function0;

public final class ArrayAccessor implements Function0 {
    /**
     * Must be assigned before invoke runs, because every call reads it.
     */
    public ReadableNativeArray array;
    public final int mode;

    public ArrayAccessor(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke() {
        ReadableNativeArray readableNativeArray;
        switch (this.mode) {
            case 0:
                readableNativeArray = this.array;
                return ReadableNativeArray.a(readableNativeArray);
            default:
                readableNativeArray = this.array;
                return ReadableNativeArray.b(readableNativeArray);
        }
    }
}
