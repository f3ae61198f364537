/*
 * A no-argument function whose behaviour depends on kind, reading its inputs from four untyped
 * fields set after construction. Kinds 0 and 1 call a two-argument callback with a tab value from
 * fourth and an empty string, clear the MutableState in third, then call the Function0 in second
 * and return Unit. They differ only in which Tabs type is cast. Any other kind builds a
 * pass-through transcoder pipeline from fourth (track type), first (source), third (sink) and
 * second (time interpolator).
 */
package unnamed;

import com.otaliastudios.transcoder.common.TrackType;
import com.otaliastudios.transcoder.internal.pipeline.PipelinesKt;
import com.otaliastudios.transcoder.sink.DataSink;
import com.otaliastudios.transcoder.source.DataSource;
import com.otaliastudios.transcoder.time.TimeInterpolator;
import com.melronix.inbox.presentation.group.model.Tabs;

import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.lazy.LazyListState;

public final class SwitchingLambda implements Function0 {

    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SwitchingLambda(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {

            case 0: {
                Function2 callback = (Function2) this.first;
                Tabs tabs = (Tabs) this.fourth;
                Function0 onDone = (Function0) this.second;
                MutableState query = (MutableState) this.third;
                // The callback runs before the query state is cleared, and onDone runs last.
                callback.invoke(tabs, "");
                query.setValue("");
                onDone.invoke();
                return unit;
            }

            case 1: {
                Function2 callback = (Function2) this.first;
                com.melronix.chat.presentation.addmembers.model.Tabs tabs2 = (com.melronix.chat.presentation.addmembers.model.Tabs) this.fourth;
                Function0 onDone = (Function0) this.second;
                MutableState query = (MutableState) this.third;
                callback.invoke(tabs2, "");
                query.setValue("");
                onDone.invoke();
                return unit;
            }

            default:
                return PipelinesKt.PassThroughPipeline((TrackType) this.fourth, (DataSource) this.first, (DataSink) this.third, (TimeInterpolator) this.second);
        }
    }
}
