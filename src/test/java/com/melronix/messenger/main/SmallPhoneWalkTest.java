package com.melronix.messenger.main;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melronix.messenger.R;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * On a phone of 360 by 740 dp the ways in from the start, followed by touch (the main screen's tabs, the new-chat
 * options, the directory's pages, the settings tab's rows and the screens they open, a new chat's screen), show
 * each control and text whole, with a size, inside the window (or inside the list or page that scrolls them).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SmallPhoneWalkTest {

    @Test
    public void eachWayInFromTheStartShowsItsControlsWhole() throws Exception {
        // frames at the display's vsync: the new-chat sheet polls its popup's place on every frame
        ShadowChoreographer.setPaused(true);
        MainActivity main = MainScreen.alices();
        View screen = main.getWindow().getDecorView();
        shownWhole(screen, "the chats tab");

        Views.tap(screen, "New chat");
        for (String option : new String[] {"New group", "Broadcast chat"}) {
            Views.shown(screen, option);
        }
        shownWhole(screen, "the new-chat options");
        Views.tap(screen, "Close");
        StandIn.await("the options gone", () -> main.findViewById(R.id.fab_options).getVisibility() == View.GONE ? true : null);

        Views.tap(screen, "Directory");
        StandIn.await("Bob's row", () -> Views.textView(screen, "Bob Berger"));
        shownWhole(screen, "the directory's contacts");
        for (String page : new String[] {"Roles", "Lists", "Circles"}) {
            ComposeTree.click(page);
            StandIn.idleFor(500);
            shownWhole(screen, "the directory's " + page);
        }

        Views.tap(screen, "Settings");
        shownWhole(screen, "the settings tab");
        for (String row : new String[] {"Sessions", "Message settings", "Access code settings", "Privacy", "Contact us", "About us"}) {
            while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
            Views.tap(screen, row);
            shownWhole(opened(main, row + "'s screen"), row + "'s screen");
        }

        // back on the chats tab, the options' "New chat" (the button that showed those words is gone while they
        // show), then Bob: his chat
        while (shadowOf(main).getNextStartedActivity() != null) { }
        Views.tap(screen, "Chats");
        Views.tap(screen, "New chat");
        StandIn.await("the options", () -> main.findViewById(R.id.fab_new_chat).getVisibility() == View.GONE ? true : null);
        Views.tap(screen, "New chat");
        ComposeTree.click("Bob Berger");
        shownWhole(opened(main, "the chat"), "the chat screen");
    }

    /** The window of the screen that the main screen opens next, started on its intent. */
    private static View opened(Activity main, String what) throws Exception {
        Intent opened = StandIn.await(what, () -> shadowOf(main).getNextStartedActivity());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(opened.getComponent().getClassName());
        return Robolectric.buildActivity(type, opened).setup().get().getWindow().getDecorView();
    }

    /**
     * Fails where a shown control (a view that takes clicks) or text under the window has no size, or lies, not
     * inside a list or page that scrolls it, out of the window, once what moves in has settled (a few seconds).
     */
    private static void shownWhole(View window, String where) {
        String problem = null;
        for (int i = 0; i < 50 && (i == 0 || problem != null); i++) {
            StandIn.idleFor(100);
            problem = problem(window, window, false);
        }
        if (problem != null) {
            fail(where + ": " + problem);
        }
    }

    private static String problem(View view, View window, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // an action bar's own title, where the screen's row in the bar shows the title
        boolean barTitle = view.getParent() instanceof Toolbar && view.getId() == View.NO_ID;
        // an icon button's word, while the button is hidden
        View labelled = view.getLabelFor() != View.NO_ID ? window.findViewById(view.getLabelFor()) : null;
        boolean hiddenLabel = labelled != null && !labelled.isShown();
        if ((view.isClickable() || text) && !barTitle && !hiddenLabel) {
            String name = text ? "\"" + ((TextView) view).getText() + "\"" : view.toString();
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return name + " is " + view.getWidth() + " x " + view.getHeight() + " px";
            }
            Rect at = new Rect();
            if (!scrolled && !(view.getGlobalVisibleRect(at) && at.width() == view.getWidth() && at.height() == view.getHeight()
                    && at.left >= 0 && at.top >= 0 && at.right <= window.getWidth() && at.bottom <= window.getHeight())) {
                return name + " is off the window (shown at " + at + ")";
            }
        }
        boolean scrolls = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1)
                || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String problem = problem(((ViewGroup) view).getChildAt(i), window, scrolls);
            if (problem != null) {
                return problem;
            }
        }
        return null;
    }
}
