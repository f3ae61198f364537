package unnamed;

/**
 * Produces a value from a composition context.
 */
public interface ValueResolver {
    Object resolve(CompositionContext ctx);
}
