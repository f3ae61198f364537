package unnamed;

import com.melronix.chat.presentation.utils.LoaderFactory;

public abstract class AvatarPlaceholder {
    /**
     * Created on first access through the lazy wrapper, not at class load.
     */
    public static final LazyValue placeholder = LazyFactory2.create(new LoaderFactory(0));
}
