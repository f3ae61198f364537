package unnamed

import java.io.File

/**
 * An opened attachment of the open-media screen (OpenMediaRepositoryImp.getAttachmentFile): the
 * decrypted file and the name it is shown or shared under. AssetDecryptCallback (kind 0) resumes
 * the repository's continuation with one.
 */
data class AttachmentFileResult(
    @JvmField val file: File?,
    @JvmField val fileName: String,
)
