/*
 * Shows a photo attachment inside a chat message row. Binding first runs the parent's binding,
 * then adds a centre-cropped image view that fills the holder's content area and fixes that area's
 * height. It also sets a click handler that points back to this item and asks the asset downloader
 * for the PHOTO asset, passing a load handler that holds this item. The activity, attachmentAsset
 * and assetDownloader fields are read during binding, so they must be set before the adapter binds
 * the item.
 */
package com.melronix.messenger.uicomponents;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.melronix.core.assets.AssetDownloader;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.ITextMessage;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.twandroid.Melronix;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.util.List;

import unnamed.AssetLoadHandler;
import unnamed.ClickHandler;
import com.melronix.messenger.utils.AppUtils;
import unnamed.ImplLoader;
import unnamed.MessageViewHolder;
import unnamed.PhotoAttachmentCompanion;

public final class PhotoAttachmentItem
extends AttentionMessageItem {
    public static final PhotoAttachmentCompanion Companion = new PhotoAttachmentCompanion();
    public static final String TAG = ImplLoader.instance.getOrCreateKotlinClass(PhotoAttachmentItem.class).getSimpleName();
    public File mediaFile;
    public boolean autoSaveMedia;
    public BaseActivity activity;
    public IAttachmentAsset attachmentAsset;
    public AssetDownloader assetDownloader;
    public ImageView imageView;

    /**
     * The adapter passes a generic holder, and the cast assumes this item is only bound to
     * MessageViewHolder instances; any other holder throws ClassCastException.
     */
    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder contactViewHolderBase, int position, List list) {
        this.bindMessageView(adapter, (MessageViewHolder)contactViewHolderBase, position, list);
    }

    @Override
    public final boolean equals(Object object) {
        // Items match by message id alone, and only another PhotoAttachmentItem can be equal; any
        // other object, including null, gives false.
        if (object instanceof PhotoAttachmentItem) {
            return this.getMessageId().equals(((PhotoAttachmentItem)object).getMessageId());
        }
        return false;
    }

    @Override
    public final void bindMessageView(FlexibleAdapter adapter, MessageViewHolder holder, int position, List list) {
        super.bindMessageView(adapter, holder, position, list);
        // Auto-save is on only when both the permission and the user's stored setting allow it: a
        // permission of true with a user setting of false gives false.
        this.autoSaveMedia = Melronix.getInstance().getPermissions().getAllowAutoSaveMedia() && Melronix.getInstance().getSecureStorage().getUserData().getAutoSaveMedia();
        ImageView imageView = new ImageView(this.activity.getBaseContext());
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView = this.imageView;
        if (imageView != null) {
            imageView.setAdjustViewBounds(true);
        }
        if ((imageView = this.imageView) != null) {
            imageView.setClipToOutline(true);
        }
        // The image fills the content area; the area's width is then set to -1 (MATCH_PARENT), its
        // height is fixed and padding is removed so the image reaches the edges.
        this.getViewHolder().contentLayout.addView((View)this.imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.getViewHolder().contentLayout.getLayoutParams().width = -1;
        this.getViewHolder().contentLayout.getLayoutParams().height = AppUtils.dpToPx(200);
        this.getViewHolder().contentLayout.setPadding(0, 0, 0, 0);
        View container = this.getViewHolder().contentLayout;
        // The handler is given this item as its target, so clicks anywhere on the content area
        // reach it.
        ClickHandler clickHandler = new ClickHandler(3);
        clickHandler.target = this;
        container.setOnClickListener(clickHandler);
        this.getViewHolder().contentLayout.setVisibility(View.VISIBLE);
        // Loading starts only after imageView exists and is attached, and the load handler is
        // given this item.
        this.assetDownloader.loadAsset(this.attachmentAsset.getAssetId(), IAttachment.AttachmentType.PHOTO, new AssetLoadHandler(this, 1));
    }

    public PhotoAttachmentItem(FragmentActivity activity, ITextMessage textMessage) {
        super(activity, textMessage);
    }
}
