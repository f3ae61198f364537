/*
 * A mutable node record with int data, size, range and count fields, a parent BufferNode and a
 * children list. Only the children list is created by the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ScratchBuffer {
    public int[] data;
    public int offset;
    public int size;
    public int width;
    public int height;
    public boolean isDirty;
    public BufferNode parent;
    public int start;
    public int end;
    public int count;
    public final ArrayList children;

    public ScratchBuffer()
    {
        int[] data;
        data = null;
        offset = 0;
        size = 0;
        this.data = data;
        children = new ArrayList();
    }
}
