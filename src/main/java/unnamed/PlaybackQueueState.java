/*
 * Manages one track slot, selected by index, served by a primary renderer and an optional
 * secondary one. Renderer state runs 0 (inactive), 1 (stopped) and 2 (started). maybeStartPlaying
 * moves 1 to 2, resetToPrepared moves 2 back to 1, and release takes a renderer to 0.
 * transitionState marks which renderer is busy during a handover. The pending flags mark renderers
 * that releaseOne resets once they are inactive.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Objects;

public final class PlaybackQueueState {
    /**
     * The slot into periodInfo.streams and the track selections, used by every stream comparison.
     */
    public int index;
    /**
     * Values 2, 3 and 4 count as in transition. With 2 or 4, advanceReading leaves the primary
     * alone, and with 3 the secondary. With 4, maybeStartPlaying does not start the primary, and
     * with 3 it does not start the secondary.
     */
    public int transitionState;
    public boolean playingPending;
    public boolean readingPending;
    public Object primaryRenderer;
    public Object secondaryRenderer;

    public static void resetToPrepared(BaseRenderer baseRenderer) {
        int state = baseRenderer.state;
        if (state == 2) {
            Assertions.checkState(state == 2);
            baseRenderer.state = 1;
            baseRenderer.stop();
        }
    }

    public static boolean isActive(BaseRenderer baseRenderer) {
        return baseRenderer.state != 0;
    }

    public static void enableWithOffset(BaseRenderer baseRenderer, long j) {
        baseRenderer.enabledWithOffset = true;
        if (baseRenderer instanceof SeekableRenderer) {
            SeekableRenderer seekableRenderer = (SeekableRenderer) baseRenderer;
            Assertions.checkState(seekableRenderer.enabledWithOffset);
            seekableRenderer.pendingOffsetUs = j;
        }
    }

    public void release(BaseRenderer baseRenderer, ReplyAction replyAction) {
        // The renderer must be one of the two held here, and an inactive one is left untouched.
        Assertions.checkState((BaseRenderer) this.primaryRenderer == baseRenderer || (BaseRenderer) this.secondaryRenderer == baseRenderer);
        if (!isActive(baseRenderer)) {
            return;
        }
        // If the reply action still points at this renderer, its references are dropped and it is
        // marked flushed before teardown.
        if (baseRenderer == (BaseRenderer) replyAction.chatMessage) {
            replyAction.message = null;
            replyAction.chatMessage = null;
            replyAction.isFlushed = true;
        }
        // Stopping first guarantees state 1, which the next check requires before the state drops
        // to 0 and the stream, info and source are cleared.
        resetToPrepared(baseRenderer);
        Assertions.checkState(baseRenderer.state == 1);
        baseRenderer.sampleQueue.clear();
        baseRenderer.state = 0;
        baseRenderer.stream = null;
        baseRenderer.streamInfo = null;
        baseRenderer.enabledWithOffset = false;
        baseRenderer.onReset();
        baseRenderer.currentSource = null;
    }

    public int countActive() {
        // The result is 0, 1 or 2. The primary must be non-null, while the secondary may be null.
        int active = isActive((BaseRenderer) this.primaryRenderer) ? 1 : 0;
        BaseRenderer baseRenderer = (BaseRenderer) this.secondaryRenderer;
        return active + (baseRenderer != null && isActive(baseRenderer) ? 1 : 0);
    }

    public BaseRenderer getPlayingFor(PeriodInfo periodInfo) {
        if (periodInfo != null) {
            // Finds the renderer reading this period's stream for the slot, trying the primary
            // first. A null period, an empty slot or no match gives null.
            SampleStream sampleStream = periodInfo.streams[this.index];
            if (sampleStream != null) {
                BaseRenderer baseRenderer = (BaseRenderer) this.primaryRenderer;
                if (baseRenderer.stream == sampleStream) {
                    return baseRenderer;
                }
                baseRenderer = (BaseRenderer) this.secondaryRenderer;
                if (baseRenderer != null && baseRenderer.stream == sampleStream) {
                    return baseRenderer;
                }
            }
        }
        return null;
    }

    public boolean shouldKeepOld(PeriodInfo periodInfo, BaseRenderer baseRenderer) {
        int i = this.index;
        // A null renderer, or one without a stream, is always kept.
        if (baseRenderer != null) {
            SampleStream sampleStream = periodInfo.streams[i];
            SampleStream sampleStream2 = baseRenderer.stream;
            if (sampleStream2 != null) {
                if (sampleStream2 == sampleStream) {
                    // The renderer still reads this period's stream. It is kept if that stream is
                    // final, or if position reset is allowed, the next period is prepared, and the
                    // renderer is seekable, a metadata renderer, or at or past the next period's
                    // duration.
                    if (sampleStream == null || baseRenderer.isCurrentStreamFinal()) {
                        return true;
                    }
                    PeriodInfo next = periodInfo.next;
                    if (periodInfo.info.allowPositionReset && next != null && next.prepared && (baseRenderer instanceof SeekableRenderer || baseRenderer instanceof MetadataRenderer || baseRenderer.readingPositionUs >= next.getDuration())) {
                        return true;
                    }
                }
                PeriodInfo next = periodInfo.next;
                // Otherwise it is kept only if the next period reuses the same stream in this
                // slot.
                if (next == null || next.streams[i] != baseRenderer.stream) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isInTransition() {
        int i = this.transitionState;
        return i == 2 || i == 4 || i == 3;
    }

    public boolean hasReadingItem() {
        int i = this.transitionState;
        // Transition states 0, 2 and 4 check the primary. Any other value checks the secondary,
        // which must then be non-null.
        if (i != 0 && i != 2 && i != 4) {
            BaseRenderer baseRenderer = (BaseRenderer) this.secondaryRenderer;
            return baseRenderer.state != 0;
        }
        return isActive((BaseRenderer) this.primaryRenderer);
    }

    public void releaseOne(boolean z) {
        boolean z2 = true;
        // true handles the primary and playingPending, false the secondary and readingPending. The
        // renderer must already be inactive, and an unset flag makes this a no-op.
        if (z) {
            if (this.playingPending) {
                BaseRenderer baseRenderer = (BaseRenderer) this.primaryRenderer;
                if (baseRenderer.state != 0) {
                    z2 = false;
                }
                Assertions.checkState(z2);
                baseRenderer.sampleQueue.clear();
                baseRenderer.reset();
                this.playingPending = false;
                return;
            }
        } else if (this.readingPending) {
            BaseRenderer baseRenderer = (BaseRenderer) this.secondaryRenderer;
            if (baseRenderer.state != 0) {
                z2 = false;
            }
            Assertions.checkState(z2);
            baseRenderer.sampleQueue.clear();
            baseRenderer.reset();
            this.readingPending = false;
        }
    }

    public int advanceReading(BaseRenderer baseRenderer, PeriodInfo periodInfo, TrackSelectorResult trackSelectorResult, ReplyAction replyAction) {
        BaseRenderer baseRenderer2 = (BaseRenderer) this.primaryRenderer;
        int i = this.index;
        // Returns 0 when an enabled-with-offset renderer is not yet ready for release and 3 after
        // a stream replacement. Every other case returns 1, including an inactive renderer or one
        // busy in a transition.
        if (baseRenderer != null && baseRenderer.state != 0) {
            if (baseRenderer == baseRenderer2) {
                int state = this.transitionState;
                if (state == 2 || state == 4) {
                    return 1;
                }
            }
            if (baseRenderer == (BaseRenderer) this.secondaryRenderer && this.transitionState == 3) {
                return 1;
            }
            boolean streamChanged = baseRenderer.stream != periodInfo.streams[i];
            boolean isRendererEnabled = trackSelectorResult.isRendererEnabled(i);
            if (!isRendererEnabled || streamChanged) {
                if (!baseRenderer.enabledWithOffset) {
                    // A renderer not enabled with offset gets the new stream in place. Its formats
                    // come from the slot's selection, or an empty array when there is none, so a
                    // selection of length 2 yields two formats.
                    TrackSelection trackSelection = ((TrackSelection[]) trackSelectorResult.selections)[i];
                    int length;
                    if (trackSelection != null) {
                        length = trackSelection.length();
                    } else {
                        length = 0;
                    }
                    Format[] formatArr = new Format[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        formatArr[i2] = trackSelection.getFormat(i2);
                    }
                    SampleStream sampleStream = periodInfo.streams[i];
                    Objects.requireNonNull(sampleStream);
                    baseRenderer.replaceStream(formatArr, sampleStream, periodInfo.getDuration(), periodInfo.position, periodInfo.info.periodId);
                    return 3;
                }
                if (!baseRenderer.isReadyForRelease()) {
                    return 0;
                }
                release(baseRenderer, replyAction);
                // After release, the pending renderer is reset when the track is disabled or a
                // transition is active.
                if (!isRendererEnabled || isInTransition()) {
                    releaseOne(baseRenderer == baseRenderer2);
                    return 1;
                }
            }
        }
        return 1;
    }

    public void maybeRelease() {
        // Resets each pending renderer once it is inactive; the secondary may be absent.
        if (!isActive((BaseRenderer) this.primaryRenderer)) {
            releaseOne(true);
        }
        BaseRenderer baseRenderer = (BaseRenderer) this.secondaryRenderer;
        if (baseRenderer != null) {
            if (baseRenderer.state != 0) {
                return;
            }
            releaseOne(false);
        }
    }

    public void maybeStartPlaying() {
        BaseRenderer baseRenderer = (BaseRenderer) this.primaryRenderer;
        int state = baseRenderer.state;
        // The primary takes precedence: if it starts, the secondary is not considered in the same
        // call.
        if (state == 1 && this.transitionState != 4) {
            Assertions.checkState(state == 1);
            baseRenderer.state = 2;
            baseRenderer.start();
            return;
        }
        BaseRenderer baseRenderer2 = (BaseRenderer) this.secondaryRenderer;
        if (baseRenderer2 != null) {
            int state2 = baseRenderer2.state;
            if (state2 == 1 && this.transitionState != 3) {
                Assertions.checkState(state2 == 1);
                baseRenderer2.state = 2;
                baseRenderer2.start();
            }
        }
    }
}
