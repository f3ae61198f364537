/*
 * Callback interface with one method that receives a ResultData.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultData result);
}
