/*
 * Lets the signed-in user view and edit their profile. onCreateView inflates the rows and gets an
 * EditProfileViewModel. It fills the names from the cached user and the other editable rows from
 * the cached profile, reads phone, email and organisation from the data store, and registers with
 * the profile handler and a restrictions observer. Field edits are sent to the view model. Handler
 * callbacks (profile loaded, update succeeded, update failed) either redraw the profile or show an
 * error. The registrations made in onCreateView are undone in onDestroyView and onDestroy.
 */
package com.melronix.messenger.profile;

import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.FlowLiveDataConversions;

import com.melronix.core.IAppExecutors;
import com.melronix.core.ProfileHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IOrganisation;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.IUserProfile;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ProfileEditableOptionBase;
import com.melronix.messenger.uicomponents.ProfileOptionBase;
import com.melronix.messenger.uicomponents.TextView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.profile.presentation.editprofile.viewmodel.EditProfileViewModel;
import com.melronix.twandroid.Melronix;

import java.util.Arrays;
import java.util.concurrent.Executor;

import unnamed.ProfileDraft;
import unnamed.BuilderUtils;
import unnamed.DiskTask;
import unnamed.EditProfileEvent;
import unnamed.EditProfileLambda;
import com.melronix.inbox.presentation.group.model.FeatureToggle;
import com.melronix.messenger.utils.AppUtils;
import unnamed.HiltFragmentBase;
import unnamed.ImplLoader;
import unnamed.ClickHandler;
import com.melronix.components.utils.AvatarUtils;
import unnamed.NameInputFilter;
import unnamed.ProfileEditListener;
import unnamed.ProfileField;
import unnamed.RestrictionsListener;
import unnamed.RestrictionsObserver;
import unnamed.RestrictionsUpdate;
import unnamed.StateObserver;
import unnamed.SwitchHandler;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fragment that allows editing this user profile.
 */
public class EditThisProfileFragment extends HiltFragmentBase implements ProfileEditListener, RestrictionsListener, ProfileHandler.IProfileUpdateListener, ProfileHandler.IProfileLoadedListener {
    public UsersHandler usersHandler;
    public ProfileHandler profileHandler;
    public IUserProfile userProfile;
    public IUser thisUser;
    public ProfileEditableOptionBase userNameOption;
    public ProfileEditableOptionBase userSurnameOption;
    public ProfileEditableOptionBase aboutMeOption;
    public ProfileEditableOptionBase jobTitleOption;
    public ProfileEditableOptionBase organisationOption;
    public ProfileEditableOptionBase phoneNumberOption;
    public ProfileEditableOptionBase emailOption;
    public ThemedLoadingIndicator loadingIndicator;
    public boolean showContactData = true;
    public ComposeView roleComposeView;
    public AvatarUtils roleState;
    public EditProfileViewModel viewModel;
    /**
     * Its isEnabled result decides, in showProfile, whether the role row is drawn with Compose or
     * hidden.
     */
    public FeatureToggle permissionsState;
    /**
     * Created in onCreateView; onDestroyView unregisters its receiver, so it must be non-null by
     * then.
     */
    public RestrictionsObserver lifecycleHelper = null;

    public EditThisProfileFragment() {
        // Also starts the base class's injection state cleared: no context ready, not injected,
        // and a fresh lock object.
        super((byte) 0, 3);
        contextReady = false;
        contextLock = new Object();
        injected = false;
    }

    public final void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Redraws every profile-backed row from userProfile, and does nothing while there is no
     * profile, leaving the rows as they were. It runs on first display, after each successful
     * update, when a profile is loaded and on each restrictions change, so the role content is set
     * again each time.
     */
    public final void showProfile() {
        if (userProfile != null) {

            aboutMeOption.setText(userProfile.getAboutMe());

            jobTitleOption.setText(userProfile.getJobTitle());
            if (permissionsState.isEnabled()) {
                // The role composition is disposed when the view tree's lifecycle is destroyed
                // rather than when the view detaches, so it follows the fragment's view.
                roleComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                // The composable gets the role state and the view model through the fields of this
                // lambda holder.
                EditProfileLambda roleContent = new EditProfileLambda(0);
                roleContent.roleState = roleState;
                roleContent.viewModel = viewModel;
                roleComposeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1649330032, true, roleContent));
            } else {
                roleComposeView.setVisibility(View.GONE);
            }
            organisationOption.setText(userProfile.getDepartment());

            emailOption.setText(userProfile.getEmail());
            phoneNumberOption.setText(userProfile.getPhoneNumber());
        }
    }

    /**
     * A row's edit reaches the view model when its text field loses focus; the view model checks
     * the value and saves the profile.
     */
    private void reportEdits(ProfileEditableOptionBase row, ProfileField field) {
        row.editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                viewModel.onIntent(new EditProfileEvent.FieldChanged(field, row.editText.getText().toString()));
            }
        });
    }

    public final void showSaveFailed() {
        // The toast is skipped when the fragment has no activity or its activity is finishing, so
        // a failure callback that arrives after the user leaves the screen shows nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getContext(), getString(R.string.save_profile_failed), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void profileUpdateSucceeded() {
        hideLoading();
        showProfile();
    }

    @Override
    public final void profileUpdateFailed(IBackend.PostProfileFailureReason reason) {
        // The failure reason is not used, so every reason produces the same toast.
        hideLoading();
        showSaveFailed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_edit_this_profile, container, false);

        // The view model is scoped to this fragment, so it survives configuration changes, and
        // every lookup from this fragment returns the same instance.
        viewModel = (EditProfileViewModel) new ViewModelProvider(this).get(ImplLoader.instance.getOrCreateKotlinClass(EditProfileViewModel.class));
        StateObserver savingObserver = new StateObserver(3);
        savingObserver.target = this;
        // Saving state is observed with the view's lifecycle owner, so the observer stops when
        // this view is destroyed even if the fragment itself lives on.
        FlowLiveDataConversions.asLiveData(viewModel.isSaving()).observe(getViewLifecycleOwner(), savingObserver);

        userNameOption = layout.findViewById(R.id.user_name);
        userSurnameOption = layout.findViewById(R.id.user_surname);
        aboutMeOption = layout.findViewById(R.id.user_about_me);
        jobTitleOption = layout.findViewById(R.id.user_job);
        roleComposeView = layout.findViewById(R.id.user_role_compose_view);
        organisationOption = layout.findViewById(R.id.user_organisation);
        phoneNumberOption = layout.findViewById(R.id.user_phone_number);
        emailOption = layout.findViewById(R.id.user_email);
        // These three ProfileOptionBase rows are read-only displays whose icons are tinted with
        // the theme's icon colour. The local emailOption below shadows the editable field of the
        // same name, which is why the editable row is written as this.emailOption.
        ProfileOptionBase phoneOption = layout.findViewById(R.id.phone);
        phoneOption.iconView.setImageTintList(ColorStateList.valueOf(AppUtils.resolveIconColor(phoneOption.getContext())));
        ProfileOptionBase emailOption = layout.findViewById(R.id.email);
        emailOption.iconView.setImageTintList(ColorStateList.valueOf(AppUtils.resolveIconColor(emailOption.getContext())));
        ProfileOptionBase companyOption = layout.findViewById(R.id.company);
        companyOption.iconView.setImageTintList(ColorStateList.valueOf(AppUtils.resolveIconColor(companyOption.getContext())));
        TextView mChangePasswordButton = layout.findViewById(R.id.change_password_button);
        loadingIndicator = layout.findViewById(R.id.loading_indicator);

        // This fragment receives edit actions from all seven editable rows, and onDestroy clears
        // them again.
        userNameOption.setOnEditAction(this);
        userSurnameOption.setOnEditAction(this);
        aboutMeOption.setOnEditAction(this);
        jobTitleOption.setOnEditAction(this);
        organisationOption.setOnEditAction(this);
        this.emailOption.setOnEditAction(this);
        phoneNumberOption.setOnEditAction(this);
        reportEdits(userNameOption, ProfileField.FIRST_NAME);
        reportEdits(userSurnameOption, ProfileField.LAST_NAME);
        reportEdits(aboutMeOption, ProfileField.ABOUT_ME);
        reportEdits(jobTitleOption, ProfileField.JOB_TITLE);
        reportEdits(organisationOption, ProfileField.DEPARTMENT);
        reportEdits(this.emailOption, ProfileField.EMAIL);
        reportEdits(phoneNumberOption, ProfileField.PHONE_NUMBER);
        // Only the email row and the phone row get validators.
        this.emailOption.setValidator(new SwitchHandler(28));
        phoneNumberOption.setValidator(new SwitchHandler(29));

        // setFilters replaces the whole array, so the existing filters are copied and
        // NameInputFilter is added at the end; with one existing filter, the new array has two,
        // with the name filter at index 1.
        InputFilter[] nameFilters = userNameOption.editText.getFilters();
        InputFilter[] extendedNameFilters = Arrays.copyOf(nameFilters, nameFilters.length + 1);
        extendedNameFilters[nameFilters.length] = new NameInputFilter();
        userNameOption.editText.setFilters(extendedNameFilters);
        InputFilter[] surnameFilters = userSurnameOption.editText.getFilters();
        InputFilter[] extendedSurnameFilters = Arrays.copyOf(surnameFilters, surnameFilters.length + 1);
        extendedSurnameFilters[surnameFilters.length] = new NameInputFilter();
        userSurnameOption.editText.setFilters(extendedSurnameFilters);

        IPermissions permissions = Melronix.permissions();
        usersHandler = Melronix.getInstance().getUsersHandler();
        thisUser = usersHandler.getThisUser();
        profileHandler = Melronix.getInstance().getProfileHandler();
        profileHandler.setProfileUpdateListener(this);
        // The cached profile is drawn right away; the loaded-listener, keyed by this user's id,
        // delivers a fresher copy later through onProfileLoaded.
        userProfile = profileHandler.loadCachedUserProfile(thisUser);

        showContactData = !Melronix.appSettings().getShowContactData().equals(IAppSettings.SHOW_CONTACT_DATA_NEVER);

        showProfile();
        profileHandler.addProfileLoadedListener(thisUser.getUserId(), this);

        // First and last name come from the user record, not the profile, so showProfile never
        // overwrites them.
        userNameOption.setText(thisUser.getFirstName());
        userSurnameOption.setText(thisUser.getLastName());

        DataStore dataStore = Melronix.getDataStore();
        {
            IUserData userData = dataStore.getUserData();
            String phoneNumber = userData.getPhoneNumber();
            String countryCode = userData.getDialCode();

            String country = userData.getCountry();

            // The phone row is hidden when the dial code or the number is null or empty.
            if (countryCode == null || phoneNumber == null || countryCode.length() <= 0 || phoneNumber.length() <= 0) {
                phoneOption.setVisibility(View.GONE);
            } else {
                StringBuilder text = BuilderUtils.newBuilderWith(countryCode);

                int index = 0;
                // Leading zeros are stripped after trimming: dial code 44 with number " 07700 "
                // gives "7700", shown as "+447700". A number made only of zeros ends up empty,
                // leaving just "+" and the dial code.
                phoneNumber = phoneNumber.trim();
                // drop leading 0's
                if (phoneNumber.length() != 0) {
                    while (phoneNumber.length() > 0 && phoneNumber.charAt(index) == '0') {
                        phoneNumber = phoneNumber.substring(1);
                    }
                }
                text.append(phoneNumber);


                text = new StringBuilder("+").append(text.toString());
                phoneOption.setText(text.toString());
            }
            // The email row used below is the local read-only row, and it is hidden when the
            // stored email is null or empty.
            IUserData mUserData = dataStore.getUserData();
            ProfileDraft backendInfo = new ProfileDraft();
            String backendUrl = dataStore.getUserDefinedBackendUrl();
            backendInfo.backendUrl = backendUrl;
            String email = mUserData.getEmail();
            backendInfo.email = email;

            if (null == email || email.isEmpty()) {
                emailOption.setVisibility(View.GONE);
            } else {
                emailOption.setText(email);
            }
            // The company row keeps its layout text when the organisation is unknown.
            IOrganisation organisation = usersHandler.getOrganisation(thisUser.getOrganisationId());

            if (null != organisation) {
                companyOption.setText(organisation.getName());
            }
        }

        if (permissions.getAllowChangePassword()) {
            ClickHandler changePasswordListener = new ClickHandler(15);
            changePasswordListener.target = this;
            mChangePasswordButton.setOnClickListener(changePasswordListener);
        }
        else {
            mChangePasswordButton.setVisibility(View.GONE);
        }
        IAppExecutors executors = Melronix.getInstance().getAppExecutors();
        // The cast requires the fragment's context to be a ContextWrapper, as an Activity is;
        // getContext is non-null here because onCreateView runs while the fragment is attached.
        lifecycleHelper = RestrictionsObserver.create((ContextWrapper) getContext());
        Executor executor = executors.diskIO();
        // The task runs on the disk I/O executor, off the main thread, and is given this fragment
        // and the executors.
        DiskTask diskTask = new DiskTask(6);
        diskTask.fragment = this;
        diskTask.executors = executors;
        executor.execute(diskTask);
        lifecycleHelper.register(this);
        return layout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The restrictions receiver registered in onCreateView goes with its view.
        lifecycleHelper.context.unregisterReceiver(lifecycleHelper.receiver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Rows stop calling back into this fragment, and both handler listeners are removed; the
        // loaded-listener is removed with the same user id it was added with.
        userNameOption.setOnEditAction(null);
        userSurnameOption.setOnEditAction(null);
        aboutMeOption.setOnEditAction(null);
        jobTitleOption.setOnEditAction(null);
        organisationOption.setOnEditAction(null);
        emailOption.setOnEditAction(null);
        phoneNumberOption.setOnEditAction(null);
        profileHandler.setProfileUpdateListener(null);
        profileHandler.removeProfileLoadedListener(thisUser.getUserId(), this);
    }

    @Override
    public final void onProfileLoaded(IUserProfile userProfile) {
        // Replaces the cached profile with the loaded one and redraws; a load failure or a
        // not-modified answer keeps whatever is already drawn.
        this.userProfile = userProfile;

        showProfile();
    }

    @Override
    public final void onProfileLoadFailure(IBackend.GetProfileFailureReason reason) {

    }

    @Override
    public final void onProfileNotModified() {

    }

    @Override
    public final void onProfileEdited(ProfileDraft updatedValues) {
        // Only email and phone are applied from the draft: each non-null value is shown and its
        // row disabled, while a null value leaves its row unchanged.
        if (updatedValues != null) {
            String editedEmail = updatedValues.email;
            if (editedEmail != null) {
                emailOption.setText(editedEmail);
                emailOption.setEnabled(false);
            }
            String editedPhoneNumber = updatedValues.phoneNumber;
            if (editedPhoneNumber != null) {
                phoneNumberOption.setText(editedPhoneNumber);
                phoneNumberOption.setEnabled(false);
            }
        }
    }


    /**
     * The managed configuration's restrictions (read by DiskTask 6, then on every change): merged
     * into the permissions as BaseActivity does, then the profile is drawn again.
     */
    @Override
    public final void onRestrictionsReceived(RestrictionsUpdate update) {
        Melronix.getInstance().getPermissionsHandler().setEMMPermissions(update.permissions);
        showProfile();
    }
}
