/*
 * Executes a step by calling the first receiver, a one-argument function, with the second receiver
 * cast to ContentTarget; the other arguments are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContentInvoker extends StepBase {
    public static final ContentInvoker INSTANCE = new ContentInvoker(0, 2, 1);

    @Override
    public final void execute(StepContext receivers, StepInput inputFields, StepKey step, StepValue metadata, StepCallback onCompleted) {
        ((Function1) receivers.get(0)).invoke((ContentTarget) receivers.get(1));
    }

    public ContentInvoker(int i, int j, int k) {
        super(i, j, k);
    }
}
