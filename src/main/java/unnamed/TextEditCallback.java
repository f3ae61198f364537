/*
 * Handles text field changes by rewrapping the text to the measured width and reporting it
 * together with the stored offset. isEditing acts as a one-shot flag: when wrapping changes the
 * text, the wrapped value is stored with the cursor at its end and the flag is set. The next
 * change is then stored as is, reported without rewrapping, and the flag is cleared.
 */
package unnamed;

import com.melronix.media.presentation.sending.component.SendingComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

public final class TextEditCallback implements Function1
{
    public TextMeasurer measurer;
    public TextStyle style;

    public Function2 callback;
    public long offset;
    public MutableState isEditing;
    public MutableState fieldState;
    public SelectionState selection;

    @Override
    public final Object invoke(Object obj)
    {
        EditResult2 newState = (EditResult2)obj;
        AnnotatedText oldText = newState.annotatedText;

        // This branch takes the change verbatim and reports newState's own text.
        if (((Boolean)isEditing.getValue()).booleanValue())
        {
            isEditing.setValue(Boolean.FALSE);
            fieldState.setValue(newState);

            callback.invoke(oldText.text, OffsetHolder.of(offset));
        }
        else
        {
            String original = oldText.text;
            // wrapText receives the current selection, measurer and style; if it returns the same
            // string, the edit is stored unchanged.
            String wrapped = SendingComponentKt.wrapText(selection.current(), measurer, style, original);
            if (wrapped.equals(oldText.text))
            {
                fieldState.setValue(newState);
            }
            else
            {
                isEditing.setValue(Boolean.TRUE);

                int end = wrapped.length();
                // Collapsed range at the end; a 10-char wrapped text puts the cursor at 10.
                TextRange range = TextRange.of(end, end);

                fieldState.setValue(EditResult2.copy(newState, wrapped, range, 4));
            }

            // Reads back what was just stored, so the callback gets the wrapped text whenever
            // rewrapping happened.
            String text = ((EditResult2)fieldState.getValue()).annotatedText.text;
            callback.invoke(text, OffsetHolder.of(offset));
        }

        return Unit.INSTANCE;
    }
}
