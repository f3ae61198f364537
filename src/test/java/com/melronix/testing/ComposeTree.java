package com.melronix.testing;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.geometry.Rect;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /** Taps the first node that shows the text and takes a click, itself or through its nearest enclosing node. */
    public static void click(String text) {
        act(awaitTaking(text, SemanticsActions.INSTANCE.getOnClick()), SemanticsActions.INSTANCE.getOnClick());
    }

    /**
     * Taps the first node that shows the text and takes a click, itself or through its nearest enclosing node, as a user
     * does: once the text is shown with a size inside its window.
     */
    public static void clickShown(String text) {
        click(StandIn.await("\"" + text + "\" shown with a size inside its window; shown: " + texts(), () -> {
            for (SemanticsNode node : nodes()) {
                SemanticsNode root = node;
                while (root.getParent() != null) {
                    root = root.getParent();
                }
                Rect bounds = node.getBoundsInWindow();
                Rect window = root.getBoundsInWindow();
                SemanticsNode taking = node;
                while (taking != null && !taking.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    taking = taking.getParent();
                }
                if (taking != null && text(node).contains(text) && !bounds.isEmpty() && bounds.getLeft() >= window.getLeft()
                        && bounds.getTop() >= window.getTop() && bounds.getRight() <= window.getRight() && bounds.getBottom() <= window.getBottom()) {
                    return node;
                }
            }
            return null;
        }));
    }

    /** Long-presses the first node that shows the text and takes a long press, itself or through an enclosing node. */
    public static void longClick(String text) {
        act(awaitTaking(text, SemanticsActions.INSTANCE.getOnLongClick()), SemanticsActions.INSTANCE.getOnLongClick());
    }

    /** Taps the node, or the nearest enclosing node that takes a click. */
    public static void click(SemanticsNode node) {
        act(node, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Types into the text field that shows the text (its value, label or placeholder), as the keyboard does. */
    public static void type(String field, String text) {
        SemanticsNode node = awaitTaking(field, SemanticsActions.INSTANCE.getSetText());
        Function1<AnnotatedString, Boolean> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction();
        setText.invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    /** The node taking the action (a click, a text) that shows the text itself or in one of its nodes, once shown. */
    private static SemanticsNode awaitTaking(String text, SemanticsPropertyKey<?> key) {
        return StandIn.await("a node showing \"" + text + "\" that takes " + key.getName() + "; shown: " + texts(), () -> {
            for (SemanticsNode node : nodes()) {
                for (SemanticsNode taking = node; taking != null && text(node).contains(text); taking = taking.getParent()) {
                    if (taking.getConfig().contains(key)) {
                        return taking;
                    }
                }
            }
            return null;
        });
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

    private static void act(SemanticsNode node, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        SemanticsNode target = node;
        while (target != null && !target.getConfig().contains(key)) {
            target = target.getParent();
        }
        if (target == null) {
            throw new AssertionError("nothing takes " + key.getName() + " at \"" + text(node) + "\"");
        }
        target.getConfig().get(key).getAction().invoke();
        settle();
    }

    private static <T> T value(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.contains(key) ? config.get(key) : null;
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
