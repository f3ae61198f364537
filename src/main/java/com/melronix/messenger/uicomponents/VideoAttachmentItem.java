/*
 * Shows a video attachment inside a chat message row as a thumbnail with a play icon centred on
 * top. Binding runs the parent's binding, adds a centre-cropped thumbnail view and then the icon
 * to the content area, sets a click handler that points back to this item, fixes the area's size
 * and shows the progress bar. Only then does it ask the asset downloader for the VIDEO asset,
 * passing a load handler that holds this item. The activity, attachmentAsset and assetDownloader
 * fields are read here, so they must be set before the item is bound.
 */
package com.melronix.messenger.uicomponents;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melronix.core.assets.AssetDownloader;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.util.List;

import unnamed.AssetLoadHandler;
import unnamed.ClickHandler;
import com.melronix.messenger.utils.AppUtils;
import unnamed.ImplLoader;
import unnamed.MessageViewHolder;
import unnamed.VideoAttachmentCompanion;

public final class VideoAttachmentItem
extends AttentionMessageItem {
    public static final VideoAttachmentCompanion Companion = new VideoAttachmentCompanion();
    public static final String TAG = ImplLoader.instance.getOrCreateKotlinClass(VideoAttachmentItem.class).getSimpleName();
    public ImageView playIcon;
    public File videoFile;
    public String videoPath;
    public BaseActivity activity;
    public IAttachmentAsset attachmentAsset;
    public AssetDownloader assetDownloader;
    public ImageView thumbnailView;

    /**
     * The cast assumes the adapter always supplies a MessageViewHolder for this item; any other
     * holder throws ClassCastException.
     */
    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder contactViewHolderBase, int position, List list) {
        this.bindMessageView(adapter, (MessageViewHolder)contactViewHolderBase, position, list);
    }

    @Override
    public final boolean equals(Object object) {
        // Items match by message id alone, and only another VideoAttachmentItem can be equal; a
        // PhotoAttachmentItem with the same id still gives false.
        if (object instanceof VideoAttachmentItem) {
            return this.getMessageId().equals(((VideoAttachmentItem)object).getMessageId());
        }
        return false;
    }

    @Override
    public final void bindMessageView(FlexibleAdapter adapter, MessageViewHolder holder, int position, List list) {
        super.bindMessageView(adapter, holder, position, list);
        // The activity serves as the context for both new image views, so it must be non-null at
        // bind time.
        BaseActivity activity = this.activity;
        this.thumbnailView = new ImageView(activity);
        this.thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.getViewHolder().contentLayout.addView((View)this.thumbnailView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The play icon is added after the thumbnail, so it is drawn above it.
        this.playIcon = new ImageView(activity);
        this.playIcon.setImageResource(R.drawable.ic_play);
        // The icon is a fixed 52 by 52 square and does not scale with the container.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(AppUtils.dpToPx(52), AppUtils.dpToPx(52));
        // 0 is the parent id: center the play icon in the container
        layoutParams.bottomToBottom = 0;
        layoutParams.endToEnd = 0;
        layoutParams.startToStart = 0;
        layoutParams.topToTop = 0;
        this.playIcon.setLayoutParams(layoutParams);
        this.getViewHolder().contentLayout.addView((View)this.playIcon);
        this.getViewHolder().contentLayout.setVisibility(View.VISIBLE);
        View container = this.getViewHolder().contentLayout;
        // The handler is given this item as its target, so clicks anywhere on the content area
        // reach it.
        ClickHandler clickHandler = new ClickHandler(5);
        clickHandler.target = this;
        container.setOnClickListener(clickHandler);
        // Width -1 is MATCH_PARENT; the height is fixed and padding is removed so the thumbnail
        // reaches the edges.
        this.getViewHolder().contentLayout.getLayoutParams().width = -1;
        this.getViewHolder().contentLayout.getLayoutParams().height = AppUtils.dpToPx(200);
        this.getViewHolder().contentLayout.setPadding(0, 0, 0, 0);
        // The progress bar is made visible before the download request is sent.
        this.getViewHolder().progressBar.setVisibility(View.VISIBLE);
        // The request is sent last, after both views are attached, and the load handler is given
        // this item.
        this.assetDownloader.loadAsset(this.attachmentAsset.getAssetId(), IAttachment.AttachmentType.VIDEO, new AssetLoadHandler(this, 2));
    }

    public VideoAttachmentItem(FragmentActivity activity, ITextMessage textMessage) {
        super(activity, textMessage);
    }
}
