// Library-internal cases moved out of unnamed.ActionCallbacks: action callbacks that no compiled code constructs (their action classes VisibilityAction, RefreshAction, SubmitAction exist nowhere); they stay out of the build (README).
package unnamed;

import androidx.compose.material.DrawerValue;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ActionCallbacksCases {
    public Object target;

    Object invoke(int label) {
        switch (label) {
            // Label 23 (another version: SelectAction exists nowhere; its only builder MultiPhotoGallery.drawMediaList
            // is called only from unnamed.CameraScreenKt.cameraScreen, which nothing calls)
			case 23:
				this.callback.invoke(SelectAction.INSTANCE);
				return unit;

            // Label 24: hands ShareAction.INSTANCE to the callback (another version: unnamed.ShareAction is a class with the message text, no INSTANCE); nothing constructs label 24
			case 24:
				this.callback.invoke(ShareAction.INSTANCE);
				return unit;

         			// case 3 went back to unnamed.ActionCallbacks: EditProfileComponents.ModalState builds it.
         			case 7:
         				this.callback.invoke(RefreshAction.INSTANCE);
         				return unit;
         			case 11:
         				this.callback.invoke(SubmitAction.INSTANCE);
         				return unit;
            // Labels 0, 9, 10, 13, 25, 26, 27 (another version, zero sites: ActionCallbacks is built only with
            // 2,3,4,5,8,12,14,16-23,28,29; CloseAction has no INSTANCE, NavigateBackAction/ClearAction/CancelAction exist
            // nowhere) and the two locals only they read:
            // NavigateBackAction navigateBack = NavigateBackAction.INSTANCE;
            // 		ClearAction clear = ClearAction.INSTANCE;
			case 0:
				this.callback.invoke(CloseAction.INSTANCE);
				return unit;

			case 9:
				this.callback.invoke(navigateBack);
				return unit;

			case 10:
				this.callback.invoke(navigateBack);
				return unit;

			case 13:
				this.callback.invoke(cancel);
				return unit;

			case 25:
				this.callback.invoke(clear);
				return unit;

			case 26:
				this.callback.invoke(clear);
				return unit;

			case 27:
				this.callback.invoke(clear);
				return unit;

            // Labels 12, 14 and the local only 12 (and 13, above) read: every builder is code that nothing running
            // reaches: 12 in unnamed/ContactListComposables.ContactList (no caller), 14 in
            // unnamed/RepositoryComponent.createActionCallbacks (no caller); CancelAction, LoginAction exist nowhere:
            // 		CancelAction cancel = CancelAction.INSTANCE;
			case 12:
				this.callback.invoke(cancel);
				return unit;

			case 14:
				this.callback.invoke(LoginAction.INSTANCE);
				return unit;

        }
        return null;
    }
}
