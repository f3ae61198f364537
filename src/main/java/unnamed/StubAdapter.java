/*
 * Concrete AdapterBase with only a no-argument constructor, adding no behavior of its own.
 */
package unnamed;

public final class StubAdapter extends AdapterBase {

    public StubAdapter() {
        super();
    }

}
