/*
 * Lets an implementing type receive a DispatchCallback through its single method.
 */
package unnamed;

public interface Dispatchable {
    void onDispatch(DispatchCallback dispatchCallback);
}
