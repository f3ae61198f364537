// Members moved out of unnamed.SystemMessageUtils: getEllipsisLeftOffset, a Compose text-layout helper copy (TextLayoutWhenMappings exists nowhere); nothing calls them. They stay out of the build (README).
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import com.melronix.chat.presentation.bubbles.model.SysMessageIcon;
import com.melronix.chat.presentation.bubbles.model.SysMessageTone;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Returns the horizontal shift for a line that is ellipsized, runs left to right (paragraph
 * direction 1) and starts left of zero; every other line gets 0.
 */
final class SystemMessageUtilsCases {
    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // Distance from the line's left edge to the start of the ellipsis; getEllipsisStart
            // counts from the line start, so lineStart is added to get a text offset.
            float ellipsisStartX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            // The visible run's width: the text before the ellipsis plus the ellipsis glyph,
            // measured with the given paint.
            float visibleWidth = paint.measureText("\u2026") + ellipsisStartX;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            // An alignment that maps to 1 in the switch table takes CommonUtils.centeredOffset; a
            // null alignment maps to -1 and falls through.
            if ((paragraphAlignment == null ? -1
                    : TextLayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                float abs = Math.abs(lineLeft);
                return CommonUtils.centeredOffset(layout.getWidth(), visibleWidth, 2.0F, abs);
            }
            // Any other alignment pushes the visible run to the right edge: width 200,
            // visibleWidth 150 and lineLeft -30 give 200 - 150 + 30 = 80.
            float abs = Math.abs(lineLeft);
            return layout.getWidth() - visibleWidth + abs;
        }
        return 0.0F;
    }
}
