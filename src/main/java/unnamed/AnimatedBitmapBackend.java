/*
 * Serves animation frames from a buffered AnimationState3 that is built lazily and parked in the
 * shared CacheConfig2.savedStates map, keyed by cacheId, between uses. getFrame scales the
 * requested size with fitSize, maps the frame index through the state's frameMapping and returns a
 * clone of a usable buffered frame, or else the state's nearest frame. When the buffered frame
 * sits inside the window that starts at thresholdFrame, getFrame also asks the state to prepare
 * more frames. Each non-null result increments one of the SequenceCounters tallies. reset and
 * saveState put the state back into the map and clear the field, so the next getOrCreateState call
 * restores it or builds a new one.
 */
package unnamed;

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.FrameResult;

import java.lang.invoke.VarHandle;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptySet;

public final class AnimatedBitmapBackend implements AnimationBackend {
    public CacheConfig2 cacheConfig;
    public CacheListener listener;
    public String cacheId;
    public boolean keepAspect;
    public AnimationState3 state;
    public int width;
    public int height;
    public int loopCount;
    public MultiTypeHolder animationInfo;
    public int lastFrameIndex;
    public CacheKey5 cacheKey;

    /**
     * With keepAspect off, or when the request is at least as large as the animation in both
     * dimensions, the native size is returned. Otherwise the larger requested side is clamped to
     * the native side and the other side follows the w/h ratio. Example: native 400x200, request
     * 300x100 gives aspect 2.0 and the width branch, so ew = 300 and the height is 300 / 2.0 =
     * 150, giving 300x150.
     */
    public final Dimensions2 fitSize(int reqWidth, int reqHeight) {
        int h = this.height;
        int w = this.width;
        if (!this.keepAspect) {
            return new Dimensions2(w, h);
        }
        if (reqWidth < w || reqHeight < h) {
            double aspect = (double) w / h;
            if (reqHeight > reqWidth) {
                int eh = Math.min(reqHeight, h);
                return new Dimensions2((int) (eh * aspect), eh);
            } else {
                int ew = Math.min(reqWidth, w);
                return new Dimensions2(ew, (int) (ew / aspect));
            }
        }
        return new Dimensions2(w, h);
    }

    @Override
    public void reset() {
        this.getOrCreateState();
        this.saveState();
    }

    @Override
    public CloseableReference getFrame(int frameIndex, int reqWidth, int reqHeight) {
        Dimensions2 dVar = this.fitSize(reqWidth, reqHeight);
        AnimationState3 st = this.getOrCreateState();
        FlowWrapper result;
        if (st != null) {
            int fittedWidth = dVar.width;
            int fittedHeight = dVar.height;
            // An index with no mapping skips the buffer and goes straight to nearestFrame with the
            // raw index.
            Integer mapped = (Integer) st.frameMapping.get(frameIndex);
            if (mapped != null) {
                int mappedIndex = mapped;
                st.lastRenderedFrame = mappedIndex;
                BufferFrame cached = (BufferFrame) st.bufferFrames.get(mapped);
                // A buffered frame counts as a miss if it is absent, flagged updating, or holds an
                // invalid reference.
                if (cached == null || cached.updating || !cached.frame.isValid()) {
                    cached = null;
                }
                if (cached != null) {
                    IntBox ring = st.frameRing;
                    int threshold = st.thresholdFrame;
                    // Example without wrap: with threshold 5 and end 15, mapped index 10 triggers
                    // prepareFrames. When end is below threshold, the window is split into
                    // threshold..ring.value and 0..end.
                    int end = ring.wrapIndex(st.bufferSize + threshold);
                    // the range from threshold to end may wrap around the last frame
                    if (threshold < end ? threshold <= mappedIndex && mappedIndex <= end
                            : threshold <= mappedIndex && mappedIndex <= ring.value || mappedIndex >= 0 && mappedIndex <= end) {
                        st.prepareFrames(fittedWidth, fittedHeight);
                    }
                    // The clone hands the caller its own reference and leaves the buffered one in
                    // place for later calls.
                    CloseableReference closeableReference = cached.frame.clone();
                    FrameResult.FrameType frameType = FrameResult.FrameType.SUCCESS;
                    // The pair carries the frame reference in first and its FrameType in second.
                    result = new FlowWrapper(12, false);
                    result.first = closeableReference;
                    result.second = frameType;
                } else {
                    // On a miss, frames are requested at the fitted size and the nearest frame the
                    // state can supply is returned instead.
                    st.prepareFrames(fittedWidth, fittedHeight);
                    result = st.nearestFrame(mappedIndex);
                }
            } else {
                result = st.nearestFrame(frameIndex);
            }
        } else {
            result = null;
        }
        if (result != null) {
            CacheKey5 key = this.cacheKey;
            key.getClass();
            // The first time a key is seen, its threshold is stored as 20% of key.size, truncated:
            // for example, size 50 stores 10.
            ConcurrentHashMap thresholds = SequenceCounters.thresholds;
            if (!thresholds.containsKey(key)) {
                thresholds.put(key, (int) (key.size * 0.2F));
            }
            // Ordinal 0 increments successCount, 1 increments nearestCount and 2 increments
            // missingCount; any other ordinal goes to noWhenBranchMatched and returns null.
            int ordinal = ((FrameResult.FrameType) result.second).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranchMatched();
                        return null;
                    }
                    SequenceCounters.missingCount.incrementAndGet();
                } else {
                    SequenceCounters.nearestCount.incrementAndGet();
                }
            } else {
                SequenceCounters.successCount.incrementAndGet();
            }
        }
        return result != null ? (CloseableReference) result.first : null;
    }

    /**
     * A saved state is fetched and removed from savedStates together under the map's lock, so two
     * backends calling this with the same id cannot both take the same saved entry. On a miss, a
     * new state is built from the cacheConfig producer and limits.
     */
    public final AnimationState3 getOrCreateState() {
        if (this.state == null) {
            CacheConfig2 config = this.cacheConfig;
            String id = this.cacheId;
            CacheListener cacheListener = this.listener;
            MultiTypeHolder info = this.animationInfo;
            // Forces a NullPointerException for a null cacheId before the map is used.
            id.getClass();
            ConcurrentHashMap savedStates = CacheConfig2.savedStates;
            AnimationState3 created;
            restore: {
                // reuse a previously saved state for the same id
                synchronized (savedStates) {
                    CachedState saved = (CachedState) savedStates.get(id);
                    if (saved != null) {
                        savedStates.remove(id);
                        created = saved.state;
                        break restore;
                    }
                }
                FrameProducer producer = config.producer;
                int cacheLimit = config.cacheLimit;
                IntBox limitHolder = new IntBox(7);
                limitHolder.value = cacheLimit;
                // The fence keeps the store to limitHolder.value ordered before later stores that
                // publish the holder through the new state.
                VarHandle.storeStoreFence();
                int bufferLengthMs = config.bufferLengthMs;
                producer.getClass();
                created = new AnimationState3();
                created.producer = producer;
                created.listener = cacheListener;
                created.cacheLimit = limitHolder;
                created.animationInfo = info;
                // The buffer holds fps * bufferLengthMs / 1000 frames, with a minimum of 1.
                // Example: 30 fps and 500 ms give 15; 10 fps and 50 ms give 0, which is raised to
                // 1.
                int bufferSize = AnimationState3.framesPerSecond(info) * bufferLengthMs / 1000;
                if (bufferSize < 1) {
                    bufferSize = 1;
                }
                created.bufferSize = bufferSize;
                created.bufferFrames = new ConcurrentHashMap<>();
                int frameCount = info.getFrameCount();
                IntBox frameRing = new IntBox(4);
                frameRing.value = frameCount;
                VarHandle.storeStoreFence();
                created.frameRing = frameRing;
                // -1 marks that no frame has been rendered yet.
                created.lastRenderedFrame = -1;
                created.frameMapping = kotlin.collections.a.d();
                created.loadedFrames = EmptySet.INSTANCE;
                created.updateFrameRate(AnimationState3.framesPerSecond(info));
                // Prefetching starts at half the buffer: a buffer of 15 gives thresholdFrame 7.
                created.thresholdFrame = (int) (bufferSize * 0.5F);
                VarHandle.storeStoreFence();
            }
            this.state = created;
        }
        return this.state;
    }

    @Override
    public void saveState() {
        AnimationState3 state = this.getOrCreateState();
        if(state != null) {
            String id = this.cacheId;
            id.getClass();
            ConcurrentHashMap savedStates = CacheConfig2.savedStates;
            // The Date records when the state was parked.
            Date date = new Date();
            CachedState saved = new CachedState();
            saved.state = state;
            saved.savedAt = date;
            VarHandle.storeStoreFence();
            savedStates.put(id, saved);
        }
        // Clearing the field means the next access goes back through savedStates.
        this.state = null;
    }

    @Override
    public void prepareFrame(Fragment target, ReferenceCache referenceCache, Options options, int frameCount) {
        // Only null-checks target; no frames are prepared here.
        target.getClass();
    }

    @Override
    public void onBoundsChanged(int width, int height) {
        // Zero or negative bounds, or an unknown native size, are ignored; otherwise frames are
        // pre-rendered at the fitted size.
        if(width > 0 && height > 0 && this.width > 0 && this.height > 0) {
            Dimensions2 dimensions = this.fitSize(width, height);
            AnimationState3 state = this.getOrCreateState();
            if (state != null) {
                state.prepareFrames(dimensions.width, dimensions.height);
            }
        }
    }
}
