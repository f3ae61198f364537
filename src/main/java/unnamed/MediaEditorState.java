package unnamed;

/**
 * UI state of the media sending editor (SuccessState3), held by SendingScreenViewModel.uiState.
 */
public interface MediaEditorState {
}
