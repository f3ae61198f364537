/*
 * Immutable UI state holding the available roles, the selected ones, a cap on how many may be
 * selected, a loading flag and an optional snackbar. Changes produce new instances through copy,
 * and equals compares every field, so two states with the same content are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RolesState implements UiState {
  public final List roles;

  public final List selectedRoles;

  public final int maxNumberOfRoles;

  public final boolean loading;

  public final SnackbarInfo snackbarInfo;

  /**
   * Starts not loading and with no snackbar.
   */
  public RolesState(ArrayList roles, ArrayList selectedRoles, int maxNumberOfRoles) {
    this(roles, selectedRoles, maxNumberOfRoles, false, null);
  }

  public RolesState(List roles, List selectedRoles, int maxNumberOfRoles, boolean loading, SnackbarInfo snackbarInfo) {
    this.roles = roles;
    this.selectedRoles = selectedRoles;
    this.maxNumberOfRoles = maxNumberOfRoles;
    this.loading = loading;
    this.snackbarInfo = snackbarInfo;
  }

  /**
   * Each set mask bit keeps the current field instead of the argument: 1 keeps roles, 2
   * selectedRoles, 8 loading and 16 snackbarInfo, while maxNumberOfRoles is always kept. For
   * example, mask 25 replaces only selectedRoles. A null resulting list throws
   * NullPointerException from getClass.
   */
  public static RolesState copy(RolesState rolesState, ArrayList roles, ArrayList selectedRoles, boolean loading, SnackbarInfo snackbarInfo, int mask) {
    List newRoles = (mask & 1) != 0 ? rolesState.roles : roles;
    List newSelectedRoles = (mask & 2) != 0 ? rolesState.selectedRoles : selectedRoles;
    int maxNumberOfRoles = rolesState.maxNumberOfRoles;
    boolean newLoading = (mask & 8) != 0 ? rolesState.loading : loading;
    SnackbarInfo newSnackbarInfo = (mask & 16) != 0 ? rolesState.snackbarInfo : snackbarInfo;
    rolesState.getClass();
    newRoles.getClass();
    newSelectedRoles.getClass();
    return new RolesState(newRoles, newSelectedRoles, maxNumberOfRoles, newLoading, newSnackbarInfo);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RolesState)) return false;
    RolesState rolesState = (RolesState) other;

    if (!TextUtils2.safeEquals(roles, rolesState.roles)) return false;
    if (!TextUtils2.safeEquals(selectedRoles, rolesState.selectedRoles)) return false;
    if (maxNumberOfRoles != rolesState.maxNumberOfRoles) return false;
    if (loading != rolesState.loading) return false;
    if (!TextUtils2.safeEquals(snackbarInfo, rolesState.snackbarInfo)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // roles and selectedRoles must be non-null here, while a null snackbarInfo adds 0.
    int hash = ExceptionMessages.mixObject(roles.hashCode() * 31, 31, selectedRoles);
    int combined = ExceptionMessages.mixBoolean(ExceptionMessages.mixInt(maxNumberOfRoles, hash, 31), 31, loading);
    SnackbarInfo info = this.snackbarInfo;
    return combined + (info == null ? 0 : info.hashCode());
  }

  @Override
  public final String toString() {
    return "Roles(roles=" + roles + ", selectedRoles=" + selectedRoles + ", maxNumberOfRoles=" + maxNumberOfRoles + ", loading=" + loading + ", snackbarInfo=" + snackbarInfo + ")";
  }
}
