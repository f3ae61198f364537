/*
 * Use case over a ChatsHandler, passed to the base with flag true; the constructor leaves both
 * repository fields unset.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.usecase.base.BaseUseCase;

import kotlin.Lazy;

public final class ChatsUseCase extends BaseUseCase {

    public ModifierFactory repository;

    public Lazy lazyRepository;

    public ChatsUseCase(ChatsHandler core) {
        super(core, true);
    }
}
