// Library-internal roles moved out of unnamed.SpanConfig: copies of media3 (subtitle decoder factory, HLS first line), Compose ContentScale, kotlin-reflect (loadable declarations), SoLoader link-error recovery, Glide (data class, GIF transcoder), Retrofit's RequestBody converter, a file object store and Material's CalendarItemStyle, which no compiled code calls (the app uses only the list mappers, getInstance().configureImageLoader and the constructor); they stay out of the build (README).
package unnamed;

import androidx.core.util.Preconditions;
import coil.decode.VideoFrameDecoder;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import androidx.media3.common.Format;
import com.facebook.soloader.SoLoaderULError;
import com.melronix.backend.models.ListInfo;
import com.melronix.core.coil.AvatarId;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.models.ListBotMember;
import com.melronix.persistance.models.ListCircleMember;
import com.melronix.persistance.models.ListRoleMember;
import com.melronix.persistance.models.ListUserMember;
import com.melronix.twandroid.Melronix;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.InitializedLazyImpl;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import coil.ImageLoader;
import coil.Coil;
import coil.ComponentRegistry;
import coil.decode.ImageDecoderDecoder;

// was: public final class SpanConfig implements ScaleCalculator, Source2, DefaultsHolder, SubtitleFactory, ContextKey, ImageTypeChecker, BodyConverter, DeclarationFilter, LinkErrorRecovery, ContentScale, Flow, StreamParser, ObjectStorage, DataTranscoder {
final class SpanConfigCases {
    /**
     * Builds a SpanConfig with label 12 from a style resource's calendar-item attributes. A
     * styleResId of 0 is rejected by Preconditions.checkArgument before any resource is read. The
     * TypedArray is recycled once, after its last read, so any new attribute read must stay above
     * that call. Each inset is checked to be non-negative only after the array has been released.
     */
    public static final SpanConfig createCalendarItemStyle(int i, Context context) {
        Preconditions.checkArgument(i != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray typedArray = context.obtainStyledAttributes(i, StyleableAttrs.CALENDAR_ITEM);
        // Rect takes left, top, right and bottom in that order, so attribute indices 0, 2, 1 and 3
        // fill them in turn; a missing attribute gives 0.
        Rect insets = new Rect(typedArray.getDimensionPixelOffset(0, 0), typedArray.getDimensionPixelOffset(2, 0), typedArray.getDimensionPixelOffset(1, 0), typedArray.getDimensionPixelOffset(3, 0));
        ResourceUtils.getColorStateList(context, typedArray, 4);
        ResourceUtils.getColorStateList(context, typedArray, 9);
        ResourceUtils.getColorStateList(context, typedArray, 7);
        typedArray.getDimensionPixelSize(8, 0);
        ShapeAppearance.builder(context, typedArray.getResourceId(5, 0), typedArray.getResourceId(6, 0)).build();
        typedArray.recycle();
        SpanConfig style = new SpanConfig(12);
        Checks.checkNonNegative(insets.left);
        Checks.checkNonNegative(insets.top);
        Checks.checkNonNegative(insets.right);
        Checks.checkNonNegative(insets.bottom);
        // The store-store fence keeps the field writes above ordered before the object's reference
        // is published. The same fence follows each object built in this file.
        VarHandle.storeStoreFence();
        return style;
    }

    /**
     * Maps each EntityRef subtype to the EntityInfo type carrying the same id: SourceRef to
     * Source, Group2 to GroupInfo, ChannelRef to ChannelInfo. The getClass calls throw
     * NullPointerException at once on a null ref or a null id. Any other subtype reaches
     * Failures.noWhenBranchMatched, so a new subtype needs its own branch here.
     */
    public static EntityInfo toEntityInfo(EntityRef ref) {
        ref.getClass();
        if (ref instanceof SourceRef) {
            String sourceId = ((SourceRef) ref).sourceId;
            sourceId.getClass();
            Source source = new Source();
            source.sourceId = sourceId;
            VarHandle.storeStoreFence();
            return source;
        }
        if (ref instanceof Group2) {
            String groupId = ((Group2) ref).groupId;
            groupId.getClass();
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.groupId = groupId;
            VarHandle.storeStoreFence();
            return groupInfo;
        }
        if (ref instanceof ChannelRef) {
            String channelId = ((ChannelRef) ref).channelId;
            channelId.getClass();
            ChannelInfo channelInfo = new ChannelInfo();
            channelInfo.channelId = channelId;
            VarHandle.storeStoreFence();
            return channelInfo;
        }
        Failures.noWhenBranchMatched();
        return null;
    }

    /**
     * Declares InputStream as the data type. readObject opens a FileInputStream and writeObject
     * closes the stream, so these three members must agree on that type.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Returns LayoutConstraints.minScaleRatio of the two packed sizes as a pair of raw float bits.
     * For a ratio of 1.0f, the bits 0x3F800000 give 0x3F8000003F800000.
     */
    @Override
    public final long computeScaleFactor(long j, long j2) {
        float f = LayoutConstraints.minScaleRatio(j, j2);
        // The same factor goes into the upper and the lower 32 bits.
        long floatToRawIntBits = (long) Float.floatToRawIntBits(f);
        // The 4294967295L mask blocks sign extension of the lower half. Without it, a negative
        // int's bits would fill the upper 32 bits with ones and overwrite the copy stored there.
        long packed = (floatToRawIntBits << 32) | (4294967295L & ((long) Float.floatToRawIntBits(f)));
        NanBitsHolderCompanion companion = NanBitsHolder.Companion;
        return packed;
    }

    /**
     * Sorts the nine subtitle MIME types that create and supportsFormat handle into two behaviour
     * values. SubRip, TTML, SSA and WebVTT give 1; tx3g, MP4-embedded WebVTT, PGS, DVB and VobSub
     * give 2. A null or unlisted type falls through to Failures.throwIllegalArgument, so a type
     * added to create must also be added here.
     */
    @Override
    public final int getCueReplacementBehavior(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "text/x-ssa":
                    return 1;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                case "application/x-mp4-vtt":
                case "application/pgs":
                case "application/dvbsubs":
                case "application/vobsub":
                    return 2;
            }
        }
        Failures.throwIllegalArgument(StringFormat.concatPair("Unsupported MIME type: ", mimeType));
        return 0;
    }

    /**
     * Passes the value through unchanged as a RequestBody; any other object fails with
     * ClassCastException instead of being converted.
     */
    @Override
    public final Object convert(Object obj) {
        return (RequestBody) obj;
    }

    /**
     * Builds a fresh decoder on each call from the track's sampleMimeType, each with its own work
     * buffers, so no two decoders share state. Only the SSA, tx3g, VobSub and DVB cases read
     * initializationData. A null or unlisted type ends at Failures.throwIllegalArgument. The case
     * list must stay equal to supportsFormat's list.
     */
    @Override
    public final SubtitleDecoder create(Format format) {
        String mimeType = format.sampleMimeType;
        List<byte[]> initializationData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-subrip":
                    SrtDecoder srtDecoder = new SrtDecoder();
                    srtDecoder.textBuilder = new StringBuilder();
                    srtDecoder.tagList = new ArrayList<>();
                    ByteBuffer2 buffer = new ByteBuffer2();
                    srtDecoder.buffer = buffer;
                    VarHandle.storeStoreFence();
                    return srtDecoder;
                case "text/x-ssa":
                    SsaDecoder ssaDecoder = new SsaDecoder();
                    // Both screen sizes start at -Float.MAX_VALUE, the most negative float, before
                    // any header is parsed.
                    ssaDecoder.screenWidth = -3.4028235E38f;
                    ssaDecoder.screenHeight = -3.4028235E38f;
                    ByteBuffer2 buffer1 = new ByteBuffer2();
                    ssaDecoder.buffer = buffer1;
                    // With no initialization data, the decoder has no format line and no
                    // formatSpec. Otherwise entry 0 must begin with Format: (checkStateFlag
                    // enforces this) and entry 1 is parsed as the script header, so both entries
                    // are required.
                    if (initializationData == null || initializationData.isEmpty()) {
                        ssaDecoder.hasFormatLine = false;
                        ssaDecoder.formatSpec = null;
                        VarHandle.storeStoreFence();
                    } else {
                        ssaDecoder.hasFormatLine = true;
                        Charset charset = StandardCharsets.UTF_8;
                        String header = new String(initializationData.get(0), charset);
                        Preconditions2.checkStateFlag(header.startsWith("Format:"));
                        SubtitleSpec spec = SubtitleSpec.fromFormatLine(header);
                        spec.getClass();
                        ssaDecoder.formatSpec = spec;
                        ByteBuffer2 buffer2 = new ByteBuffer2(initializationData.get(1));
                        ssaDecoder.parseHeader(buffer2, charset);
                        VarHandle.storeStoreFence();
                    }
                    return ssaDecoder;
                case "text/vtt":
                    // The WebVTT decoder gets a style parser with its own buffer and builder. The
                    // parser is fenced before it is attached, so its fields are visible together
                    // with it.
                    CueStateHolder vttDecoder = new CueStateHolder(18);
                    ByteBuffer2 buffer3 = new ByteBuffer2();
                    vttDecoder.buffer = buffer3;
                    VttStyleParser vttParser = new VttStyleParser();
                    ByteBuffer2 buffer4 = new ByteBuffer2();
                    vttParser.buffer = buffer4;
                    StringBuilder builder = new StringBuilder();
                    vttParser.builder = builder;
                    VarHandle.storeStoreFence();
                    vttDecoder.styleParser = vttParser;
                    VarHandle.storeStoreFence();
                    return vttDecoder;
                case "application/x-quicktime-tx3g":
                    Tx3gDecoder mp4Decoder = new Tx3gDecoder();
                    ByteBuffer2 buffer5 = new ByteBuffer2();
                    mp4Decoder.buffer = buffer5;
                    boolean customPlacement = false;
                    // Style data is parsed only from exactly one initialization entry of 48 or 53
                    // bytes. Any other shape returns with fixed defaults, whose placement of 0.85
                    // equals the value used further down when custom placement is off.
                    if (initializationData.size() != 1 || (initializationData.get(0).length != 48 && initializationData.get(0).length != 53)) {
                        mp4Decoder.fontFace = 0;
                        mp4Decoder.color = -1;
                        mp4Decoder.fontFamily = "sans-serif";
                        mp4Decoder.customPlacement = false;
                        mp4Decoder.verticalPlacement = 0.85f;
                        mp4Decoder.trackHeight = -1;
                        VarHandle.storeStoreFence();
                        return mp4Decoder;
                    }
                    byte[] data = initializationData.get(0);
                    mp4Decoder.fontFace = data[24];
                    // Bytes 26 to 29 form the colour in big-endian order. Each byte is masked with
                    // 255 so a negative byte adds no sign bits; bytes 0xFF, 0x00, 0x00, 0xFF give
                    // 0xFF0000FF.
                    mp4Decoder.color = ((data[26] & 255) << 24) | ((data[27] & 255) << 16) | ((data[28] & 255) << 8) | (data[29] & 255);
                    // The font name runs from byte 43 to the end of the entry. A 48-byte entry
                    // leaves 5 bytes, the length of Serif, and only that exact name selects serif.
                    mp4Decoder.fontFamily = "Serif".equals(new String(data, 43, data.length - 43, StandardCharsets.UTF_8)) ? "serif" : "sans-serif";
                    // The byte is multiplied by 20, so a stored 10 gives a track height of 200.
                    int trackHeight = data[25] * 20;
                    mp4Decoder.trackHeight = trackHeight;
                    // Bit 5 of the first byte (value 32) turns on custom placement.
                    if ((data[0] & 32) != 0) {
                        customPlacement = true;
                    }
                    mp4Decoder.customPlacement = customPlacement;
                    if (customPlacement) {
                        // Bytes 10 and 11 form an unsigned big-endian position, which is divided
                        // by the track height and clamped to 0 through 0.95. A position of 170
                        // with a height of 200 gives 0.85.
                        float ratio = (float) ((data[11] & 255) | ((data[10] & 255) << 8)) / trackHeight;
                        mp4Decoder.verticalPlacement = BinarySearch.clamp(ratio, 0.0f, 0.95f);
                        VarHandle.storeStoreFence();
                    } else {
                        mp4Decoder.verticalPlacement = 0.85f;
                        VarHandle.storeStoreFence();
                    }
                    return mp4Decoder;
                case "application/pgs":
                    // BitmapSubtitleParser serves both PGS (label 1) and VobSub (label 19), each
                    // with a raw buffer and an inflated buffer. The PGS state is a cue builder
                    // with its own bitmap buffer and a 256-entry colour table.
                    BitmapSubtitleParser pgsDecoder = new BitmapSubtitleParser(
                            1);
                    ByteBuffer2 buffer6 = new ByteBuffer2();
                    pgsDecoder.buffer = buffer6;
                    ByteBuffer2 buffer7 = new ByteBuffer2();
                    pgsDecoder.inflatedBuffer = buffer7;
                    PgsCueBuilder pgsPalette = new PgsCueBuilder();
                    ByteBuffer2 buffer8 = new ByteBuffer2();
                    pgsPalette.bitmapData = buffer8;
                    int[] paletteColors = new int[256];
                    pgsPalette.colors = paletteColors;
                    VarHandle.storeStoreFence();
                    pgsDecoder.state = pgsPalette;
                    VarHandle.storeStoreFence();
                    return pgsDecoder;
                case "application/x-mp4-vtt":
                    TaskCompletionSource2 mp4Decoder2 = new TaskCompletionSource2(
                            4);
                    ByteBuffer2 buffer9 = new ByteBuffer2();
                    mp4Decoder2.buffer = buffer9;
                    VarHandle.storeStoreFence();
                    return mp4Decoder2;
                case "application/vobsub":
                    BitmapSubtitleParser vobsubDecoder = new BitmapSubtitleParser(
                            19);
                    ByteBuffer2 buffer10 = new ByteBuffer2();
                    vobsubDecoder.buffer = buffer10;
                    ByteBuffer2 buffer11 = new ByteBuffer2();
                    vobsubDecoder.inflatedBuffer = buffer11;
                    // VobSub state starts with 4 colour indices and both data offsets at -1. The
                    // IDX text in initialization entry 0 then fills the palette and the plane
                    // size.
                    VobsubState vobsubIdx = new VobsubState();
                    int[] colorIndices = new int[4];
                    vobsubIdx.colors = colorIndices;
                    vobsubIdx.firstDataOffset = -1;
                    vobsubIdx.secondDataOffset = -1;
                    VarHandle.storeStoreFence();
                    vobsubDecoder.state = vobsubIdx;
                    String idx = new String(initializationData.get(0), StandardCharsets.UTF_8).trim();
                    int sdkInt = BinarySearch.sdkInt;
                    // The IDX text is split on LF or CRLF. The -1 limit keeps trailing empty
                    // lines, which match neither prefix and are skipped, as is every line other
                    // than palette and size.
                    for (String readerLine : idx.split("\\r?\\n", -1)) {
                        if (readerLine.startsWith("palette: ")) {
                            // The text after the palette prefix is comma-separated hex, so
                            // palette: 000000, ffffff gives the two entries 0x000000 and 0xFFFFFF.
                            // A later palette line replaces the earlier array.
                            String[] parts = readerLine.substring(9).split(",", -1);
                            vobsubIdx.palette = new int[parts.length];
                            for (int i4 = 0; i4 < parts.length; i4++) {
                                int[] palette = vobsubIdx.palette;
                                String colorText = parts[i4].trim();
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(colorText, 16);
                                } catch (RuntimeException e) {
                                    // An unparsable colour is logged and stored as 0, so the
                                    // palette still has one entry per listed value.
                                    Log.e("VobsubParser", "Parsing color failed", e);
                                    parseInt = 0;
                                }
                                palette[i4] = parseInt;
                            }
                        } else if (readerLine.startsWith("size: ")) {
                            // A line of size: 720x480 gives a width of 720 and a height of 480. A
                            // line without exactly two parts around x is logged and ignored.
                            // hasPlane becomes true only when both numbers parse, although a width
                            // that parsed before a failing height stays stored.
                            String[] sizeParts = readerLine.substring(6).trim().split("x", -1);
                            if (sizeParts.length != 2) {
                                Log.w("VobsubParser", "Ignoring malformed IDX size line: '" + readerLine + "'");
                            } else {
                                try {
                                    vobsubIdx.planeWidth = Integer.parseInt(sizeParts[0]);
                                    vobsubIdx.planeHeight = Integer.parseInt(sizeParts[1]);
                                    vobsubIdx.hasPlane = true;
                                } catch (RuntimeException e) {
                                    Log.e("VobsubParser", "Parsing IDX failed", e);
                                }
                            }
                        }
                    }
                    VarHandle.storeStoreFence();
                    return vobsubDecoder;
                case "application/dvbsubs":
                    DvbDecoder dvbDecoder = new DvbDecoder();
                    // Entry 0 holds two unsigned 16-bit ids read in order: the subtitle page id,
                    // then the ancillary page id.
                    ByteBuffer2 dataBuffer = new ByteBuffer2(initializationData.get(0));
                    int subtitleId = dataBuffer.readUnsignedShort();
                    int ancillaryId = dataBuffer.readUnsignedShort();
                    Paint objectPaint = new Paint();
                    dvbDecoder.objectPaint = objectPaint;
                    // The object paint uses SRC, so drawn objects replace the pixels beneath them.
                    // The bitmap paint below uses DST_OVER, so its fills go behind what is already
                    // drawn.
                    objectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    objectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    objectPaint.setPathEffect(null);
                    Paint bitmapPaint = new Paint();
                    dvbDecoder.bitmapPaint = bitmapPaint;
                    bitmapPaint.setStyle(Paint.Style.FILL);
                    bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    bitmapPaint.setPathEffect(null);
                    dvbDecoder.canvas = new Canvas();
                    dvbDecoder.displaySpec = new SubtitleSpec(719, 575, 0, 719, 0, 575);
                    dvbDecoder.colorTable = new ColorTable(0, new int[]{0, -1, -16777216, -8421505}, DvbDecoder.defaultSmallColors(), DvbDecoder.defaultLargeColors());
                    // The page state keeps separate, initially empty sparse arrays for the
                    // subtitle page's regions, colour tables and objects, and for the ancillary
                    // page's colour tables and objects.
                    DvbState dvbState = new DvbState();
                    dvbState.subtitlePageId = subtitleId;
                    dvbState.ancillaryPageId = ancillaryId;
                    dvbState.regions = new SparseArray<>();
                    dvbState.colorTables = new SparseArray<>();
                    dvbState.objects = new SparseArray<>();
                    dvbState.ancillaryColorTables = new SparseArray<>();
                    dvbState.ancillaryObjects = new SparseArray<>();
                    VarHandle.storeStoreFence();
                    dvbDecoder.state = dvbState;
                    VarHandle.storeStoreFence();
                    return dvbDecoder;
                case "application/ttml+xml":
                    TtmlDecoder ttmlDecoder = new TtmlDecoder();
                    try {
                        // The factory is made namespace-aware before the decoder is returned. If
                        // it cannot be created, the error goes to IllegalStateHelper.throwRuntime,
                        // and the null return is reached only if that call returns.
                        ttmlDecoder.parserFactory = XmlPullParserFactory.newInstance();
                        ttmlDecoder.parserFactory.setNamespaceAware(true);
                        VarHandle.storeStoreFence();
                        return ttmlDecoder;
                    } catch (XmlPullParserException e2) {
                        IllegalStateHelper.throwRuntime("Couldn't create XmlPullParserFactory instance", e2);
                        return null;
                    }
            }
        }
        Failures.throwIllegalArgument(StringFormat.concatPair("Unsupported MIME type: ", mimeType));
        return null;
    }

    /**
     * True for exactly the nine MIME types that create builds decoders for. Objects.equals turns a
     * null type into false instead of throwing, so this check can run before create.
     */
    @Override
    public final boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    /**
     * Accepts every function descriptor once the class descriptor has passed its null check.
     */
    @Override
    public final boolean isLoadable(ClassDescriptorBase classDescriptorBase, DeserializedFunctionDescriptor functionDescriptor) {
        classDescriptorBase.getClass();
        return true;
    }

    /**
     * Opens the file as the InputStream that getDataClass declares; a missing file throws
     * FileNotFoundException. writeObject is the call that closes such a stream.
     */
    @Override
    public final Object readObject(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Reads the value at index i from the context's holder, which must be a TextHolder or the cast
     * fails.
     */
    @Override
    public final long readLongFrom(StepContext context, int i) {
        return ((TextHolder) context.holder).valueAt(i);
    }

    /**
     * Closes a stream opened by readObject; the object passed in must be an InputStream.
     */
    @Override
    public final void writeObject(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * Handles only a SoLoaderULError; any other link error returns false at once. For each
     * unpacking source other than ApkUnpackingSource, every listed library must exist as a file in
     * soDirectory. The first missing file triggers prepare(2) on that source and ends that
     * source's scan, while the remaining sources are still checked. The result is true when at
     * least one source was prepared again; any exception while listing or preparing returns false.
     */
    @Override
    public final boolean onLinkError(UnsatisfiedLinkError linkErr, NativeLibraryInfo[] soSources) {
        if (!(linkErr instanceof SoLoaderULError)) {
            return false;
        }
        Log.e("SoLoader", "Checking /data/data missing libraries.");
        boolean missing = false;
        for (NativeLibraryInfo unpacker : soSources) {
            if (!(unpacker instanceof UnpackingSource) || (unpacker instanceof ApkUnpackingSource)) {
                continue;
            }
            try {
                for (UnpackedLibrary soFile : ((UnpackingSource) unpacker).listLibraries()) {
                    File libFile = null;
                    File candidate = new File(((UnpackingSource) unpacker).soDirectory, soFile.name);
                    if (candidate.exists()) {
                        libFile = candidate;
                    }
                    if (libFile == null) {
                        Log.e("SoLoader", "Missing " + soFile.name + " from " + ((UnpackingSource) unpacker).getName() + ", will force prepare.");
                        ((UnpackingSource) unpacker).prepare(2);
                        missing = true;
                        // Stopping at the first missing file keeps the same source from being
                        // prepared more than once in one pass.
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e("SoLoader", "Encountered an exception while recovering from /data/data failure ", e);
                return false;
            }
        }
        if (missing) {
            Log.e("SoLoader", "Successfully recovered from /data/data disk failure.");
            return true;
        }
        Log.e("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure");
        return false;
    }

    /**
     * Reads only the first line, decoded with the platform default charset because the reader
     * names none. readLine gives null for an empty stream, and that null is passed to
     * BinarySearch.parseDateTime unchanged.
     */
    @Override
    public final Object parseFirstLine(Uri uri, SourceInputStream inputStream) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line = bufferedReader.readLine();
        return BinarySearch.parseDateTime(line);
    }

    /**
     * Turns an animated drawable resource into a BytesResource holding its GIF decoder's raw data.
     * The raw buffer is first viewed read-only, so nothing here can change the decoder's own
     * position or contents.
     */
    @Override
    public final ResourceHolder toByteArrayData(ResourceHolder resource, LoadOptions options) {
        ByteBuffer buffer = ((GifFrameLoader) ((AnimatedDrawable) resource.get()).state.frameLoader).gifDecoder.rawData.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
        SafeArray safeArray;
        // A SafeArray view is built only for a writable, array-backed buffer; in every other case
        // safeArray stays null and the copy path below runs.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new SafeArray(0);
            safeArray.data = array;
            safeArray.offset = arrayOffset;
            safeArray.limit = limit;
            VarHandle.storeStoreFence();
        } else {
            safeArray = null;
        }
        // The backing array is only shared when it covers exactly the buffer's content.
        byte[] bytes;
        // For a 100-byte backing array, offset 0 with limit 100 shares the array, while a limit of
        // 80 or an offset of 4 leads to a copy.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        } else {
            // The copy takes limit bytes from position 0 of a fresh read-only view. It therefore
            // covers the whole content whatever the source buffer's current position is, and that
            // position stays unchanged.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ByteBuffer rewound = (ByteBuffer) ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }

}
