/*
 * Describes one group of a vector image: its name, transform, clip path and a child list that
 * always starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children;

    /**
     * Each set mask bit replaces its argument with a default: bit 1 sets the name to "", bits 2, 4
     * and 8 set rotate, pivotX and pivotY to 0, bits 64 and 128 set the translations to 0, bits 16
     * and 32 set the scales to 1, and bit 256 sets the clip path to VectorDefaults.emptyPath. For
     * example, mask 48 keeps every argument except the two scales, which become 1.
     */
    public VectorGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask) {
        String str0 = (mask & 1) != 0 ? "" : name;
        float rot = (mask & 2) != 0 ? 0.0f : rotate;
        float ph = (mask & 4) != 0 ? 0.0f : pivotX;
        float pv = (mask & 8) != 0 ? 0.0f : pivotY;
        float sx = (mask & 16) != 0 ? 1.0f : scaleX;
        float sy = (mask & 32) != 0 ? 1.0f : scaleY;
        float tx = (mask & 64) != 0 ? 0.0f : translationX;
        float ty = (mask & 128) == 0 ? translationY : 0.0f;
        List clippath = (mask & 256) != 0 ? VectorDefaults.emptyPath : clipPathData;
        ArrayList arrayList = new ArrayList();

        this.name = str0;
        this.rotate = rot;
        this.pivotX = ph;
        this.pivotY = pv;
        this.scaleX = sx;
        this.scaleY = sy;
        this.translationX = tx;
        this.translationY = ty;
        this.clipPathData = clippath;
        this.children = arrayList;
    }
}
