/*
 * Decodes a public key info structure into algorithm-specific key parameter objects. A static
 * table maps each algorithm identifier to a KeyFormat whose kind, 0 to 6, selects the branch in
 * parsePublicKey. Several identifiers share a kind and are decoded the same way. An identifier
 * missing from the table ends in ErrorThrower.throwIOMessage.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.HashMap;

public abstract class KeyCategoryRegistry {
   /**
    * Keyed by AlgorithmIdentifier.algorithm values and filled in the static block below.
    */
   public static final HashMap categoryByAlgorithm = new HashMap<>();

   static {
      categoryByAlgorithm.put(AlgorithmOids.categoryKey, new KeyFormat(3));
      categoryByAlgorithm.put(AlgorithmOids.categoryKeyAlt, new KeyFormat(3));
      categoryByAlgorithm.put(AlgorithmOids.namedKey, new KeyFormat(4));
      categoryByAlgorithm.put(AlgorithmOids.rawKey, new KeyFormat(2));
      categoryByAlgorithm.put(AlgorithmOids.treeKey, new KeyFormat(5));
      categoryByAlgorithm.put(AlgorithmOids.multiTreeKey, new KeyFormat(6));
      categoryByAlgorithm.put(ExtraAlgorithmOids.treeKey, new KeyFormat(5));
      categoryByAlgorithm.put(ExtraAlgorithmOids.multiTreeKey, new KeyFormat(6));
      categoryByAlgorithm.put(StandardOids.hashSignatureKey, new KeyFormat(0));
      categoryByAlgorithm.put(AlgorithmOids.versionedKey, new KeyFormat(1));
   }

   public static KeyParams parsePublicKey(PemPublicKeyInfo keyInfo) throws IOException {
      AlgorithmIdentifier algorithmId = keyInfo.algorithmId;
      // A null lookup means the algorithm is not in the table and jumps to the error call at the
      // end.
      KeyFormat format = (KeyFormat)categoryByAlgorithm.get(algorithmId.algorithm);
      CategoryPublicKeyParams categoryParams = null;
      if (format != null) {
         KeyParams params;
         switch (format.kind) {
            case 0: {
               // The first four bytes, read big-endian, choose the parser. Value 1 goes to
               // LmsPublicKeyParams with the header dropped. Any other value goes to
               // MultiLevelPublicKeyParams, with the header dropped only when the octets are
               // exactly 64 bytes long.
               byte[] octets = OctetString.getInstance(keyInfo.parsePublicKey()).octets;
               return BigEndian.readInt(0, octets) == 1 ? LmsPublicKeyParams.parse(ArrayUtils.dropHeaderBytes(octets.length, octets))
                  : MultiLevelPublicKeyParams.parse(octets.length == 64 ? ArrayUtils.dropHeaderBytes(octets.length, octets) : octets);
            }
            case 1: {
               Asn1Record record = Asn1Record.parse(keyInfo.parsePublicKey());
               int majorVersion = record.majorVersion;
               int minorVersion = record.minorVersion;
               HashSpec hashValue = record.hashValue;
               // The digest name comes from the record's extensions algorithm, not from the outer
               // algorithm identifier.
               String digestName = KeyUtils.digestName(record.extensions.algorithm);
               params = new VersionedPublicKeyParams(majorVersion, minorVersion, hashValue, digestName);
               break;
            }
            case 2: {
               byte[] keyBytes = keyInfo.keyData.getOctets();
               RawPublicKeyParams rawParams = new RawPublicKeyParams();
               params = rawParams;
               rawParams.keyBytes = ArrayUtils.clone(keyBytes);
               // The fence orders the keyBytes store ahead of later stores, such as the one that
               // publishes params to a caller.
               VarHandle.storeStoreFence();
               break;
            }
            case 3: {
               AlgorithmIdentifier keyAlgorithm = keyInfo.algorithmId;
               // The category comes from a second table keyed by the same identifier; a missing
               // entry unboxes null and throws NullPointerException.
               int category = (Integer)KeyUtils.securityCategories.get(keyAlgorithm.algorithm);
               byte[] keyBytes = keyInfo.keyData.getBytes();
               CategoryPublicKeyParams candidate = new CategoryPublicKeyParams();
               int length = keyBytes.length;
               int expectedLength;
               // Category 5 needs exactly 14880 bytes and category 6 exactly 38432. Any other
               // category or length calls Diagnostics.fail, and if that call returns, the method
               // returns null.
               if (category != 5) {
                  if (category != 6) {
                     Diagnostics.fail(TextJoin.joinInt(category, "unknown security category: "));
                     return categoryParams;
                  }

                  expectedLength = 38432;
               } else {
                  expectedLength = 14880;
               }

               if (length == expectedLength) {
                  candidate.category = category;
                  candidate.keyBytes = ArrayUtils.clone(keyBytes);
                  categoryParams = candidate;
               } else {
                  Diagnostics.fail("invalid key size for security category");
               }

               return categoryParams;
            }
            case 4: {
               byte[] keyBytes = keyInfo.keyData.getOctets();
               String parameterName = KeyUtils.parameterName(NamedParameterSpec.getInstance(keyInfo.algorithmId.parameters));
               NamedPublicKeyParams namedParams = new NamedPublicKeyParams(parameterName);
               params = namedParams;
               namedParams.keyBytes = ArrayUtils.clone(keyBytes);
               VarHandle.storeStoreFence();
               break;
            }
            case 5: {
               // Handles two encodings. If the algorithm parameters decode to tree parameters,
               // height and digest come from them and the key body is a two-part sequence.
               // Otherwise the octets start with a four-byte big-endian code looked up in
               // TreeParameters.byCode, and the whole octet string is kept as the encoded form.
               TreeKeyParameters treeParams = TreeKeyParameters.getInstance(keyInfo.algorithmId.parameters);
               if (treeParams != null) {
                  AlgorithmId digestOid = treeParams.digestAlgorithm.algorithm;
                  VersionedByteSequence sequence = VersionedByteSequence.fromSequence(keyInfo.parsePublicKey());
                  TreeParameters parameters = new TreeParameters(treeParams.height, KeyUtils.digestFor(digestOid));
                  KeyParamsBuilder builder = new KeyParamsBuilder(parameters, 25);
                  builder.firstPart = ByteArrays.copy(ArrayUtils.clone(sequence.first));
                  builder.secondPart = ByteArrays.copy(ArrayUtils.clone(sequence.second));
                  return builder.build();
               }

               byte[] octets = OctetString.getInstance(keyInfo.parsePublicKey()).octets;
               int code = BigEndian.readInt(0, octets);
               TreeParameters parameters = (TreeParameters)TreeParameters.byCode.get(code);
               KeyParamsBuilder builder = new KeyParamsBuilder(parameters, 25);
               builder.encoded = ByteArrays.copy(octets);
               return builder.build();
            }
            // Kind 6 mirrors kind 5 for multi-tree keys: major and minor come from the parameters,
            // and buildMulti finishes the result.
            default: {
               TaggedSequence2 multiParams = TaggedSequence2.getInstance(keyInfo.algorithmId.parameters);
               if (multiParams != null) {
                  AlgorithmId digestOid = multiParams.algorithm.algorithm;
                  VersionedByteSequence sequence = VersionedByteSequence.fromSequence(keyInfo.parsePublicKey());
                  MultiTreeParameters parameters = new MultiTreeParameters(multiParams.major, multiParams.minor, KeyUtils.digestFor(digestOid));
                  KeyParamsBuilder builder = new KeyParamsBuilder(parameters, 24);
                  builder.firstPart = ByteArrays.copy(ArrayUtils.clone(sequence.first));
                  builder.secondPart = ByteArrays.copy(ArrayUtils.clone(sequence.second));
                  return builder.buildMulti();
               }

               byte[] octets = OctetString.getInstance(keyInfo.parsePublicKey()).octets;
               int code = BigEndian.readInt(0, octets);
               MultiTreeParameters parameters = (MultiTreeParameters)MultiTreeParameters.byCode.get(code);
               KeyParamsBuilder builder = new KeyParamsBuilder(parameters, 24);
               builder.encoded = ByteArrays.copy(octets);
               return builder.buildMulti();
            }
         }

         // Only kinds 1, 2 and 4 reach this return; all other branches return directly.
         return params;
      }

      ErrorThrower.throwIOMessage(algorithmId.algorithm, "algorithm identifier in public key not recognised: ");
      return null;
   }
}
