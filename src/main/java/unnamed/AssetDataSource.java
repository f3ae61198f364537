/*
 * Streams an app asset, found by the path part of a URI, through open, read and close. open strips
 * the asset prefix, opens the asset, skips to the requested position and sets bytesRemaining from
 * the requested length or the stream's available count. read caps each read by bytesRemaining and
 * counts it down. The opened flag records that transferStarted ran, so close calls transferEnded
 * only after a successful open. Checked IO failures are wrapped in AssetDataSourceException and
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.AssetDataSource.AssetDataSourceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    public InputStream inputStream;
    public long bytesRemaining;
    public Uri uri;
    public boolean opened;

    public AssetDataSource(Context context) {
        super(false);
        assets = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            Uri uri = dataSpec.uri;
            long position = dataSpec.position;
            this.uri = uri;

            String path = uri.getPath();
            Objects.requireNonNull(path);

            // The prefix is 15 characters long, so "/android_asset/fonts/a.ttf" becomes
            // "fonts/a.ttf"; a plain leading slash is dropped the same way, leaving a path
            // relative to the asset root.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }

            f();
            try {
                inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
                // skip may stop short, so a shortfall means the start position lies past the
                // asset's end, and it is reported with code 2008.
                if (inputStream.skip(position) < position) {
                    throw new AssetDataSourceException(2008, null);
                }

                long length = dataSpec.length;
                // A length of -1 leaves the length open, so the stream's available count is used
                // instead.
                if (length != -1) {
                    bytesRemaining = length;
                } else {
                    bytesRemaining = inputStream.available();
                    // Integer.MAX_VALUE means the length is unknown
                    if (bytesRemaining == Integer.MAX_VALUE) {
                        bytesRemaining = -1;
                    }
                }
            } catch (AssetDataSourceException e) {
                throw e;
            } catch (IOException e2) {
                boolean isFileNotFound = e2 instanceof FileNotFoundException;
                // A missing asset gets code 2005, and every other IO failure gets 2000.
                throw new AssetDataSourceException(isFileNotFound ? 2005 : 2000, e2);
            }

            opened = true;
            transferStarted(dataSpec);
            return bytesRemaining;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        try {
            uri = null;
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                throw new AssetDataSourceException(2000, e);
            } finally {
                // This runs even when closing the stream fails, so the stream is dropped and
                // transferEnded still fires once per successful open.
                inputStream = null;
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            // A zero-length request returns 0 before the end check, so it never reports end of
            // input.
            if (readLength == 0) {
                return 0;
            } else if (bytesRemaining == 0) {
                return -1;
            } else {
                int bytesReadable;
                try {
                    if (bytesRemaining != -1) {
                        // With 100 bytes remaining and readLength 4096, this asks for only 100;
                        // the minimum never exceeds readLength, so the int cast keeps its value.
                        bytesReadable = (int) Math.min(bytesRemaining, (long) readLength);
                    } else {
                        bytesReadable = readLength;
                    }

                    int bytesRead = this.inputStream.read(buffer, offset, bytesReadable);

                    if (bytesRead == -1) {
                        return -1;
                    }

                    if (bytesRemaining != -1) {
                        bytesRemaining -= bytesRead;
                    }

                    bytesTransferred(bytesRead);
                    return bytesRead;
                } catch (IOException exception) {
                    throw new AssetDataSourceException(2000, exception);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception from methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a method.
        throw (T) thrown;
    }
}
