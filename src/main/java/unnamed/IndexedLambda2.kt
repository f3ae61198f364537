/*
 * One Function2 class that picks one of three composable screen calls by switchId. It passes the
 * two captured values and treats the first argument as the Composer; the second argument is
 * ignored. capturedA and capturedB must hold the types the chosen branch expects before invoke
 * runs, or its casts throw ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import com.melronix.avatar.presentation.cropping.components.CroppingComposables
import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel
import com.melronix.example.presentation.router.ExampleRouter
import com.melronix.example.presentation.viewmodel.ExampleViewModel
import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel
import com.melronix.messenger.uicomponents.menu.CustomMenuView
import com.melronix.profile.presentation.editprofile.component.EditProfileComponents
import java.lang.invoke.VarHandle
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf

/**
 * Two-argument lambda whose body is selected by [switchId]; [capturedA] and [capturedB]
 * hold the values captured by that body.
 */
public class IndexedLambda2(@JvmField public val switchId: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Holds the chosen screen's first input: a title String for 11, a CroppingScreenViewModel for
   * 16, otherwise a LearnMoreUiState.
   */
  @JvmField
  public var capturedA: Any? = null

  /**
   * Holds the second input: a back callback for 11, a String key for 16, otherwise a one-argument
   * click callback.
   */
  @JvmField
  public var capturedB: Any? = null

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg1: Any?, arg2: Any?): Any? {
    // Any id other than 11 or 16 falls through to the LearnMore screen, so an unknown id is not
    // rejected.
    when (switchId) {
      11 -> {
        val title: String = capturedA as String
        val goBack: () -> Any? = capturedB as () -> Any?
        val composer: Composer = arg1 as Composer
        // Each branch returns Unit, because these calls only emit UI.
        AuthScreenComposables.TopAppBar(title, goBack, composer, ChangedFlags.update(1))
        return Unit
      }

      16 -> {
        val viewModel: CroppingScreenViewModel = capturedA as CroppingScreenViewModel
        val key: String = capturedB as String
        val composer: Composer = arg1 as Composer
        CroppingComposables.CroppingScreen(viewModel, key, composer, ChangedFlags.update(1))
        return Unit
      }

      else -> {
        val uiState: LearnMoreUiState = capturedA as LearnMoreUiState
        val onLearnMoreClick: (Any?) -> Any? = capturedB as (Any?) -> Any?
        val composer: Composer = arg1 as Composer
        LearnMoreComponents.LearnMoreScreen(uiState, onLearnMoreClick, composer, ChangedFlags.update(1))
        return Unit
      }
    }
  }
}
