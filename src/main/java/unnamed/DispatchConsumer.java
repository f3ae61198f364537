/*
 * Forwards one media load event to a MediaSourceEventListener. Mode 0 calls D, and any other mode
 * calls C. Both get the holder's index, its tag cast to MediaPeriodKey, and the stored load event
 * and load info. target, argument and extra must be set before accept runs, because both branches
 * read all three.
 */
package unnamed;

public final class DispatchConsumer implements ValueConsumer {
    public IndexedHolder target;
    public LoadEventInfo argument;
    public MediaLoadInfo extra;
    public final int mode;

    public DispatchConsumer(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                IndexedHolder holder = this.target;
                LoadEventInfo loadEventInfo = this.argument;
                MediaLoadInfo loadInfo = this.extra;
                ((MediaSourceEventListener) obj).D(holder.index, (MediaPeriodKey) holder.tag, loadEventInfo, loadInfo);
                return;
            }
            default: {
                IndexedHolder holder2 = this.target;
                LoadEventInfo loadEventInfo2 = this.argument;
                MediaLoadInfo loadInfo2 = this.extra;
                ((MediaSourceEventListener) obj).C(holder2.index, (MediaPeriodKey) holder2.tag, loadEventInfo2, loadInfo2);
                return;
            }
        }
    }
}
