/*
 * Search bar built from an input field, a cancel button, a search icon and a back area. Edits
 * reach the query listener through onTextChanged. Pressing the keyboard's search key submits the
 * current text and hides the keyboard. The back area and the cancel button report to the
 * back-click listener. The query field remembers the last text sent to the listener, so unchanged
 * text is not reported twice.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.melronix.messenger.R;

import unnamed.SearchBackClickListener;
import unnamed.CloseListener;
import unnamed.FocusListener;
import unnamed.QueryTextListener;

public class SearchView extends FrameLayout implements
        TextWatcher,
        android.widget.TextView.OnEditorActionListener {
    /**
     * Passed as the flags argument of hideSoftInputFromWindow, so no hide flags are set.
     */
    public static final int DEFAULT_VALUE = 0;

    public final android.widget.EditText inputView;
    public final android.widget.TextView cancelView;
    public final ImageView searchIconView;
    public final View containerView;
    /**
     * Starts empty, so an edit that leaves the text empty is not reported.
     */
    public String query = "";
    public QueryTextListener queryListener;
    public SearchBackClickListener backClickListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, -1);
        LayoutInflater.from(context).inflate(R.layout.search_view, this);
        containerView = findViewById(R.id.cl_search_container);
        inputView = findViewById(R.id.et_input);
        cancelView = findViewById(R.id.bt_cancel);
        searchIconView = findViewById(R.id.iv_search);
        View backAreaView = findViewById(R.id.vw_back_area);

        /* listeners for editText behaviour */
        inputView.setOnEditorActionListener(this);
        inputView.addTextChangedListener(this);

        // backClickListener is only set through setOnBackClickListener; a tap before that does
        // nothing.
        backAreaView.setOnClickListener(view -> {
            if (backClickListener != null) backClickListener.onBackClick();
        });

        // Any later setOnFocusListener call replaces this handler, since the input holds a single
        // focus listener.
        FocusListener focusListener = new FocusListener(4);
        focusListener.target = this;
        inputView.setOnFocusChangeListener(focusListener);
        /* listener for cancel button */
        cancelView.setOnClickListener(view -> {
            // Two-step cancel: with text present a tap clears it, and the listener then sees an
            // empty query; with the field already empty the tap drops focus and triggers back.
            if (getQuery().isEmpty()) {
                inputView.clearFocus();
                if (backClickListener != null) backClickListener.onBackClick();
            } else {
                setQuery("");
            }
        });

        // Initial focus goes to the container so the input does not start focused.
        containerView.requestFocus();
    }


    @Override
    public final boolean onEditorAction(android.widget.TextView textView, int actionId, KeyEvent keyEvent) {
        // The search action is consumed even without a listener; other actions return false so the
        // editor handles them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(getQuery());
                hideKeyboard();
            }
            return true;
        }
        return false;
    }

    public final void hideKeyboard() {
        // Focus moves off the input before the keyboard is hidden.
        containerView.requestFocus();
        IBinder windowToken = getRootView().getWindowToken();
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(windowToken, DEFAULT_VALUE);
        }
    }

    /* TextWatcher implementation */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* do nothing */
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String newQuery = s.toString();
        // The cache is updated only while a listener is set. For example, with query "ab", typing
        // "c" reports "abc" and stores it, while a later setQuery("abc") reports nothing.
        if (queryListener != null && !query.equals(newQuery)) {
            query = newQuery;
            queryListener.onQueryTextChange(newQuery);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        /* do nothing */
    }

    /**
     * Reads the live text, not the cached query field.
     */
    public String getQuery() {
        return inputView.getText().toString();
    }

    public void setQuery(String query) {
        inputView.setText(query);
        // Puts the cursor after the last character.
        inputView.setSelection(query.length(), query.length());
    }

    @Override
    public final void clearFocus() {
        inputView.clearFocus();
        containerView.requestFocus();
    }

    public void setQueryHint(String hint) {
        inputView.setHint(hint);
    }

    public void setOnCloseListener(CloseListener ignored) {
    }

    public void setOnBackClickListener(SearchBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setOnFocusListener(View.OnFocusChangeListener listener) {
        inputView.setOnFocusChangeListener(listener);
    }

    public void setOnQueryTextListener(QueryTextListener listener) {
        queryListener = listener;
    }

    public void setLeftImageIcon(@DrawableRes int icon) {
        searchIconView.setImageResource(icon);
    }

    public void setBackgroundCleanView(@DrawableRes int icon){
        cancelView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
