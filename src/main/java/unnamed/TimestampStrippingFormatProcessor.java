/*
 * Adjusts each sample Format before passing it to SampleQueueBase.adjustFormat. It chooses the DRM
 * init data, swaps in a replacement from drmInitDataByScheme, and strips one matching private
 * frame from the metadata. A new Format is built only when either value differs by reference from
 * the incoming one.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.Map;
import androidx.media3.common.Format;

/** Remaps DRM init data by scheme and drops the transport stream timestamp frame from sample formats. */
public final class TimestampStrippingFormatProcessor extends SampleQueueBase {
    public Map drmInitDataByScheme;
    public DrmInitData drmInitData;

    public TimestampStrippingFormatProcessor(ChatModifyState allocator, formatHolder drmSessionManager, ListenerDispatcher eventDispatcher) {
        super(allocator, drmSessionManager, eventDispatcher);
    }

    @Override
    public final Format adjustFormat(Format format) {
        MetadataEntries strippedMetadata;
        // The configured drmInitData wins; the format's own is used only when the field is null.
        DrmInitData drmInitData = this.drmInitData;
        if (drmInitData == null) {
            drmInitData = format.r;
        }
        if (drmInitData != null) {
            // Looked up by drmInitData.c, keeping the chosen init data when there is no entry; the
            // map must be non-null whenever any init data is present.
            DrmInitData drmInitData2 = (DrmInitData) this.drmInitDataByScheme.get(drmInitData.c);
            if (drmInitData2 != null) {
                drmInitData = drmInitData2;
            }
        }
        MetadataEntries metadata = format.l;
        if (metadata != null) {
            MetadataItem[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            // Finds the index of the first matching private frame, or -1; only that one entry is
            // removed even if more match.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                MetadataItem entry = entries[i];
                if ((entry instanceof PrivateFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                } else {
                    i++;
                }
            }
            if (i != -1) {
                // A lone matching entry leaves no metadata at all, null rather than an empty
                // MetadataEntries.
                if (length == 1) {
                    strippedMetadata = null;
                } else {
                    MetadataItem[] remaining = new MetadataItem[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down by one: length 3 with the
                            // match at 1 copies 0 to 0 and 2 to 1.
                            remaining[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    strippedMetadata = new MetadataEntries(remaining);
                }
                metadata = strippedMetadata;
            }
        }
        if (drmInitData != format.r || metadata != format.l) {
            MediaFormatSpec a = format.a();
            a.drmInitData = drmInitData;
            a.metadata = metadata;
            format = a.buildFormat();
        }
        return super.adjustFormat(format);
    }
}
