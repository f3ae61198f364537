/*
 * Turns actions from the sending screen into navigation or a finished activity result. emit casts
 * each of the four untyped fields, so the router, nav controller, screen and message type must all
 * be set before it runs. For a send request, every picked file becomes an ItemToSend. Its file
 * type comes from the screen and the extension, a trimmed video copy is cut with MediaExtractor
 * and MediaMuxer when a trim range asks for one, and its mentions are packed as JSON. The items
 * and chat ids then go back to the calling activity in its result intent, and the activity
 * finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.os.Bundle
import com.melronix.core.IUsersLocalStore
import com.melronix.core.entities.IUser
import com.melronix.emojireactions.presentation.viewmodel.ReactionReportViewModel
import com.melronix.media.presentation.model.MessageType
import com.melronix.media.presentation.model.Screens
import com.melronix.media.presentation.sending.navigator.SendingScreenFinishNavigator
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator
import com.melronix.media.presentation.sending.router.SendingScreenRouter
import com.melronix.messenger.media.ItemToSend
import com.melronix.persistance.models.MentionChatModel
import com.melronix.persistance.models.MentionUserModel
import com.melronix.persistance.models.MentionsListModel
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.NavHostController

/**
 * Collects a flow of sending-screen actions and handles each value in emit as it arrives.
 */
class MappingCollector(val label: Int) : FlowCollector<Any?> {

    /**
     * Must hold the SendingScreenRouter. emit reads its screen navigator, activity holder and
     * finish navigator.
     */
    var owner: Any? = null

    /**
     * Must hold the NavHostController that back navigation works on.
     */
    var state: Any? = null

    /**
     * Must hold the Screens value that decides how each file's type is chosen.
     */
    var source: Any? = null

    /**
     * Must hold the MessageType whose ordinal sets the message type of every item sent.
     */
    var extra: Any? = null

    /**
     * Each value must be a SendingAction. A value of another type, or a field that is null or of
     * the wrong type, makes the casts below throw before any action is handled.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            else -> {
                val action = value as SendingAction
                val router = owner as SendingScreenRouter
                val navigator = router.screenNavigator
                val destination = state as NavHostController
                val screen = source as Screens
                val messageType = extra as MessageType
                when (action) {
                    is SendMediaRequest -> {
                        val activityHolder = router.activityHolder
                        val items = action.mediaList as List<SendingFile>
                        val chatIds = action.chatsList as List<String>
                        val activity: Activity = activityHolder.activity
                        val intent = Intent()
                        val bundle = Bundle()
                        // Each picked file becomes one ItemToSend in the same order, so the result
                        // lines up with mediaList. A throw for any one file abandons the whole
                        // request before a result is set.
                        val itemsToSend = items.map { item ->
                            val path = item.path
                            // The extension match ignores case, so "IMG.JPG" is an image. A path
                            // with no dot throws, because substringAfterLast then
                            // returns the whole path.
                            val fileType: Int = if (screen == Screens.CameraScreen || screen == Screens.GalleryScreen) {
                                val extension = path.substringAfterLast(".").lowercase()
                                // For camera and gallery items the number follows the extension:
                                // "/dcim/clip.mov" gives "mov" and 2, and "photo.webp" gives 1.
                                when (extension) {
                                    "avi" -> 2
                                    "gif" -> 3
                                    "jpg" -> 1
                                    "jpeg" -> 1
                                    "mp4" -> 2
                                    "mov" -> 2
                                    // The gallery's copy of a 3GPP video ends in ".3gp" (MediaUtils.copyMediaToTempFile).
                                    "3gp" -> 2
                                    "png" -> 1
                                    "webp" -> 1
                                    else -> throw IllegalStateException("Invalid extension: " + extension)
                                }
                            } else if (screen != Screens.SendingScreen) {
                                // Any screen other than camera, gallery, sending or file picker
                                // throws here. File-picker items always get 4, and items on the
                                // sending screen itself get 1 whatever their extension.
                                if (screen != Screens.FilePickerScreen) {
                                    throw NoWhenBranchMatchedException()
                                }
                                4
                            } else {
                                1
                            }
                            val trimData = item.trimRange
                            val file: File
                            // Trimming runs only when the end bound is nonzero. Milliseconds become
                            // microseconds, so 2500 ms gives 2,500,000 µs.
                            if (trimData != null && trimData.endMs != 0L) {
                                val startUs = trimData.startMs * 1000L
                                val endUs = 1000L * trimData.endMs
                                // Created outside the try so the cleanup in the catch can release
                                // it whichever step fails.
                                val mediaExtractor = MediaExtractor()
                                // Rotation comes from the file's metadata. A missing or
                                // non-numeric value, or any failure opening the file, gives 0. The
                                // finally releases the retriever on every path and ignores errors
                                // from release.
                                val rotation: Int = try {
                                    val retriever = MediaMetadataRetriever()
                                    try {
                                        retriever.setDataSource(path)
                                        val rotationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                        rotationText?.toIntOrNull() ?: 0
                                    } finally {
                                        try {
                                            retriever.release()
                                        } catch (e: Exception) {
                                        }
                                    }
                                } catch (e: Exception) {
                                    0
                                }
                                // These live outside the try so the catch can release a muxer that
                                // was opened and delete a half-written output. trimmedFile stays
                                // null unless a non-empty output was finished.
                                var trimmedFile: File? = null
                                var activeMuxer: MediaMuxer? = null
                                var pendingOutput: File? = null
                                try {
                                    mediaExtractor.setDataSource(path)
                                    val trackCount = mediaExtractor.trackCount
                                    // Duration of the first video track
                                    var videoDurationUs = 0L
                                    // If no track has a video/ MIME type, the duration stays 0.
                                    for (i in 0 until trackCount) {
                                        val trackFormat = mediaExtractor.getTrackFormat(i)
                                        val mime = trackFormat.getString("mime")
                                        if (mime != null && mime.startsWith("video/")) {
                                            videoDurationUs = trackFormat.getLong("durationUs")
                                            break
                                        }
                                    }
                                    // A copy is cut only when the range starts after zero or ends
                                    // before the video does. Start 0 and end 5,000,000 µs on a
                                    // 10,000,000 µs video trims; start 0 and end 12,000,000 µs
                                    // sends the original untouched.
                                    if (startUs != 0L || endUs < videoDurationUs) {
                                        val sourceFile = File(path)
                                        val parent = sourceFile.parent
                                        var name = sourceFile.name
                                        // The output sits beside the source with "_trimmed" before
                                        // the extension: "/dir/clip.mp4" becomes
                                        // "/dir/clip_trimmed.mp4", and a name with no dot such as
                                        // "clip" becomes "clip_trimmed.".
                                        val dotIndex = name.lastIndexOf(".")
                                        if (dotIndex != -1) {
                                            name = name.substring(0, dotIndex)
                                        }
                                        val outputFile = File(parent, name + "_trimmed." + sourceFile.extension)
                                        // A file left from an earlier trim of the same source is
                                        // removed so the muxer writes a fresh one.
                                        if (outputFile.exists()) {
                                            outputFile.delete()
                                        }
                                        // Recorded before the muxer opens so that a failure from
                                        // here on deletes the partial file.
                                        pendingOutput = outputFile
                                        val mediaMuxer = MediaMuxer(outputFile.absolutePath, 0)
                                        activeMuxer = mediaMuxer
                                        // MediaMuxer needs the orientation hint before start, so
                                        // it is set here and the copy keeps the rotation read
                                        // above.
                                        mediaMuxer.setOrientationHint(rotation)
                                        val trackMap = LinkedHashMap<Int, Int>()
                                        val outputTrackCount = mediaExtractor.trackCount
                                        // Every video track is copied, audio tracks only with at
                                        // most two channels, and tracks without a MIME type are
                                        // skipped. An audio format with no channel count throws
                                        // into the empty catch, and that track is left out.
                                        // trackMap links each selected extractor track index to
                                        // its muxer track index.
                                        for (i in 0 until outputTrackCount) {
                                            val trackFormat = mediaExtractor.getTrackFormat(i)
                                            val mime = trackFormat.getString("mime") ?: continue
                                            if (mime.startsWith("video/")) {
                                                trackMap[i] = mediaMuxer.addTrack(trackFormat)
                                                mediaExtractor.selectTrack(i)
                                            } else if (mime.startsWith("audio/")) {
                                                try {
                                                    if (trackFormat.getInteger("channel-count") <= 2) {
                                                        trackMap[i] = mediaMuxer.addTrack(trackFormat)
                                                        mediaExtractor.selectTrack(i)
                                                    }
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                        // With nothing to copy, both are released and the empty
                                        // output is deleted, so trimmedFile stays null and the
                                        // original file is sent.
                                        if (trackMap.isEmpty()) {
                                            mediaExtractor.release()
                                            mediaMuxer.release()
                                            outputFile.delete()
                                        } else {
                                            // Samples earlier than startUs are skipped by the
                                            // check below, whatever position the seek reaches.
                                            mediaExtractor.seekTo(startUs, 0)
                                            mediaMuxer.start()
                                            // One direct buffer of 1,048,576 bytes is cleared and
                                            // reused for every sample.
                                            val buffer = ByteBuffer.allocateDirect(1048576)
                                            val bufferInfo = MediaCodec.BufferInfo()
                                            var hasSample = true
                                            // Copying stops when the extractor has no sample, a
                                            // sample lies past endUs, a read returns a negative
                                            // size, or advance reports the end. A sample exactly
                                            // at endUs is still written.
                                            while (hasSample) {
                                                val sampleTrackIndex = mediaExtractor.sampleTrackIndex
                                                if (sampleTrackIndex < 0) {
                                                    break
                                                }
                                                val sampleTime = mediaExtractor.sampleTime
                                                if (sampleTime > endUs) {
                                                    break
                                                }
                                                val muxerTrack = trackMap[sampleTrackIndex]
                                                // Samples from tracks not in trackMap, or earlier
                                                // than startUs, are passed over, but the extractor
                                                // still advances past them.
                                                if (muxerTrack != null && sampleTime >= startUs) {
                                                    buffer.clear()
                                                    val sampleSize = mediaExtractor.readSampleData(buffer, 0)
                                                    if (sampleSize < 0) {
                                                        break
                                                    }
                                                    val sampleFlags = mediaExtractor.sampleFlags
                                                    // Times are shifted so the copy starts at zero: with
                                                    // startUs 2,500,000, a sample at 3,200,000 µs is
                                                    // written at 700,000 µs.
                                                    bufferInfo.presentationTimeUs = sampleTime - startUs
                                                    bufferInfo.size = sampleSize
                                                    bufferInfo.offset = 0
                                                    // Only the lowest bit of the extractor's sample
                                                    // flags is passed on; all other bits are dropped.
                                                    bufferInfo.flags = if ((sampleFlags and 1) != 0) 1 else 0
                                                    mediaMuxer.writeSampleData(muxerTrack, buffer, bufferInfo)
                                                }
                                                hasSample = mediaExtractor.advance()
                                            }
                                            // stop finishes the file before release, and only
                                            // afterwards is the output checked.
                                            mediaMuxer.stop()
                                            mediaMuxer.release()
                                            mediaExtractor.release()
                                            // The copy replaces the source only if it exists and
                                            // holds at least one byte; otherwise it is deleted and
                                            // the original is sent.
                                            if (outputFile.exists() && outputFile.length() > 0L) {
                                                trimmedFile = outputFile
                                            } else {
                                                outputFile.delete()
                                            }
                                        }
                                    } else {
                                        mediaExtractor.release()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    try {
                                        mediaExtractor.release()
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        activeMuxer?.release()
                                    } catch (ignored: Exception) {
                                    }
                                    pendingOutput?.delete()
                                }
                                // Falls back to the source path whenever no trimmed copy was
                                // produced.
                                file = trimmedFile ?: File(path)
                            } else {
                                file = File(path)
                            }
                            val caption = item.caption
                            // The mapping follows MessageType's declaration order: ordinal 0 gives
                            // 1, 1 gives 2, 2 gives 4 and 3 gives 3. Reordering or adding enum
                            // constants changes what is sent or makes this throw.
                            val sendType = when (messageType.ordinal) {
                                0 -> 1
                                1 -> 2
                                2 -> 4
                                3 -> 3
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Mentions are ordered by position. sortedBy is stable, so equal
                            // positions keep their original order, and chat and user mentions go
                            // into separate lists in that order.
                            val sortedMentions = item.mentions.sortedBy { it.position }
                            val chatMentions = ArrayList<MentionChatModel>()
                            val userMentions = ArrayList<MentionUserModel>()
                            for (mention in sortedMentions) {
                                if (mention is ChatMention) {
                                    // Each range is stored as the position and the name's length
                                    // plus one, so a mention "team" at position 10 becomes [10,
                                    // 5].
                                    chatMentions.add(MentionChatModel(arrayOf(mention.position, mention.name.length + 1)))
                                    continue
                                }
                                if (mention is SendingUserMention) {
                                    userMentions.add(MentionUserModel(arrayOf(mention.position, mention.name.length + 1), mention.userId))
                                    continue
                                }
                                // A mention of any other type aborts the whole request.
                                throw NoWhenBranchMatchedException()
                            }
                            // Both lists are serialised together into one JSON string carried on
                            // the item.
                            val mentionsJson = JsonConverter().toJson(MentionsListModel(chatMentions, userMentions))
                            // The item's referenceId becomes the parent message id.
                            ItemToSend(fileType, file, caption = caption, messageType = sendType, mentionsJson = mentionsJson, parentMessageId = item.referenceId)
                        }
                        // The receiving side must read the same "files-to-send" and "chats-list"
                        // keys. The lists are copied into ArrayLists because the Bundle methods
                        // take only that type.
                        bundle.putParcelableArrayList("files-to-send", ArrayList(itemsToSend))
                        bundle.putStringArrayList("chats-list", ArrayList(chatIds))
                        intent.putExtras(bundle)
                        // Finishing the activity hands the files and chat ids
                        // back to the caller.
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                    // Back, close and cancel all navigate back on the same controller. The
                    // coroutine suspends if the navigator returns COROUTINE_SUSPENDED; otherwise
                    // it continues at once with the returned value.
                    SendingBackPressed -> suspendCoroutineUninterceptedOrReturn<Any?> { SendingScreenNavigator.back(navigator, destination, it) }
                    ClosePressed -> suspendCoroutineUninterceptedOrReturn<Any?> { SendingScreenNavigator.back(navigator, destination, it) }
                    CancelPressed -> suspendCoroutineUninterceptedOrReturn<Any?> { SendingScreenNavigator.back(navigator, destination, it) }
                    // Exit hands the continuation to the router's finish navigator instead of
                    // stepping back, and any other action throws.
                    ExitPressed -> suspendCoroutineUninterceptedOrReturn<Any?> { SendingScreenFinishNavigator.finish(router.finishNavigator, it) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
