/*
 * Callback interface that receives one ViewLookup result through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ViewLookup result);
}
