/*
 * SemanticVersion built as (0, 0, 3) whose execute ignores context, input and callback, passing
 * only key and value to ComposeRuntime.applyStep.
 */
package unnamed;

public final class DefaultDrawStyle extends SemanticVersion {
    public static final DefaultDrawStyle DEFAULT = new DefaultDrawStyle(0, 0, 3);

    @Override
    public final void execute(StepContext context, StepInput input, StepKey key, StepValue value, StepCallback callback) {
        ComposeRuntime.applyStep(key, value);
    }

    public DefaultDrawStyle(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
