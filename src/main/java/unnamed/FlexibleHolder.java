/*
 * Packs many unrelated roles into one class: a kind code plus two untyped slots, primary and
 * secondary, whose contents depend on the constructor used or on what a caller assigns. Each
 * method casts the slots to the types its own role needs, so a method called on an instance set up
 * for another role can throw ClassCastException or NullPointerException. The roles include a
 * grouped LRU map, a per-key lock registry with an entry pool, a curve scalar splitter, a
 * password-based decryptor factory, an edit-command applier, a calendar day lookup, a file locker
 * and a waiter set of DrmSessionManager objects. Slot state persists between calls, so a role's
 * later calls depend on its earlier ones, such as put before evictLeastRecent or a previous result
 * before applyEditCommands.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.animation.Animation;
import androidx.media3.common.util.Util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.EmptyList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.bouncycastle.jcajce.PBKDF1KeyWithParameters;
import org.bouncycastle.jcajce.PKCS12KeyWithParameters;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.operator.OperatorCreationException;

public final class FlexibleHolder implements Transformer, Callback4, Listener, Observer, Handler2, Producer, Source2, Operation {
    /**
     * Set once by the constructor; only toString reads it, printing the grouped map for 19 and
     * file options for 20.
     */
    public final int kind;
    /**
     * Each role's methods cast these slots, and several methods replace their contents over time,
     * such as applyEditCommands, applyFontSpan, lock and addWaiter.
     */
    public Object primary;
    public Object secondary;

    public FlexibleHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Grouped map: primary is the sentinel of a circular node list walked by toString and
     * evictLeastRecent, and secondary maps each key to its node so lookups skip the walk.
     */
    public FlexibleHolder() {
        this.kind = 19;
        this.primary = new LruNode(null);
        this.secondary = new HashMap();
    }

    /**
     * Day lookup for findByDay: primary maps year_month strings to entry lists, and secondary is
     * the Calendar that findByDay repositions on every call.
     */
    public FlexibleHolder(Calendar calendar) {
        this.kind = 9;
        this.primary = new HashMap();
        this.secondary = calendar;
    }

    public FlexibleHolder(FileIndex fileIndex, File file) {
        this.kind = 5;
        this.primary = fileIndex;
        this.secondary = file;
    }

    public FlexibleHolder(Method method, Method method2) {
        this.kind = 24;
        this.primary = method;
        this.secondary = method2;
    }

    public FlexibleHolder(Animation animation) {
        this.kind = 13;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Kind 13 keeps an Animation in primary or, here, the Animator inside a new AnimatorSet in
     * secondary, leaving the other slot null.
     */
    public FlexibleHolder(Animator animator) {
        this.kind = 13;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * Curve role for decompose: primary keeps the parameters, and the curve's lookup result for
     * keyParams.key goes into a Holder2 whose element write the store fence orders before the
     * holder is published in secondary.
     */
    public FlexibleHolder(Curve curve, KeyParams keyParams) {
        this.kind = 15;
        this.primary = keyParams;
        FieldElement lookup = curve.lookup(keyParams.key);
        Holder2 holder2 = new Holder2(25);
        holder2.element = lookup;
        VarHandle.storeStoreFence();
        this.secondary = holder2;
    }

    /**
     * Returns number*|exp| shifted right by totalBits, plus Constants3.ONE when the highest
     * dropped bit is set, with the sign of exp. Example with number 5, exp -3 and totalBits 2:
     * product 15 is binary 1111, bit 1 is set, so Constants3.ONE is added to 15>>2 = 3 and the sum
     * is negated. totalBits must be at least 1, because testBit with a negative index throws
     * ArithmeticException.
     */
    public static BigInteger shiftAndRound(BigInteger number, BigInteger exp, int totalBits) {
        int signQ = exp.signum();
        boolean isNegative = signQ < 0;

        BigInteger positiveExp = exp.abs();
        BigInteger product = number.multiply(positiveExp);

        boolean shouldRoundUp = product.testBit(totalBits - 1);

        BigInteger result = product.shiftRight(totalBits);

        if (shouldRoundUp) {
            result = result.add(Constants3.ONE);
        }

        return (isNegative) ? result.negate() : result;
    }

    @Override
    public final void onFileClosed(File file) {
    }

    @Override
    public final PlaybackHandle apply() {
        return ((androidx.compose.ui.layout.f) this.primary).f(this.secondary);
    }

    @Override
    public final boolean isFinished() {
        return true;
    }

    /**
     * Returns the holder that applyFontSpan creates, or null before any span has been applied.
     */
    @Override
    public final Object getResult() {
        return (SpannableHolder) this.primary;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Object convert(Object obj) throws JsonProcessingException {
        // Serializes obj with the ObjectWriter in primary and wraps the bytes in an OkHttp body
        // typed with the MediaType in secondary; serialization errors surface as
        // JsonProcessingException.
        return RequestBody.create((MediaType) this.secondary, ((ObjectWriter) this.primary).writeValueAsBytes(obj));
    }

    @Override
    public final boolean handleEvent(Candidate candidate) {
        return true;
    }

    @Override
    public final void onFileAdded(File file) {
        // Only files whose index entry has the '.cnt' extension are recorded, each as a
        // FileTimestamp with both cached times at -1, appended to the list in primary after the
        // fence publishes its fields.
        IndexEntry findEntry = FileIndex.findEntry((FileIndex) this.secondary, file);
        if (findEntry != null && findEntry.extension == ".cnt") {
            ArrayList arrayList = (ArrayList) this.primary;
            String str = findEntry.name;
            FileTimestamp fileTimestamp = new FileTimestamp();
            fileTimestamp.path = str;
            FileRef.Companion.getClass();
            fileTimestamp.file = new FileRef(file);
            fileTimestamp.cachedValue = -1L;
            fileTimestamp.lastModifiedCache = -1L;
            VarHandle.storeStoreFence();
            arrayList.add(fileTimestamp);
        }
    }

    @Override
    public final void onFileFinished(File file) {
    }

    @Override
    public final Flow createFlow(MultivariantPlaylist multivariantPlaylist, MediaPlaylistSnapshot mediaPlaylistSnapshot) {
        ((MiscHelpers) this.primary).getClass();
        Query query = new Query(multivariantPlaylist, mediaPlaylistSnapshot);
        List list = (List) this.secondary;
        return new FlowWrapper(9, query, list);
    }

    @Override
    public final void onResponse(Object obj, Throwable th) {
        List list;
        ListMediaResponse listMediaResponse = (ListMediaResponse) obj;
        // A null response or null data counts as an empty list, and an empty list returns without
        // touching primary; otherwise primary receives the Media in secondary followed by the
        // fetched items.
        if (listMediaResponse == null || (list = listMediaResponse.getData()) == null) {
            list = EmptyList.INSTANCE;
        }
        if (list.isEmpty()) {
            return;
        }
        ((com.giphy.sdk.ui.views.a) this.primary).e(CollectionJoiner.plus((Collection) CollectionUtilsKt.listOf((Media) this.secondary), (Iterable) list));
    }

    @Override
    public final Flow createSource() {
        // Wraps primary's own source in the same variant-9 FlowWrapper with the list in secondary.
        return new FlowWrapper(9, ((MiscHelpers) this.primary).createSource(), (List) this.secondary);
    }

    @Override
    public final boolean applyFontSpan(CharSequence charSequence, int start, int end, FlatBufferTable flatBufferTable) {
        Spannable spannable;
        // When cachedVersion has bit value 4 set, no span is added, yet true is still returned.
        if ((flatBufferTable.cachedVersion & 4) > 0) {
            return true;
        }
        // The holder is created on the first call only: an existing Spannable is reused in place,
        // and any other CharSequence is copied into a SpannableString. Later calls add to that
        // holder even when a different charSequence is passed.
        if (((SpannableHolder) this.primary) == null) {
            if (charSequence instanceof Spannable) {
                spannable = (Spannable) charSequence;
            } else {
                spannable = new SpannableString(charSequence);
            }
            this.primary = new SpannableHolder(spannable);
        }
        SpanConfig spanConfig = (SpanConfig) this.secondary;
        spanConfig.getClass();
        SpanWrapper spanWrapper = new SpanWrapper();
        spanWrapper.metrics = new Paint.FontMetricsInt();
        spanWrapper.index = -1;
        spanWrapper.scale = 1.0f;
        spanWrapper.table = flatBufferTable;
        // The fence publishes the wrapper's fields before setSpan attaches it over start..end with
        // flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge falls outside
        // the span.
        VarHandle.storeStoreFence();
        ((SpannableHolder) this.primary).setSpan(spanWrapper, start, end, 33);
        return true;
    }

    /**
     * Applies the commands in list order to the EditingBuffer in secondary and returns a new
     * EditResult2, which also replaces the one in primary. primary must already hold the previous
     * EditResult2, because its selection direction decides the new one.
     */
    public final EditResult2 applyEditCommands(List list) {
        Selection2 selection2 = null;

        EditCommand editOperation = null;
        try {
            int size = ((Collection) list).size();
            for (int i = 0; i < size; i++) {
                editOperation = (EditCommand) list.get(i);
                editOperation.apply((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            // A failing command stops the batch, and the commands before it stay applied; the
            // message gives buffer length, composition, selection and every command, the failing
            // one handed to CommandDescriber, with the original exception as the cause.
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.secondary).text.getLength();
            String composition = String.valueOf(((EditingBuffer) this.secondary).getComposition());
            EditingBuffer buffer = (EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + Selection2.toDebugString(TextRange.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            CommandDescriber commandDescriber = new CommandDescriber(0);
            commandDescriber.lastCommand = editOperation;
            VarHandle.storeStoreFence();
            CollectionJoiner.joinTo((Iterable) list, sb, "\n", null, null, commandDescriber, 60);
            throw new RuntimeException(sb.toString(), e);
        }

        AnnotatedString annotatedText = new AnnotatedString(((EditingBuffer) this.secondary).text.toString(), java.util.Collections.emptyList());
        EditingBuffer editingBuffer = (EditingBuffer) this.secondary;
        long pack2 = TextRange.pack(editingBuffer.selectionStart, editingBuffer.selectionEnd);
        Selection2 selection = Selection2.box(pack2);
        // The selection is kept as is only when the previous result's selection was not reversed.
        // Otherwise, the packed range is built from the selection's max followed by its min.
        long previousSelection = ((EditResult2) this.primary).selection;
        if (previousSelection == TextRange.pack(Selection2.getMin(previousSelection), Selection2.getMax(previousSelection))) {
            selection2 = selection;
        }
        // Example: a previous selection packed as (7, 3) is reversed, so new buffer bounds 2..5
        // are packed as (5, 2); a collapsed previous selection such as (4, 4) counts as not
        // reversed and keeps the buffer's order.
        long packed = selection2 != null ? selection.packed : TextRange.pack(Selection2.getMax(pack2), Selection2.getMin(pack2));
        EditingBuffer editingBuffer2 = (EditingBuffer) this.secondary;
        Selection2 selection3 = editingBuffer2.getComposition();
        EditResult2 editResult2 = new EditResult2(annotatedText, packed, selection3);
        this.primary = editResult2;
        return editResult2;
    }

    // Splits a scalar into two smaller parts using the endomorphism basis.
    public final BigInteger[] decompose(BigInteger scalar) {
        BigInteger[] parts = new BigInteger[2];
        // Needs the KeyParams stored by the curve constructor; both coefficients are rounded
        // quotients from shiftAndRound over keyParams.bits, so their signs follow g1 and g2.
        KeyParams keyParams = (KeyParams) this.primary;
        int bits = keyParams.bits;
        BigInteger first = shiftAndRound(scalar, keyParams.g1, bits);
        BigInteger second = shiftAndRound(scalar, keyParams.g2, bits);
        parts[0] = scalar.subtract(first.multiply(keyParams.v1A).add(second.multiply(keyParams.v2A)));
        parts[1] = first.multiply(keyParams.v1B).add(second.multiply(keyParams.v2B)).negate();
        return parts;
    }

    /**
     * Builds a Cipher in decrypt mode from the password characters in primary and the JcaHelper
     * held by the PlaceOwner in secondary, and returns it in a kind-29 Pool. PBES2 identifiers,
     * identifiers under the PKCS#12 PBE prefix and PBES1 identifiers are accepted; any other
     * identifier ends in an exception.
     */
    public final Pool createDecryptor(final AlgorithmId algorithmId) {
        try {
            final char[] password = (char[]) this.primary;
            final PlaceOwner placeOwner = (PlaceOwner) this.secondary;
            try {
                Cipher cipher;
                ObjectId algorithmOid = algorithmId.algorithm;
                Asn1Value parameters = algorithmId.parameters;
                if (KeyUtil.PBES2_ALGORITHMS.contains(algorithmOid)) {
                    final PbeData pbeData = PbeData.getInstance(parameters);
                    final Pbkdf2Params pbkdf2Params = (Pbkdf2Params) pbeData.keyDerivationFunc.algorithm.parameters;
                    final AlgorithmId maskGen = pbkdf2Params.maskGenAlgorithm;
                    final int iterationCount = pbkdf2Params.saltLength.getValue().intValue();
                    final byte[] salt = pbkdf2Params.hashAlgorithm.octets;
                    final String cipherName = pbeData.encryptionScheme.algorithm.algorithm.oid;
                    AlgorithmId prf = (maskGen != null) ? maskGen : Pbkdf2Params.DEFAULT_ALGORITHM;
                    SecretKeySpec secretKey;
                    // When the chosen PRF (maskGen, else the default) matches the PBKDF2
                    // identifier, the key comes from the PBKDF2with8BIT factory, sized by
                    // KeyUtil.keySizeInBits for the cipher; any other PRF goes to
                    // KeyUtil.createSecretKey.
                    if (prf == null || prf.algorithm.matches(OidRegistry.PBKDF2_OID)) {
                        Key key = ((JcaHelper) placeOwner.helper).getSecretKeyFactory("PBKDF2with8BIT").generateSecret(
                            new PBEKeySpec(
                                password,
                                salt,
                                iterationCount,
                                KeyUtil.keySizeInBits(cipherName)
                            )
                        );
                        secretKey = new SecretKeySpec(key.getEncoded(), cipherName);
                    } else {
                        secretKey = KeyUtil.createSecretKey(
                            (JcaHelper) placeOwner.helper,
                            cipherName,
                            (char[]) this.primary,
                            salt,
                            iterationCount,
                            maskGen == null ? Pbkdf2Params.DEFAULT_ALGORITHM : maskGen
                        );
                    }
                    cipher = ((JcaHelper) placeOwner.helper).getCipher(cipherName);
                    AlgorithmParameters algorithmParameters = ((JcaHelper) placeOwner.helper).getAlgorithmParameters(cipherName);
                    // The scheme's own encoded parameters initialize the AlgorithmParameters, so
                    // decryption uses the values stored with the data; mode 2 is
                    // Cipher.DECRYPT_MODE.
                    algorithmParameters.init(pbeData.encryptionScheme.algorithm.parameters.toASN1Primitive().getEncoded());
                    cipher.init(2, secretKey, algorithmParameters);
                } else {
                    String str5 = algorithmOid.oid;
                    final String str6 = algorithmOid.oid;
                    Key key;
                    // The sequence's payload octets and identifier value become the salt and
                    // iteration count of a PKCS12KeyWithParameters for the cipher named by the
                    // OID.
                    if (str5.startsWith(OidRegistry.PKCS12_PBE_OID.oid)) {
                        final PairSequence pairSequence = PairSequence.fromObject(parameters);
                        cipher = ((JcaHelper) placeOwner.helper).getCipher(str6);
                        key = new PKCS12KeyWithParameters(
                            password,
                            pairSequence.payload.octets,
                            pairSequence.identifier.getValue().intValue()
                        );
                    } else {
                        // PEMException extends IOException, so an unknown identifier is caught
                        // below and reported as OperatorCreationException with the text '<oid> not
                        // available: Unknown algorithm: <oid>'.
                        if (!KeyUtil.PBES1_ALGORITHMS.contains(algorithmOid)) {
                            throw new PEMException("Unknown algorithm: " + algorithmOid);
                        }
                        final Pbkdf1Params pbkdf1Params = Pbkdf1Params.getInstance(parameters);
                        cipher = ((JcaHelper) placeOwner.helper).getCipher(str6);
                        // Passes the password, a CommonHelpers(0) converter, and the salt and
                        // iteration count taken from the parameters' payload and identifier.
                        key = new PBKDF1KeyWithParameters(
                            password,
                            new CommonHelpers(0),
                            pbkdf1Params.payload.octets,
                            pbkdf1Params.identifier.getValue().intValue()
                        );
                    }
                    cipher.init(2, key);
                }
                Pool pool = new Pool(29);
                pool.value = cipher;
                VarHandle.storeStoreFence();
                return pool;
            } catch (IOException e) {
                throw new OperatorCreationException(algorithmId.algorithm + " not available: " + e.getMessage(), e);
            } catch (GeneralSecurityException e2) {
                throw new OperatorCreationException(algorithmId.algorithm + " not available: " + e2.getMessage(), e2);
            }
        } catch (Throwable throwable) {
            // rethrow throws the caught object unchanged, so the checked OperatorCreationException
            // leaves a method that declares no checked exceptions; the return is never reached.
            throw rethrow(throwable);
        }
    }

    /**
     * Finds or creates the node for the key, moves it right after the head (the most-recent end)
     * and pops its last-added value, or returns null when it has none; the node stays mapped
     * either way. An existing node keeps its stored key, so the passed key is recycled. Example:
     * after put(k, a) and put(k, b), three calls return b, a, then null.
     */
    public final Object getOrMoveToFront(CacheKey2 cacheKey2) {
        HashMap hashMap = (HashMap) this.secondary;
        LruNode lruNode = (LruNode) hashMap.get(cacheKey2);
        if (lruNode == null) {
            lruNode = new LruNode(cacheKey2);
            hashMap.put(cacheKey2, lruNode);
        } else {
            cacheKey2.recycle();
        }
        // A new node is unlinked as well, so the LruNode constructor must leave prev and next
        // non-null or this line throws.
        lruNode.prev.next = lruNode.next;
        lruNode.next.prev = lruNode.prev;
        lruNode.prev = ((LruNode) this.primary);
        lruNode.next = lruNode.prev.next;
        lruNode.next.prev = lruNode;
        lruNode.prev.next = lruNode;
        ArrayList arrayList = lruNode.values;
        int size = arrayList != null ? arrayList.size() : 0;
        return size > 0 ? lruNode.values.remove(size - 1) : null;
    }

    /**
     * The token is removed from the encoder's o whatever the failure; a MediaCodec.CodecException
     * is then passed to c with code 1, any other throwable with code 0.
     */
    @Override
    public final void onFailure(Throwable th) {
        Owner owner = (Owner) this.secondary;
        androidx.camera.video.internal.encoder.f encoder = owner.encoder;
        encoder.o.remove((Token) this.primary);
        if (th instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
            encoder.c(1, codecException.getMessage(), codecException);
            return;
        }
        encoder.c(0, th.getMessage(), th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Owner owner = (Owner) this.secondary;
        owner.encoder.o.remove((Token) this.primary);
    }

    /**
     * Reuses the Calendar in secondary, so calls must not overlap, and the calendar is left at the
     * last date examined. The bucket key is Calendar.YEAR, '_', then the zero-based
     * Calendar.MONTH; within it, the first entry whose startDate has the same DAY_OF_MONTH (field
     * 5) wins. A missing bucket or no match gives null.
     */
    public final CalendarEntry findByDay(long timeMillis) {
        Calendar calendar = (Calendar) this.secondary;
        calendar.setTimeInMillis(timeMillis);
        int i = calendar.get(5);
        StringBuilder sb = new StringBuilder(String.valueOf(calendar.get(1)));
        sb.append('_');
        sb.append(calendar.get(2));
        List list = (List) ((HashMap) this.primary).get(sb.toString());
        if (list != null) {
            for (Object obj : list) {
                calendar.setTimeInMillis(((CalendarEntry) obj).startDate);
                if (calendar.get(5) == i) {
                    return (CalendarEntry) obj;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Locks the file named by primary exclusively, creating missing parent directories;
     * FileOutputStream truncates the file and FileChannel.lock blocks until the lock is granted. A
     * non-null secondary means a channel is already held, so repeated calls do nothing.
     */
    public final void lock() throws IOException {
        String str = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // Any failure closes the channel if one was opened, resets secondary to null and
                // logs a warning instead of propagating; only an error from close escapes as
                // IOException.
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                LogHelper.warn(StringFormat.format("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    /**
     * Copies and clears the waiter set and drops the active manager before notifying, so a
     * setState callback that calls addWaiter starts a new request instead of altering the set
     * being walked. Each waiter gets state 1 when sourceFlag is true, else 3, with the same
     * exception.
     */
    public final void notifyAllFailed(Exception exc, boolean sourceFlag) {
        this.secondary = null;
        HashSet hashSet = (HashSet) this.primary;
        ImmutableList sessions = ImmutableList.copyOf(hashSet);
        hashSet.clear();
        UnmodifiableListIterator listIterator = sessions.listIterator(0);
        while (listIterator.hasNext()) {
            ((DrmSessionManager) listIterator.next()).setState(sourceFlag ? 1 : 3, exc);
        }
    }

    /**
     * Every manager joins the set, with duplicates collapsing in the HashSet, but only when no
     * manager is active does this one become active, create its payload from its source and send
     * request 1 through its handler.
     */
    public final void addWaiter(DrmSessionManager drmSessionManager) {
        ((HashSet) this.primary).add(drmSessionManager);
        if (((DrmSessionManager) this.secondary) != null) {
            return;
        }
        this.secondary = drmSessionManager;
        drmSessionManager.payload = drmSessionManager.source.createPayload();
        DrmSessionHandler handler = drmSessionManager.handler;
        int i = Util.SDK_INT;
        handler.sendRequest(1, drmSessionManager.payload, true);
    }

    /**
     * Appends obj to the key's value list, creating the list on first use. A new node is linked
     * just before the head, the end that evictLeastRecent reads first, and put never moves an
     * existing node; for an existing key the passed key is recycled.
     */
    public final void put(CacheKey2 cacheKey2, Object obj) {
        HashMap hashMap = (HashMap) this.secondary;
        LruNode lruNode = (LruNode) hashMap.get(cacheKey2);
        if (lruNode == null) {
            lruNode = new LruNode(cacheKey2);
            lruNode.prev = lruNode;
            lruNode.prev = ((LruNode) this.primary).prev;
            lruNode.next = (LruNode) this.primary;
            ((LruNode) this.primary).prev = lruNode;
            LruNode lruNode2 = lruNode.prev;
            lruNode2.next = lruNode;
            hashMap.put(cacheKey2, lruNode);
        } else {
            cacheKey2.recycle();
        }
        if (lruNode.values == null) {
            lruNode.values = new ArrayList();
        }
        lruNode.values.add(obj);
    }

    @Override
    public final String toString() {
        // Kind 19 lists nodes from most to least recent as {key:count} and trims the final ', ':
        // keys A with 2 values and B with none print GroupedLinkedMap( {A:2}, {B:0} ), and an
        // empty map prints GroupedLinkedMap(  ). Kind 20 prints the file and metadata with the
        // other fields fixed at null.
        switch (this.kind) {
            case 19: {
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LruNode lruNode2 = (LruNode) this.primary;
                LruNode lruNode3 = lruNode2.next;
                boolean z = false;
                while (!lruNode3.equals(lruNode2)) {
                    z = true;
                    sb.append('{');
                    sb.append(lruNode3.key);
                    sb.append(':');
                    ArrayList arrayList = lruNode3.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    lruNode3 = lruNode3.next;
                }
                if (z) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            }

            case 20:
                return "OutputFileOptions{mFile=" + ((File) this.primary) + ", mContentResolver=" + null + ", mSaveCollection=" + null + ", mContentValues=" + null + ", mOutputStream=" + null + ", mMetadata=" + ((SpanConfig) this.secondary) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Decrements the key's interested-thread count under this object's monitor; an unknown key
     * fails checkNotNull, and a count already below 1 throws. Example: a count of 2 drops to 1 and
     * the entry stays; a count of 1 drops to 0, and the entry is removed and offered to the pool
     * in secondary, which keeps at most 10. The lock itself is unlocked after the monitor is left.
     */
    public final void release(String str) {
        LockEntry lockEntry;
        Object obj;
        synchronized (this) {
            obj = ((HashMap) this.primary).get(str);
            Checks.checkNotNull(obj, "Argument must not be null");
            lockEntry = (LockEntry) obj;
            int i = lockEntry.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            int i2 = i - 1;
            lockEntry.interestedThreads = i2;
            if (i2 == 0) {
                LockEntry lockEntry2 = (LockEntry) ((HashMap) this.primary).remove(str);
                if (!lockEntry2.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + lockEntry2 + ", safeKey: " + str);
                }
                Pool pool = (Pool) this.secondary;
                synchronized (((ArrayDeque) pool.value)) {
                    if (((ArrayDeque) pool.value).size() < 10) {
                        ((ArrayDeque) pool.value).offer(lockEntry2);
                    }
                }
            }
        }
        lockEntry.lock.unlock();
    }

    /**
     * Walks from head.prev, the least-recent end, toward the head and pops the last-added value of
     * the first node that has any; that node keeps its place. Empty nodes passed on the way are
     * unlinked, unmapped and have their keys recycled, so a null return leaves the map empty.
     */
    public final Object evictLeastRecent() {
        LruNode lruNode = ((LruNode) this.primary).prev;
        while (!lruNode.equals(this.primary)) {
            ArrayList arrayList = lruNode.values;
            Object remove = (arrayList != null ? arrayList.size() : 0) > 0 ? lruNode.values.remove(arrayList.size() - 1) : null;
            if (remove != null) {
                return remove;
            }
            lruNode.prev.next = lruNode.next;
            lruNode.next.prev = lruNode.prev;
            ((HashMap) this.secondary).remove(lruNode.key);
            ((CacheKey2) lruNode.key).recycle();
            lruNode = lruNode.prev;
        }
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
