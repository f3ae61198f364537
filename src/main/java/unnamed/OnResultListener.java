/*
 * Single-method callback that receives a PermissionRequest.
 */
package unnamed;

public interface OnResultListener {
    public void handle(PermissionRequest input);
}
