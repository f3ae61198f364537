/*
 * Represents one message search result in a FlexibleAdapter list. createViewHolder finds the row,
 * sender, text and date views, and bindViewHolder fills them from the stored message, highlighting
 * each case-insensitive occurrence of searchText in colour and bold. Clicking the row goes to a
 * ClickListenerBinder carrying this item and its holder. Items are equal when their messages share
 * an id. The context, message and search text fields are read at bind time, so they must be set
 * before binding.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class SearchedMessageItem extends DelegatingBase {

    public BaseActivity context;

    public ITextMessage message;

    public String searchText;
    public ActionCallbacks searchFormatter;

    public SearchedMessageItem(eu.davidea.flexibleadapter.items.IHeader callbackDelegate) {
        super(callbackDelegate);
    }

    @Override // DelegatingBase
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder contactViewHolderBase, int position, List list) {
        int color;
        SearchedMessageHolder searchedMessageHolder = (SearchedMessageHolder) contactViewHolderBase;
        String searchText = this.searchText;
        TextView textView = searchedMessageHolder.senderView;
        TextView textView2 = searchedMessageHolder.messageView;
        Context baseActivity = this.context;
        ITextMessage iTextMessage = this.message;
        // The sender view shows the chat title, formatted through AppUtils with the activity
        // context.
        textView.setText(AppUtils.formatTitle(baseActivity, iTextMessage.getChat().getTitle()));
        searchedMessageHolder.dateView.setText(DateFormatUtil.format(baseActivity, iTextMessage.getDate()));
        // Incompatible messages show the fixed compatibility string and skip highlighting even
        // when a query is present.
        if (iTextMessage.isIncompatible()) {
            textView2.setText(R.string.backward_compatibility_message);
        } else if (searchText != null && !searchText.isEmpty()) {
            String text = iTextMessage.getText();
            color = baseActivity.getColor(R.color.search_highlight);
            // Both query and text are lowercased with the default locale, and offsets found in the
            // lowercased text are applied to the original text.
            String lowerCase = searchText.toLowerCase(Locale.getDefault());
            // A null text is searched as empty, which finds no match for a non-empty query and
            // falls to the plain branch.
            int iIndexOf = (text == null ? "" : text).toLowerCase(Locale.getDefault()).indexOf(lowerCase);
            if (iIndexOf != -1) {
                Spannable spannableNewSpannable = Spannable.Factory.getInstance().newSpannable(text);
                // Each match receives both a colour span and a bold span over the same range. The
                // next search starts at the match end, so matches directly adjacent to an earlier
                // one are highlighted too. Example: the text "aaaa" with query "a" highlights
                // every position.
                do {
                    int length = lowerCase.length() + iIndexOf;
                    // The span is exclusive at both ends, so text typed at either
                    // edge is not highlighted.
                    spannableNewSpannable.setSpan(new ForegroundColorSpan(color), iIndexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableNewSpannable.setSpan(new StyleSpan(Typeface.BOLD), iIndexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String lowerCase2 = (text == null ? "" : text).toLowerCase(Locale.getDefault());
                    iIndexOf = lowerCase2.indexOf(lowerCase, length);
                } while (iIndexOf != -1);
                textView2.setText(spannableNewSpannable, TextView.BufferType.SPANNABLE);
            } else {
                // With no match, the raw text is shown without spans.
                textView2.setText(text, TextView.BufferType.NORMAL);
            }
        } else {
            // With a null or empty query, the text is shown unchanged.
            textView2.setText(iTextMessage.getText());
        }
        View view = searchedMessageHolder.rowLayout;
        // A new listener is created on each bind with the constant 15, this item as receiver and
        // the holder as value. The fence orders these stores before the listener is handed to the
        // view.
        ClickListenerBinder clickListenerBinder = new ClickListenerBinder(15);
        clickListenerBinder.receiver = this;
        clickListenerBinder.value = searchedMessageHolder;
        VarHandle.storeStoreFence();
        view.setOnClickListener(clickListenerBinder);
    }

    @Override // DelegatingBase
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        SearchedMessageHolder searchedMessageHolder = new SearchedMessageHolder(view, adapter);
        // The inflated layout must contain these four ids; each lookup is cast to its view type.
        searchedMessageHolder.rowLayout = (ConstraintLayout) view.findViewById(R.id.chat_row_layout);
        searchedMessageHolder.senderView = (TextView) view.findViewById(R.id.message_sender);
        searchedMessageHolder.messageView = (TextView) view.findViewById(R.id.message_text);
        searchedMessageHolder.dateView = (TextView) view.findViewById(R.id.message_date);
        VarHandle.storeStoreFence();
        return searchedMessageHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the prefixed id strings, the same strings that hashCode hashes, so
        // equal items always share a hash.
        return obj instanceof SearchedMessageItem && ("message-" + this.message.getMessageId()).equals("message-" + ((SearchedMessageItem) obj).message.getMessageId());
    }

    @Override
    public final int hashCode() {
        return ("message-" + this.message.getMessageId()).hashCode();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.searched_message_row;
    }
}
