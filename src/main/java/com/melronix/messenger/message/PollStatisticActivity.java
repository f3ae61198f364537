/*
 * Shows the results of one poll from the values packed under POLL_DATA in the launching intent:
 * the question, the author, the choices with their counts, whether the poll is open or finished,
 * and this user's own choice. restoreState reads that bundle first. It then uses the chat and user
 * handlers to fill in the author's name and avatar and the chat's member count, sums the choice
 * counts and hands the list to a RecyclerView adapter. Only the poll's author gets a working
 * end-poll action, and only while the poll is open. Connectivity callbacks forward to the
 * notification bar at the top.
 */
package com.melronix.messenger.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;

import unnamed.AvatarLoader;
import unnamed.BackAction;
import unnamed.LambdaAdapter;
import unnamed.ClickAction;
import unnamed.MultiTypeListAdapter;

public class PollStatisticActivity extends BaseActivity {
    public String pollQuestion;
    public String pollId;
    public String chatId;
    /**
     * This is the PollChoiceParcelable list from the intent, and the adapter receives this same
     * list as its data.
     */
    public ArrayList choices;
    /**
     * Holds the FROM_USER_ID value, which is the poll's author: their name and avatar are shown,
     * and only they may end the poll.
     */
    public String currentUserId;
    public TopNotificationStatusConnection notificationBar;
    public ChatsHandler chatsHandler;
    public MultiTypeListAdapter choicesAdapter;
    public RecyclerView choicesRecyclerView;
    public ThemedLoadingIndicator loadingIndicator;
    public AvatarLoader avatarLoader;
    public UsersHandler usersHandler;
    public boolean pollEnded;
    /**
     * The id of the choice this user picked, which is passed on to the adapter as userChoiceId.
     */
    public Integer myChoice = null;
    public TextView participantsView;

    public static final int DEFAULT_POLL_FLAG = 0;

    @Override
    public final void restoreState(Bundle savedInstanceState) {

        setContentView(R.layout.activity_poll_statistic);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.poll_summary));
        toolbar.setActionButtonVisible(false);
        BackAction backAction = new BackAction(25);
        backAction.activity = this;
        toolbar.setOnBackListener(backAction);
        setSupportActionBar(toolbar);

        notificationBar = findViewById(R.id.v_notification_bar);
        TextView expirationView = findViewById(R.id.expiration);
        participantsView = findViewById(R.id.participants);
        choicesRecyclerView = findViewById(R.id.rv_choices);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the POLL_DATA bundle there is nothing to show, so the activity finishes
            // before reading any poll values.
            Bundle pollInfo = intent.getBundleExtra("POLL_DATA");

            if (pollInfo == null) {
                finish();
                return;
            }

            pollId = pollInfo.getString("POLL_ID");
            pollQuestion = pollInfo.getString("POLL_QUESTION");
            choices = pollInfo.getParcelableArrayList("POLL_CHOICES");
            chatId = pollInfo.getString("CHAT_ID");
            currentUserId = pollInfo.getString("FROM_USER_ID");
            pollEnded = pollInfo.getBoolean("POLL_ENDED", false);
            // getInt would return 0 for a missing key, so the key is checked first; this keeps "no
            // choice" as null, distinct from a choice id of 0.
            myChoice = pollInfo.containsKey("MY_CHOICE") ? pollInfo.getInt("MY_CHOICE") : null;
        }

        avatarLoader = new AvatarLoader();

        chatsHandler = Melronix.getInstance().getChatsHandler();
        usersHandler = Melronix.getInstance().getUsersHandler();

        loadingIndicator = findViewById(R.id.loading_indicator);

        TextView endPollView = findViewById(R.id.poll_end);

        if (pollEnded) {
            expirationView.setText(getString(R.string.finalized));
            expirationView.setTextColor(getColor(R.color.red_alarm));
        } else {
            expirationView.setText(getString(R.string.open));
        }

        // The end-poll button works only for the author of an open poll; for a finished poll, or
        // for any other user, it is set to GONE.
        if (Melronix.getThisUserId().equals(currentUserId)) {
            if (pollEnded) {
                endPollView.setVisibility(View.GONE);
            } else {
                ClickAction endPollAction = new ClickAction(7);
                endPollAction.activity = this;
                endPollView.setOnClickListener(endPollAction);
            }
        } else {
            endPollView.setVisibility(View.GONE);
        }

        TextView qview = findViewById(R.id.question);
        qview.setText(this.pollQuestion);

        AvatarView avatarView = findViewById(R.id.call_user_avatar);
        TextView userNameView = findViewById(R.id.user_name);

        // Name and avatar are filled in only when the users handler knows the author; otherwise
        // the views keep their layout defaults.
        if (currentUserId != null) {
            IUser user = usersHandler.getUser(currentUserId);

            if (user != null) {
                userNameView.setText(user.getFullName());
                avatarLoader.bindCircleUserAvatar(user, avatarView, AvatarView.AvatarSize.SMALL);
            }
        }

        // Total votes is the sum of every choice's count, so counts of 2, 0 and 3 give 5.
        int votes = 0;

        for (PollChoiceParcelable choice : (ArrayList<PollChoiceParcelable>) choices) {
            votes += choice.getCount();
        }

        // Participants defaults to 1 and is replaced by the member count only when the chat is
        // known and has a group.
        long participants = 1;

        if (chatId != null) {
            IChat chat = chatsHandler.getChat(chatId);

            if (chat != null && chat.getGroup() != null) {
                participants = chat.getGroup().countAllMembers();
            }
        }

        // Exactly one vote selects the singular string, while 0 and every other total use the
        // plural one; both are formatted with the vote total and then the participant count, for
        // example "5" and "12".
        if (votes == 1) {
            participantsView.setText(getString(R.string.participants_one, String.valueOf(votes), String.valueOf(participants)));
        } else {
            participantsView.setText(getString(R.string.participants, String.valueOf(votes), String.valueOf(participants)));
        }

        choicesAdapter = new MultiTypeListAdapter(2);
        choicesAdapter.data = choices;
        // The adapter's selectedPosition receives the vote total computed above, not a list
        // position.
        choicesAdapter.selectedPosition = votes;
        choicesAdapter.userChoiceId = myChoice;
        LambdaAdapter choiceAction = new LambdaAdapter(9);
        choiceAction.target = this;
        choicesAdapter.callback = choiceAction;
        choicesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        choicesRecyclerView.setAdapter(choicesAdapter);
    }

    @Override
    public final void onSessionReady() {

    }

    @Override
    public final void onConnectionChanged(boolean online) {
        notificationBar.applyOnlineState(online);
    }

    @Override
    public final void networkStateDidChange(boolean online) {
        this.networkOnline = online;
        notificationBar.postUpdate();
    }
}
