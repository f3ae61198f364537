/*
 * Turns one stored Function1 into a no-argument Function0. invoke switches on the kind fixed at
 * construction. For most kinds it passes one fixed action object to callback and returns Unit.
 * Kind 1 instead wraps callback in a closed DrawerState and returns that state without calling
 * callback. For every other kind a null callback throws NullPointerException, so callback must be
 * assigned before invoke runs.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import com.melronix.messenger.signup.syncdata.ContinueAction;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each kind dispatches a fixed action to callback; several kinds share one action, and any kind
 * from 29 up sends MakeCall(true) (the profile's video-call button, ContactActions).
 */
public final class ActionCallbacks implements Function0 {
	/**
	 * Receives every dispatched action. The field is public and mutable, so the creator assigns it
	 * after construction.
	 */
	public Function1 callback;
	/**
	 * Final, so a given instance always takes the same branch of invoke.
	 */
	public final int kind;

	public ActionCallbacks(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 1:
				// This is the one branch that returns something other than Unit: the Function0
				// result is the DrawerState itself.
				return new androidx.compose.material.DrawerState(DrawerValue.Closed, this.callback);
			case 2:
				// The edit-profile roles row's tap (EditProfileComponents.UserListState): the role picker opens.
				this.callback.invoke(EditProfileIntent.EditRoles.INSTANCE);
				return unit;

			case 3:
				// Kinds 3 and 4 send the same action type with opposite flags: false here, true
				// for kind 4.
				this.callback.invoke(new VisibilityAction(false));
				return unit;

			case 4:
				this.callback.invoke(new VisibilityAction(true));
				return unit;

			case 5:
				// The roles modal's confirm (EditProfileComponents.ModalState): the edit-profile view model's Confirm event.
				this.callback.invoke(EditProfileEvent.ModalEvent.Confirm.INSTANCE);
				return unit;

			case 6:
				this.callback.invoke(RetryAction.INSTANCE);
				return unit;

			case 8:
				this.callback.invoke(OpenAction.INSTANCE);
				return unit;

			case 15:
				this.callback.invoke(ContinueAction.INSTANCE);
				return unit;

			case 16:
				this.callback.invoke(OnHiddenTap.INSTANCE);
				return unit;

			case 17:
				{
					Function1 emailCallback = this.callback;
					// Kinds 17 to 21 all send OnFieldFocusLost. They differ only in the tag
					// string, which is the receiver's only way to tell which field the event
					// concerns.
					OnFieldFocusLost emailField = new OnFieldFocusLost("EMAIL_FIELD");
					emailCallback.invoke(emailField);
					return unit;
				}

			case 18:
				{
					Function1 passwordCallback = this.callback;
					OnFieldFocusLost passwordField = new OnFieldFocusLost("PASSWORD_FIELD");
					passwordCallback.invoke(passwordField);
					return unit;
				}

			case 19:
				{
					Function1 prefixCallback = this.callback;
					OnFieldFocusLost prefixField = new OnFieldFocusLost("PREFIX_FIELD");
					prefixCallback.invoke(prefixField);
					return unit;
				}

			case 20:
				{
					Function1 phoneCallback = this.callback;
					OnFieldFocusLost phoneField = new OnFieldFocusLost("PHONE_FIELD");
					phoneCallback.invoke(phoneField);
					return unit;
				}

			case 21:
				{
					Function1 backendCallback = this.callback;
					OnFieldFocusLost backendField = new OnFieldFocusLost("BACKEND_FIELD");
					backendCallback.invoke(backendField);
					return unit;
				}

			case 22:
				this.callback.invoke(new DialogVisibility(false));
				return unit;

			case 28:
				this.callback.invoke(StartChat.INSTANCE);
				return unit;

			// Handles every kind without its own case, including 0, 7, 9 to 14, 23 to 27 and
			// anything above 28.
			default:
				this.callback.invoke(new MakeCall(true));
				return unit;
		}
	}
}
