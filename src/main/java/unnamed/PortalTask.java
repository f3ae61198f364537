/*
 * Callable that, when run, passes its portal to one of seven static Portal methods chosen by
 * selector.
 */
package unnamed;

import com.esri.arcgisruntime.portal.Portal;

import java.util.concurrent.Callable;

public final class PortalTask implements Callable {

  public final int selector;

  /**
   * Read only inside call, so it must be assigned before the task runs.
   */
  public Portal portal;

  public PortalTask(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object call() {
    // Selectors 0 to 5 each map to their own method; any other value, negative included, goes to
    // h.
    return switch (this.selector) {
      case 0 -> Portal.k(this.portal);
      case 1 -> Portal.i(this.portal);
      case 2 -> Portal.f(this.portal);
      case 3 -> Portal.l(this.portal);
      case 4 -> Portal.n(this.portal);
      case 5 -> Portal.m(this.portal);
      default -> Portal.h(this.portal);
    };
  }
}
