// Library-internal method moved out of unnamed.ProfileComposables: parsePrivateKey, a copy of BouncyCastle PQC PrivateKeyFactory internals that nothing calls; it stays out of the build (README).
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Set;
import java.util.TreeMap;
import org.bouncycastle.pqc.crypto.xmss.BDS;
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap;
import com.melronix.profile.presentation.profile.component.ProfileComponentsKt;
import com.melronix.profile.presentation.profile.component.ProfileImageKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds parsePrivateKey, which turns a PEM key pair's private key info into a key object chosen by
 * its algorithm OID.
 */
final class ProfileComposablesCases {

    /**
     * The algorithm OID is tested in a fixed order: category prefix, hash key, short-array key,
     * multi-level key, tree key, multi-tree key, composite key. The first branch that matches
     * reads the private key octets or ASN.1 structure, and an OID that none of them match reaches
     * MultiTypeFactory.throwRuntime at the end.
     */
    public static PrivateKeyParams parsePrivateKey(PemKeyPair pemKeyPair) throws IOException {
        AlgorithmIdentifier algorithmIdentifier = pemKeyPair.privateKeyAlgorithm;
        AlgorithmId2 algorithm = algorithmIdentifier.algorithm;
        AlgorithmId2 categoryPrefix = PqcOids.categoryPrefix;
        String algorithmId = algorithm.identifier;
        String prefixId = categoryPrefix.identifier;
        if (algorithmId.length() > prefixId.length() && algorithmId.charAt(prefixId.length()) == '.' && algorithmId.startsWith(prefixId)) {
            OctetString2 octetString = OctetString2.getInstance(pemKeyPair.getPrivateKey());
            int category = (Integer) PqcUtils.securityCategories.get(algorithmIdentifier.algorithm);
            byte[] octets = octetString.octets;
            CategoryPrivateKey categoryKey = new CategoryPrivateKey();
            int length = octets.length;
            int expectedLength;
            // Only categories 5 and 6 pass, each with one fixed key length: 5 needs 5224 bytes and
            // 6 needs 12392. Category 6 with 5224 bytes fails with the size message, and any other
            // category fails with its number in the message.
            if (category != 5) {
                if (category != 6) {
                    Failures.fail(Strings2.concat(category, "unknown security category: "));
                    return null;
                }
                expectedLength = 12392;
            } else {
                expectedLength = 5224;
            }
            if (length == expectedLength) {
                categoryKey.category = category;
                categoryKey.keyData = ArrayUtils.copyBytes(octets);
                return categoryKey;
            }
            Failures.fail("invalid key size for security category");
            return null;
        }
        if (algorithm.matches(PqcOids.hashKeyOid)) {
            byte[] octets = OctetString2.getInstance(pemKeyPair.getPrivateKey()).octets;
            // The digest name comes from the tree digest parameters inside the algorithm
            // identifier, and the HashPrivateKey is built with that name before its key data is
            // set.
            String digestName = PqcUtils.treeDigestName(TreeDigestParams.getInstance(algorithmIdentifier.parameters));
            HashPrivateKey hashKey = new HashPrivateKey(digestName);
            hashKey.keyData = ArrayUtils.copyBytes(octets);
            // The fence orders the keyData write before the key is returned.
            VarHandle.storeStoreFence();
            return hashKey;
        }
        boolean isShortArrayKey = algorithm.matches(PqcOids.shortArrayKeyOid);
        int i = 0;
        if (isShortArrayKey) {
            byte[] bArr = OctetString2.getInstance(pemKeyPair.getPrivateKey()).octets;
            // Octets are read two at a time into shorts, low byte first, so bytes 0x34, 0x12 give
            // 0x1234; with an odd length the last byte is dropped, because length is bArr.length /
            // 2.
            int length = bArr.length / 2;
            short[] sArr = new short[length];
            for (; i != length; i++) {
                int i2 = i * 2;
                int low = bArr[i2] & 0xff;
                sArr[i] = (short) ((bArr[i2 + 1] & 0xff) << 8 | low);
            }
            Asn1ShortHolder shortHolder = new Asn1ShortHolder();
            shortHolder.values = ArrayUtils.copyShorts(sArr);
            VarHandle.storeStoreFence();
            return shortHolder;
        }
        if (algorithm.matches(OidRegistry.multiLevelKeyOid)) {
            byte[] bArr2 = OctetString2.getInstance(pemKeyPair.getPrivateKey()).octets;
            BitString2 pVar = pemKeyPair.publicKey;
            // The int read at offset 0 selects the form: 1 builds a MultiLevelPrivateKey, and any
            // other value builds a SingleLevelPrivateKey.
            if (LittleEndianWriter.readInt(0, bArr2) == 1) {
                // When the pair carries a public key, its octets are parsed and attached to the
                // multi-level key; without one, only the private part is built.
                if (pVar != null) {
                    byte[] b = pVar.getOctets();
                    byte[] bArr3 = ArrayUtils.copyRange(bArr2.length, bArr2);
                    byte[] bArr4 = ArrayUtils.copyRange(b.length, b);
                    MultiLevelPrivateKey privateKey = MultiLevelPrivateKey.fromBytes(bArr3);
                    privateKey.publicKey = MultiLevelPublicKey.fromBytes(bArr4);
                    return privateKey;
                }
                return MultiLevelPrivateKey.fromBytes(ArrayUtils.copyRange(bArr2.length, bArr2));
            }
            if (pVar != null) {
                byte[] b2 = pVar.getOctets();
                SingleLevelPrivateKey l = SingleLevelPrivateKey.fromBytes(ArrayUtils.copyRange(bArr2.length, bArr2));
                SingleLevelPublicKey.fromBytes(b2);
                l.getClass();
                return l;
            }
            return SingleLevelPrivateKey.fromBytes(ArrayUtils.copyRange(bArr2.length, bArr2));
        }
        if (algorithm.matches(PqcOids.treeKeyOid)) {
            // The parameters supply the tree height and the tree digest OID; that OID picks the
            // digest for XmssParams and is also passed along with the BDS state.
            XmssKeyParams mseVar = XmssKeyParams.getInstance(algorithmIdentifier.parameters);
            AlgorithmId2 algorithmId2 = mseVar.treeDigest.algorithm;
            Asn1Primitive2 privateKeyContent = pemKeyPair.getPrivateKey();
            XmssPrivateKeyStruct xmssprivatekey;
            if (privateKeyContent != null) {
                Asn1Sequence2 c = Asn1Sequence2.getInstance(privateKeyContent);
                xmssprivatekey = new XmssPrivateKeyStruct();
                IntegerValue c2 = IntegerValue.getInstance(c.getObjectAt(0));
                // Only version 0 or 1 is accepted, and the outer sequence must hold 2 or 3
                // elements: version, key body, and an optional tagged BDS state.
                if (!c2.hasValue(0) && !c2.hasValue(1)) {
                    Failures.fail("unknown version of sequence");
                    return null;
                }
                xmssprivatekey.version = c2.intValueExact();
                if (c.size() != 2 && c.size() != 3) {
                    Failures.fail("key sequence wrong size");
                    return null;
                }
                Asn1Sequence2 c3 = Asn1Sequence2.getInstance(c.getObjectAt(1));
                // The key body holds index, secret key seed, PRF key, public seed and root at
                // positions 0 to 4, with an optional tagged max index at position 5.
                xmssprivatekey.index = IntegerValue.getInstance(c3.getObjectAt(0)).intValueExact();
                xmssprivatekey.secretKeySeed = ArrayUtils.copyBytes(OctetString2.getInstance(c3.getObjectAt(1)).octets);
                xmssprivatekey.secretKeyPRF = ArrayUtils.copyBytes(OctetString2.getInstance(c3.getObjectAt(2)).octets);
                xmssprivatekey.publicSeed = ArrayUtils.copyBytes(OctetString2.getInstance(c3.getObjectAt(3)).octets);
                xmssprivatekey.root = ArrayUtils.copyBytes(OctetString2.getInstance(c3.getObjectAt(4)).octets);
                // A 5-element body gives maxIndex -1, a 6-element body whose tag is 0 gives the
                // tagged value, a tag of 1 fails, and any other length fails.
                if (c3.size() == 6) {
                    TaggedObject2 taggedObject = TaggedObject2.getInstance(c3.getObjectAt(5));
                    if (taggedObject.tagNo != 0) {
                        Failures.fail("unknown tag in XMSSPrivateKey");
                        return null;
                    }
                    xmssprivatekey.maxIndex = IntegerValue.getTagged(taggedObject, false).intValueExact();
                } else {
                    if (c3.size() != 5) {
                        Failures.fail("keySeq should be 5 or 6 in length");
                        return null;
                    }
                    xmssprivatekey.maxIndex = -1;
                }
                // A third outer element holds the BDS state bytes from a tagged octet string;
                // without it bdsState stays null and no state is deserialized later.
                if (c.size() == 3) {
                    xmssprivatekey.bdsState = ArrayUtils.copyBytes(OctetString2.getTagged(TaggedObject2.getInstance(c.getObjectAt(2)), true).octets);
                } else {
                    xmssprivatekey.bdsState = null;
                }
            } else {
                xmssprivatekey = null;
            }
            try {
                XmssParams xseVar = new XmssParams(mseVar.height, PqcUtils.createDigest(algorithmId2));
                // The builder is first set to defaults (index 0, maxIndex -1, null arrays) plus
                // the params, and the fence publishes these before the parsed values overwrite
                // them.
                XmssPrivateKeyBuilder svaVar = new XmssPrivateKeyBuilder();
                svaVar.index = 0;
                svaVar.maxIndex = -1;
                svaVar.secretKeySeed = null;
                svaVar.secretKeyPRF = null;
                svaVar.publicSeed = null;
                svaVar.root = null;
                svaVar.bdsState = null;
                svaVar.params = xseVar;
                VarHandle.storeStoreFence();
                int i3 = xmssprivatekey.index;
                byte[] bArr8 = xmssprivatekey.bdsState;
                svaVar.index = i3;
                svaVar.secretKeySeed = XmssUtil.cloneBytes(ArrayUtils.copyBytes(xmssprivatekey.secretKeySeed));
                svaVar.secretKeyPRF = XmssUtil.cloneBytes(ArrayUtils.copyBytes(xmssprivatekey.secretKeyPRF));
                svaVar.publicSeed = XmssUtil.cloneBytes(ArrayUtils.copyBytes(xmssprivatekey.publicSeed));
                svaVar.root = XmssUtil.cloneBytes(ArrayUtils.copyBytes(xmssprivatekey.root));
                // maxIndex is taken only from version 1 structures; version 0 keeps the -1 default
                // even though the parser set maxIndex.
                if (xmssprivatekey.version != 0) {
                    svaVar.maxIndex = xmssprivatekey.maxIndex;
                }
                byte[] copyBytes = ArrayUtils.copyBytes(bArr8);
                // BDS state is deserialized only when bytes are present, and the tree digest OID
                // is passed to the deserialized BDS's c call.
                if (copyBytes != null) {
                    svaVar.bdsState = ((BDS) XmssUtil.deserialize(copyBytes, BDS.class)).c(algorithmId2);
                }
                return svaVar.build();
            } catch (ClassNotFoundException e) {
                ErrorThrower.throwIOMessage(e.getMessage(), "ClassNotFoundException processing BDS state: ");
                return null;
            }
        }
        if (algorithm.matches(ExtraOids.multiTreeOid)) {
            // This branch follows the same sequence as the tree key branch: major, minor and the
            // digest OID build MultiTreeParams, then the parsed index, seeds, root, max index
            // (version nonzero only) and state are set on aVar after the same kind of defaults and
            // fence.
            MultiTreeKeyParams oseVar = MultiTreeKeyParams.getInstance(algorithmIdentifier.parameters);
            AlgorithmId2 algorithmId22 = oseVar.algorithm.algorithm;
            try {
                MultiTreePrivateKeyStruct rseVar = MultiTreePrivateKeyStruct.getInstance(pemKeyPair.getPrivateKey());
                MultiTreeParams pseVar = new MultiTreeParams(oseVar.major, oseVar.minor, PqcUtils.createDigest(algorithmId22));
                org.bouncycastle.pqc.crypto.xmss.a aVar = new org.bouncycastle.pqc.crypto.xmss.a();
                aVar.b = 0L;
                aVar.c = -1L;
                aVar.d = null;
                aVar.e = null;
                aVar.f = null;
                aVar.g = null;
                aVar.h = null;
                aVar.a = pseVar;
                VarHandle.storeStoreFence();
                long j = rseVar.index;
                byte[] bArr9 = rseVar.bdsState;
                aVar.b = j;
                aVar.d = XmssUtil.cloneBytes(ArrayUtils.copyBytes(rseVar.secretKeySeed));
                aVar.e = XmssUtil.cloneBytes(ArrayUtils.copyBytes(rseVar.secretKeyPRF));
                aVar.f = XmssUtil.cloneBytes(ArrayUtils.copyBytes(rseVar.publicSeed));
                aVar.g = XmssUtil.cloneBytes(ArrayUtils.copyBytes(rseVar.root));
                if (rseVar.version != 0) {
                    aVar.c = rseVar.maxIndex;
                }
                byte[] copyBytes2 = ArrayUtils.copyBytes(bArr9);
                if (copyBytes2 != null) {
                    // The stored map is rebuilt rather than reused: a new BDSStateMap is made from
                    // the old one's long value, and every entry is put under the same Integer key
                    // after c is called on it with the digest OID.
                    BDSStateMap bDSStateMap = (BDSStateMap) XmssUtil.deserialize(copyBytes2, BDSStateMap.class);
                    long j2 = bDSStateMap.b;
                    BDSStateMap bDSStateMap2 = new BDSStateMap(j2);
                    TreeMap treeMap = bDSStateMap.a;
                    for (Integer num : (Set<Integer>) treeMap.keySet()) {
                        bDSStateMap2.a.put(num, ((BDS) treeMap.get(num)).c(algorithmId22));
                    }
                    aVar.b(bDSStateMap2);
                }
                return aVar.a();
            } catch (ClassNotFoundException e2) {
                ErrorThrower.throwIOMessage(e2.getMessage(), "ClassNotFoundException processing BDS state: ");
                return null;
            }
        }
        if (algorithm.matches(ExtraOids.compositeKeyOid)) {
            // The composite key takes primary and secondary lengths, seed, key, salt and digest
            // from the structure; the seed feeds two separate SeedDigest instances, one of them
            // wrapped with the key, and the digest OID is turned into a name.
            CompositeKeyStruct l2 = CompositeKeyStruct.getInstance(pemKeyPair.getPrivateKey());
            int i4 = l2.primaryLength;
            byte[] seed = l2.seed;
            int secondaryLength = l2.secondaryLength;
            SeedDigest seedDigest = new SeedDigest(seed);
            SeedDigest keyedSeed = new SeedDigest(seed);
            byte[] key = l2.key;
            KeyedSeedDigest keyedDigest = new KeyedSeedDigest(keyedSeed, key);
            byte[] salt = l2.salt;
            SaltHolder saltHolder = new SaltHolder(salt);
            String c4 = PqcUtils.digestNameFor(l2.digest.algorithm);
            return new CompositePrivateKey(i4, secondaryLength, seedDigest, keyedDigest, saltHolder, c4);
        }
        // Reached only when no branch above matched the OID.
        MultiTypeFactory.throwRuntime("algorithm identifier in private key not recognised");
        return null;
    }
}

// ProfileComposables.ContentContainer moved out: another version of the profile container (the built profile
// screen is ProfileComponentsKt); nothing calls it, and its only restart, ComposableInvoker(0), is built only inside it.
// ContentSettings, SettingsContentLambda and ScaffoldLayout exist nowhere.
final class ProfileComposablesContainerCases {
    /**
     * Composable profile container: it works out which parameters changed and, when needed,
     * renders ScaffoldLayout with a remembered top-bar lambda and a content lambda that capture
     * settings, content, avatarLoader and selected. When the group has a scope, it registers a
     * ComposableInvoker restart that calls it again with the same arguments.
     */
    public static final void ContentContainer(Modifier modifier, ContentSettings settings, boolean selected, AvatarLoader avatarLoader, Function1 content, Composer composer, int changed) {
        modifier.getClass();
        settings.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(258750160);
        int dirty;
        // Each parameter has a slot in changed and dirty: modifier uses 2/4, settings 16/32,
        // selected 128/256, avatarLoader 1024/2048 and content 8192/16384. When the caller left a
        // slot at 0, the composer is asked and writes the higher bit for changed or the lower bit
        // for unchanged; a slot the caller already set is kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For settings, bit 64 of changed chooses changedInstance instead of changed.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(settings) : composerImpl.changedInstance(settings)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(avatarLoader) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, so the first argument is false only when every slot reads
        // unchanged and bit 0 is clear. With changed 0 and all five parameters equal to the last
        // call, dirty is exactly 9362.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            ComposableKey groupKey = ComposeDefaults.key;
            Modifier content2 = modifier.then(ColorTheme.FillBoth);
            SettingsContentLambda topBarLambda = new SettingsContentLambda(14);
            topBarLambda.settings = settings;
            topBarLambda.content = content;
            // The fence publishes the captured fields before the lambda is remembered and can be
            // invoked.
            VarHandle.storeStoreFence();
            ComposableLambda f = ComposableLambdaKt.rememberComposableLambda(4718476, true, topBarLambda, composerImpl, 54);
            ComposeContentLambda3 contentLambda = new ComposeContentLambda3(0);
            contentLambda.settings = settings;
            contentLambda.avatarLoader = avatarLoader;
            contentLambda.content = content;
            contentLambda.selected = selected;
            // The same ordering is needed for the content lambda's four captured fields.
            VarHandle.storeStoreFence();
            ScaffoldLayout.render(content2, f, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-926645279, true, contentLambda, composerImpl, 54), composerImpl, 805306416, 508);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the invoker
        // captures all five arguments and the caller's original changed flags, not dirty.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ComposableInvoker invoker = new ComposableInvoker(0);
            invoker.modifier = modifier;
            invoker.settings = settings;
            invoker.selected = selected;
            invoker.avatarLoader = avatarLoader;
            invoker.content = content;
            invoker.changedFlags = changed;
            VarHandle.storeStoreFence();
            t.updateScope(invoker);
        }
    }
}
