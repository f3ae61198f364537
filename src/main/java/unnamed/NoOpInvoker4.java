/*
 * Shared function that casts its first three arguments, unboxes the fourth and returns Unit; a
 * wrong argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class NoOpInvoker4 implements Function4 {

	public static final NoOpInvoker4 INSTANCE = new NoOpInvoker4();

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
		PdfPage arg1PdfPage = (PdfPage) arg1;
		Wrapper2 wrapper = (Wrapper2) arg2;
		Composer composer = (Composer) arg3;
		((Number) arg4).intValue();
		ComposableKey temp1 = ComposeDefaults.defaultKey;
		return Unit.INSTANCE;
	}
}
