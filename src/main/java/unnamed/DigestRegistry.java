/*
 * Fills a local HashMap at class load. Each entry is keyed by a digest algorithm name: fixed
 * strings for MD5 through SHA-512, and getAlgorithmName() results for the Sha2Family and ShakeHash
 * instances. A digest object is built for each entry. The MD5, SHA-1 and SHA-224 digests also get
 * a fresh int word buffer and a reset() before their entry is added. FLAGS is always zero.
 */
package unnamed;

import java.util.HashMap;

public abstract class DigestRegistry {
    public static final int FLAGS;
    static {
        FLAGS = 0;
        HashMap hashMap = new HashMap();

        // MD5
        Md5Hash md5Digest = new Md5Hash();
        {
            // Sixteen words matches the sixteen 32-bit words of an MD5 block.
            md5Digest.words = new int[16];
            md5Digest.reset();
        }
        {
            CompositeCodecAdapter compositeCodecAdapter = new CompositeCodecAdapter(0);
            hashMap.put("MD5", compositeCodecAdapter);
        }

        // SHA-1
        Sha1Hash sha1Digest = new Sha1Hash();
        {
            // Eighty words matches the length of the SHA-1 message schedule.
            sha1Digest.words = new int[80];
            sha1Digest.reset();
        }
        {
            SharedFlagPolicy sharedFlagPolicy = new SharedFlagPolicy(18);
            hashMap.put("SHA-1", sharedFlagPolicy);
        }

        // SHA-224
        Sha256Hash sha224Digest = new Sha256Hash(0);
        {
            // Sixty-four words matches the length of the SHA-224/256 message schedule.
            sha224Digest.words = new int[64];
            sha224Digest.reset();
        }
        {
            DigestTypeA digestTypeA = new DigestTypeA((byte) 0, 19);
            hashMap.put("SHA-224", digestTypeA);
        }

        // SHA-256
        new Sha256Hash(1);
        {
            SharedCache sharedCache = new SharedCache(19);
            hashMap.put("SHA-256", sharedCache);
        }

        // SHA-384
        new Sha512Hash(0);
        {
            Object emptySlotMarker = new Object();
            hashMap.put("SHA-384", emptySlotMarker);
        }

        // SHA-512
        new Sha512Hash(1);
        {
            TypeTag typeTag = new TypeTag(19);
            hashMap.put("SHA-512", typeTag);
        }

        // From here on, keys come from getAlgorithmName(). Any name equal to an earlier key
        // replaces that entry, because HashMap.put overwrites the old value.
        Sha2Family sha2Family224 = new Sha2Family(224, 0);
        {
            String algName = sha2Family224.getAlgorithmName();
            DigestTypeB digestTypeB = new DigestTypeB(19);
            hashMap.put(algName, digestTypeB);
        }

        Sha2Family sha2Family256 = new Sha2Family(256);
        {
            String algName = sha2Family256.getAlgorithmName();
            DigestTypeC digestTypeC = new DigestTypeC(0);
            hashMap.put(algName, digestTypeC);
        }

        Sha2Family sha2Family384 = new Sha2Family(384);
        {
            String algName = sha2Family384.getAlgorithmName();
            MiscHelpers miscHelpers = new MiscHelpers(19);
            hashMap.put(algName, miscHelpers);
        }

        Sha2Family sha2Family512 = new Sha2Family(512);
        {
            String algName = sha2Family512.getAlgorithmName();
            CommonHelpers commonHelpers = new CommonHelpers(0);
            hashMap.put(algName, commonHelpers);
        }

        // ShakeHash(128) passes its size explicitly, while the later no-argument ShakeHash uses
        // its own default.
        ShakeHash shakeDigest128 = new ShakeHash(128);
        {
            String algName = shakeDigest128.getAlgorithmName();
            RetryCounter retryCounter = new RetryCounter(18);
            hashMap.put(algName, retryCounter);
        }

        ShakeHash shakeDigest256 = new ShakeHash();
        {
            String algName = shakeDigest256.getAlgorithmName();
            SpanConfig spanConfig = new SpanConfig(18);
            hashMap.put(algName, spanConfig);
        }
    }
}
