// Members moved out of unnamed.MentionUtils: layoutViewFactoryHolder (Compose AndroidViewHolder layout copy on R8-renamed node classes) and escapeBytesForDisplay (protobuf TextFormat byte escaping on a gms-internal zzee); nothing calls them. They stay out of the build (README).
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import com.google.android.gms.internal.auth.zzee;
import com.google.gson.JsonSyntaxException;
import com.melronix.backend.models.NotificationRequest;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IMentionChat;
import com.melronix.core.backend.IMentionUser;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.chatscreen.ChatActivity;
import com.melronix.messenger.uicomponents.ChipView;
import com.melronix.messenger.uicomponents.ChipView.ChipType;
import com.melronix.messenger.uicomponents.MessageTextView;
import com.melronix.persistance.models.MentionsListModel;
import com.melronix.twandroid.Melronix;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;

/**
 * Holds two static helpers: one places a view holder at its node's root position, the other
 * renders a byte sequence as an escaped printable string.
 */
final class MentionUtilsCases {
    public static final void layoutViewFactoryHolder(final ViewFactoryHolder holder, final androidx.compose.ui.node.h node) {
        // positionInRoot packs the node.F.c position into one long: the x float's bits in the high
        // 32 bits and the y float's bits in the low 32 bits.
        final long n = Preconditions3.positionInRoot((androidx.compose.ui.node.e)node.F.c);
        // Each half is turned back into a float and rounded to whole pixels, so an x of 10.6 gives
        // a left edge of 11.
        final int round = Math.round(Float.intBitsToFloat((int)(n >> 32)));
        final int round2 = Math.round(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL)));
        // The holder keeps its measured size and is moved so that its top-left corner sits at the
        // rounded position.
        holder.layout(round, round2, holder.getMeasuredWidth() + round, holder.getMeasuredHeight() + round2);
    }

    /**
     * Reads bytes.g() bytes one at a time through bytes.a(i) and appends each as itself, a
     * backslash escape, or a three-digit octal escape.
     */
    public static String escapeBytesForDisplay(final zzee bytes) {
        // The capacity is one character per byte, enough when no byte needs escaping; longer
        // output makes the builder grow.
        final StringBuilder sb = new StringBuilder(bytes.g());
        for (int i = 0; i < bytes.g(); ++i) {
            final byte current = bytes.a(i);
            // The double quote, single quote and backslash bytes each get a backslash before them,
            // handled in the else branches below.
            if (current != 34) {
                if (current != 39) {
                    if (current != 92) {
                        switch (current) {
                            default: {
                                // Java bytes are signed, so every byte at or above 128 arrives
                                // negative and takes this octal path as well.
                                if (current < 32 || current > 126) {
                                    // Non-printable bytes are written as three-digit octal escapes
                                    sb.append('\\');
                                    // Each octal digit is added to the code of '0'; the top digit
                                    // is masked to two bits because a byte has only eight. Byte
                                    // 0xC8 gives 3, 1 and 0, written as backslash 310; byte 1
                                    // gives backslash 001.
                                    sb.append((char)(48 + (current >>> 6 & 0x3)));
                                    sb.append((char)(48 + (current >>> 3 & 0x7)));
                                    sb.append((char)(48 + (current & 0x7)));
                                    break;
                                }
                                // Printable bytes from 32 to 126 are appended unchanged.
                                sb.append((char)current);
                                break;
                            }
                            // These cases turn the listed control bytes into their short letter
                            // escapes instead of octal.
                            case 11: {
                                sb.append("\\v");
                                break;
                            }
                            case 10: {
                                sb.append("\\n");
                                break;
                            }
                            case 13: {
                                sb.append("\\r");
                                break;
                            }
                            case 9: {
                                sb.append("\\t");
                                break;
                            }
                            case 7: {
                                sb.append("\\a");
                                break;
                            }
                            case 12: {
                                sb.append("\\f");
                                break;
                            }
                            case 8: {
                                sb.append("\\b");
                                break;
                            }
                        }
                    }
                    else {
                        sb.append("\\\\");
                    }
                }
                else {
                    sb.append("\\'");
                }
            }
            else {
                sb.append("\\\"");
            }
        }
        // An empty sequence yields an empty string.
        return sb.toString();
    }
}
