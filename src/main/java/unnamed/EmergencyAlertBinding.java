/*
 * Holds ten views of the emergency alert screen as public final fields, each assigned once in the
 * protected constructor and never replaced. The class is abstract and leaves ViewBinding's getRoot
 * to the subclass, so an instance exists only through that subclass. Event-handling code reads the
 * fields on each use to switch visibility, texts, images, and the record button's icon and enabled
 * state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The views of res/layout/fragment_emergency.xml under the names that EmergencyAlertHandler uses.
 * FragmentEmergencyBinding, the layout's binding, extends this class, so the binding that
 * EmergencyAlertFragment holds is also this one.
 */
public abstract class EmergencyAlertBinding implements ViewBinding {
  /**
   * Its background switches between the bin, mic-cancel and record-voice drawables as events
   * arrive, and it is enabled when a location event brings a group name.
   */
  @NonNull
  public final Button recordButton;

  @NonNull
  public final Group recordingGroup;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final View permissionLayout;

  @NonNull
  public final View locationLayout;

  @NonNull
  public final TextView snackbarText;

  protected EmergencyAlertBinding(@NonNull Button recordButton, @NonNull Group recordingGroup,
      @NonNull Group actionGroup, @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView groupNameText, @NonNull ImageView statusImage, @NonNull View permissionLayout,
      @NonNull View locationLayout, @NonNull TextView snackbarText) {
    this.recordButton = recordButton;
    this.recordingGroup = recordingGroup;
    this.actionGroup = actionGroup;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.groupNameText = groupNameText;
    this.statusImage = statusImage;
    this.permissionLayout = permissionLayout;
    this.locationLayout = locationLayout;
    this.snackbarText = snackbarText;
  }
}
