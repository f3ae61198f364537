/*
 * Function0 whose kind selects one action or dependency lookup for a SyncDataViewModel. Some kinds
 * hide the dialog or navigate and yield Unit. The others return a dependency obtained from the
 * view model or newly built.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.ISecureStorage;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncDataAction implements Function0 {
    public SyncDataViewModel viewModel;
    public final int kind;

    public SyncDataAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SyncDataViewModel viewModel = this.viewModel;
        // Kinds 0 to 9 are handled explicitly. Anything else, negatives included, returns the
        // backend.
        switch (kind) {
            case 0:
                viewModel.emitState(new DialogVisibility(false));
                return unit;
            case 1:
                // Kinds 1, 2, 6 and 7 return values from the view model's holders, cast to the
                // expected type. A wrong type throws ClassCastException.
                return (ExtrasMap) viewModel.extrasLazy.get();
            case 2:
                return (FeedSyncHandler) viewModel.feedSyncLazy.get();
            case 3:
                // Kind 3 hides the dialog before navigating home.
                viewModel.emitState(new DialogVisibility(false));
                viewModel.onNavigationEvent(NavigateToHomeEvent.INSTANCE);
                return unit;
            case 4:
                // Kind 4 navigates to "login_register_screen" only when signinResult passes
                // AppUtils.checkSuccess. The dialog is hidden in either case.
                if (AppUtils.checkSuccess(viewModel.signinResult)) {
                    NavigateEvent navigate = new NavigateEvent();
                    navigate.screen = "login_register_screen";
                    viewModel.onNavigationEvent(navigate);
                }
                viewModel.emitState(new DialogVisibility(false));
                return unit;
            case 5:
                // Kind 5 goes back and leaves the dialog state as it is.
                viewModel.onNavigationEvent(NavigateBackEvent.INSTANCE);
                return unit;
            case 6:
                return (DataStore) viewModel.dataStoreLazy.get();
            case 7:
                return (ISecureStorage) viewModel.secureStorageLazy.get();
            case 8:
                // Kind 8 builds a fresh SyncDataUseCase around the app settings DataStore on every
                // call, rather than returning a held instance.
                return new SyncDataUseCase((DataStore) viewModel.appSettingsLazy.getValue());
            case 9:
                return (IAppExecutors) viewModel.appExecutorsProvider.get();
            default:
                return (IBackend) viewModel.backendProvider.get();
        }
    }
}
