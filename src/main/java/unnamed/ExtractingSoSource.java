/*
 * Shared library source with two modes chosen by type. In mode 0, source is an archive set:
 * listing opens an unpacker on each archive and gathers its entries, and extraction unpacks every
 * archive into the target. In any other mode, source is already a FileDso array: listing returns
 * it unchanged, and extraction copies each file through one shared 32 KB buffer.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class ExtractingSoSource extends com.facebook.soloader.e {
    public Object source;
    public final int type;

    public ExtractingSoSource(int i) {
        this.type = i;
    }

    @Override
    public final DsoEntry[] e() throws IOException {
        switch (this.type) {
            case 0:
                ArrayList arrayList = new ArrayList();
                // Each archive gets its own unpacker, which the try-with-resources statement
                // closes even if listing throws.
                for (DsoArchive archive : (ArrayList<DsoArchive>) ((DsoArchiveSet) source).archives) {
                    archive.getClass();
                    try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(archive, archive)) {
                        ArchiveDso[] dsos = unpacker.a;
                        // Entries are computed once per unpacker and cached in its field; since
                        // the unpacker is new each time, the cache lasts only for this call.
                        if (dsos == null) {
                            dsos = unpacker.g();
                            unpacker.a = dsos;
                        }
                        arrayList.addAll(Arrays.asList(dsos));
                    }
                }
                return (DsoEntry[]) arrayList.toArray(new DsoEntry[arrayList.size()]);
            default:
                // Returns the same array object, so callers share it with this source.
                return (FileDso[]) source;
        }
    }

    @Override
    public final void f(File file) throws IOException {
        switch (this.type) {
            case 0:
                for (DsoArchive archive : (ArrayList<DsoArchive>) ((DsoArchiveSet) source).archives) {
                    archive.getClass();
                    try (com.facebook.soloader.c unpacker = new com.facebook.soloader.c(archive, archive)) {
                        unpacker.f(file);
                    }
                }
                return;
            default:
                // A single buffer is reused for every file copy in this loop.
                byte[] buffer = new byte[32768];
                FileDso[] dsos = (FileDso[]) source;
                int length = dsos.length;
                int i = 0;
                while (i < length) {
                    FileDso dso = dsos[i];
                    FileInputStream fileInputStream = new FileInputStream(dso.file);
                    try {
                        // Once the wrapper owns the stream, the local is cleared so the outer
                        // handler does not close the stream a second time.
                        StreamLockCloseable streamLockCloseable = new StreamLockCloseable(dso, fileInputStream);
                        fileInputStream = null;
                        try {
                            com.facebook.soloader.e.a(streamLockCloseable, buffer, file);
                        } catch (Throwable error) {
                            // On a copy failure the wrapper is closed, and any close error is
                            // attached as suppressed, so the original error is the one rethrown.
                            try {
                                streamLockCloseable.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        streamLockCloseable.close();
                        i++;
                    } catch (Throwable error) {
                        // Only reached with a non-null stream if the wrapper was never built, so
                        // the raw stream is closed here.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw error;
                    }
                }
                return;
        }
    }
}
