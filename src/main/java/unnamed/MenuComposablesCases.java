// Role moved out of unnamed.MenuComposables: the instance part (mediator field + dispatch) is a pipeline-step role
// that only unnamed/FenceWrappingStep.java uses ((MenuComposables) context.get(0)), a library copy outside the reach; StepMediator,
// StepInput, StepKey, StepValue and StepCallback exist nowhere. The static composables (ActionButton, the SNACKBAR lambdas) stay.
package unnamed;

final class MenuComposablesCases {
    public final StepMediator mediator = new StepMediator();

    /**
     * Forwards every argument unchanged to the mediator.
     */
    public final void dispatch(StepInput stepInput, StepKey stepKey, StepValue stepValue, StepCallback stepCallback) {
        this.mediator.handle(stepInput, stepKey, stepValue, stepCallback);
    }
}
