/*
 * Mutable set of media format properties that buildFormat copies into a new androidx.media3
 * Format. The no-argument constructor seeds unset markers, mostly -1, while the int constructor
 * leaves Java defaults. buildFormat reconciles the single label with the label list, checks two
 * argument rules, turns several -1 values into usable defaults, derives a bitrate fallback and a
 * selection order, and publishes the result with a store fence.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.common.DrmInitData;

import com.google.common.collect.ImmutableList;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

public final class MediaFormatSpec {
    public byte[] initializationData;
    public VideoColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public FormatMetadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public List initDataList;
    public DrmInitData drmInitData;
    public boolean hasPrerollSamples;
    public int encoderDelay;
    public ImmutableList labels;
    public int averageBitrate;
    public int peakBitrate;
    public int width;
    public int height;
    public long subsampleOffsetUs;
    public int maxInputSize;
    public int stereoMode;
    public int projectionType;
    public int rotationDegrees;
    public float frameRate;
    public float pixelAspectRatio;
    public int colorSpace;
    public int colorRange;
    public int colorTransfer;
    public int hdrStaticInfo;
    public int cueReplacement;
    public int tileCountHorizontal;
    public int tileCountVertical;
    public int cryptoType;
    public int pcmEncoding;
    public int selectionOrder;
    public int auxiliaryTrackType;

    /**
     * Int fields use -1 for unset and subsampleOffsetUs uses Long.MAX_VALUE; channelCount,
     * sampleRate and encoderDelay are not assigned and start at 0, so their -1 fallbacks in
     * buildFormat apply only when a caller sets -1.
     */
    public MediaFormatSpec() {
        ImmutableList of;
        of = ImmutableList.of();
        this.labels = of;
        this.averageBitrate = -1;
        this.peakBitrate = -1;
        this.width = -1;
        this.height = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.maxInputSize = -1;
        this.stereoMode = -1;
        this.projectionType = -1;
        this.rotationDegrees = -1;
        this.frameRate = -1.0f;
        this.pixelAspectRatio = 1.0f;
        this.colorSpace = -1;
        this.colorRange = -1;
        this.colorTransfer = -1;
        this.hdrStaticInfo = -1;
        this.cueReplacement = -1;
        this.tileCountHorizontal = -1;
        this.tileCountVertical = 1;
        this.cryptoType = -1;
        this.pcmEncoding = -1;
        this.selectionOrder = 0;
        this.auxiliaryTrackType = 0;
    }

    /**
     * Each call builds a new Format from the fields as they are now; the lists and the byte array
     * are assigned by reference.
     */
    public final Format buildFormat() {
        Format bVar = new androidx.media3.common.b();
        bVar.a = this.id;
        // The normalized language is stored on the Format and also used to match labels below.
        String O = Util.normalizeLanguageCode(this.language);
        bVar.d = O;
        // Only a single label: it becomes a one-entry list paired with the normalized language.
        if (this.labels.isEmpty() && this.label != null) {
            bVar.c = ImmutableList.of(new NamedPair(O, this.label));
            bVar.b = this.label;
        } else if (!this.labels.isEmpty() && this.label == null) {
            ImmutableList labels = this.labels;
            bVar.c = labels;
            // Prefer the label in the format's language, else the first one.
            String selectedLabel = ((NamedPair) labels.get(0)).value;
            // Matching uses TextUtils.equals, so a null pair language matches a null normalized
            // language; e.g. labels (en, A), (fr, B) with language fr give B, with de give A.
            for (Object item : labels) {
                NamedPair pair = (NamedPair) item;
                if (TextUtils.equals(pair.language, O)) {
                    selectedLabel = pair.value;
                    break;
                }
            }
            bVar.b = selectedLabel;
        } else {
            // Both given or neither: with neither, the check passes and both stay empty or null;
            // with both, the label must equal the value of some list entry, e.g. label B against
            // (en, A), (fr, B) passes, label C fails.
            boolean labelMatches = true;
            if (!this.labels.isEmpty() || this.label != null) {
                labelMatches = false;
                for (int i1 = 0; i1 < this.labels.size(); i1++) {
                    if (((NamedPair) this.labels.get(i1)).value.equals(this.label)) {
                        labelMatches = true;
                        break;
                    }
                }
            }
            Preconditions2.checkArgument(labelMatches);
            bVar.c = this.labels;
            bVar.b = this.label;
        }
        bVar.e = this.selectionFlags;
        // A non-zero auxiliaryTrackType needs bit 32768 set in roleFlags, otherwise checkArgument
        // rejects the build.
        Preconditions2.checkArgument(this.auxiliaryTrackType == 0 || (this.roleFlags & 32768) != 0, "Auxiliary track type must only be set to a value other than AUXILIARY_TRACK_TYPE_UNDEFINED only when ROLE_FLAG_AUXILIARY is set");
        bVar.f = this.roleFlags;
        bVar.g = this.auxiliaryTrackType;
        bVar.h = this.averageBitrate;
        int i2 = this.peakBitrate;
        bVar.i = i2;
        // An unset peak bitrate falls back to the average: average 128000 with peak -1 stores
        // 128000 here, while the peak itself stays -1.
        bVar.j = i2 != -1 ? i2 : bVar.h;
        bVar.k = this.codecs;
        bVar.l = this.metadata;
        bVar.m = this.containerMimeType;
        bVar.n = this.sampleMimeType;
        bVar.o = this.width;
        bVar.p = this.height;
        // A null list becomes the shared empty list.
        bVar.q = this.initDataList == null ? Collections.EMPTY_LIST : this.initDataList;
        bVar.r = this.drmInitData;
        bVar.s = this.subsampleOffsetUs;
        bVar.t = this.hasPrerollSamples;
        bVar.u_2 = this.maxInputSize;
        bVar.v = this.stereoMode;
        bVar.w = this.projectionType;
        bVar.x = this.rotationDegrees;
        bVar.y = this.frameRate;
        int i3 = this.encoderDelay;
        // A -1 encoder delay, channel count or sample rate becomes 0, and a -1 pixel aspect ratio
        // becomes 1.0.
        if (i3 == -1) {
            i3 = 0;
        }
        bVar.z = i3;
        float f = this.pixelAspectRatio;
        if (f == -1.0f) {
            f = 1.0f;
        }
        bVar.A = f;
        bVar.B = this.initializationData;
        bVar.C = this.colorSpace;
        bVar.D = this.colorInfo;
        bVar.E = this.colorRange;
        bVar.F = this.colorTransfer;
        bVar.G = this.hdrStaticInfo;
        bVar.H = this.cueReplacement;
        int i4 = this.channelCount;
        if (i4 == -1) {
            i4 = 0;
        }
        bVar.I = i4;
        int i5 = this.sampleRate;
        bVar.J = i5 != -1 ? i5 : 0;
        bVar.K = this.tileCountHorizontal;
        bVar.L = this.tileCountVertical;
        bVar.M = this.cryptoType;
        bVar.N = this.pcmEncoding;
        // With no explicit selection order, formats carrying drmInitData get order 1; any non-zero
        // order is kept as set.
        if (this.selectionOrder == 0 && bVar.r != null) {
            bVar.O = 1;
        } else {
            bVar.O = this.selectionOrder;
        }
        // The fence publishes all assignments before the Format is returned.
        VarHandle.storeStoreFence();
        return bVar;
    }

    // Leaves every field at its Java default instead of the builder defaults.
    public MediaFormatSpec(int i) {}
}
