/*
 * Opens the media behind a message. It looks the message up by id in the chat store and takes its
 * first attachment as an asset. It turns the attachment type into a MIME wildcard, then suspends
 * while the asset downloader loads the asset through a decrypt callback. It returns the file and
 * name that the callback delivers.
 */
package com.melronix.openmedia.data.repository

import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.ITextMessage
import java.io.File
import unnamed.AssetDecryptCallback
import unnamed.AttachmentFileResult
import unnamed.AttachmentGalleryController
import unnamed.DispatchingFlow
import kotlin.coroutines.suspendCoroutine

class OpenMediaRepositoryImp {
    lateinit var chatStore: AttachmentGalleryController
    lateinit var dispatcher: DispatchingFlow

    suspend fun getAttachmentFile(messageId: String): AttachmentFileResult {
        // Both casts throw if the message is not a text message or its first attachment is not an
        // asset, and first() throws on an empty attachment list.
        val message = chatStore.chatsHandler.getMessageById(messageId) as ITextMessage
        val attach = message.attachments.first() as IAttachmentAsset

        val assetType = attach.attachmentType
        val transformedMediaType = when (assetType) {
            IAttachment.AttachmentType.PHOTO -> "image/*"
            IAttachment.AttachmentType.VIDEO -> "video/*"
            else -> "*/*"
        }

        // Suspends until the downloader delivers the decrypted file; never resumes without a downloader.
        val (file: File?, fileName: String) = suspendCoroutine<AttachmentFileResult> { cont ->
            chatStore.assetDownloader?.loadAsset(
                attach.assetId,
                attach.attachmentType,
                AssetDecryptCallback(attach, cont, transformedMediaType, 0)
            )
        }

        // The file may be null, while the name is always present.
        return AttachmentFileResult(file, fileName)
    }
}
