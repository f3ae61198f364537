/*
 * Helpers for system-message rendering and text layout. showSystemMessage is a Compose function
 * that turns SystemMessageContent plus an extra string into SysMessageContent text, tone and icon.
 * It renders the result through SysMessageRenderer and registers a restart scope holding its
 * arguments. getEllipsisRightOffset measures how far an ellipsized right-to-left line must shift,
 * and copyOfList and copyOfMap make read-only copies sized to their input.
 */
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
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class SystemMessageUtils {

    public static final void showSystemMessage(Modifier modifier2, SystemMessageContent sysMessageData, String string, Composer composer2, int n) {
        ComposerImpl composer3 = (ComposerImpl) composer2;
        composer3.startRestartGroup(1385961435);
        // Compose change flags: 32 or 16 record whether the data changed, and 256 or 128 whether
        // the string did. When (dirty & 0x93) equals 146, both are unchanged and bit 1 is clear,
        // so the body is skipped through skipToGroupEnd.
        int dirty = n | 6 | (composer3.changed(sysMessageData) ? 32 : 16) | (composer3.changed(string) ? 256 : 128);
        ScopeUpdateScope endRestartGroup;
        SystemMessageRestart restart;
        scheduleRestart: {
            if (composer3.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                modifier2 = Modifier.Companion;
                String type = sysMessageData.messageType;
                String label = sysMessageData.text;
                // Each match of whitespaceRegex becomes one space and both ends are trimmed; the
                // extra string is only trimmed.
                String text = kotlin.text.StringsKt.trim(SystemMessageText.whitespaceRegex.replace(label, " ")).toString();
                String extra = kotlin.text.StringsKt.trim(string).toString();
                // Append the extra text only when both parts are non-blank and differ
                if (!kotlin.text.StringsKt.isBlank(text) && !kotlin.text.StringsKt.isBlank(extra) && !StringsKt.equals(text, extra, false)) {
                    // For example, text "Call ended" and extra "5 min" give "Call ended 5 min";
                    // the comparison is case-sensitive, so "ok" and "OK" are both kept.
                    text = StringConcat.of(text, " ", extra);
                }
                // Blank text after joining means no bubble: content stays null, and the function
                // only closes its group and schedules a restart.
                boolean blank = kotlin.text.StringsKt.isBlank(text);
                SysMessageContent content = null;
                SysMessageIcon icon = null;
                if (blank) {
                    text = null;
                }
                if (text != null) {
                    // Warning tone only for the two missed-call types; every other type, null
                    // included, gets Default.
                    SysMessageTone sysMessageTone = !TextUtils2.safeEquals(type, "VOICE_MISSED") && !TextUtils2.safeEquals(type, "VIDEO_MISSED")
                            ? SysMessageTone.Default : SysMessageTone.Warning;
                    Boolean outgoing = sysMessageData.isInitiator;
                    // A null type switches on the empty string and gets no icon. For ended and
                    // missed calls, isInitiator equal to TRUE picks the outgoing icon, while false
                    // or null picks the incoming one.
                    switch (type != null ? type : "") {
                        case "VIDEO_STARTED":
                            icon = SysMessageIcon.VideoCall;
                            break;
                        case "VOICE_ENDED":
                            icon = TextUtils2.safeEquals(outgoing, Boolean.TRUE) ? SysMessageIcon.OutgoingVoiceCall
                                    : SysMessageIcon.IncomingVoiceCall;
                            break;
                        case "VIDEO_ENDED":
                            icon = TextUtils2.safeEquals(outgoing, Boolean.TRUE) ? SysMessageIcon.OutgoingVideoCall
                                    : SysMessageIcon.IncomingVideoCall;
                            break;
                        case "VIDEO_MISSED":
                            icon = TextUtils2.safeEquals(outgoing, Boolean.TRUE) ? SysMessageIcon.OutgoingVideoCall
                                    : SysMessageIcon.IncomingVideoCall;
                            break;
                        case "VOICE_STARTED":
                            icon = SysMessageIcon.VoiceCall;
                            break;
                        case "VOICE_MISSED":
                            icon = TextUtils2.safeEquals(outgoing, Boolean.TRUE) ? SysMessageIcon.OutgoingVoiceCall
                                    : SysMessageIcon.IncomingVoiceCall;
                            break;
                        default:
                            break;
                    }
                    content = new SysMessageContent();
                    content.text = text;
                    content.tone = sysMessageTone;
                    content.icon = icon;
                    // The fence orders the three field writes before content is passed to the
                    // renderer.
                    VarHandle.storeStoreFence();
                }
                if (content == null) {
                    endRestartGroup = composer3.endRestartGroup();
                    if (endRestartGroup != null) {
                        restart = new SystemMessageRestart(0);
                        break scheduleRestart;
                    }
                    return;
                }
                SysMessageRenderer.render(modifier2, content, composer3, 6);
            } else {
                composer3.skipToGroupEnd();
            }
            // Both paths register a SystemMessageRestart holding the modifier, data and string, so
            // Compose can call this function again with the same inputs; it is built with 0 on the
            // no-content path and 1 otherwise.
            endRestartGroup = composer3.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restart = new SystemMessageRestart(1);
        }
        restart.modifier = modifier2;
        restart.data = sysMessageData;
        restart.text = string;
        VarHandle.storeStoreFence();
        endRestartGroup.updateScope(restart);
    }


    /**
     * Returns 0 unless the line is ellipsized, its paragraph direction is -1 (right to left), and
     * its right edge passes the layout width.
     */
    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMapping = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsizedWidth = layout.getLineRight(line) - primaryHorizontal;
                // visibleWidth adds the measured width of the ellipsis string to the width cut
                // from the line. Example: width 100, line right 120, ellipsis start at x 90 and an
                // ellipsis string 10 wide give visibleWidth 40; alignment case 1 then returns -20
                // - 30 = -50, and any other alignment returns -20 - 60 = -80.
                float visibleWidth = paint.measureText("\u2026") + ellipsizedWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float lineOverflow;
                float targetOffset;
                // A null alignment maps to -1, so only a switch-map value of 1 takes the halved
                // target; every other alignment uses the full leftover width.
                if ((paragraphAlignment != null
                        ? TextLayoutWhenMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noMapping) == 1) {
                    lineOverflow = layout.getWidth() - layout.getLineRight(line);
                    targetOffset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    lineOverflow = layout.getWidth() - layout.getLineRight(line);
                    targetOffset = layout.getWidth() - visibleWidth;
                }
                return lineOverflow - targetOffset;
            }
        }
        return 0.0F;
    }

    /**
     * Empty input returns the shared EmptyList, one element returns a singletonList, and more
     * returns an unmodifiable ArrayList copy; none of the results can be modified, and later
     * changes to the input do not show in them.
     */
    public static final List copyOfList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionsKt.first(list));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Same sizing as copyOfList; the LinkedHashMap copy keeps the source map's iteration order.
     */
    public static final Map copyOfMap(Map map) {
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return kotlin.collections.MapsKt.emptyMap();
    }
}
