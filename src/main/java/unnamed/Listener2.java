/*
 * Callback that receives a wrapped image proxy to analyze.
 */
package unnamed;

public interface Listener2 {
    void analyze(WrappedImageProxy image);
}
