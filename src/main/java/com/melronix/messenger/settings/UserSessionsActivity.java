/*
 * Lists the user's sessions and offers a confirmed way to revoke them all. restoreState builds the
 * screen: it wires the toolbar, attaches an adapter tagged with this activity, shows the loading
 * indicator and only then asks UsersHandler for the sessions through a callback that holds this
 * activity. The revoke menu is inflated only when the permissions allow closing sessions.
 * onRevokeAllSessions asks for confirmation, and only the OK button's listener holds this
 * activity.
 */
package com.melronix.messenger.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.lang.invoke.VarHandle;

import androidx.appcompat.app.AlertDialog;
import unnamed.DialogClickListener;
import unnamed.DismissClickListener;
import unnamed.GetUserSessionsCallback;
import unnamed.TaggedFlexibleAdapter;

public class UserSessionsActivity extends BaseActivity {

    /**
     * Made visible in restoreState just before the session request is sent.
     */
    public ThemedLoadingIndicator loadingIndicator;
    public TaggedFlexibleAdapter adapter;

    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void restoreState(Bundle instance) {
        setContentView(R.layout.activity_user_sessions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.sessions));
        toolbar.setActionButtonVisible(false);
        // Back in the toolbar finishes this activity.
        toolbar.setOnBackListener(() -> finish());

        setSupportActionBar(toolbar);

        loadingIndicator = findViewById(R.id.user_sessions_loading);

        RecyclerView recyclerView = findViewById(R.id.user_sessions_list);

        // The adapter is tagged with this activity and stored in the field before it is attached,
        // so the field and the list share one adapter instance.
        TaggedFlexibleAdapter sessionsAdapter = new TaggedFlexibleAdapter(null);
        sessionsAdapter.tag = this;
        // Orders the tag write before the adapter is published to the field and the list.
        VarHandle.storeStoreFence();
        adapter = sessionsAdapter;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));

        loadingIndicator.setVisibility(View.VISIBLE);

        // The request comes last, after the adapter and indicator fields are set, so both are in
        // place whenever the callback holding this activity runs.
        UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
        GetUserSessionsCallback callback = new GetUserSessionsCallback();
        callback.activity = this;
        VarHandle.storeStoreFence();
        usersHandler.getUserSessions(callback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Without the permission no menu is inflated, so the revoke item never appears; true is
        // returned either way.
        if (Melronix.permissions().getAllowCloseSessions()) {
            getMenuInflater().inflate(R.menu.menu_user_sessions, menu);
        }

        return true;
    }

    public void onRevokeAllSessions(MenuItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.session_revoke);
        builder.setMessage(R.string.revoke_confirmation);
        // Only the OK button gets a listener that holds this activity; Cancel gets a separate
        // dismiss listener with nothing attached.
        DialogClickListener revokeListener = new DialogClickListener(9);
        revokeListener.target = this;
        VarHandle.storeStoreFence();
        builder.setPositiveButton(R.string.ok, revokeListener)
                .setNegativeButton(R.string.cancel, new DismissClickListener(8))
                .show();
    }
}
