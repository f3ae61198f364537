package unnamed;

import com.facebook.imagepipeline.memory.BasePool;

/**
 * Pool that holds byte arrays.
 *
 * <p> Byte arrays are grouped into buckets based on their size, in order that we might reuse
 * arrays easily.
 */
public class ByteArrayPool extends ArrayPoolBase {
    /**
     * Bucket sizes are scanned in order, so they must be sorted ascending for the smallest fitting
     * bucket to be found.
     */
    public int[] bucketSizes;

    public ByteArrayPool(
            PoolTrimRegistry memoryTrimmableRegistry,
            IndexRange poolParams,
            CompanionHolder poolStatsTracker) {
        super(memoryTrimmableRegistry, poolParams, poolStatsTracker);
    }

    @Override
    public final Object allocateArray(int i) {
        return new byte[i];
    }

    @Override
    public final void freeArray(Object value) {
        byte[] bArr = (byte[]) value;
        bArr.getClass();
    }

    @Override
    public final int getArraySize(Object value) {
        byte[] bArr = (byte[]) value;
        bArr.getClass();
        return bArr.length;
    }

    @Override
    public final int getBucketedSize(int i) {
        if (i <= 0) {
            throw new BasePool.InvalidSizeException(i);
        }
        for (int i2 : this.bucketSizes) {
            if (i2 >= i) {
                return i2;
            }
        }
        return i;
    }

    @Override
    public final int getBucketedSizeForValue(int i) {
        return i;
    }

}
