/*
 * Deferred callback that turns a stored event into an argument object and hands it to the stored
 * callback when invoked. The variant picks which event type is expected: variants 0 and 1 wrap an
 * entity, and any other value builds a string-pair argument. callback and event must be set before
 * invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventLambda implements Function0 {
    // Selects how the event is turned into the callback's argument
    public final int variant;
    public Function1 callback;
    public CallbackEvent event;

    public EventLambda(int variant) {
        this.variant = variant;
    }

    public final Object invoke() {
        switch (this.variant) {
            // The event must be an EntityEvent here; any other type throws ClassCastException.
            case 0:
                EntityRef entity = ((EntityEvent) this.event).entity;
                EntityArgs args = new EntityArgs();
                args.entity = entity;
                this.callback.invoke(args);
                return Unit.INSTANCE;
            case 1:
                EntityRef changedEntity = ((EntityChangeEvent) this.event).entity;
                EntityArgs changeArgs = new EntityArgs();
                changeArgs.entity = changedEntity;
                // The store-store fence keeps the write of changeArgs.entity ordered before any
                // later store that publishes changeArgs, so another thread cannot see the object
                // without its entity.
                VarHandle.storeStoreFence();
                this.callback.invoke(changeArgs);
                return Unit.INSTANCE;
            // Reached for every variant other than 0 and 1, which all expect a StringPairEvent.
            default:
                StringPairEvent pairEvent = (StringPairEvent) this.event;
                String first = pairEvent.first;
                this.callback.invoke(new StringPairArgs(first, pairEvent.second));
                return Unit.INSTANCE;
        }
    }
}
