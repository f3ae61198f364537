/*
 * Mutable holder for one ChatRepositoryImp reference; nothing in this class sets it.
 */
package unnamed;

import com.melronix.chat.data.repository.ChatRepositoryImp;

public final class RepositoryHolder {

    public ChatRepositoryImp repository;

}
