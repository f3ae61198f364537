/*
 * Prepares one dispatch to the MenuComposables in context slot 0. The input is wrapped with the
 * count from slot 1 when that count is positive. A non-null callback is wrapped together with the
 * key. Slot 0 must hold a MenuComposables, because dispatch is called on it without a check.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FenceWrappingStep extends StepBase {
    public static final FenceWrappingStep DEFAULT = new FenceWrappingStep(0, 2, 1);

    public FenceWrappingStep(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void execute(
            StepContext context,
            StepInput input,
            StepKey key,
            StepValue collector,
            StepCallback callback
    ) {
        CounterHolder counterHolder = (CounterHolder) context.get(1);
        // A missing CounterHolder counts as 0. A count of 0 or below leaves the input unwrapped.
        int count = counterHolder != null ? counterHolder.count : 0;
        MenuComposables menuComposables = (MenuComposables) context.get(0);

        if (count > 0) {
            CounterWrapper inner = new CounterWrapper();
            inner.input = input;
            inner.count = count;
            // The fence keeps the wrapper's field stores ahead of the later store that hands the
            // wrapper on, so a reader of that reference sees the fields filled.
            VarHandle.storeStoreFence();
            input = inner;
        }

        CallbackWrapper actualCallback;
        if (callback != null) {
            CallbackWrapper wrapper = new CallbackWrapper(15);
            wrapper.callback = callback;
            wrapper.key = key;
            VarHandle.storeStoreFence();
            actualCallback = wrapper;
        } else {
            actualCallback = null;
        }

        menuComposables.dispatch(input, key, collector, actualCallback);
    }
}
