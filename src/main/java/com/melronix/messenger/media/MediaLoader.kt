package com.melronix.messenger.media

import android.widget.ImageView
import cn.jzvd.JzvdStd
import coil.load
import java.io.File
import javax.inject.Inject

/**
 * Loads the media PreviewFragment shows: images and GIFs through the app's Coil loader, videos
 * into the JiaoZi player.
 */
class MediaLoader @Inject constructor() {

    fun loadImage(file: File?, imageView: ImageView) {
        imageView.load(file)
    }

    fun loadVideo(url: String, title: String, videoView: JzvdStd) {
        videoView.setUp(url, title)
    }
}
