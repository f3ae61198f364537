/*
 * A RenderListener implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultTag implements RenderListener {
}
