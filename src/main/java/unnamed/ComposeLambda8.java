/*
 * A Function1 whose invoke branches on the switchId set at construction, and only case 2 does any
 * work. In that case it packs the flag and the string key from its fields, plus the string
 * argument as value, into a FlaggedStringPair. It then passes the pair to the Function1 stored in
 * second, so these fields must be set before invoke. Every other id returns Unit and does nothing.
 */
package unnamed;

import com.melronix.messenger.uicomponents.menu.CustomMenuView;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Lambda shared by several call sites; {@link #switchId} selects the behaviour.
 */
public final class ComposeLambda8 implements Function1 {

	public final int switchId;
	public boolean flag;
	public Object first;
	public Object second;

	public ComposeLambda8(final int switchId) {
		super();
		this.switchId = switchId;
	}

	@Override
	public final Object invoke(final Object receiver) {
		final int switchId = this.switchId;
		final Unit unit = Unit.INSTANCE;
		switch (switchId) {
			case 2: {
				final boolean flag = this.flag;
				final String key = (String) this.first;
				final Function1 callback = (Function1) this.second;
				final String value = (String) receiver;
				final FlaggedStringPair pair = new FlaggedStringPair();
				pair.flag = flag;
				pair.first = key;
				pair.second = value;
				// The fence orders the pair's field writes before the pair is handed out, so a
				// thread that receives it through the callback sees them written.
				VarHandle.storeStoreFence();
				callback.invoke(pair);
				return unit;
			}
			default:
				return Unit.INSTANCE;
		}
	}
}
