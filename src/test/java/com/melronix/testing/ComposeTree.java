package com.melronix.testing;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.robolectric.RuntimeEnvironment;

/**
 * The Compose screens of the app's windows (the activity, its dialogs and pop-ups), read and tapped through their
 * semantics trees (RootForTest.getSemanticsOwner()) as a user reads and taps them.
 */
public final class ComposeTree {

    private ComposeTree() {}

    /** Every node of every Compose root that the app's windows show, unmerged, in tree order. */
    public static List<SemanticsNode> nodes() {
        List<SemanticsNode> all = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            collect(window, all);
        }
        return all;
    }

    /** The texts, editable texts and content descriptions that the screens show. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            String text = text(node);
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    /** The node's text, editable text and content description, joined. */
    public static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> shown = value(config, SemanticsProperties.INSTANCE.getText());
        if (shown != null) {
            for (AnnotatedString part : shown) {
                text.append(part.getText());
            }
        }
        AnnotatedString edited = value(config, SemanticsProperties.INSTANCE.getEditableText());
        if (edited != null) {
            text.append(edited.getText());
        }
        List<String> described = value(config, SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null) {
            text.append(String.join(" ", described));
        }
        return text.toString();
    }

    /** The first node whose text contains the given text, or null. */
    public static SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            if (text(node).contains(text)) {
                return node;
            }
        }
        return null;
    }

    /** The first node whose text contains the given text, once the screens show it. */
    public static SemanticsNode await(String text) {
        return StandIn.await("a node showing \"" + text + "\"; shown: " + texts(), () -> find(text));
    }

    /** Waits until no screen shows the text (a form, sheet or dialog that closes). */
    public static void awaitGone(String text) {
        StandIn.await("no node showing \"" + text + "\"; shown: " + texts(), () -> find(text) == null ? true : null);
    }

    /** The nodes of the given role ("Button", "Checkbox", "Switch", "Tab", "Image", ...: Role's names), in tree order. */
    public static List<SemanticsNode> withRole(String role) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (role.equals(String.valueOf(value(node.getConfig(), SemanticsProperties.INSTANCE.getRole())))) {
                found.add(node);
            }
        }
        return found;
    }

    /**
     * Taps the control that shows the text (its words or its content description), as a user does: the one on top (a
     * dialog's or sheet's over the screen's; the first of a list) that takes a click, itself or through its nearest
     * enclosing node, once that control is shown whole with a size inside its window, a screen that scrolls scrolled to it.
     */
    public static void click(String text) {
        act(shown(text, SemanticsActions.INSTANCE.getOnClick()), SemanticsActions.INSTANCE.getOnClick());
    }

    /** Long-presses the control that shows the text, as click(text) taps it. */
    public static void longClick(String text) {
        act(shown(text, SemanticsActions.INSTANCE.getOnLongClick()), SemanticsActions.INSTANCE.getOnLongClick());
    }

    /**
     * The node that shows the text and takes the action (itself or through an enclosing node: the control), once the
     * control is shown whole inside its window: of the windows that show it the last opened, and there the first, or a
     * later one drawn over it (a page that comes in, a sheet's row over the screen's).
     */
    private static SemanticsNode shown(String text, SemanticsPropertyKey<?> key) {
        return StandIn.await("\"" + text + "\" shown whole inside its window, taking " + key.getName() + "; shown: " + texts(), () -> {
            SemanticsNode found = null;
            for (SemanticsNode node : nodes()) {
                if (taking(node, key) != null && shows(node, text) && (found == null || node.getRoot() != found.getRoot()
                        || bounds(taking(node, key)).overlaps(bounds(taking(found, key))))) {
                    found = node;
                }
            }
            return found != null && whole(taking(found, key)) ? found : null;
        });
    }

    /**
     * Whether the control is shown whole with a size inside its window; where it is not, the screen that holds it is
     * scrolled toward it, as a finger's swipe does.
     */
    private static boolean whole(SemanticsNode control) {
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        SemanticsNode root = control;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Rect at = LayoutCoordinatesKt.boundsInWindow(control.getLayoutInfo().getCoordinates(), true);
        Rect whole = bounds(control);
        Rect window = root.getBoundsInWindow().intersect(new Rect(0, 0, screen.widthPixels, screen.heightPixels));
        boolean cut = at.getWidth() < whole.getWidth() - 0.5f || at.getHeight() < whole.getHeight() - 0.5f;
        if (cut || whole.getLeft() < window.getLeft() - 0.5f || whole.getTop() < window.getTop() - 0.5f
                || whole.getRight() > window.getRight() + 0.5f || whole.getBottom() > window.getBottom() + 0.5f) {
            // moved to the window's middle, or by the part that the list cuts off
            Rect to = cut && !at.isEmpty() ? at : window;
            float times = cut && !at.isEmpty() ? 2 : 1;
            scrollBy(control, times * (whole.getLeft() + whole.getRight() - to.getLeft() - to.getRight()) / 2,
                    times * (whole.getTop() + whole.getBottom() - to.getTop() - to.getBottom()) / 2);
            return false;
        }
        return !at.isEmpty();
    }

    /** The node's bounds in its window, also where a list or the window cuts them. */
    private static Rect bounds(SemanticsNode node) {
        return LayoutCoordinatesKt.boundsInWindow(node.getLayoutInfo().getCoordinates(), false);
    }

    /** Whether the node shows the text: its words, its editable text or one of its content descriptions. */
    private static boolean shows(SemanticsNode node, String text) {
        List<String> described = value(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        AnnotatedString edited = value(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        List<AnnotatedString> words = value(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return described != null && described.contains(text) || edited != null && text.equals(edited.getText())
                || words != null && text.equals(words.stream().map(AnnotatedString::getText).collect(Collectors.joining()));
    }

    /**
     * Scrolls the node's nearest scrolling parent by the distances (right and down; left and up where less than 0), as a
     * finger's swipe does (a node in nothing that scrolls, such as a sheet that is still sliding in, is waited for).
     */
    @SuppressWarnings("unchecked")
    private static void scrollBy(SemanticsNode node, float x, float y) {
        for (SemanticsNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (parent.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                parent.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()
                        .invoke(x, y);
                settle();
                return;
            }
        }
    }

    /** Taps the node, or the nearest enclosing node that takes a click (a control with no word), once it is shown whole inside its window. */
    public static void click(SemanticsNode node) {
        SemanticsNode control = taking(node, SemanticsActions.INSTANCE.getOnClick());
        StandIn.await("\"" + text(node) + "\" shown whole inside its window", () -> control == null || whole(control) ? true : null);
        act(node, SemanticsActions.INSTANCE.getOnClick());
    }

    /**
     * Types into the text field that shows the text (its value, label or placeholder), as the keyboard does, once it is
     * shown whole inside its window.
     */
    public static void type(String field, String text) {
        SemanticsNode node = taking(shown(field, SemanticsActions.INSTANCE.getSetText()), SemanticsActions.INSTANCE.getSetText());
        Function1<AnnotatedString, Boolean> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction();
        setText.invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    /** The node or its nearest enclosing node that takes the action (a click, a text), or null. */
    private static SemanticsNode taking(SemanticsNode node, SemanticsPropertyKey<?> key) {
        while (node != null && !node.getConfig().contains(key)) {
            node = node.getParent();
        }
        return node;
    }

    /**
     * Lets the main looper run the frames that a change schedules, and lays the screens out after each step as a drawn
     * frame would (nodes(): new content, such as a navigation host's next page, is measured there).
     */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            StandIn.idleFor(20);
            nodes();
        }
    }

    /**
     * Runs the action of the control that takes it at the node, once that control is enabled, as one may be once a form
     * is filled, and no view lies over it (as Views.tap(View, String) waits): a finger's tap on a disabled control
     * (SemanticsProperties.Disabled) does nothing, so the test fails.
     */
    private static void act(SemanticsNode node, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        SemanticsNode control = taking(node, key);
        if (control == null) {
            throw new AssertionError("nothing takes " + key.getName() + " at \"" + text(node) + "\"");
        }
        Views.uncovered(view(control), () -> {
            Rect at = bounds(control);
            return new Point((int) (at.getLeft() + at.getRight()) / 2, (int) (at.getTop() + at.getBottom()) / 2);
        }, text(node));
        SemanticsNode target = !control.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? control
                : StandIn.await("\"" + text(node) + "\" to be enabled (it is disabled: a finger's tap on it does nothing)",
                        () -> nodes().stream().filter(n -> n.getId() == control.getId()
                                && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())).findFirst().orElse(null));
        target.getConfig().get(key).getAction().invoke();
        settle();
    }

    private static <T> T value(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
    }

    /** The Compose view (of the app's windows) that shows the node. */
    private static View view(SemanticsNode node) {
        while (node.getParent() != null) {
            node = node.getParent();
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = view(window, node);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window shows \"" + text(node) + "\"");
    }

    private static View view(View view, SemanticsNode root) {
        if (view instanceof RootForTest && ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode().getLayoutInfo() == root.getLayoutInfo()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = view(((ViewGroup) view).getChildAt(i), root);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<SemanticsNode> into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RootForTest) {
            // a change that keeps the root's size is laid out only when the view draws, which the test's window does not
            ((RootForTest) view).measureAndLayoutForTest();
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), into);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> into) {
        into.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, into);
        }
    }
}
