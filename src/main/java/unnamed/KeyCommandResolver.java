/*
 * Contract for turning a KeyEvent into a Compose text KeyCommand.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

public interface KeyCommandResolver {
    KeyCommand resolve(KeyEvent keyEvent);
}
