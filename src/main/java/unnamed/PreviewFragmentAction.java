/*
 * Callback whose type, fixed at construction, selects one of four actions on the PreviewFragment
 * stored in fragment. fragment must be set before invoke, since every branch dereferences it. Type
 * 0 shows the item at the given index, 1 switches the workspace height, 2 refreshes the typing
 * state, and any other type renders a chat event's mention chips into the workspace text. Each
 * branch returns Unit except the failure path.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.media.PreviewFragment;
import com.melronix.messenger.uicomponents.workspace.WorkspaceView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewFragmentAction implements Function1 {
    public PreviewFragment fragment;
    public final int type;

    public PreviewFragmentAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object object) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        PreviewFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.currentIndex = (Integer) object;
                fragment.showCurrentItem();
                return unit;
            }
            case 1: {
                boolean expanded = (Boolean) object;
                View view = fragment.workspace;
                if (view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        // true gives MATCH_PARENT (-1), so the workspace fills its parent; false
                        // gives WRAP_CONTENT (-2).
                        layoutParams.height = (expanded ? -1 : -2);
                        View workspaceView = fragment.workspace;
                        if (workspaceView != null) {
                            // Setting the params back is what makes the view lay out again;
                            // editing the object alone does not.
                            workspaceView.setLayoutParams(layoutParams);
                        }
                    }
                }
                return unit;
            }
            case 2: {
                fragment.updateTypingState();
                return unit;
            }
            default: {
                ChatEvent event = (ChatEvent) object;
                // A non-ChatEvent fails at the cast above, so this test is false only for null,
                // and a null argument takes the failure path.
                if (event instanceof ChatEvent) {
                    // Skipped when the fragment has no context, which keeps requireContext from
                    // throwing.
                    if (fragment.getContext() != null) {
                        Context context = fragment.requireContext();
                        String messageText = fragment.messageText;
                        IChat chat = event.chat;
                        IMentionsList mentionsList = fragment.mentionsList;
                        int messageType = fragment.messageType;
                        SpannableString text = new SpannableString(messageText);
                        if (mentionsList != null) {
                            ArrayList chips = new ArrayList<>();
                            chips.addAll(MentionUtils.buildMentionChips(context, chat, mentionsList.getUsersList(), mentionsList.getAllList(), MentionUtils.chipTypeFromCode(messageType), null));
                            // Sorting is skipped for zero or one chip, where the order cannot
                            // change.
                            if (chips.size() > 1) {
                                CollectionSorting.sortWith(new FileComparator(27), chips);
                            }
                            // Spans go onto the text before it reaches the workspace, and only
                            // when a mentions list exists; otherwise the plain message text is
                            // shown.
                            MentionUtils.applyMentionSpans(text, chips);
                        }
                        WorkspaceView workspaceView = fragment.workspace;
                        if (workspaceView != null) {
                            workspaceView.setText(text);
                        }
                    }
                } else {
                    Failures.unexpectedType();
                    // Null is returned if Failures.unexpectedType returns.
                    unit = null;
                }
                return unit;
            }
        }
    }
}
