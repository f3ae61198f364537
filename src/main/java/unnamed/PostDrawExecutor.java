/*
 * Executor subtype that declares no members of its own, so implementations supply execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface PostDrawExecutor extends Executor {

}
