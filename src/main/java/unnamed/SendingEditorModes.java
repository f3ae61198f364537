package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The sending editor's tool configurations (draw, text, crop, blur) as the Java content chain reads them, built from the
 * view model's state (SendingUiState, which keeps no mode fields of its own): draw mode and
 * colour from the brush, text and blur mode from the selected item's edit request.
 */
public final class SendingEditorModes {
    private SendingEditorModes() {
    }

    /** The selected item, or null while the selected index points past the items. */
    private static EditRequest selected(SendingUiState state) {
        int index = state.getSelectedIndex();
        return index >= 0 && index < state.items.size() ? state.items.get(index) : null;
    }

    public static DrawConfiguration draw(SendingUiState state) {
        DrawConfiguration draw = new DrawConfiguration();
        draw.visible = state.getBrush().isEnabled();
        draw.color = ColorKt.Color(state.getBrush().getColor());
        return draw;
    }

    public static TextModeConfiguration text(SendingUiState state) {
        EditRequest item = selected(state);
        TextModeConfiguration text = new TextModeConfiguration();
        text.isTextMode = item != null && item.isTextEnabled;
        return text;
    }

    public static CropConfiguration crop(SendingUiState state) {
        // Crop mode has no counterpart in SendingUiState: it reads false (the crop tool stays closed).
        return new CropConfiguration();
    }

    public static BlurSettings blur(SendingUiState state) {
        EditRequest item = selected(state);
        BlurSettings blur = new BlurSettings();
        blur.isBlurMode = item != null && item.isBlurEnabled;
        // Face blurring (blurFaces) has no counterpart in SendingUiState either: it stays false.
        return blur;
    }
}
