/*
 * Locale helpers for an Intl implementation, plus one Compose list item. resolveLocale,
 * supportedLocales and lookupSupportedLocales parse each requested tag, strip its extensions and
 * test it against the platform's locales. The test is either ICU acceptLanguage or a
 * subtag-trimming lookup over Java locale tags. The other methods emit a list item, write hex
 * digits and throw a parse error.
 */
package unnamed;

import android.icu.util.ULocale;

import com.facebook.hermes.intl.JSRangeErrorException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class LocaleUtils {
   /**
    * Trims subtags from the end until the tag is found, so "zh-Hant-TW" falls back to "zh-Hant". A
    * single-character subtag before the cut goes with it, so "en-a-foo" becomes "en". Returns the
    * empty string once no hyphen is left.
    */
   public static String lookupMatch(String tag, String[] available) {
      while(Arrays.asList(available).indexOf(tag) <= -1) {
         int cut = tag.lastIndexOf("-");
         if (cut < 0) {
            return "";
         }

         if (cut >= 2 && tag.charAt(cut - 2) == '-') {
            cut -= 2;
         }

         tag = tag.substring(0, cut);
      }

      return tag;
   }

   public static final void renderLocaleItem(int index, int total, boolean selected, String label, String description, Function1 content, Function1 trailingContent, Composer composer, int changed) {
      content.getClass();
      trailingContent.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-72473360);
      int dirty;
      // Each parameter owns a bit group in changed. Where the caller left that group unset, the
      // composer compares the value and sets a changed or unchanged bit.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changed(total) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.changed(selected) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.changed(label) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.changed(description) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
      }

      // The body runs when shouldExecute allows it for these dirty bits; otherwise skipToGroupEnd
      // keeps the previous output.
      if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
         ComposeTag emptyTag = Modifier.Companion;
         // isFirst is true for any index above zero, and the value stored as isLast is true
         // whenever index + 1 differs from total.
         boolean isFirst = index > 0;
         boolean hasNext = index + 1 != total;
         long background = ColorPalette.itemBackground;
         LocaleArgs args = new LocaleArgs();
         args.selected = selected;
         args.description = description;
         args.label = label;
         args.content = content;
         args.isFirst = isFirst;
         args.trailingContent = trailingContent;
         args.index = index;
         args.total = total;
         args.isLast = hasNext;
         // Orders the stores into args before the object is handed to the lambda.
         VarHandle.storeStoreFence();
         Surfaces.render(null, background, 0L, null, null, ComposableLambdas.create(964222456, args, composerImpl), composerImpl, 1572864, 61);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When a restart scope exists, it receives a LayoutContentAction holding these same
      // arguments and the original changed flags.
      ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
      if (scopeUpdate != null) {
         LayoutContentAction action = new LayoutContentAction();
         action.startIndex = index;
         action.endIndex = total;
         action.enabled = selected;
         action.title = label;
         action.subtitle = description;
         action.leading = content;
         action.trailing = trailingContent;
         action.modifiers = changed;
         VarHandle.storeStoreFence();
         scopeUpdate.updateScope(action);
      }
   }

   /**
    * Takes the first requested tag that ICU matches exactly; a match that acceptLanguage marks as
    * a fallback counts as none. The result gets the matched locale and the requested locale's
    * keyword map. If nothing matches, including for an empty array, it gets the default FORMAT
    * locale and no keywords.
    */
   public static EntryList resolveLocale(String[] tags) throws JSRangeErrorException {
      EntryList result = new EntryList();
      for (String tag : tags) {
         IntlLocale intlLocale = LocaleParser.parse(tag);
         ULocale[] availableLocales = ULocale.getAvailableLocales();
         intlLocale.applyPending();
         ULocale[] requested = new ULocale[1];
         ULocale.Builder builder = new ULocale.Builder();
         builder.setLocale(intlLocale.locale);
         // Clearing extensions keeps extension subtags out of the match.
         builder.clearExtensions();
         requested[0] = builder.build();
         boolean[] fallback = new boolean[1];
         ULocale match = ULocale.acceptLanguage(requested, availableLocales, fallback);
         if (fallback[0] || match == null) {
            match = null;
         }

         if (match != null) {
            result.locale = new IntlLocale(match);
            result.keywords = intlLocale.getKeywordMap();
            return result;
         }
      }

      result.locale = new IntlLocale(ULocale.getDefault(ULocale.Category.FORMAT));
      return result;
   }

   /**
    * Uses the same exact-match test as resolveLocale, but keeps every matching requested tag,
    * spelled as given.
    */
   public static String[] supportedLocales(String[] tags) throws JSRangeErrorException {
      ArrayList supported = new ArrayList();
      for (String tag : tags) {
         IntlLocale intlLocale = LocaleParser.parse(tag);
         ULocale[] availableLocales = ULocale.getAvailableLocales();
         intlLocale.applyPending();
         ULocale[] requested = new ULocale[1];
         ULocale.Builder builder = new ULocale.Builder();
         builder.setLocale(intlLocale.locale);
         builder.clearExtensions();
         requested[0] = builder.build();
         boolean[] fallback = new boolean[1];
         ULocale match = ULocale.acceptLanguage(requested, availableLocales, fallback);
         if (fallback[0] || match == null) {
            match = null;
         }

         if (match != null) {
            supported.add(tag);
         }
      }

      return (String[])supported.toArray(new String[supported.size()]);
   }

   /**
    * Writes the bytes of value from position startByte to endByte - 1, counted from the most
    * significant byte, each as a pair from HexCodec4.lowerHexPairs. For example, 0 and 8 write 16
    * characters, while 6 and 8 write the low two bytes as 4. out needs 2 × (endByte − startByte)
    * slots from offset, and nothing is written when endByte ≤ startByte.
    */
   public static final void writeHexBytes(long value, byte[] out, int offset, int startByte, int endByte) {
      int current = 7 - startByte;
      int last = 8 - endByte;
      if (last <= current) {
         while (true) {
            int byteValue = (int)(value >> (current << 3) & 255L);
            int hexPair = HexCodec4.lowerHexPairs[byteValue];
            int next = offset + 1;
            // Each table entry packs the first character in bits 8–15 and the second in bits 0–7.
            out[offset] = (byte)(hexPair >> 8);
            offset += 2;
            out[next] = (byte)hexPair;
            if (current == last) {
               return;
            }

            --current;
         }
      }
   }

   public static String[] availableLocaleTags() {
      ArrayList tags = new ArrayList();
      Locale[] availableLocales = Locale.getAvailableLocales();
      for (Locale locale : availableLocales) {
         tags.add(locale.toLanguageTag());
      }

      return (String[])tags.toArray(new String[tags.size()]);
   }

   /**
    * A tag counts as supported when trimming its extension-free form reaches an available Java
    * locale tag; an empty result from lookupMatch means no match.
    */
   public static String[] lookupSupportedLocales(String[] tags) throws JSRangeErrorException {
      ArrayList supported = new ArrayList();
      String[] available = availableLocaleTags();
      for (String tag : tags) {
         IntlLocale intlLocale = LocaleParser.parse(tag);
         intlLocale.applyPending();
         ULocale.Builder builder = new ULocale.Builder();
         builder.setLocale(intlLocale.locale);
         builder.clearExtensions();
         String match = lookupMatch(builder.build().toLanguageTag(), available);
         if (match != null && !match.isEmpty()) {
            supported.add(tag);
         }
      }

      return (String[])supported.toArray(new String[supported.size()]);
   }

   /**
    * Always throws. The message names the expected text, the index and the character found there;
    * an out-of-range index makes charAt throw first.
    */
   public static final void throwUnexpectedChar(int index, String text, String expected) {
      throw new IllegalArgumentException(TextJoin.joinParts("Expected ", expected, index, " at index ", ", but was '").append(text.charAt(index)).append('\'').toString());
   }
}
