package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Constraint layout that carries an app theme and a theme listener.
 */
public final class ThemedConstraintLayout extends ConstraintLayout {
  public AppTheme theme;
  public ThemeListener themeListener;

  /**
   * Returns the stored theme field as is; it is null until assigned.
   */
  public final AppTheme getTheme() {
    return this.theme;
  }

  public ThemedConstraintLayout(Context context) {
    super(context);
  }
}
