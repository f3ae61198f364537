/*
 * Base fragment that shows one category of chats (all, favourites, unread or archived) in a
 * swipeable, endlessly scrolling list, leaving the reaction to opening, pinning, archiving,
 * deleting and moving chats to subclasses. In onCreateView it builds the adapter and views and
 * registers itself with the app-wide chats, feed-sync and permissions handlers; onDestroyView
 * unregisters all three. Loads go through the view model in a coroutine tied to the view's
 * lifecycle. Results come back through the observed chatItems stream, which replaces the adapter
 * data and rebuilds the empty state. Handler "will" callbacks show the loading indicator, and
 * "did", "failed" and data arrival hide it.
 */
package com.melronix.messenger.inbox.chatlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.ChatType
import com.melronix.core.ChatsHandler
import com.melronix.core.FeedSyncHandler
import com.melronix.core.PermissionsHandler
import com.melronix.core.RemoteContactsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUserData
import com.melronix.core.utils.observe
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.dialog.MelronixDialog
import com.melronix.messenger.uicomponents.dialog.DialogType
import com.melronix.twandroid.Melronix
import eu.davidea.fastscroller.FastScroller
import eu.davidea.flexibleadapter.FlexibleAdapter.EndlessScrollListener
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import java.util.Date
import unnamed.BaseFragment
import unnamed.ChatItemFormatter
import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.ChatListItem
import unnamed.ChatSwipeCallback
import unnamed.ChatSwipeListener
import unnamed.ChatsAdapter
import unnamed.NewChatPickerDialog
import unnamed.ProgressItem
import unnamed.ScrollCallback
import unnamed.ThemeUtils

abstract class ChatsListFragment : BaseFragment(), ChatsHandler.IChatsCollectionListener,
	PermissionsHandler.IPermissionsAndSettingsListener,
	EndlessScrollListener, View.OnClickListener, FeedSyncHandler.IChatAvatarUpdateListener {

	/**
	 * Registered as a lifecycle observer in onCreateView; its chatItems stream is what fills the
	 * adapter.
	 */
	val viewModel: ChatsListViewModel by viewModels()

	/**
	 * Chosen in onCreateView from the user's showArchivedChats setting before the first load, and
	 * passed to every load and page request; it also picks the empty-state artwork and text.
	 */
	var chatType: ChatType = ChatType.ALL

	var recyclerView: RecyclerView? = null
	var loadingIndicator: ThemedLoadingIndicator? = null

	var noChatsTitle: TextView? = null
	var noChatsDescription: TextView? = null
	var emptyView: View? = null

	var emptyIcon: ImageView? = null
	var emptyImage: ImageView? = null
	var noMatchesText: TextView? = null
	var searchTemplateText: TextView? = null

	var chatsAdapter: ChatsAdapter? = null

	/**
	 * Held softly, so the chatsHandler getter rebuilds it from the Melronix singleton whenever it
	 * has been cleared.
	 */
	var chatsHandlerRef: SoftReference<ChatsHandler>? = null

	var feedSyncHandler: FeedSyncHandler? = null
	var usersHandler: UsersHandler? = null
	var userData: IUserData? = null

	/**
	 * At most one load is tracked at a time, because each new load or page request cancels the one
	 * before it.
	 */
	var loadJob: Job? = null

	/**
	 * Returns the cached handler if the reference still holds it; otherwise it wraps the
	 * singleton's handler again, stores that reference and returns it.
	 */
	val chatsHandler: ChatsHandler?
		get() {
			return chatsHandlerRef?.get()
				?: SoftReference(Melronix.getInstance().chatsHandler).also {
					chatsHandlerRef = it
				}.get()
		}

	/**
	 * Reset to 1 when a retention policy with a positive message age has been applied.
	 */
	var pageOffset = 1

	var itemTouchHelper: ItemTouchHelper? = null
	var swipeSource: ChatSwipeListener? = null
	var scrollCallback: ScrollCallback? = null
	var permissionsHandler: PermissionsHandler? = null
	var secureStorage: ISecureStorage? = null

	abstract fun onChatOpened(chat: IChat)

	abstract fun onChatPinned(position: Int, chat: IChat?)

	abstract fun onChatArchived(position: Int, chat: IChat?)

	abstract fun onChatDeleted(position: Int, chat: IChat?)

	abstract fun onChatRemoved(position: Int)

	abstract fun onItemMoved(position: Int)

	override fun onAttach(context: Context) {
		super.onAttach(context)
		requireContext()
		requireContext()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_inbox, container, false) as ViewGroup

		recyclerView = view.findViewById(R.id.inbox_list)
		loadingIndicator = view.findViewById(R.id.inbox_loading_indicator)

		val color = ThemeUtils.getAccentColor(context)

		chatsHandlerRef = SoftReference(Melronix.getInstance().chatsHandler)
		chatsHandler?.addChatsCollectionListener(this)
		usersHandler = Melronix.getInstance().usersHandler

		Melronix.getInstance().appExecutors

		secureStorage = Melronix.getInstance().secureStorage
		userData = secureStorage?.userData

		feedSyncHandler = Melronix.getInstance().feedSyncHandler
		feedSyncHandler?.addChatAvatarUpdateListener(this)

		// Lets the view model follow this fragment's lifecycle events.
		lifecycle.addObserver(viewModel)

		// Tapping a row goes to the subclass through onChatOpened, and the leave action goes
		// through confirmLeaveChat's dialogs.
		chatsAdapter = ChatsAdapter(
			activity as BaseActivity, usersHandler!!, ChatItemFormatter(), RemoteContactsHandler.getInstance(),
			{ chat: IChat -> onChatOpened(chat) }, { chat: IChat -> confirmLeaveChat(chat) }
		)

		recyclerView?.layoutManager = SmoothScrollLinearLayoutManager(requireActivity())
		recyclerView?.adapter = chatsAdapter

		recyclerView?.setHasFixedSize(true)
		// The callback gets whatever swipeSource holds at this point, so a value assigned to the
		// field later does not reach it.
		itemTouchHelper = ItemTouchHelper(ChatSwipeCallback(swipeSource))
		itemTouchHelper?.attachToRecyclerView(recyclerView)
		val scroller = view.findViewById<FastScroller>(R.id.fast_scroller)
		scroller.setBubbleAndHandleColor(color)
		// Throws if the adapter has not been attached to the RecyclerView yet
		chatsAdapter!!.setFastScroller(scroller)
		emptyView = view.findViewById(R.id.empty_inbox)
		emptyIcon = view.findViewById(R.id.iv_empty)
		emptyImage = view.findViewById(R.id.iv_empty_image)
		noMatchesText = view.findViewById(R.id.tv_no_matches)
		searchTemplateText = view.findViewById(R.id.tv_search_template)
		noChatsTitle = view.findViewById(R.id.tv_no_chats_title)
		noChatsDescription = view.findViewById(R.id.tv_no_chats_description)

		// Near the end of the list, within 5 items of the bottom, the adapter calls back into this
		// fragment's endless-scroll method and shows a ProgressItem as the loading row.
		chatsAdapter!!.apply {
			addListener(null)
			setEndlessScrollThreshold(5)
			setEndlessScrollListener(this@ChatsListFragment, ProgressItem())
		}
		permissionsHandler = Melronix.getInstance().permissionsHandler
		permissionsHandler?.addPermissionsUpdateListener(this)

		// chatType has to be settled here, before onViewCreated starts the first load.
		Melronix.getInstance().secureStorage?.userData?.let {
			chatType = if (it.showArchivedChats) {
				ChatType.ARCHIVED
			} else {
				ChatType.ALL
			}
		}

		// Refresh from the server when the last pull is older than the threshold or never happened
		val currentTime = Date()
		// Refreshes when now is later than the last pull plus 300000 ms. A pull 4 minutes ago
		// gives 240000 ms, so there is no refresh, while one 6 minutes ago does refresh. With no
		// pull date the bound is 0, so the refresh always runs.
		val amILongAgo = currentTime.time > (feedSyncHandler?.getLastPullDate()?.time?.plus(CHATS_UPDATE_THRESHOLD) ?: 0L)
		if (amILongAgo) {
			showLoadingIndicator()
			chatsHandler?.updateChats(false)
		}

		// Every emission replaces the whole data set, and this is where a successful load hides
		// the indicator and rechecks whether the list is empty.
		observe(viewModel.chatItems) { items ->
			chatsAdapter?.updateDataSet(items)
			hideLoadingIndicator()
			updateEmptyState()
		}

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The first load waits until here because loadChats needs the view and its lifecycle
		// owner.
		loadChats()
	}

	final override fun onChatAvatarUpdated(chat: IChat) {
	}

	open fun loadChats() {
		// viewLifecycleOwner throws when no view exists, so callbacks that arrive without a view
		// do nothing.
		view ?: return
		loadJob?.cancel()
		// The job lives in the view's lifecycle scope, so it is cancelled when the view is
		// destroyed.
		loadJob = viewLifecycleOwner.lifecycleScope.launch {
			viewModel.loadChat(chatType)
		}
	}

	/**
	 * Asks the view model for further chats of the current type, cancelling any running load
	 * first, including a full reload.
	 */
	override fun i(offset: Int) {
		view ?: return
		loadJob?.cancel()
		loadJob = viewLifecycleOwner.lifecycleScope.launch {
			viewModel.loadMoreChats(chatType)
		}
	}

	/**
	 * The null check runs first so that requireActivity is never reached when there is no
	 * activity.
	 */
	fun isActivityGone(): Boolean = activity == null || requireActivity().isFinishing

	fun hideLoadingIndicator() {
		if (!isActivityGone()) {
			loadingIndicator?.visibility = View.GONE
		}
	}

	fun showLoadingIndicator() {
		if (!isActivityGone()) {
			loadingIndicator?.visibility = View.VISIBLE
		}
	}

	final override fun onDetach() {
		requireContext()
		super.onDetach()
	}

	/**
	 * Removes the three listeners added in onCreateView, so handler callbacks stop once the view
	 * is gone.
	 */
	override fun onDestroyView() {
		chatsHandler?.removeChatsCollectionListener(this)
		feedSyncHandler?.removeChatAvatarUpdateListener(this)
		permissionsHandler?.removePermissionsUpdateListener(this)
		super.onDestroyView()
	}

	/**
	 * An empty set of changed chat ids needs no reload, so only the indicator is hidden.
	 */
	override fun chatsCollectionDidUpdate(chats: Set<String>) {
		if (chats.isNotEmpty()) {
			loadChats()
		} else {
			hideLoadingIndicator()
		}
	}

	/**
	 * The indicator stays visible until chatItems emits, or until an empty update or a failure
	 * hides it.
	 */
	final override fun chatsCollectionWillRefresh() {
		showLoadingIndicator()
		loadChats()
	}

	final override fun chatsUpdateDidFail(reason: IBackend.GenericNetFailureReason) {
		hideLoadingIndicator()
	}

	final override fun permissionsAndSettingsWillUpdate() {
		showLoadingIndicator()
	}

	final override fun permissionsAndSettingsUpdateFailed() {
		hideLoadingIndicator()
	}

	final override fun permissionsAndSettingsUpdated() {
		hideLoadingIndicator()
	}

	final override fun retentionPolicyWillStartApplying() {
		showLoadingIndicator()
	}

	/**
	 * Only a positive message age reloads the list from the first page; 0 or a negative age just
	 * hides the indicator.
	 */
	final override fun retentionPolicyApplied(newMessageAge: Int) {
		hideLoadingIndicator()
		if (newMessageAge > 0) {
			pageOffset = 1
			loadChats()
		}
	}

	/**
	 * Rows that are not ChatListItem, such as the progress row, give null, and so does a position
	 * the adapter has no item for.
	 */
	fun getChatAt(pos: Int): IChat? {
		val chatListItem = chatsAdapter?.getItem(pos) ?: return null
		return if (chatListItem is ChatListItem) {
			chatListItem.chat
		} else {
			null
		}
	}

	/**
	 * Asks for confirmation before leaving a chat, or explains why the chat cannot be left.
	 *
	 * @param chat the chat that is being left
	 */
	fun confirmLeaveChat(chat: IChat) {
		// All four checks must pass: leaving is allowed globally, the chat lets this user leave,
		// the group is not federated (a chat with no group counts as not federated), and the chat
		// is not one-on-one. Otherwise the user sees an explanation dialog with only an OK button
		// and an empty action.
		val canLeave = Melronix.permissions().allowLeaveConversation
		if (canLeave && chat.canUserLeaveChat(chatsHandler?.getThisUser()) &&
			chat.getGroup()?.getIsFederated() != true && !chat.isOneOnOneChat
		) {
			MelronixDialog.show(
				R.string.leave_chat_title, R.string.leave_chat_description, R.string.leave_chat_title,
				R.string.cancel, DialogType.ROW_ALTERNATIVE_DIALOG, requireActivity().supportFragmentManager
			) {
				// The chat is left only when the positive button is pressed.
				viewModel.leaveChat(chat)
			}
		} else {
			MelronixDialog.show(
				R.string.leave_not_allowed_title, R.string.leave_not_allowed_description,
				R.string.ok, null, DialogType.CONFIRMATION_DIALOG, requireActivity().supportFragmentManager
			) {
			}
		}
	}

	/**
	 * Toggles the mute state of a chat in the list.
	 *
	 * @param pos  The position of the item in the list.
	 * @param chat The chat the item represents.
	 */
	fun toggleChatMute(pos: Int, chat: IChat) {
		viewModel.toggleMute(pos, chat)
	}

	final override fun onClick(v: View) {
		NewChatPickerDialog().show(childFragmentManager, "new_chat_picker")
	}

	/**
	 * With zero items it shows the artwork and text for the current chatType and hides the
	 * search-related icon and texts. It also resets the swipe helper. With any items, including a
	 * lone progress row, it hides the empty view.
	 */
	fun updateEmptyState() {
		val adapter = chatsAdapter

		if (adapter != null && adapter.itemCount == 0) {
			when (chatType) {
				ChatType.ALL -> {
					emptyImage?.setImageDrawable(requireContext().getDrawable(R.drawable.image_chats_neutral))
					noChatsTitle?.setText(R.string.no_chats_here)
					noChatsDescription?.setText(R.string.no_chats_here_description)
				}
				ChatType.FAVOURITES -> {
					emptyImage?.setImageDrawable(requireContext().getDrawable(R.drawable.image_favorites_neutral))
					noChatsTitle?.setText(R.string.no_favourites_here)
					noChatsDescription?.setText(R.string.no_favourite_here_description)
				}
				ChatType.UNREAD -> {
					emptyImage?.setImageDrawable(requireContext().getDrawable(R.drawable.image_empty_neutral))
					noChatsTitle?.setText(R.string.title_empty_state_unread_tab)
					noChatsDescription?.setText(R.string.all_clean_around_here_description)
				}
				ChatType.ARCHIVED -> {
					emptyImage?.setImageDrawable(requireContext().getDrawable(R.drawable.image_archived_neutral))
					noChatsTitle?.setText(R.string.no_archived_chats_here)
					noChatsDescription?.setText(R.string.no_archived_chats_here_description)
				}
			}
			emptyImage?.visibility = View.VISIBLE
			noChatsTitle?.visibility = View.VISIBLE
			noChatsDescription?.visibility = View.VISIBLE
			emptyIcon?.visibility = View.GONE
			noMatchesText?.visibility = View.GONE
			searchTemplateText?.visibility = View.GONE
			emptyView?.visibility = View.VISIBLE
			itemTouchHelper?.reset()
		} else {
			emptyView?.visibility = View.GONE
		}
	}

	companion object {
		/**
		 * 5 × 60 × 1000 = 300000 ms, that is five minutes, measured from the feed-sync handler's
		 * last pull date.
		 */
		const val CHATS_UPDATE_THRESHOLD: Long = 5 * 60 * 1000
	}
}
