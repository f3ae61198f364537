/*
 * Builds the profile field list and renders it, along with the whole profile screen, as Compose UI
 * calls made directly against a ComposerImpl. renderProfileScreen resolves a ProfileViewModel,
 * collects its UI and loading state, and hands them to ProfileScreenContent.render.
 * renderProfileFields turns a UserProfileUi into FieldConfig rows, drops the blank ones, and draws
 * each with renderFieldRow. Every function follows the same pattern: compute $dirty change bits,
 * skip the body when nothing changed, keep lambdas and state in the composer's remembered slots,
 * and finally register a restart lambda so the runtime can call the function again with the same
 * arguments.
 */
package com.melronix.profile.presentation.profile.component;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.Base32Utils;

import com.melronix.messenger.R;
import com.melronix.profile.presentation.profile.router.ProfileRouter;
import com.melronix.profile.presentation.profile.viewmodel.ProfileViewModel;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.builders.ListBuilder;

import unnamed.Alignments;
import com.melronix.components.utils.AvatarUtils;
import unnamed.BackgroundModifiers;
import unnamed.CallConfirmLambdas;
import unnamed.CallDialogLambdas;
import unnamed.ClickLambdas;
import unnamed.ClickableModifiers;
import unnamed.CollectionJoiner;
import unnamed.CollectionUtilsKt;
import unnamed.ColorTokens2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import unnamed.ActionSheetKt;
import unnamed.DarkThemeCheck;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.DialogButton;
import unnamed.Effects;
import unnamed.EmailLambdas;
import androidx.lifecycle.ViewModelProvider;
import unnamed.Failures;
import unnamed.FieldListLambdas;
import unnamed.FieldRowLambdas;
import androidx.compose.ui.Alignment;
import unnamed.IconButtons;
import unnamed.IllegalStateHelper;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleLambdas;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.PaddingModifiers;
import unnamed.ProfileScreenContent;
import com.melronix.profile.presentation.profile.viewmodel.ProfileUIState;
import unnamed.ImplLoader;
import unnamed.RestartLambdas;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;

import unnamed.StringResources;
import kotlin.text.StringsKt;
import unnamed.TextComposable;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyles;
import kotlin.Unit;
import unnamed.UserProfileUi;

import unnamed.ViewModelFactories;
import unnamed.ViewModelLambdas;
import unnamed.ViewModelOwners;
import unnamed.ViewModelResolver;

/**
 * Reusable composable components for the profile screen.
 *
 * <p>Contains composables for rendering profile fields and the overall screen layout.
 */
public abstract class ProfileComponentsKt {
  /**
   * Renders an individual profile field row with icon, label, and value.
   *
   * @param icon Drawable resource ID for the field icon
   * @param label Display label for the field
   * @param value Current value of the field
   * @param onClick Optional click handler for the field.
   */
  public static final void renderFieldRow(
      int icon,
      String label,
      String value,
      Function0 onClick,
      Composer composer,
      int $changed) {

    label.getClass();
    value.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    // Each parameter has a three-bit slot in $dirty, and the code ORs in 4·8^n when argument n
    // changed and 2·8^n when it did not. For example, with only label changed, the bits are
    // 2|32|128|1024.
    $composer.startRestartGroup(1838249905);
    int $dirty = $changed;
    $dirty |= ($composer.changed(icon)) ? 4 : 2;
    $dirty |= ($composer.changed(label)) ? 32 : 16;
    $dirty |= ($composer.changed(value)) ? 256 : 128;
    $dirty |= ($composer.changedInstance(onClick)) ? 2048 : 1024;
    // 0x493 masks the four "unchanged" bits plus bit 0, and 1170 is 2+16+128+1024. The body is
    // skipped only when all four arguments are unchanged and bit 0 is clear. In the label-changed
    // example the masked value is 1154, so the body runs.
    if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
      Object marker = Composer.Companion;

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      boolean clickable = onClick != null;
      // Bits 10–12 are the onClick slot, and 2048 means onClick changed. The click wrapper is
      // rebuilt only in that case or when nothing has been remembered yet.
      int isChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
      Object it = $composer.rememberedValue();
      remember: {
        if (isChanged == 0) {
          Composer.Companion.getClass();
          if (it != Composer.Companion.getEmpty()) {
            break remember;
          }
        }
        // The remembered ClickLambdas holds the caller's onClick and is passed to clickable. It is
        // created even when onClick is null, while clickable is false.
        ClickLambdas clickLambda = new ClickLambdas(27);
        it = clickLambda;
        clickLambda.onClick = onClick;
        // The fence makes the field write visible before the object is published into the slot
        // table.
        VarHandle.storeStoreFence();
        $composer.updateRememberedValue(it);
      }
      // The clickable modifier sits inside the padding, so the 16 by 12 padded area is part of the
      // click target.
      Modifier rowModifier = PaddingModifiers.padding(
          ClickableModifiers.clickable(
              fullWidth, clickable, null, null, (Function0) it, 14),
          16.0F, 12.0F);
      Alignments.Companion.getClass();
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 6);
      // This and the next calls gather what the new layout node needs before it is started. The
      // same node setters are reused for the inner column.
      int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      // A new node is created only while the composer is inserting; on recomposition the existing
      // node is reused.
      if ($composer.getInserting()) $composer.createNode(constructor);
      else $composer.useNode();

      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Base32Utils.set($composer, setMeasurePolicy, rowPolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Base32Utils.set($composer, setLocalMap, rowLocalMap);
      Integer rowKeyHashValue = rowKeyHash;
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Base32Utils.set($composer, setKeyHash, rowKeyHashValue);
      Function1 keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      Base32Utils.reconcile($composer, keyHashUpdate);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Base32Utils.set($composer, setModifier, rowMaterialized);

      // $dirty & 0xe passes the icon's change bits on to painterResource, so it can skip work when
      // the icon ID is unchanged.
      IconButtons.icon(
          PainterResources_androidKt.painterResource(icon, $composer, $dirty & 0xe), "Profile field icon",
          SizeModifiers.size(modifierCompanion, 24.0F),
          DarkThemeCheck.isDarkTheme($composer) ? ColorTokens2.CONTENT_DARK : ColorTokens2.CONTENT_LIGHT,
          $composer, 440, 0);

      // The 12-wide spacer separates the icon from the text column.
      SpacerComposable.spacer($composer, SizeModifiers.width(modifierCompanion, 12.0F));

      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
      int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
      // The inner column gets no extra modifiers; only the outer row carries width, click and
      // padding.
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
      $composer.startReusableNode();
      if ($composer.getInserting()) $composer.createNode(constructor);
      else $composer.useNode();

      Base32Utils.set($composer, setMeasurePolicy, columnPolicy);
      Base32Utils.set($composer, setLocalMap, columnLocalMap);
      Base32Utils.set($composer, setKeyHash, columnKeyHash); Base32Utils.reconcile($composer, keyHashUpdate);
      Base32Utils.set($composer, setModifier, columnMaterialized);
      TextStyle valueStyle = TextStyles.valueStyle($composer);
      // The value is drawn first, so it sits above its label in the column. ($dirty >> 6 & 0xe)
      // moves the value's slot bits down to the first slot of text.
      TextComposable.text(
          value,
          null, DarkThemeCheck.isDarkTheme($composer) ? ColorTokens2.CONTENT_DARK : ColorTokens2.CONTENT_LIGHT,
          null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
          valueStyle,
          $composer,
          ($dirty >> 6 & 0xe), 0, 131066);

      TextStyle labelStyle = TextStyles.labelStyle($composer);
      // ($dirty >> 3 & 0xe) moves the label's slot bits into the first slot. The label always uses
      // the secondary colour in both themes.
      TextComposable.text(
          label,
          null, ColorTokens2.CONTENT_SECONDARY,
          null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
          $composer,
          ($dirty >> 3 & 0xe), 0, 131066);
      // The first endNode closes the column and the second closes the row. The divider that
      // follows is therefore a sibling below the row, not inside it.
      $composer.endNode();
      $composer.endNode();

      // Divider below the row
      SpacerComposable.spacer(
          $composer,
          BackgroundModifiers.background(
              PaddingModifiers.padding(
                  SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F),
                  16.0F, 0.0F,
                  2),
              DarkThemeCheck.isDarkTheme($composer) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT,
              RectangleShapeKt.getRectangleShape()));
    } else $composer.skipToGroupEnd();

    // A non-null scope means the runtime may need to recompose this group on its own.
    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures all four arguments so the runtime can call renderFieldRow
      // again with them.
      FieldRowLambdas restart = new FieldRowLambdas(
          15);
      restart.icon = icon;
      restart.label = label;
      restart.value = value;
      restart.onClick = onClick;
      VarHandle.storeStoreFence();
      scope.updateScope((restart));
    }
  }

  /**
   * Renders the profile fields and the call confirmation dialog.
   *
   * @param profile Profile data to display
   * @param onAction Callback used by the email field and the call confirmation
   */
  public static final void renderProfileFields(
      UserProfileUi profile,
      Function1 onAction, Composer composer, int $changed) {

    // The phone number is read before any other work, so a null profile fails here. The local copy
    // is used both for the phone row and for the dialog condition.
    String phoneNumber = profile.phoneNumber;
    onAction.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(1311593226);
    int $dirty = $changed;
    // A change bit is computed only when the caller's $changed has no information for that slot
    // (its three bits are zero); otherwise the caller's verdict is kept.
    if (($changed & 6) == 0) {
      $dirty |= ($composer.changedInstance(profile)) ? 4 : 2;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= ($composer.changedInstance(onAction)) ? 32 : 16;
    }
    // 18 is 2+16: both arguments unchanged. Together with bit 0 being clear, that lets the whole
    // body be skipped.
    if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Object marker = Composer.Companion;
      // Every label is read from resources on each run, so a locale change shows up as a changed
      // label below.
      String federationLabel = StringResources.stringResource((R.string.federation_name), $composer);
      String organisationLabel = StringResources.stringResource((R.string.organisation), $composer);
      String roles = StringResources.stringResource((R.string.roles_profile_field), $composer);
      String departmentLabel = StringResources.stringResource((R.string.department), $composer);
      String jobTitleLabel = StringResources.stringResource((R.string.job_title), $composer);
      String phoneLabel = StringResources.stringResource((R.string.phone), $composer);
      String emailLabel = StringResources.stringResource((R.string.email), $composer);
      // The non-short-circuit | runs every changed() call on every pass. The composer expects the
      // same sequence of slot reads each time, so skipping one would desynchronise it. Any change
      // to the profile or to one label rebuilds the list.
      boolean invalidated = $composer.changed(profile)
          | $composer.changed(federationLabel)
          | $composer.changed(organisationLabel)
          | $composer.changed(roles)
          | $composer.changed(departmentLabel)
          | $composer.changed(jobTitleLabel)
          | $composer.changed(phoneLabel)
          | $composer.changed(emailLabel);
      Object it = $composer.rememberedValue();

      Object empty = Composer.Companion.getEmpty();
      computeFields: {
        if (!invalidated) {
          Composer.Companion.getClass();
          if (it != empty) {
            break computeFields;
          }
        }
        // Rows are added in a fixed order: federation, organisation, roles (only when
        // rolesEnabled), department, job title, phone, email. Only the phone and email rows get a
        // non-OTHER kind.
        ListBuilder builder = CollectionUtilsKt.createListBuilder();
        builder.add(new FieldConfig(R.drawable.ic_federated, federationLabel, profile.federation));
        builder.add(new FieldConfig(R.drawable.ic_organization, organisationLabel, profile.organization));
        if (profile.rolesEnabled) {
          List rolesFormatted = profile.roles;
          // An empty roles list becomes null, so the roles row is dropped by the blank filter
          // below.
          if (((Collection) rolesFormatted).isEmpty()) rolesFormatted = null;
          // Roles are joined with ", ". For example, ["Admin", "Ops"] becomes "Admin, Ops".
          String rolesValue = rolesFormatted != null ? CollectionJoiner.joinToString((Iterable) rolesFormatted, ", ",
              null, null,
              null, 62)
              : null;
          builder.add(new FieldConfig(R.drawable.ic_roles_outline, roles, rolesValue));
        }
        builder.add(new FieldConfig(R.drawable.ic_department_outline, departmentLabel, profile.department));
        builder.add(new FieldConfig(R.drawable.ic_role, jobTitleLabel, profile.jobTitle));
        builder.add(new FieldConfig(R.drawable.ic_voicecall_outline, phoneLabel, phoneNumber, FieldKind.PHONE));
        builder.add(new FieldConfig(R.drawable.ic_email_outline, emailLabel, profile.email, FieldKind.EMAIL));
        ListBuilder fields = CollectionUtilsKt.build(builder);
        // Only the filtered list is remembered, not the full builder output.
        ArrayList visible = new ArrayList();
        it = visible;

        // Keep only fields that have a non-blank value.
        ListIterator fieldIterator = fields.listIterator(0);
        while (fieldIterator.hasNext()) {
          Object element = fieldIterator.next();
          String tmpValue = ((FieldConfig) element).value;
          // Null values and values that are empty or only whitespace are left out. A department of
          // "  " therefore produces no row, while " HR " is kept as it is.
          if ((tmpValue != null && !StringsKt.isBlank(tmpValue))) {
            visible.add(element);
          }
        }
        $composer.updateRememberedValue(it);
      }

      List visibleFields = (List) it;
      // The dialog flag is remembered once with no keys and starts false. It keeps its value
      // across profile changes.
      Object dialogState = $composer.rememberedValue();
      Composer.Companion.getClass();
      if (dialogState == empty) {
        dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(dialogState);
      }
      State showCallDialog = (State) dialogState;
      Modifier columnModifier = SizeKt.fillMaxWidth((Modifier.Companion), 1.0F);
      Alignments.Companion.getClass();
      Alignment.Horizontal start = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
          (Arrangement.INSTANCE.getTop()), start, $composer, 0);
      Object columnMarker = Composer.Companion;
      int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      $composer.startReusableNode();
      if ($composer.getInserting()) $composer.createNode(constructor);
      else $composer.useNode();

      Base32Utils.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Integer keyHashValue = keyHash;
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
      Base32Utils.reconcile($composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Base32Utils.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);

      // The replace group keeps the variable number of rows within one group.
      $composer.startReplaceGroup(1813857247);
      for (FieldConfig field : (List<FieldConfig>) visibleFields) {
        // Ordinal 0 takes the phone branch, 1 the email branch, and 2 the non-clickable branch.
        // Any other ordinal calls Failures.noWhenBranchMatched and returns from the function.
        int ordinal = field.kind.ordinal();
        Function0 fieldClick;
        // Phone opens the call confirmation, email forwards to the callback, other fields are not clickable.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              Failures.noWhenBranchMatched();
              return;
            }
            fieldClick = null;
          } else if (!profile.canSendEmail) {
            // An empty replace group still opens and closes, so each branch leaves the same kind
            // of group trace on every pass.
            $composer.startReplaceGroup(1862085169);
            $composer.endReplaceGroup();
            fieldClick = null;
          } else {
            $composer.startReplaceGroup(1861998090);
            // Bits 4–6 are the onAction slot, and 32 means onAction changed. The email click
            // lambda is rebuilt only then or when nothing is remembered yet.
            int isChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object emailClick = $composer.rememberedValue();
            rememberEmail: {
              if (isChanged == 0) {
                Composer.Companion.getClass();
                if (emailClick != empty) {
                  break rememberEmail;
                }
              }
              // The email click lambda holds only onAction.
              EmailLambdas emailLambda = new EmailLambdas(2);
              emailClick = emailLambda;
              emailLambda.callback = onAction;
              VarHandle.storeStoreFence();
              $composer.updateRememberedValue(emailClick);
            }
            fieldClick = (Function0) emailClick;
            $composer.endReplaceGroup();
          }
        } else if (!profile.canMakeCall) {
          $composer.startReplaceGroup(1861890737);
          $composer.endReplaceGroup();
          fieldClick = null;
        } else {
          // The phone click lambda is remembered once without keys and holds only the dialog
          // state.
          $composer.startReplaceGroup(1861819995);
          Object phoneClick = $composer.rememberedValue();
          Composer.Companion.getClass();
          if (phoneClick == empty) {
            CallDialogLambdas showDialogLambda = new CallDialogLambdas(25);
            phoneClick = showDialogLambda;
            showDialogLambda.state = showCallDialog;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(phoneClick);
          }
          fieldClick = (Function0) phoneClick;
          $composer.endReplaceGroup();
        }

        int fieldIcon = field.icon;
        String fieldLabel = field.label;
        String fieldValue = field.value;
        // The check always passes here, because the filter above kept only rows with a non-null
        // value.
        fieldValue.getClass();
        // Passing 0 as $changed leaves renderFieldRow to compare every argument itself.
        renderFieldRow(fieldIcon, fieldLabel, fieldValue, fieldClick, $composer, 0);
      }
      $composer.endReplaceGroup();
      $composer.endNode();

      // The sheet appears only when the flag is true and the profile has a phone number. If the
      // number becomes null while the flag is true, no sheet is shown but the flag stays true.
      if (((Boolean) showCallDialog.getValue()) && phoneNumber != null) {
        $composer.startReplaceGroup(-1935323455);
        String formattedNumber = profile.phoneNumber;
        Integer callIcon = R.drawable.ic_voicecall_outline;
        // As for the email lambda, the confirm lambda is rebuilt when onAction's slot reports a
        // change.
        int isChanged = ($dirty & 0x70) == 32 ? 1 : 0;
        Object confirm = $composer.rememberedValue();
        rememberConfirm: {
          if (isChanged == 0) {
            Composer.Companion.getClass();
            if (confirm != empty) {
              break rememberConfirm;
            }
          }
          // The confirm lambda holds both the callback and the dialog state.
          CallConfirmLambdas confirmLambda = new CallConfirmLambdas(3);
          confirm = confirmLambda;
          confirmLambda.callback = onAction;
          confirmLambda.state = showCallDialog;
          VarHandle.storeStoreFence();
          $composer.updateRememberedValue(confirm);
        }
        Function0 onConfirm = (Function0) confirm;
        // The sheet has a single button, keyed "profile_call_confirm", with the phone icon and the
        // call string.
        List buttons = CollectionUtilsKt.listOf(new DialogButton("profile_call_confirm", callIcon, R.string.call, onConfirm, 8));
        Object dismiss = $composer.rememberedValue();
        Composer.Companion.getClass();
        if (dismiss == empty) {
          // The dismiss lambda holds only the dialog state and is remembered once without keys.
          CallDialogLambdas dismissLambda = new CallDialogLambdas(26);
          dismiss = dismissLambda;
          dismissLambda.state = showCallDialog;
          VarHandle.storeStoreFence();
          $composer.updateRememberedValue(dismiss);
        }
        // The sheet's text is the profile's phone number, read from the profile again at this
        // point.
        ActionSheetKt.ActionSheet(null, formattedNumber, null, buttons, (Function0) dismiss, $composer, 24576, 5);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-1934778568);
        $composer.endReplaceGroup();
      }
      Object endMarker = Composer.Companion;
    } else $composer.skipToGroupEnd();

    // The restart lambda captures profile, onAction and the original $changed, so the next run
    // repeats the same change-bit decisions.
    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      FieldListLambdas restart = new FieldListLambdas(
          14);
      restart.profile = profile;
      restart.callback = onAction;
      restart.changed = $changed;
      VarHandle.storeStoreFence();
      scope.updateScope((restart));
    }
  }

  /**
   * Renders the profile screen.
   *
   * <p>Resolves the view model from the current ViewModelStoreOwner when no default is supplied,
   * collects its state and passes it to the screen content.
   *
   * @param viewModel ViewModel managing profile data and state
   * @param avatarLoader Avatar loader for profile images
   * @param router Navigation router for screen transitions
   * @param userId User ID handed to the screen's launched effect
   */
  public static final void renderProfileScreen(
      ProfileViewModel viewModel,
      AvatarUtils avatarLoader,
      ProfileRouter router,
      String userId,
      Composer composer,
      int $changed) {
    // Only avatarLoader and router are checked for null; viewModel and userId are not checked
    // here.
    avatarLoader.getClass();
    router.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(
        -1739693382);

    int $dirty = $changed;
    // The viewModel slot is always marked as unchanged (2). Its real value is settled by the
    // defaults block below.
    $dirty |= 2;
    $dirty |= ($composer.changedInstance(avatarLoader)) ? 32 : 16;
    $dirty |= ($composer.changedInstance(router)) ? 256 : 128;
    $dirty |= ($composer.changed(userId)) ? 2048 : 1024;
    boolean fallback = false;
    // This uses the same skip rule as renderFieldRow: all four slots unchanged and bit 0 clear.
    if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
      $composer.startDefaults();
      // When bit 0 of the caller's $changed is set and the defaults are still valid, default
      // resolution is skipped and viewModel keeps the value passed in.
      if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) $composer.skipToGroupEnd();
      else {
        // Whenever this branch runs, the passed viewModel is replaced by one resolved from the
        // current ViewModelStoreOwner.
        ViewModelStoreOwner owner = ViewModelOwners.current($composer);
        if (owner == null) {
          // Without an owner, IllegalStateHelper.fail is called with the message, and the function
          // returns immediately.
          IllegalStateHelper.fail(
              "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }

        ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(owner, $composer);
        // Owners that provide a default factory also supply their default creation extras; any
        // other owner gets CreationExtras.Empty.
        CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory)
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
        viewModel = (ProfileViewModel) ViewModelResolver.resolve(ImplLoader.factory.getOrCreateKotlinClass(
            ProfileViewModel.class),
            owner, factory, extras, $composer);
      }

      // The viewModel slot bits are cleared, because after resolution its change state no longer
      // reflects the caller's value.
      int $dirtyDefaults = $dirty & ~0xe;
      $composer.endDefaults();
      Object marker = Composer.Companion;

      // UI state starts from the flow's current value, so the first frame already shows the real
      // state. Loading starts as false until the flow emits.
      State opc1 = SnapshotStateKt.collectAsState(viewModel.getUiState(), viewModel.getUiState().getValue(), null, $composer, 48, 2);
      State opc2 = SnapshotStateKt.collectAsState(viewModel.getLoadingState(), Boolean.FALSE, null, $composer, 48, 2);
      LifecycleOwner lifecycleOwner = $composer.consume(
          LocalLifecycleOwnerKt.getLocalLifecycleOwner());

      // The lifecycle observer lambda is rebuilt when either the view model instance or the
      // lifecycle owner changes.
      boolean invalidated2 = $composer.changedInstance(
          viewModel) | $composer.changedInstance(lifecycleOwner);
      Object it = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      rememberObserver: {
        if (!invalidated2) {
          Composer.Companion.getClass();
          if (it != empty) {
            break rememberObserver;
          }
        }
        LifecycleLambdas observer = new LifecycleLambdas(21);
        it = observer;
        observer.lifecycleOwner = lifecycleOwner;
        observer.viewModel = viewModel;
        VarHandle.storeStoreFence();
        $composer.updateRememberedValue(it);
      }

      // The disposable effect is keyed on the lifecycle owner.
      Effects.disposableEffect(lifecycleOwner, (Function1) it, $composer);
      // Bits 10–12 hold userId's change state, and 2048 means changed. The effect lambda is
      // rebuilt when the router, the view model or userId changes.
      boolean invalidated2$iv = $composer.changedInstance(
          router) | $composer.changedInstance(viewModel) | ((($dirtyDefaults & 0x1c00)
          == 2048) ? true : fallback);
      Object effect = $composer.rememberedValue();
      rememberEffect: {
        if (!invalidated2$iv) {
          Composer.Companion.getClass();
          if (effect != empty) {
            break rememberEffect;
          }
        }
        effect = new ProfileScreenKt$ProfileScreen$2$1(
            router,
            viewModel,
            userId,
            null);
        $composer.updateRememberedValue(effect);
      }

      // The launched effect is keyed only on Unit.INSTANCE.
      Effects.launchedEffect($composer, (Function2) effect, Unit.INSTANCE);

      Modifier.Companion modifierCompanion = Modifier.Companion;
      ProfileUIState snackbarHostState = (ProfileUIState) opc1.getValue();
      boolean isLoading = (Boolean) opc2.getValue();
      // The action lambda passed to the content holds only the view model and is rebuilt when its
      // instance changes.
      boolean invalidated = $composer.changedInstance(viewModel);
      Object action = $composer.rememberedValue();
      rememberAction: {
        if (!invalidated) {
          Composer.Companion.getClass();
          if (action != empty) {
            break rememberAction;
          }
        }
        ViewModelLambdas viewModelLambda = new ViewModelLambdas(10);
        action = viewModelLambda;
        viewModelLambda.viewModel = viewModel;
        VarHandle.storeStoreFence();
        $composer.updateRememberedValue(action);
      }

      // Shifting by 6 moves the avatarLoader bits (4–6) into bits 10–12, which is the loader's
      // slot in render. For example, 32 ("changed") becomes 2048.
      ProfileScreenContent.render(modifierCompanion, snackbarHostState, isLoading, avatarLoader, (Function1) action, $composer,
          $dirtyDefaults << 6 & 0x1c00 | 6);
    } else $composer.skipToGroupEnd();

    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures the resolved view model rather than the caller's original
      // argument, along with the loader, router and userId.
      RestartLambdas restart = new RestartLambdas(22);
      restart.subject = viewModel;
      restart.avatarLoader = avatarLoader;
      restart.argument = router;
      restart.text = userId;
      VarHandle.storeStoreFence();
      scope.updateScope(restart);
    }
  }
}
