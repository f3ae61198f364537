/*
 * Runs one deferred call: invokeWith hands the stored match to the stored setter, takes the same
 * path for every variant and never reads its provider argument.
 */
package unnamed;

public final class ActionInvoker3 {
    public StateSetterLambda setter;
    public LinkMatch match;
    public final int variant;

    public ActionInvoker3(int i) {
        this.variant = i;
    }

    public final void invokeWith(Provider2 provider2) {
        switch (this.variant) {
            case 0:
                // setter must be assigned before a call, since it is used without a check.
                StateSetterLambda stateSetterLambda = this.setter;
                LinkMatch linkMatch = this.match;
                stateSetterLambda.invoke(linkMatch);
                return;
            default:
                StateSetterLambda stateSetterLambda2 = this.setter;
                LinkMatch linkMatch2 = this.match;
                stateSetterLambda2.invoke(linkMatch2);
                return;
        }
    }
}
