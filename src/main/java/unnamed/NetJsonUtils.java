/*
 * Groups unrelated static helpers. One builds a lazy holder, and one maps an address-family code
 * to a byte length. Two narrow kotlinx.serialization decoders and encoders to their JSON types,
 * failing with the actual class name otherwise. One formats four bytes as a dotted IPv4 string.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function0;

public abstract class NetJsonUtils {

      public static Thread thread;

      public static final LazyHolder lazyHolder(Function0 compute) {
          LazyHolder m = new LazyHolder();
          m.delegate = kotlin.a.a(compute);

          // Keeps the delegate store from being reordered after later stores, such as publishing
          // m, so a thread that sees m through a later store also sees its delegate.
          VarHandle.storeStoreFence();
          return m;
      }


      /**
       * Family 1 gives 4 bytes and family 2 gives 16. Any other value goes to Failures.fail, and
       * the 0 is returned only if fail comes back.
       */
      public static int addressLength(int addressFamily) {
      if (addressFamily == 1) {
         return 4;
      } else if (addressFamily == 2) {
         return 16;
      } else {
          Failures.fail("unknown address family");
          return 0;
      }
   }

   public static final JsonFormatDecoder asJsonDecoder(Decoder decoder) {
      // Throws NullPointerException on a null decoder before the type test.
      decoder.getClass();
      Object candidate = decoder;
      if (!(decoder instanceof JsonFormatDecoder)) {
         candidate = null;
      }

      JsonFormatDecoder jsonDecoder = (JsonFormatDecoder)candidate;
      if (jsonDecoder != null) {
         return jsonDecoder;
      } else {
         // The message names the decoder's runtime class; the null return after raise is reached
         // only if raise returns.
         StringBuilder builder = new StringBuilder("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ");
         var decoderClass = decoder.getClass();
         IllegalStateHelper.raise(StringFormatter.describeClass(ImplLoader.instance, decoderClass, builder));
          return null;
      }
   }

   public static final JsonFormatEncoder asJsonEncoder(Encoder encoder) {
      // Fails fast on a null encoder before the type test.
      encoder.getClass();
      JsonFormatEncoder jsonEncoder;
      if (encoder instanceof JsonFormatEncoder) {
         jsonEncoder = (JsonFormatEncoder) encoder;
      } else {
         jsonEncoder = null;
      }

      if (jsonEncoder != null) {
         return jsonEncoder;
      } else {

         var builder = new StringBuilder("This serializer can be used only with Json format." +
                 "Expected Encoder to be JsonEncoder, got ");

         var arg = encoder.getClass();

         var message =  StringFormatter.describeClass(ImplLoader.instance, arg, builder);
         IllegalStateHelper.raise(message);
         return null;

      }
   }

   public static String ipv4ToString(byte[] address) {
      StringBuffer buffer = new StringBuffer();
      // Masking with 255 turns signed bytes into 0..255; for example, (byte) -64 prints as 192.
      buffer.append(address[0] & 255);
      buffer.append(".");
      buffer.append(address[1] & 255);
      buffer.append(".");
      buffer.append(address[2] & 255);
      buffer.append(".");
      buffer.append(address[3] & 255);
      // Reads only indices 0 to 3, so a shorter array throws ArrayIndexOutOfBoundsException and
      // extra bytes are ignored.
      return buffer.toString();

   }
}
