/*
 * Plain holder of view references for the message workspace, with no logic of its own. It has
 * fifteen lateinit properties, and each must be assigned before it is read: reading one early
 * throws UninitializedPropertyAccessException, so any code that uses them must run after they are
 * filled.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.uicomponents.UserActivityView
import com.melronix.messenger.uicomponents.workspace.MessageComposerView
import com.melronix.messenger.uicomponents.workspace.ReplyView
import com.melronix.messenger.uicomponents.workspace.attachments.AttachmentsBottomMenuView
import com.melronix.messenger.uicomponents.workspace.attachments.AttentionMessagesMenuView
import com.melronix.messenger.uicomponents.workspace.mentions.MentionsListView
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkButtonView
import com.melronix.messenger.uicomponents.workspace.ptt.PushToTalkRecordingView
import com.melronix.messenger.uicomponents.workspace.recording.AudioRecordingView

/**
 * The views of view_workspace, filled in by WorkspaceView after it inflates the layout.
 */
class WorkspaceBindings {
    /**
     * Typed as ConstraintLayout like rootLayout, but it is a separate property and is assigned on
     * its own.
     */
    lateinit var root: ConstraintLayout
    lateinit var activityOffset: View
    lateinit var attachmentsBottom: AttachmentsBottomMenuView
    lateinit var attentionMessages: AttentionMessagesMenuView
    lateinit var audioRecording: AudioRecordingView
    lateinit var background: View
    lateinit var rootLayout: ConstraintLayout
    lateinit var mentionsList: MentionsListView
    lateinit var messageComposer: MessageComposerView
    lateinit var pttButton: PushToTalkButtonView
    lateinit var pttRecording: PushToTalkRecordingView
    lateinit var reply: ReplyView
    lateinit var separator1: View
    lateinit var separator2: View
    lateinit var userActivity: UserActivityView
}
