/*
 * Mutable holder that exposes one CameraRepositoryImp through a public field.
 */
package unnamed;

import com.melronix.avatar.data.repository.CameraRepositoryImp;

public final class AvatarRepositoryHolder {

    public CameraRepositoryImp repository;

}
