/*
 * Immutable description of a media stream: URI, normalised id, groups, formats and a microsecond
 * offset. The constructor copies the fields and builds a TrackInfo for each entry in formats.
 * equals and hashCode both cover uri, id, groups, formats and offsetUs.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class StreamInfo {
    public final Uri uri;
    public final String id;
    public final List groups;
    public final ImmutableList formats;
    public final long offsetUs;

    static {
        CommonUtils.checkAll(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }

    public StreamInfo(
        Uri uri,
        String id,
        Forwarder licenseInfo,
        List groups,
        ImmutableList formats,
        long offsetUs) {
        this.uri = uri;
        this.id = StringNormalizer.p(id);
        this.groups = groups;

        this.formats = formats;
        ImmutableListBuilder trackInfoBuilder = ImmutableList.p();
        // Each MediaSourceInfo's six fields a to f are copied into a MediaTrackBuilder before a
        // TrackInfo is built from it. The order of entries in formats is kept.
        for (int i = 0; i < formats.size(); i++) {
            MediaSourceInfo info = (MediaSourceInfo) formats.get(i);
            MediaTrackBuilder trackBuilder = new MediaTrackBuilder();
            trackBuilder.c = info.a;
            trackBuilder.d = info.b;
            trackBuilder.e = info.c;
            trackBuilder.a = info.d;
            trackBuilder.b = info.e;
            trackBuilder.f = info.f;
            TrackInfo track = new TrackInfo(trackBuilder);
            trackInfoBuilder.c(track);
        }
        trackInfoBuilder.f();

        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamInfo)) {
            return false;
        }
        StreamInfo that = (StreamInfo) other;

        // id is compared with Objects.equals, so two null ids count as equal, while uri, groups
        // and formats are compared directly.
        return uri.equals(that.uri)
            && Objects.equals(id, that.id)
            && Objects.equals(null, null)
            && groups.equals(that.groups)
            && formats.equals(that.formats)
            && offsetUs == that.offsetUs;
    }

    @Override
    public final int hashCode() {
        int result = uri.hashCode();
        // A null id adds 0, matching the null-tolerant id comparison in equals. The constant-zero
        // steps only scale the running result by 31.
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + groups.hashCode();
        result = 31 * result + 0;
        result = 31 * result + formats.hashCode();
        result = 31 * result + 0;
        // The last step is done in long arithmetic and then truncated to 32 bits. For example, a
        // result of 1 with offsetUs 5 gives 31 + 5 = 36.
        return (int) (31 * ((long) result) + offsetUs);
    }
}
