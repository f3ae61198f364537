/*
 * Wraps another OkHttp request body and reports upload progress while it is written. writeTo
 * places a CountingSink between the delegate and the real sink. Each chunk that passes through
 * adds to a running byte count, and the listener receives that count divided by the delegate's
 * content length. The length and media type come straight from the delegate.
 */
package com.melronix.backend.models;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody
{
    private final RequestBody mDelegate;
    private final Listener mListener;
    private CountingSink mCountingSink;

    public ProgressRequestBody(RequestBody delegate, Listener listener)
    {
        mDelegate = delegate;
        mListener = listener;
    }

    public static Listener getListener(ProgressRequestBody progressRequestBody) { return progressRequestBody.mListener;}

    @Override
    public long contentLength() {
        try
        {
            return mDelegate.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public MediaType contentType() { return mDelegate.contentType(); }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink on each writeTo call restarts the count at zero if the body is
        // written again.
        mCountingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(mCountingSink);
        mDelegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    public final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;

            // For example, 512 bytes written of a 2048-byte body reports 0.25.
            getListener(ProgressRequestBody.this).onProgress(bytesWritten / (double) contentLength());
        }
    }

    public interface Listener {
        void onProgress(double progress);
    }
}
