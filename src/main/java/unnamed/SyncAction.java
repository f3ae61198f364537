package unnamed;

/**
 * An action of the sync screen (SyncDataViewModel.dispatchAction): ContactsPermissionGranted, LoadingAction,
 * ProgressAction, PermissionsAction ...
 */
public abstract class SyncAction {
}
