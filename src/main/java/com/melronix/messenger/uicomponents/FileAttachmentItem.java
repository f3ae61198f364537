/*
 * Builds the chat row for a file attachment each time it is bound. Binding first runs the parent's
 * message binding. It then inflates the file layout into a new FileBackgroundView and places it in
 * the holder's content area with a click handler. Finally it shows the progress bar and asks the
 * downloader for the attachment's asset, whose result goes to an AssetLoadHandler tied to this
 * item. The context and downloader fields are dereferenced during binding, so both must be set
 * before the adapter binds the item; attachmentFile may be null.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.core.assets.AssetDownloader;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentFile;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;

import java.io.File;
import java.util.List;

import unnamed.AssetLoadHandler;
import unnamed.ClickHandler;
import com.melronix.messenger.utils.AppUtils;
import unnamed.FileAttachmentCompanion;
import unnamed.FileBackgroundView;
import unnamed.ImplLoader;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.MessageViewHolder;
import com.melronix.messenger.AppStyleables;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class FileAttachmentItem extends AttentionMessageItem {
    public static final FileAttachmentCompanion Companion = new FileAttachmentCompanion();
    public static final String TAG = ImplLoader.factory.getOrCreateKotlinClass(FileAttachmentItem.class).getSimpleName();
    public BaseActivity context;
    public FileBackgroundView fileRow;
    public IAttachmentFile attachmentFile;
    public File localFile;
    public File cachedFile;
    public MaterialTextView fileNameView;
    public MaterialTextView fileSizeView;
    public MaterialTextView fileTypeView;
    public AssetDownloader downloader;

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // Adapter entry point; the holder must be a MessageViewHolder or the cast throws.
        bindMessageView(adapter, (MessageViewHolder) holder, position, payloads);
    }

    @Override
    public final void bindMessageView(FlexibleAdapter adapter, MessageViewHolder holder, int position, List payloads) {
        super.bindMessageView(adapter, holder, position, payloads);
        Context context = this.context;
        // A fresh row view is created on every bind and added to the content layout below.
        final FileBackgroundView v = new FileBackgroundView(context, null, 0, -1);
        final View inflated = LayoutInflater.from(context)
                .inflate(R.layout.message_attachment_file_base, v);
        // With null attrs the values come only from the theme; index 0 gives the row background,
        // falling back to attachment_row_background when the theme sets none.
        TypedArray styledAttributes = context.obtainStyledAttributes(null, AppStyleables.AttachmentFileBase, 0, -1);
        int rowBackground
                = styledAttributes.getResourceId(
                0,
                R.drawable.attachment_row_background
        );

        v.wrapper = inflated.findViewById(R.id.wrapper);
        v.fileName = inflated.findViewById(R.id.file_name);
        v.fileSize = inflated.findViewById(R.id.file_size);
        v.forwardedMessage = inflated.findViewById(R.id.forwarded_message);

        v.setRowBackground(rowBackground);
        // Released only after the background id is read; the TypedArray must not be used
        // afterwards.
        styledAttributes.recycle();
        fileRow = v;
        fileNameView = (MaterialTextView) v.findViewById(R.id.file_name);
        fileSizeView = (MaterialTextView) fileRow.findViewById(R.id.file_size);
        fileTypeView = (MaterialTextView) fileRow.findViewById(R.id.file_type);
        // The content area is stretched to full width (-1 is MATCH_PARENT) and wraps its height
        // (-2 is WRAP_CONTENT).
        getViewHolder().contentLayout.addView(fileRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getViewHolder().contentLayout.getLayoutParams().width = -1;
        getViewHolder().contentLayout.getLayoutParams().height = -2;
        // 20 dp padding on start, top and end, none at the bottom.
        getViewHolder().contentLayout.setPadding(AppUtils.dpToPx(20), AppUtils.dpToPx(20), AppUtils.dpToPx(20), 0);
        getViewHolder().contentLayout.setVisibility(View.VISIBLE);
        ClickHandler clickHandler = new ClickHandler(2);
        clickHandler.target = this;
        getViewHolder().contentLayout.setOnClickListener(clickHandler);
        getViewHolder().progressBar.setVisibility(View.VISIBLE);
        // A null asset id is passed when no attachment file is set.
        downloader.loadAsset(
                attachmentFile != null ? this.attachmentFile.getAssetId() : null, IAttachment.AttachmentType.VIDEO, new AssetLoadHandler(this, 0)
        );
        applyAttachmentLayout(getViewHolder());
    }

    public FileAttachmentItem(FragmentActivity fragment, ITextMessage message) {
        super(fragment, message);
    }
}
