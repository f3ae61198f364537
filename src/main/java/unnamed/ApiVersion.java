/*
 * A three-number version step whose apply ignores its key, value and callback and writes context
 * values 0, 1 and 2 to the input; DEFAULT is 3.0.2.
 */
package unnamed;

public final class ApiVersion extends StepBase {
   public static final ApiVersion DEFAULT = new ApiVersion(3, 0, 2);

   public ApiVersion(int major, int minor, int patch) {
      super(major, minor, patch);
   }

   @Override
   public final void apply(StepContext stepContext, StepInput stepInput, StepKey stepKey, StepValue stepValue, StepCallback stepCallback) {
      stepInput.write(stepContext.get(0), stepContext.get(1), stepContext.get(2));
   }
}
