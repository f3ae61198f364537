/*
 * Offers the editor's tool actions: the tool selected in EditorState decides the result, giving
 * one action created with false for FunctionCategory.FUNCTION, one created with true for
 * ActionCategory.DEFAULT, and an empty list for any other tool.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ActionListProvider extends EditorActionProvider {
    @Override
    public final List getAvailableTools() {
        EditorState editor = (EditorState) this.editor;
        ClassMemberRef tool = editor.tool;

        if (TextUtils2.safeEquals(tool, FunctionCategory.FUNCTION)) {
            return CollectionUtilsKt.listOf(ActionFactory.create(editor, false));
        }

        if (TextUtils2.safeEquals(tool, ActionCategory.DEFAULT)) {
            return CollectionUtilsKt.listOf(ActionFactory.create(editor, true));
        }

        return EmptyList.INSTANCE;
    }

    public ActionListProvider(EditorContext editorContext, EditorConfig editorConfig) {
        super(editorContext, editorConfig);
    }
}
