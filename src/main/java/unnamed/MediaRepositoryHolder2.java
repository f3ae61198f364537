/*
 * Plain mutable holder for one CameraRepositoryImp reference, null until assigned.
 */
package unnamed;

import com.melronix.media.data.repository.CameraRepositoryImp;

public final class MediaRepositoryHolder2 {

	public CameraRepositoryImp repository;
}
