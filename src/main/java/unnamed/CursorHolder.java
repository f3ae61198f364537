/*
 * Holds a single Cursor; the byte[] constructor ignores its argument and leaves cursor null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    
    public Cursor cursor;
    
    private CursorHolder() {
        throw null;
    }
    
    public CursorHolder(byte[] bytes) {
    }
    
}
