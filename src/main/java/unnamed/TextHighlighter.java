/*
 * Colors each case-insensitive occurrence of a query inside a TextView's text, or shows the text
 * plain when there is no match.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.lang.invoke.VarHandle;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class TextHighlighter {
   public static final void highlightMatches(TextView view, String query, String text, int color) {
      // A null query or null text returns without touching the view.
      if (query != null) {
         Locale locale = Locale.ROOT;
         String lowerQuery = query.toLowerCase(locale);
         if (text != null) {
            // Both strings are lowercased with Locale.ROOT, so matching does not depend on the
            // device locale. The spans are then placed on the original text at the offsets found.
            String lowerText = text.toLowerCase(locale);
            int start = StringsKt.indexOf(lowerText, lowerQuery, 0, false);
            if (start == -1) {
               view.setText(text, TextView.BufferType.NORMAL);
            } else {
               SpannableString spannable = new SpannableString(text);

               int end;
               // Continue after the current match; an empty query still moves forward.
               for(; start != -1; start = end > start || end < lowerText.length() ? StringsKt.indexOf(lowerText, lowerQuery, end > start ? end : end + 1, false) : -1) {
                  // Matches never overlap. For example, query ab in xAbab colors 1–3 and 3–5, and
                  // aa in aaa colors only 0–2.
                  end = lowerQuery.length() + start;
                  // Exclusive at both ends: text typed at either edge is not colored.
                  spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }

               view.setText(spannable, TextView.BufferType.SPANNABLE);
            }
         }
      }
   }
}
