package com.esri.arcgisruntime.internal.io.util;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CancellableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.io.handler.request.RangeRequest;
import com.esri.arcgisruntime.internal.io.handler.request.RangeResponse;
import com.esri.arcgisruntime.internal.io.handler.request.RequestUrls;
import com.esri.arcgisruntime.internal.io.handler.request.StreamRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.util.FileUtils;
import com.esri.arcgisruntime.internal.util.Preconditions2;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import unnamed.ManagedCloseable;

/**
 * Class used to perform file download. It supports downloads of partial content
 * and content as whole. For the partial content downloading the HTTP 206
 * requests will be used to retrieve partial content. This content is
 * stored in a temporary file, which after downloading is finished will be
 * moved/copied to the location where it should be. If HTTP 206 requests are
 * unsupported the content will be downloaded as whole (as stream) into the
 * temporary file, which is then moved/copied to the final file.
 * <p>
 * Class also supports the {@link RemoteResource} downloads using the
 * {@link CoreRequest}.
 */
public final class FileDownloader {

    /**
     * Buffer of 4096 bytes for each stream read.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
    private static final int EOF = -1;

    /**
     * Total size of the download; volatile so that the value is visible to
     * other threads.
     */
    private volatile long mDownloadSize;

    private ProgressListener mProgressListener;
    private final CoreRequest mCoreRequest;
    private RemoteResource mRemoteResource;
    private String mRequestUrl;
    private Map<String, String> mRequestParameters;
    private String mFilePath;
    private String mFileName;

    /**
     * Creates a downloader for the given request.
     *
     * @param coreRequest    core request used to stream the file
     * @param remoteResource remote resource the request belongs to
     * @param url            URL from where the file needs to be streamed
     * @param requestHeaders parameters sent with the request
     * @param filePath       path of the file where content needs to be stored.
     */
    public FileDownloader(CoreRequest coreRequest, RemoteResource remoteResource, String url,
                          Map requestHeaders, String filePath) {

        mCoreRequest = coreRequest;
        mRequestUrl = url;
        mRequestParameters = requestHeaders;
        mFilePath = filePath;
        mRemoteResource = remoteResource;
    }

    /**
     * Performs file download
     *
     * @return {@link ListenableFuture} which completes when the download has
     * finished or fails with an execution exception.
     */
    public ListenableFuture startDownload() {
        // Interrupting or cancelling the worker thread stops the download at the next interrupt
        // check.
        CancellableFuture future = new CancellableFuture(
                new Callable<Void>() {
                    @Override
                    public Void call() throws IOException,
                            InterruptedException {
                        downloadFile();
                        return null;
                    }
                });

        ExecutorProvider.getExecutor().execute(future);

        return future;
    }

    /**
     * Starts file download and return the number of bytes received.
     *
     * @return number of bytes received
     * @throws IOException          thrown when issues with file operations
     * @throws InterruptedException when interrupted file download
     */
    private Long downloadFile() throws IOException, InterruptedException {
        // The target is written only after the download completes, so a failed download leaves an
        // existing target file untouched.
        File targetFile = new File(mFilePath);

        mFileName = targetFile.getName();
        // The temp file is named from the target file name, in the environment temp directory.
        final File tempFile = File.createTempFile(mFileName, null, new File(FileUtils.getEnvironmentTempDir()));

        long downloadSize;

        try {
            // A negative result means range requests failed or are unsupported; the whole file is
            // then fetched again from the start.
            downloadSize = downloadInChunks(tempFile);

            // range requests are not supported
            if (downloadSize < 0) {
                // download whole file as stream
                downloadSize = downloadStream(tempFile);
            }

            // move the temporary file, copy it if renaming fails
            if (!tempFile.renameTo(targetFile)) {
                // A rename can fail across file systems, so the data is copied instead.
                FileUtils.copyFile(tempFile, targetFile);
            }
        } finally {
            // delete temporary file
            tempFile.delete();
        }

        return downloadSize;
    }

    /**
     * Registers a {@link ProgressListener} callback to provide progress of all
     * relevant operations.
     *
     * @param listener to be registered
     */
    public void setProgressListener(ProgressListener listener) {
        mProgressListener = listener;
    }

    /**
     * Use the HTTP header to determine the download size
     *
     * @param response the HTTP response
     */
    private void setDownloadSize(ManagedCloseable response) {
        // Total size comes from the stream response header and is reported to the progress
        // listener.
        mDownloadSize = RequestUrls.contentLength(response);
    }

    /**
     * Reports the download progress
     *
     * @param totalRead total number of bytes received
     */
    private void reportProgress(long totalRead) {
        if (mProgressListener != null) {
            mProgressListener.onProgress(totalRead, mDownloadSize);
        }
    }

    /**
     * Fetches file with all the content (entity) as single stream.
     *
     * @param tempFile the file to which the content will be written
     * @return size of the downloaded file
     */
    private long downloadStream(File tempFile) throws IOException, InterruptedException {

        StreamRequest request;
        long totalDownloaded = 0;

        // the response is used to determine the download size
        request = new StreamRequest(mCoreRequest, mRemoteResource, mRequestUrl, mRequestParameters, false,
                response -> setDownloadSize(response));

        try (final FileOutputStream fileOutputStream = FileUtils.openOutputStream(tempFile)) {
            try (InputStream inputStream = request.fetch()) {
                // The thread is checked before the first read and then before each write, so an
                // interrupt stops the download between buffers.
                Preconditions2.checkNotInterrupted(
                        Thread.currentThread(),
                        "Thread has been interrupted during file download.");

                final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
                int read;
                while (EOF != (read = inputStream.read(buffer))) {
                    Preconditions2.checkNotInterrupted(
                            Thread.currentThread(),
                            "Thread has been interrupted during file download.");
                    // Only the bytes read on this pass are written; a short read leaves stale data
                    // in the rest of the buffer.
                    fileOutputStream.write(buffer, 0, read);

                    totalDownloaded += read;

                    reportProgress(totalDownloaded);
                }
            }
        }

        return totalDownloaded;
    }

    /**
     * Downloads file in chunks. If the response does not support 'Range'
     * requests a negative value is returned.
     *
     * @param file the file where the content will be written to
     * @return size of downloaded file or negative value if the content could
     * not be downloaded in chunks
     */
    private long downloadInChunks(File file) throws InterruptedException {

        long totalDownloaded = 0;

        long startByte = 0;

        // Opening the file again truncates it, so the stream fallback does not append to partial
        // chunk data.
        try (FileOutputStream fileOutputStream = FileUtils.openOutputStream(file)) {
            boolean hasMore = true;
            while (hasMore) {
                Preconditions2.checkNotInterrupted(
                        Thread.currentThread(),
                        "Thread has been interrupted during file download.");
                RangeRequest rangeRequest = new RangeRequest(mCoreRequest, mRemoteResource, mRequestUrl, mRequestParameters, false, startByte);

                RangeResponse rangeResponse = rangeRequest.fetch();

                // The next start byte is read before the partial check, so the loop keeps
                // following the response even after a non-partial one.
                hasMore = rangeResponse.hasMoreBytes();
                startByte = rangeResponse.getNextStartByte();

                if (!rangeResponse.isPartial()) {
                    // a response without partial content means range requests are unsupported
                    totalDownloaded = -1;
                } else {
                    // response was partial
                    mDownloadSize = rangeResponse.getTotalBytes();

                    totalDownloaded += rangeResponse.getContentLength();

                    fileOutputStream.write(rangeResponse.getContent());

                    reportProgress(totalDownloaded);
                }
            }
        } catch (IOException e) {
            // Any I/O error, including a write failure, selects the stream fallback instead of
            // failing the download.
            totalDownloaded = -1;
        }

        return totalDownloaded;
    }

    /**
     * Represents download progress callback
     */
    public interface ProgressListener {

        /**
         * Callback method which should be executed whenever download progress
         * changes. May be used to notify the progress to user.
         *
         * @param totalRead total read bytes
         * @param totalSize total size of file
         */
        void onProgress(long totalRead, long totalSize);
    }
}
