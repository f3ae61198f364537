/*
 * Holds one mutable attachment file repository reference and adds no behaviour.
 */
package unnamed;

import com.melronix.openmedia.data.repository.AttachmentFileRepository;

public final class MediaRepositoryHolder {
    public AttachmentFileRepository repository;
}
