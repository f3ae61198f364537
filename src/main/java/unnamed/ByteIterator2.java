/*
 * Walks the bytes of a zztu source one at a time, from index 0 up to a size read once in the
 * constructor. hasNext and nextByte compare against that stored size, and a read past the end goes
 * to ErrorThrower.throwNoSuchElement.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;

public final class ByteIterator2 extends ByteIteratorBase {
    public int position = 0;
    public final zztu source;
    public final int size;

    public ByteIterator2(zztu input) {
        this.source = input;
        this.size = input.g();
    }

    @Override
    public final byte nextByte() {
        int currentPosition = this.position;
        if (currentPosition < this.size) {
            this.position = currentPosition + 1;
            return this.source.b(currentPosition);
        }
        ErrorThrower.throwNoSuchElement();
        return (byte)0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
