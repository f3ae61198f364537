/*
 * TypedProvider that returns a newly constructed Entity on each get call.
 */
package unnamed;

public final class EntityFactory implements TypedProvider {
    @Override
    public final Object get() {
        return new Entity();
    }
}
