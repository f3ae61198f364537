package unnamed;

import java.util.ArrayList;

/**
 * A plain mutable record of an item list, a bitmap source, a closeable reference and a query
 * string.
 */
public final class ResultHolder {
    public ArrayList items;
    public BitmapSource session;
    public CloseableReference request;
    public String query;
}
