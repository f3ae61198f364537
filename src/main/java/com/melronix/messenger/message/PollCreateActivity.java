/*
 * Builds the poll-creation screen. restoreState inflates the layout and styles the toolbar so its
 * action button looks like an active send button. It then looks up the question field and the five
 * choice fields. Each choice field gets its own touch listener and focus listener, built with a
 * row number and pointed back at this activity. The toolbar's back and action taps go to helper
 * listeners that also hold this activity. All of this wiring happens once in restoreState, and
 * onSessionReady adds nothing.
 */
package com.melronix.messenger.message;

import android.os.Bundle;

import androidx.constraintlayout.widget.Group;

import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.EditText;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.messenger.uicomponents.ToolbarButton;

import unnamed.PollCreateActivityHolder;
import unnamed.PollCreateBackListener;
import unnamed.PollOptionFocusListener;
import unnamed.PollOptionTouchListener;

/**
 * Activity to create poll
 */

public class PollCreateActivity extends BaseActivity {
    public Toolbar toolbar;
    public ThemedLoadingIndicator loadingIndicator;
    public EditText questionInput;
    public EditText choice1Input;
    public EditText choice2Input;
    public EditText choice3Input;
    public EditText choice4Input;
    public EditText choice5Input;
    public EditText pollInput;
    /**
     * These are ConstraintLayout groups for choice rows 3 to 5; changing a group's visibility
     * changes the visibility of every view it references at once.
     */
    public Group choiceGroup3;
    public Group choiceGroup4;
    public Group choiceGroup5;

    @Override
    public final void restoreState(Bundle savedInstanceState) {

        // The layout must be set before any of the findViewById calls below, or every lookup
        // returns null.
        setContentView(R.layout.activity_poll_create);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.new_poll));
        toolbar.setActionButtonVisible(true);
        toolbar.setActionTitle(getString(R.string.send));
        // The send button gets its active flag, its background and its on-primary text colour
        // straight away, before any field has text.
        ToolbarButton actionButton = toolbar.actionButton;
        actionButton.active = true;
        actionButton.setBackgroundResource(R.drawable.toolbar_button_active_background);
        actionButton.setTextColor(actionButton.getContext().getColor(R.color.on_primary));
        // Each helper listener receives the activity through a public field, which is set before
        // the listener is attached.
        PollCreateBackListener backListener = new PollCreateBackListener();
        backListener.activity = this;
        toolbar.setOnBackListener(backListener);
        setSupportActionBar(toolbar);

        loadingIndicator = findViewById(R.id.loading_indicator);
        questionInput = findViewById(R.id.poll_question);
        choice1Input = findViewById(R.id.poll_choice_1);
        choice2Input = findViewById(R.id.poll_choice_2);
        choice3Input = findViewById(R.id.poll_choice_3);
        choiceGroup3 = findViewById(R.id.poll_choice_group_3);
        choice4Input = findViewById(R.id.poll_choice_4);
        choiceGroup4 = findViewById(R.id.poll_choice_group_4);
        choice5Input = findViewById(R.id.poll_choice_5);
        choiceGroup5 = findViewById(R.id.poll_choice_group_5);

        // Each hint is the localised choice label, then a space, then the row number, so row 3
        // gets the label followed by " 3".
        choice1Input.setHint(getString(R.string.choice) + " 1");
        choice2Input.setHint(getString(R.string.choice) + " 2");
        choice3Input.setHint(getString(R.string.choice) + " 3");
        choice4Input.setHint(getString(R.string.choice) + " 4");
        choice5Input.setHint(getString(R.string.choice) + " 5");

        // Each row gets a touch listener and a focus listener that carry the same number, so both
        // kinds of event from one field report the same row.
        PollOptionTouchListener touchListener1 = new PollOptionTouchListener(1);
        touchListener1.activity = this;
        choice1Input.setOnTouchListener(touchListener1);
        PollOptionFocusListener focusListener1 = new PollOptionFocusListener(1);
        focusListener1.activity = this;
        choice1Input.setOnFocusChangeListener(focusListener1);

        PollOptionTouchListener touchListener2 = new PollOptionTouchListener(2);
        touchListener2.activity = this;
        choice2Input.setOnTouchListener(touchListener2);
        PollOptionFocusListener focusListener2 = new PollOptionFocusListener(2);
        focusListener2.activity = this;
        choice2Input.setOnFocusChangeListener(focusListener2);

        PollOptionTouchListener touchListener3 = new PollOptionTouchListener(3);
        touchListener3.activity = this;
        choice3Input.setOnTouchListener(touchListener3);
        PollOptionFocusListener focusListener3 = new PollOptionFocusListener(3);
        focusListener3.activity = this;
        choice3Input.setOnFocusChangeListener(focusListener3);

        PollOptionTouchListener touchListener4 = new PollOptionTouchListener(4);
        touchListener4.activity = this;
        choice4Input.setOnTouchListener(touchListener4);
        PollOptionFocusListener focusListener4 = new PollOptionFocusListener(4);
        focusListener4.activity = this;
        choice4Input.setOnFocusChangeListener(focusListener4);

        // The fifth row's listeners are built with 0 rather than 5, so whatever reads the number
        // gets 0 for this field.
        PollOptionTouchListener touchListener5 = new PollOptionTouchListener(0);
        touchListener5.activity = this;
        choice5Input.setOnTouchListener(touchListener5);
        PollOptionFocusListener focusListener5 = new PollOptionFocusListener(0);
        focusListener5.activity = this;
        choice5Input.setOnFocusChangeListener(focusListener5);

        // Taps on the toolbar's send action go to this holder, which holds this activity; the
        // activity is set before the holder is attached.
        PollCreateActivityHolder actionListener = new PollCreateActivityHolder();
        actionListener.activity = this;
        toolbar.setOnActionListener(actionListener);
    }

    @Override
    public final void onSessionReady() {
    }
}
