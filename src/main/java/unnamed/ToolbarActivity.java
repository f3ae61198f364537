/*
 * setupActivity runs the superclass onCreate, then applies the theme and layout and installs the
 * toolbar as the action bar. It then sets the screen orientation from FilePickerConfig and finally
 * calls the subclass hook onActivityReady.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import com.melronix.messenger.base.BaseActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.melronix.messenger.R;

public abstract class ToolbarActivity extends BaseActivity {

    public abstract void onActivityReady();

    public final void setupActivity(int resId, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(FilePickerConfig.themeResId);
        // setTheme runs before setContentView so that the layout inflates with the configured
        // theme.
        setContentView(resId);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        setRequestedOrientation(FilePickerConfig.screenOrientation);
        onActivityReady();
    }
}
