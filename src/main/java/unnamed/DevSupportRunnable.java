/*
 * Runnable that dispatches to one of three static methods on DevSupportManagerBase, picked by an
 * int code fixed at construction, passing the manager that must be assigned before run.
 */
package unnamed;

import com.facebook.react.devsupport.DevSupportManagerBase;

public final class DevSupportRunnable implements Runnable {

  /**
   * The operation type
   */
  public final int opType;

  public DevSupportManagerBase manager;

  public DevSupportRunnable(int opType) {
    this.opType = opType;
  }

  @Override
  public final void run() {
    int action = this.opType;
    DevSupportManagerBase managerBase = this.manager;
    switch (action) {
      case 0:
        DevSupportManagerBase.a(managerBase);
        return;
      case 1:
        DevSupportManagerBase.f(managerBase);
        return;
      // Any code other than 0 or 1, including negatives, falls through to A.
      default:
        DevSupportManagerBase.A(managerBase);
    }
  }
}
