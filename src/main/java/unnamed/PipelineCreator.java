/*
 * Defers building a transcoding pipeline. invoke passes the stored source, time interpolator,
 * rotation, video format, codecs and sink to PipelinesKt.c and returns what it builds. Each call
 * uses the fields' current values.
 */
package unnamed;

import android.media.MediaFormat;

import com.otaliastudios.transcoder.internal.Codecs;
import com.otaliastudios.transcoder.internal.pipeline.PipelinesKt;
import com.otaliastudios.transcoder.sink.DataSink;
import com.otaliastudios.transcoder.source.DataSource;
import com.otaliastudios.transcoder.time.TimeInterpolator;
import kotlin.jvm.functions.Function0;

public final class PipelineCreator implements Function0 {
    public TimeInterpolator timeInterpolator;
    public MediaFormat videoFormat;
    public int rotation;
    public Codecs codecs;
    public DataSource dataSource;
    public DataSink dataSink;

    @Override
    public final Object invoke() {
        return PipelinesKt.c(dataSource, timeInterpolator, rotation, videoFormat, codecs, dataSink);
    }
}
