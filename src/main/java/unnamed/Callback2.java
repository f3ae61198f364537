/*
 * Callback contract with one hook that takes a buffer and one that takes a render scope, a config
 * and a target.
 */
package unnamed;

public interface Callback2 {

    void onUpdate(ByteBuffer2 buffer);

    void onRender(RenderScope scope, RenderConfig config, RenderTarget target);
}
