/*
 * Runs the three rows of the profile-picture bottom sheet as one Function0, with caseIndex
 * choosing the behaviour. Cases 0 and 1 request a permission through the launcher held in target.
 * Any other case deletes the stored picture file and tells the view model the picture was cleared.
 * Every case then sets the shared visibility flag to false and launches a coroutine in scope that
 * is given sheetState.
 */
package com.melronix.messenger.signup.userdata;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material.BottomSheetScaffoldState;
import unnamed.ProfilePictureCleared;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetAction implements Function0 {
    /**
     * Holds a launcher for cases 0 and 1 and a UserDataViewModel otherwise. The cast in invoke
     * throws if the wrong type is set.
     */
    public Object target;
    public MutableState sheetVisible;
    public CoroutineScope scope;
    public BottomSheetScaffoldState sheetState;
    /**
     * Set once in the constructor; BottomSheetContent creates instances with 0, 1 and 2.
     */
    public final int caseIndex;

    public BottomSheetAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // 0: gallery permission, 1: camera permission, otherwise removes the profile picture
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit2 = Unit.INSTANCE;
        Object target = this.target;
        MutableState mutableStateHolder2 = this.sheetVisible;
        CoroutineScope coroutineContextProvider = this.scope;
        BottomSheetScaffoldState sheetScaffoldState = this.sheetState;
        switch (caseIndex) {
            case 0:
                ((ManagedActivityResultLauncher) target).launch("android.permission.READ_EXTERNAL_STORAGE");
                // The flag is cleared at once; the sheet coroutine is only dispatched and runs
                // later.
                mutableStateHolder2.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataScreenKt$BottomSheetContent$1$1$1$1(sheetScaffoldState, null));
                return unit2;
            case 1:
                ((ManagedActivityResultLauncher) target).launch("android.permission.CAMERA");
                mutableStateHolder2.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataScreenKt$BottomSheetContent$1$2$1$1(sheetScaffoldState, null));
                return unit2;
            default:
                UserDataViewModel userDataViewModel = (UserDataViewModel) target;
                // Reads the flow's current value at click time. A null file skips the delete, but
                // the clear event and the sheet update still happen.
                File file = userDataViewModel.uiStateFlow.getValue().profilePictureFile;
                if (file != null) {
                    file.delete();
                }
                userDataViewModel.handleEvent(ProfilePictureCleared.INSTANCE);
                mutableStateHolder2.setValue(Boolean.FALSE);
                BuildersKt.launch(coroutineContextProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserDataScreenKt$BottomSheetContent$1$3$1$1(sheetScaffoldState, null));
                return unit2;
        }
    }
}
