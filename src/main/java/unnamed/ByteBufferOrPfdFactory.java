/*
 * Builds a rewinder for a data object, choosing the data class and the rewinder type by the
 * integer kind given at construction: 0 for ByteBuffer, 1 for a generic object rewinder, and any
 * other value for ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;

public final class ByteBufferOrPfdFactory implements RewinderFactory {
    /**
     * Selector checked by both methods; values other than 0 and 1 fall to the ParcelFileDescriptor
     * branch.
     */
    public final int kind;

    public ByteBufferOrPfdFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Rewinder buildLoadData(Object obj) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ByteBufferRewinder byteBufferRewinder = new ByteBufferRewinder();
                byteBufferRewinder.buffer = byteBuffer;
                // Orders the buffer write before the rewinder is returned, so another thread that
                // gets the reference also sees the buffer.
                VarHandle.storeStoreFence();
                return byteBufferRewinder;
            case 1:
                ObjectRewinder objectRewinder = new ObjectRewinder(0);
                objectRewinder.data = obj;
                VarHandle.storeStoreFence();
                return objectRewinder;
            default:
                // Any kind other than 0 or 1 casts the argument, so a non-ParcelFileDescriptor
                // input throws ClassCastException.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }
}
