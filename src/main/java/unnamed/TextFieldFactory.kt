/*
 * Builds the message input view for a workspace when invoked. It wires handler objects to the
 * workspace and to the callbacks held in its lateinit fields, then creates and styles an
 * EditTextMelronix and registers it on the workspace. After that it attaches listeners, posts two
 * setup tasks and requests focus. Every lateinit field must be set before invoke, or reading it
 * throws UninitializedPropertyAccessException. The handlers are built before the view exists and
 * reach it through editTextRef, which is filled only once the text and selection listeners are
 * attached.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import kotlin.jvm.internal.Ref

/**
 * Creates and configures the [EditTextMelronix] used as the message input of a workspace.
 */
public class TextFieldFactory : (Context) -> EditTextMelronix {
  public var initialValue: String? = null
  public lateinit var workspace: WorkspaceController
  public lateinit var attachments: ArrayList<Any?>
  public lateinit var onTextChange: (Any?) -> Unit
  public lateinit var onCursorChange: (Any?) -> Unit
  public lateinit var hasFocus: MutableStateHolder
  public lateinit var isSending: MutableStateHolder
  public lateinit var onSend: (Any?) -> Unit
  public lateinit var onFocus: (Any?) -> Unit
  public lateinit var onReady: (Any?) -> Unit
  public lateinit var onClick: ClickHandler
  public lateinit var onAction: MutableStateHolder

  override fun invoke(context: Context): EditTextMelronix {
    // These shared holders let the handlers created below read the edit text and the current text
    // later. editTextRef stays empty until the view is wired.
    val editTextRef = Ref.ObjectRef<EditTextMelronix>()
    val textRef = Ref.ObjectRef<String?>()
    textRef.element = initialValue
    val textChangeHandler = TextChangeHandler()
    textChangeHandler.workspace = workspace
    textChangeHandler.textRef = textRef
    textChangeHandler.attachments = attachments
    textChangeHandler.editTextRef = editTextRef
    textChangeHandler.onTextChange = onTextChange
    textChangeHandler.onCursorChange = onCursorChange
    textChangeHandler.hasFocus = hasFocus
    textChangeHandler.isSending = isSending
    textChangeHandler.onSend = onSend
    val cursorUpdater = CursorUpdater(3)
    cursorUpdater.editTextRef = editTextRef
    cursorUpdater.workspace = workspace
    cursorUpdater.onSend = onSend
    val focusNotifier = FocusNotifier(3)
    focusNotifier.onFocus = onFocus
    focusNotifier.editTextRef = editTextRef

    val application: Application = workspace.application
    // The view is built from the workspace's application rather than from the context passed to
    // invoke.
    val editText = EditTextMelronix(application)
    editText.messageType = WorkspaceMessageType.DEFAULT
    val textWatchers = ArrayList<Any?>()
    editText.textWatchers = textWatchers
    // The watcher is kept in the view's own textWatchers list and is also registered as a platform
    // text listener, with the view as its listener target.
    val textWatcher = TextWatcherAdapter()
    textWatcher.listener = editText
    textWatchers.add(textWatcher)
    editText.addTextChangedListener(textWatcher)
    editText.initialize()
    // The view is registered on the workspace and hasEditText is set here, before any styling or
    // listeners are applied.
    workspace.editText = editText
    workspace.hasEditText = true
    editText.hint = editText.context.getString(R.string.type_your_message)
    editText.background = null
    editText.setTextAppearance(R.style.TextStyle)
    editText.setTextColor(editText.context.getColor(R.color.white))
    editText.setHintTextColor(editText.context.getColor(R.color.transparent_white_60))
    editText.highlightColor = editText.context.getColor(R.color.grey_10)
    editText.setPadding(0, 0, 0, 0)
    editText.inputType = 147457
    editText.elevation = 0.0f
    editText.stateListAnimator = null

    // Text changes go through this dispatcher to the text-change handler and the focus notifier.
    // Selection changes, set up below, go to the cursor updater.
    val textChangeDispatcher = TextChangeDispatcher(27)
    textChangeDispatcher.textChangeHandler = textChangeHandler
    textChangeDispatcher.workspace = workspace
    textChangeDispatcher.editText = editText
    textChangeDispatcher.focusNotifier = focusNotifier
    val textChangedListener = TextWatcherAdapter()
    textChangedListener.target = textChangeDispatcher
    editText.setOnTextChangedListener(textChangedListener)
    val selectionListener = SelectionChangeListener(3)
    selectionListener.cursorUpdater = cursorUpdater
    selectionListener.workspace = workspace
    selectionListener.editText = editText
    editText.setOnSelectionChangedListener(selectionListener)
    val workspaceTask = WorkspaceRunnable(24)
    workspaceTask.workspace = workspace
    // View.post queues the task on the UI thread's message queue, so it runs after invoke returns
    // rather than immediately.
    editText.post(workspaceTask)
    editTextRef.element = editText
    // The focus state is reset to false before focus is requested at the end.
    hasFocus.setValue(false)

    val clickListener = EditTextClickListener(0)
    clickListener.editText = editText
    clickListener.onClick = onClick
    editText.setOnClickListener(clickListener)
    // onReady receives the initial text, which may be null.
    onReady(initialValue)
    // Initial attachments go to the workspace only when the list is non-empty. The setup task
    // below receives the list either way.
    if (!attachments.isEmpty()) {
      workspace.addAttachments(attachments)
    }
    val setupTask = EditTextSetupTask(0)
    setupTask.editText = editText
    setupTask.attachments = attachments
    setupTask.workspace = workspace
    setupTask.onSend = onSend
    setupTask.onClick = onClick
    setupTask.onAction = onAction
    editText.post(setupTask)
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    editText.layoutParams = FrameLayout.LayoutParams(-1, -2)
    editText.isFocusable = true
    editText.isFocusableInTouchMode = true
    editText.isClickable = true
    editText.requestFocus()
    return editText
  }
}
