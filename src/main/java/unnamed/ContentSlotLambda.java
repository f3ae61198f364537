package unnamed;

public final class ContentSlotLambda implements Invokable3 {
  public SlotState2 state;
  public final int caseIndex;

  public ContentSlotLambda(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    SlotState2 state = this.state;
    // One class serves two lambdas; the constructor index picks which body runs.
    switch (caseIndex) {
      case 0:
        {
          // The first case ignores the change flags and always shows the indicator.
          UiComposer composer = (UiComposer) p2;
          GlobalMarker marker = ComposeGlobals.marker;
          Modifier2 modifier =
              LayoutAndFileUtils.padding(
                  ColorTheme.fillMaxWidth(Modifier2.Companion, 1.0F), 16.0F, 8.0F);
          IndicatorContent.show(state.initialIndicatorShow, 6, composer, modifier);
          return Unit2.INSTANCE;
        }
      default:
        {
          ComposeScope receiver = (ComposeScope) p1;
          UiComposer composer = (UiComposer) p2;
          int changed = (Integer) p3;
          // When the caller has not recorded whether the receiver changed, comparison fills bit 4
          // for changed or bit 2 for unchanged.
          if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(receiver) ? 4 : 2;
          }
          // The masked value equals 18 only when nothing relevant changed, which lets the composer
          // skip this group.
          boolean shouldRun = (changed & 0x13) != 18;
          UiComposerImpl composerImpl = (UiComposerImpl) composer;
          if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            GlobalMarker marker = ComposeGlobals.marker;
            SnackbarContent snackbar = state.snackbar;
            CallerKtKt.ShowSnackbar(
                receiver, snackbar.message, snackbar.actionLabel, composerImpl, changed & 14, 0);
          } else {
            // Skipping keeps the composer's group structure consistent when recomposition is
            // unnecessary.
            composerImpl.skipToGroupEnd();
          }
          return Unit2.INSTANCE;
        }
    }
  }
}
