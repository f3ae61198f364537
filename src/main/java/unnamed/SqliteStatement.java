/*
 * Abstracts a prepared SQLite statement. Callers bind parameters by index, call step to advance,
 * read columns by index, reset it for reuse and close it through AutoCloseable.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {

    public void bindLong(int index, long value);

    public void bindBlob(int index, byte[] value);

    public void bindNull(int index);

    public boolean step();

    public void reset();

    public boolean isNull(int index);

    public void bindString(int index, String value);

    public int getColumnCount();

    public String getColumnName(int index);

    public byte[] getBlob(int index);

    public String getText(int index);

    public long getLong(int index);
}
