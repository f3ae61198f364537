/*
 * Creates its own SimpleStore at construction and keeps it in the final store field.
 */
package unnamed;

public final class StoreHolder extends ColorBase {
    public final Store store;

    public StoreHolder() {

        Store store0 = new SimpleStore();

        store = store0;
    }
}
