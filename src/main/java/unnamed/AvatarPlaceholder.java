/*
 * Exposes one static composition local whose default, used where no provider supplies a value, is
 * a LoaderFactory built with 0.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.melronix.chat.presentation.utils.LoaderFactory;

public abstract class AvatarPlaceholder {
    public static final ProvidableCompositionLocal placeholder = CompositionLocalKt.staticCompositionLocalOf(new LoaderFactory(0));
}
