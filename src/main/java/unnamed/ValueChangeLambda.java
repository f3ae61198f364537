package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LoginTextField's remembered onValueChange (variant 1): input longer than maxLength is cut to
 * maxLength before it reaches the caller's onValueChange (Integer.MAX_VALUE never cuts).
 */
public final class ValueChangeLambda implements Function1 {
    public final int variant;
    public Function1 onValueChange;
    public int maxLength;

    public ValueChangeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        if (text.length() > this.maxLength) {
            text = text.substring(0, this.maxLength);
        }
        this.onValueChange.invoke(text);
        return Unit.INSTANCE;
    }
}
