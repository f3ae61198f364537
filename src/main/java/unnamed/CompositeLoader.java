/*
 * Merges several TimestampedState loaders into one by asking the children. It reports the earliest
 * start time and whether any child is enabled. It offers a SeekRange to children in repeated
 * passes, and it computes a timeout that favours entries carrying flag 1, 2 or 4. Long.MIN_VALUE
 * means "no value", both from the children and from this class. lastSeekUs remembers the last
 * favoured timeout, so later calls can still return it after those entries stop reporting one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Combines several loaders, each paired with its own list of flags.
 */
public final class CompositeLoader implements TimestampedState {
    /**
     * Built once in the constructor, in the same order as the lists passed in. Each entry pairs a
     * loader with its flags.
     */
    public final ImmutableList<LoaderEntry> loaders;
    /**
     * Starts at Long.MIN_VALUE + 1, which differs from the children's Long.MIN_VALUE and means no
     * favoured timeout has been seen yet. Only getTimeout writes it.
     */
    public long lastSeekUs;

    public CompositeLoader(List sourceStates, List sourceFlags) {
        // The two lists are matched by index, so a length mismatch is rejected before any entry is
        // built.
        Assertions.checkArgument(sourceStates.size() == sourceFlags.size());

        ImmutableList.Builder<LoaderEntry> loaderListBuilder = ImmutableList.builder();
        for (int i = 0; i < sourceStates.size(); i++) {
            TimestampedState source = (TimestampedState) sourceStates.get(i);
            List flags = (List) sourceFlags.get(i);
            LoaderEntry entry = new LoaderEntry();
            entry.loader = source;
            // copyOf gives the entry an immutable flag list, so later changes to the caller's list
            // do not reach it.
            entry.flags = ImmutableList.copyOf(flags);
            // Keeps the stores to the entry's fields ordered before the store that adds the entry
            // to the list.
            VarHandle.storeStoreFence();
            loaderListBuilder.add(entry);
        }
        this.loaders = loaderListBuilder.build();
        this.lastSeekUs = -9223372036854775807L;
    }

    @Override
    public long getStartTime() {
        // Example: children reporting 5, Long.MIN_VALUE and 3 give 3. An empty list, or children
        // that all report Long.MIN_VALUE, give Long.MIN_VALUE.
        long minStartTime = Long.MAX_VALUE;
        for (int i = 0; i < loaders.size(); i++) {
            LoaderEntry entry = loaders.get(i);
            long startTime = entry.loader.getStartTime();
            if (startTime != Long.MIN_VALUE) {
                minStartTime = Math.min(minStartTime, startTime);
            }
        }
        return minStartTime == Long.MAX_VALUE ? Long.MIN_VALUE : minStartTime;
    }

    @Override
    public boolean isEnabled() {
        // Returns true as soon as one child is enabled, and false for an empty list.
        for (int i = 0; i < loaders.size(); i++) {
            LoaderEntry entry = loaders.get(i);
            TimestampedState state = entry.loader;
            if (state.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isApplicable(SeekRange range) {
        boolean result = false;
        boolean appliedSomething = true;
        // Repeat while at least one loader still accepted the range.
        while (appliedSomething) {
            appliedSomething = false;

            // Recomputed on every pass. Once no child reports a start time, the loop ends.
            long startTime = getStartTime();
            if (startTime == Long.MIN_VALUE) {
                break;
            }
            for (int i = 0; i < loaders.size(); i++) {
                LoaderEntry entry = loaders.get(i);
                long loaderStartTime = entry.loader.getStartTime();
                // A child is offered the range if it has the earliest start time, or if it has a
                // start time at or before range.timeUs. Example: with starts 2 and 9 and timeUs 5,
                // the first child is offered the range and the second is not.
                boolean shouldApply =
                    loaderStartTime != Long.MIN_VALUE && loaderStartTime <= range.timeUs;
                boolean isCurrentAtStart = loaderStartTime == startTime;
                if (isCurrentAtStart || shouldApply) {
                    appliedSomething |= loaders.get(i).loader.isApplicable(range);
                }
            }
            // result stays true once any pass has had a child accept the range.
            result |= appliedSomething;
        }
        return result;
    }

    @Override
    public long getTimeout() {
        // Example: entries (flags [1], timeout 10) and (flags [3], timeout 4). The favoured
        // minimum is 10, which is returned and stored in lastSeekUs even though 4 is smaller.
        long minColdStartTimeout = Long.MAX_VALUE, minWarmStartTimeout = Long.MAX_VALUE;
        for (int i = 0; i < loaders.size(); i++) {
            LoaderEntry entry = loaders.get(i);
            long timeout = entry.loader.getTimeout();
            ImmutableList<Integer> flags = entry.flags;
            // Entries flagged 1, 2 or 4 take precedence over the others.
            if ((flags.contains(1) ||
                flags.contains(2) ||
                flags.contains(4)) && timeout != Long.MIN_VALUE) {
                minColdStartTimeout = Math.min(minColdStartTimeout, timeout);
            }
            if (timeout != Long.MIN_VALUE) {
                minWarmStartTimeout = Math.min(minWarmStartTimeout, timeout);
            }
        }

        if (minColdStartTimeout != Long.MAX_VALUE) {
            this.lastSeekUs = minColdStartTimeout;
            return minColdStartTimeout;
        } else if (minWarmStartTimeout != Long.MAX_VALUE) {
            // With no favoured timeout, the stored value wins over the smallest plain timeout. For
            // example, after the call above, if only the [3] entry still reports 4, the result is
            // 10.
            return this.lastSeekUs != -9223372036854775807L
                ? lastSeekUs
                : minWarmStartTimeout;
        }
        // Reached only when no child reported a timeout.
        return Long.MIN_VALUE;
    }

    @Override
    public void setTimeout(long timeoutMs) {
        for (int i = 0; i < loaders.size(); i++) {
            // Every entry gets the same value, in list order.
            loaders.get(i).setTimeout(timeoutMs);
        }
    }
}
