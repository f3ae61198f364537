/*
 * Factory that declares InputStream as its data type and wraps each given stream in a MultiAdapter
 * sharing this factory's buffer pool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements LoaderFactory {
    public BufferPool bufferPool;

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Loader buildLoader(Object obj) {
        // The argument must be an InputStream; any other type fails the cast with
        // ClassCastException.
        return new MultiAdapter((InputStream) obj, this.bufferPool);
    }
}
