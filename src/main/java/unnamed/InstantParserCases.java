// Members moved out of unnamed.InstantParser (merged class): expectChar/parseError are kotlin.time Instant-parser internals
// (kotlin.time.a = the obfuscated ParseResult) with no caller outside themselves; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

final class InstantParserCases {

   /**
    * Returns null when the character at position satisfies predicate, otherwise an error result.
    * Example: input "12x", expected "a digit", position 2 gives "Expected a digit, but got 'x' at
    * position 2". A position past the end makes charAt throw StringIndexOutOfBoundsException
    * instead of returning an error.
    */
   public static final kotlin.time.a expectChar(String input, String expected, int position, Function1 predicate) {
      char actual = input.charAt(position);
      kotlin.time.a result;
      if ((Boolean)predicate.invoke(actual)) {
         result = null;
      } else {
         String message = "Expected " + expected + ", but got '" + actual + "' at position " + position;
         result = parseError(input, message);
      }

      return result;
   }

   public static final kotlin.time.a parseError(String input, String message) {
      // The message gets a suffix that quotes the input, passed through truncateForError with 64.
      message = StringFormat.concat(message, " when parsing an Instant from \"").append(truncateForError(64, input)).append('"').toString();
      // The result keeps the full message in field a and the untruncated input in field b.
      kotlin.time.a error = new kotlin.time.a();
      error.a = message;
      error.b = input;
      // The fence orders the two field stores before the result is returned, so another thread
      // that receives it sees both fields set.
      VarHandle.storeStoreFence();
      return error;
   }
}
