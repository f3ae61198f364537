/*
 * Runs a combined login and registration screen. UI events enter through onLoginRegisterEvent,
 * which replaces an immutable form state held in a StateFlow, checks fields and passes login or
 * registration to the shared SignupHandler. SignupHandler answers through the listener overrides.
 * Those clear the loading flags, store progress through SyncDataUseCase and DataStore, and then
 * either queue a one-shot event on loginEventFlow or fill dialogState for an error dialog.
 * OnScreenInit must run first, because it registers this object as listener and navigator
 * callback; onCleared removes the listeners again. A SignupLinkState delivered by the handler
 * pre-fills and locks fields and can start registration without the manual field checks.
 */
package com.melronix.messenger.signup.loginregister

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melronix.core.IAppExecutors
import com.melronix.core.SignupHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.backend.IBackend.LoginFailureReason
import com.melronix.core.backend.IBackend.RegistrationFailureReason
import com.melronix.core.data.DataStore
import com.melronix.core.repository.cache.AuthStateSharedCacheRepository
import com.melronix.core.utils.IPlatformUtils
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix

import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Provider

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import unnamed.ActivityHolder
import unnamed.RestrictionsObserver
import unnamed.CommunicationData
import unnamed.CountryClickListener
import unnamed.CountryComparator
import unnamed.CountryItem
import unnamed.CountryListAdapter
import unnamed.CountrySearchActionListener
import unnamed.CountrySearchWatcher
import unnamed.CountrySelectionListener
import unnamed.CountrySelector
import unnamed.CountrySelectorBuilder
import unnamed.DialogContentEvent
import unnamed.DialogEvent
import unnamed.DialogHelper
import unnamed.DialogUiState
import unnamed.DialogVisibility
import unnamed.ErrorReporter
import unnamed.LoginNavigator
import unnamed.LoginNavigatorCallback
import unnamed.LoginRegisterEvent
import unnamed.LoginRegisterUiState
import unnamed.OnBackendUrlChanged
import unnamed.OnBackendUrlError
import unnamed.OnBackendUrlLocked
import unnamed.OnBackendUrlVisibilityChanged
import unnamed.OnEmailChanged
import unnamed.OnEmailError
import unnamed.OnEmailLocked
import unnamed.OnFieldFocusLost
import unnamed.OnHiddenTap
import unnamed.OnHiddenTapLimitReached
import unnamed.OnLoginClicked
import unnamed.OnLoginModeChanged
import unnamed.OnLoginSucceeded
import unnamed.OnPasswordChanged
import unnamed.OnPasswordError
import unnamed.OnPhoneNumberChanged
import unnamed.OnPhoneNumberError
import unnamed.OnPrefixChanged
import unnamed.OnPrefixConfirmed
import unnamed.OnPrefixError
import unnamed.OnRegisterClicked
import unnamed.OnRegisterModeChanged
import unnamed.OnRegistrationFinished
import unnamed.OnRegistrationSucceeded
import unnamed.OnResetTapCount
import unnamed.OnRestoreSavedData
import unnamed.OnSaveDraft
import unnamed.OnScreenInit
import unnamed.OnShowCountryPicker
import unnamed.OnTosAcceptedChanged
import unnamed.OnTosLocked
import unnamed.RegistrationFailureNotifier
import unnamed.SignupLinkState
import unnamed.SyncDataUseCase

/**
 * Implements four listener interfaces so SignupHandler, LoginNavigator and the country picker can
 * call back into it. DataStore, IPlatformUtils and IBackend come from Providers and are fetched on
 * first use. The executors provider is read during construction, because loginNavigator needs it.
 */
class LoginRegisterViewModel(
    @JvmField internal val application: Application,
    private val authStateRepository: AuthStateSharedCacheRepository,
    private val mDataStoreProvider: Provider<DataStore>,
    private val mBackendProvider: Provider<IBackend>,
    private val mPlatformUtilsProvider: Provider<IPlatformUtils>,
    private val mExecutorsProvider: Provider<IAppExecutors>
) : ViewModel(), LoginNavigatorCallback,
    SignupHandler.LoginListener, SignupHandler.IRegistrationListener, CountrySelectionListener {

    companion object

    /**
     * Buffered channel for one-shot events: receiveAsFlow hands each event to a single collector.
     * Sends launched in viewModelScope only suspend when the buffer is full.
     */
    private val _loginEventFlow = Channel<LoginRegisterEvent>(Channel.BUFFERED)
    val loginEventFlow = _loginEventFlow.receiveAsFlow()

    /**
     * Built from positional arguments, so reordering the constructor parameters of
     * LoginRegisterUiState silently changes this starting state.
     */
    private val _formState = MutableStateFlow(
        LoginRegisterUiState(
            false, false, "", true, false, "", false, "", false, "", false, "",
            true, false, false, true, false, false, false, 0
        )
    )
    /**
     * Read-only view. Every write goes through _formState with copy(), which replaces the whole
     * value. Because StateFlow drops a value equal to the current one, a copy that changes nothing
     * emits nothing.
     */
    val formState: StateFlow<LoginRegisterUiState> = _formState

    /**
     * Title, message, button texts, actions and visibility of the single dialog. It is changed
     * only through updateDialog.
     */
    private val _dialogState = MutableStateFlow(DialogUiState())
    val dialogState: StateFlow<DialogUiState> = _dialogState

    /**
     * Set only in onSignupStateChanged. While it is null, restoreSignupState returns at once, and
     * saveDraft stores empty names in register mode.
     */
    private var signupState: SignupLinkState? = null

    /**
     * Created once with the application context and this ViewModel as listener, so a tap in the
     * picker comes back through onSelectCountry. The Activity-bound dialog and views are attached
     * later, in OnShowCountryPicker.
     */
    private val countryPicker: CountrySelector? = CountrySelector(
        CountrySelectorBuilder().apply {
            context = application.applicationContext
            listener = this@LoginRegisterViewModel
        }
    )

    /**
     * Country last resolved from the prefix, the picker or restored data. saveDraft takes the
     * stored dial code and country name from this field, not from the prefix text, so a stale
     * value here is what gets persisted.
     */
    private var selectedCountry: CountryItem? = null

    @Suppress("UNUSED")
    @JvmField internal val appInfo: RestrictionsObserver = RestrictionsObserver.create(application)

    /**
     * The DataStore provider is asked once, on first access. signupRepositoryLazy forces this lazy
     * when it builds SyncDataUseCase.
     */
    private val dataStoreLazy = lazy { mDataStoreProvider.get() }
    private val signupRepositoryLazy = lazy { SyncDataUseCase(dataStoreLazy.value) }
    /**
     * Taken from the global Melronix instance at construction, not injected. This object registers
     * on it in OnScreenInit and unregisters in onCleared.
     */
    private val signupHandler: SignupHandler = Melronix.getInstance().signupHandler

    @JvmField internal val appExecutorsLazy = lazy { mExecutorsProvider.get() }
    private val platformUtilsLazy = lazy { mPlatformUtilsProvider.get() }
    private val backendLazy = lazy { mBackendProvider.get() }

    /**
     * Reading appExecutorsLazy.value here resolves the executors provider during construction, so
     * that lazy is never actually deferred.
     */
    private val loginNavigator = LoginNavigator(appExecutorsLazy.value)

    private fun getSignupRepository() = signupRepositoryLazy.value

    /**
     * Reads e-mail and password from the form state at call time. The e-mail is lowercased, the
     * password is passed as typed, and the URL goes through removeSlashSuffix. The outcome arrives
     * later in onLoginSuccess or onLoginFailure.
     */
    fun performLogin(mBackendUrl: String) {
        val backendUrl = DialogHelper.removeSlashSuffix(mBackendUrl)
        val mEmail = formState.value.email.lowercase()
        val mPassword = formState.value.password
        signupHandler.login(backendUrl, mEmail, mPassword)
    }

    /**
     * An empty URL counts as valid, because the submit handlers then look up the server through
     * the navigator, and saveBackendUrl substitutes the default host. A non-empty URL is checked
     * only after removeSlashSuffix.
     */
    private fun isBackendUrlValid(): Boolean {
        val mBackendUrl = formState.value.backendUrl
        return if (mBackendUrl.isEmpty()) {
            true
        } else {
            platformUtilsLazy.value.isHttpValidUrl(
                DialogHelper.removeSlashSuffix(mBackendUrl)
            )
        }
    }

    /**
     * Relies entirely on IPlatformUtils and checks the untrimmed field, while saveDraft trims the
     * e-mail before storing it.
     */
    private fun isEmailValid(): Boolean {
        val mCommunicationMail = formState.value.email
        return platformUtilsLazy.value.isValidEmail(mCommunicationMail)
    }

    /**
     * Returns false for an empty prefix and then leaves selectedCountry untouched. Otherwise
     * selectedCountry is overwritten with the lookup result, so an unknown prefix also clears an
     * earlier selection. The prefix is passed as typed, including any '+'.
     */
    private fun selectCountryByPrefix(): Boolean {
        val mCountryPrefix = formState.value.prefix
        return if (mCountryPrefix.isNotEmpty()) {
            selectedCountry = countryPicker?.getCountryByDialCode(mCountryPrefix)
            selectedCountry != null
        } else {
            false
        }
    }

    // SIGN IN: log in with the provided backend URL, or the default one if none was given
    // SIGN UP: Save provided or store default in the repository
    fun saveBackendUrl(pProvidedValue: String) {
        // The isEmpty checks below test the raw argument, while the non-empty branches use this
        // normalised value.
        val providedValue = DialogHelper.removeSlashSuffix(pProvidedValue)
        // The mode decides whether the URL is used at once for login or stored for a later
        // registration.
        val isLoginMode = formState.value.isLogin
        if (isLoginMode) {
            if (pProvidedValue.isEmpty()) {
                // An empty value falls back to the default host. A non-empty value is used in
                // its stored form (scheme and one trailing slash).
                performLogin("backend.example")
            } else {
                performLogin(providedValue)
            }
        } else {
            // In register mode the URL is written into the repository's communication data and
            // saved back, because registerIfNextStep reads it from there and not from the form.
            if (pProvidedValue.isEmpty()) {
                getSignupRepository().getCommunicationData().backendUrl = "backend.example"
            } else {
                getSignupRepository().getCommunicationData().backendUrl = providedValue
            }
            getSignupRepository().saveCommunicationData(getSignupRepository().getCommunicationData())
            // Registration only starts if the stored next step is 1 and no registration is already
            // loading; otherwise the URL is just saved.
            registerIfNextStep()
        }
    }

    /**
     * Single entry point for UI events, and also called recursively from this class. Each field
     * event replaces formState with a copy, so a handler that sends several events in a row sees
     * the earlier changes on its next read of formState.value. Success and tap-limit events are
     * forwarded to loginEventFlow for the UI.
     */
    @Suppress("LongMethod", "ComplexMethod")
    fun onLoginRegisterEvent(event: LoginRegisterEvent) {
        when (event) {
            // The signup state is set to 1 before the listeners attach. The callback is set before
            // navigate runs, so the navigator has somewhere to report to. The e-mail is read when
            // the disk-IO task runs, not when it is queued.
            OnScreenInit -> {
                getSignupRepository().setSignupState(1)
                signupHandler.addLoginListener(this@LoginRegisterViewModel)
                signupHandler.setRegistrationActionListener(this@LoginRegisterViewModel)
                loginNavigator.callback = this
                appExecutorsLazy.value.diskIO().execute {
                    loginNavigator.navigate(0, formState.value.email)
                }
            }
            OnRestoreSavedData -> {
                // Clears any stored signup pin before the saved form data is read back.
                getSignupRepository().dataStore.storeSignupPin("")
                // The fields are cast with as String?, which throws if a stored field holds a
                // non-String value. Null and empty values are skipped below.
                val mSignupModelData = getSignupRepository().getPersonalData()
                var isRestored = false
                if (mSignupModelData != null) {
                    val mPreviousCountry = mSignupModelData.secondary as String?
                    val mPreviousPhoneNumber = mSignupModelData.primary as String?
                    val mPreviousDialCode = mSignupModelData.tertiary as String?
                    if (mPreviousDialCode != null && mPreviousDialCode.isNotEmpty()) {
                        if (mPreviousPhoneNumber != null && mPreviousPhoneNumber.isNotEmpty()) {
                            onLoginRegisterEvent(OnPhoneNumberChanged(mPreviousPhoneNumber))
                        }
                        if (mPreviousCountry != null && mPreviousCountry.isNotEmpty()) {
                            var country: CountryItem? = null
                            if (countryPicker != null) {
                                val countries = countryPicker.countries
                                // binarySearch needs the list sorted with the same comparator, so
                                // the picker's shared list is sorted in place first. This reorders
                                // countryPicker.countries for every later reader, including the
                                // picker dialog.
                                Collections.sort(countries, CountryComparator(3))
                                // The search key is a blank CountryItem carrying only the stored
                                // name. A negative index means no match, which leaves country null
                                // and the prefix unchanged.
                                val key = CountryItem()
                                key.name = mPreviousCountry
                                val index = Collections.binarySearch(countries, key, CountryComparator(3))
                                if (index >= 0) {
                                    country = countries[index]
                                }
                            }
                            // Assigned even when the lookup failed, which clears any earlier
                            // selection.
                            selectedCountry = country
                            if (country != null) {
                                onLoginRegisterEvent(OnPrefixChanged(country.dialCode))
                            }
                        }
                        isRestored = true
                    }
                }
                if (!isRestored) {
                    // Falls back to the network country from TelephonyManager, lowercased with the
                    // default locale; for example "DE" becomes "de".
                    val countryCode = (
                        application.getSystemService(
                            Context.TELEPHONY_SERVICE
                        ) as TelephonyManager
                        ).networkCountryIso.lowercase(Locale.getDefault())
                    var country: CountryItem? = null
                    if (countryPicker != null) {
                        val countries = countryPicker.countries
                        // This branch sorts with CountryComparator(2), so the list order differs
                        // from the restore branch. Each lookup re-sorts right before searching,
                        // which keeps binarySearch consistent.
                        Collections.sort(countries, CountryComparator(2))
                        val key = CountryItem()
                        key.isoCode = countryCode
                        // If the fresh key has no name, it gets the display name of a Locale built
                        // from the ISO code alone, shown in the default locale.
                        if (TextUtils.isEmpty(key.name)) {
                            key.name = Locale("", countryCode).displayName
                        }
                        val index = Collections.binarySearch(countries, key, CountryComparator(2))
                        if (index >= 0) {
                            country = countries[index]
                        }
                    }
                    selectedCountry = country
                    if (country != null) {
                        onLoginRegisterEvent(OnPrefixChanged(country.dialCode))
                    }
                }
                // The communication data is read back into the form before the draft is saved, so
                // the draft holds the restored prefix, phone, e-mail and backend URL.
                getSignupRepository().getCommunicationData()?.let {
                    // Each non-null stored value goes through the normal change events.
                    val communicationMail = it.email
                    if (communicationMail != null) {
                        onLoginRegisterEvent(OnEmailChanged(communicationMail))
                    }
                    val backendUrl = it.backendUrl
                    if (backendUrl != null) {
                        onLoginRegisterEvent(OnBackendUrlChanged(backendUrl))
                        // The backend field is shown only when the stored URL is non-empty.
                        onLoginRegisterEvent(OnBackendUrlVisibilityChanged(it.backendUrl.isNotEmpty()))
                    }
                    // Applied whenever communication data exists, even if mail and URL are null.
                    // OnTosAcceptedChanged writes the same flag straight back to the user data.
                    val isTosAccepted = getSignupRepository().dataStore.getUserData().signupTosAccepted
                    onLoginRegisterEvent(OnTosAcceptedChanged(isTosAccepted))
                }
                // Order matters here. The restored values are saved first, then link data may
                // override and lock fields, and finally a link signup registers at once.
                saveDraft()
                restoreSignupState()
                submitRegistration()
            }
            is OnTosAcceptedChanged -> {
                // Updates the form and the persisted user data together, so the checkbox state is
                // stored without waiting for a draft save.
                _formState.value = _formState.value.copy(isTosAccepted = event.isAccepted)
                val isTosAccepted = event.isAccepted
                getSignupRepository().let { repository ->
                    val dataStore = repository.dataStore
                    dataStore.storeUserData(
                        dataStore.getUserData().setSignupTosAccepted(isTosAccepted)
                    )
                }
            }
            is OnBackendUrlVisibilityChanged -> {
                // This handler and the ones down to OnBackendUrlError only replace one field of
                // the form state; they neither check nor persist anything.
                _formState.value = _formState.value.copy(isBackendUrlVisible = event.isVisible)
            }
            is OnLoginModeChanged -> {
                _formState.value = _formState.value.copy(isLogin = event.isLogin)
            }
            is OnBackendUrlChanged -> {
                _formState.value = _formState.value.copy(backendUrl = event.value)
            }
            is OnEmailChanged -> {
                _formState.value = _formState.value.copy(email = event.value)
            }
            is OnPasswordChanged -> {
                _formState.value = _formState.value.copy(password = event.value)
            }
            is OnPhoneNumberChanged -> {
                _formState.value = _formState.value.copy(phoneNumber = event.value)
            }
            is OnPrefixChanged -> {
                _formState.value = _formState.value.copy(prefix = event.value)
            }
            is OnEmailError -> {
                _formState.value = _formState.value.copy(emailError = event.hasError)
            }
            is OnPasswordError -> {
                _formState.value = _formState.value.copy(passwordError = event.hasError)
            }
            is OnPrefixError -> {
                _formState.value = _formState.value.copy(prefixError = event.hasError)
            }
            is OnPhoneNumberError -> {
                _formState.value = _formState.value.copy(phoneNumberError = event.hasError)
            }
            is OnBackendUrlError -> {
                _formState.value = _formState.value.copy(backendUrlError = event.hasError)
            }
            OnLoginClicked -> {
                // Loading is set before the checks and cleared on any failed check. On success it
                // stays set until a login callback clears it.
                setLoading(true)
                // All three checks run even after one fails, so every invalid field gets its error
                // flag in a single pass.
                var condition = true
                if (!isEmailValid()) {
                    onLoginRegisterEvent(OnEmailError(true))
                    condition = false
                } else {
                    onLoginRegisterEvent(OnEmailError(false))
                }
                val password = formState.value.password
                if (password.isNotEmpty()) {
                    onLoginRegisterEvent(OnPasswordError(false))
                } else {
                    onLoginRegisterEvent(OnPasswordError(true))
                    condition = false
                }
                if (!isBackendUrlValid()) {
                    onLoginRegisterEvent(OnBackendUrlError(true))
                    condition = false
                } else {
                    onLoginRegisterEvent(OnBackendUrlError(false))
                }
                if (!condition) {
                    setLoading(false)
                    return
                }
                val isBackendUrlEmpty = formState.value.backendUrl.trim().isEmpty()
                if (isBackendUrlEmpty) {
                    loginNavigator.navigate(
                        1,
                        formState.value.email.split("@").toTypedArray()[1]
                    )
                    return
                }
                // Otherwise the login goes straight to the typed URL.
                performLogin(formState.value.backendUrl)
            }
            OnRegisterClicked -> {
                // Loading is cleared on failed checks or when offline. Otherwise it stays set
                // until a registration callback clears it.
                setLoading(true)
                var areValuesChecked = true
                // A link signup skips every field check, because submitRegistration empties prefix
                // and phone in that case.
                if (!DialogHelper.isSignupFromLink(signupState)) {
                    if (!selectCountryByPrefix()) {
                        onLoginRegisterEvent(OnPrefixError(true))
                        areValuesChecked = false
                    } else {
                        onLoginRegisterEvent(OnPrefixError(false))
                    }
                    val phoneNumber = formState.value.phoneNumber
                    var isPhoneMatchingPattern = false
                    if (phoneNumber.isNotEmpty()) {
                        // Accepts an optional leading '+' and then 7 to 16 digits, nothing else.
                        // "+12345678" passes; "123-4567" fails because of the hyphen. An empty
                        // field fails as well.
                        var pattern = Pattern.compile("^[+]?[0-9]{7,16}$")
                        var matcher = pattern.matcher(phoneNumber)
                        isPhoneMatchingPattern = matcher.matches()
                    }
                    if (!isPhoneMatchingPattern) {
                        onLoginRegisterEvent(OnPhoneNumberError(true))
                        areValuesChecked = false
                    } else {
                        onLoginRegisterEvent(OnPhoneNumberError(false))
                    }
                    if (!isEmailValid()) {
                        onLoginRegisterEvent(OnEmailError(true))
                        areValuesChecked = false
                    } else {
                        onLoginRegisterEvent(OnEmailError(false))
                    }
                    if (!isBackendUrlValid()) {
                        onLoginRegisterEvent(OnBackendUrlError(true))
                        areValuesChecked = false
                    } else {
                        onLoginRegisterEvent(OnBackendUrlError(false))
                    }
                    if (!areValuesChecked) {
                        setLoading(false)
                        return
                    }
                }
                // The online check runs only after the fields pass. When offline, nothing is saved
                // and only the dialog appears.
                if (Melronix.isNotOnline()) {
                    setLoading(false)
                    showServerProblemDialog()
                } else {
                    // The draft is saved before the URL check, so registerIfNextStep and the
                    // navigator path both find the current values in the repository.
                    saveDraft()
                    val isBackendUrlEmpty = formState.value.backendUrl.trim().isEmpty()
                    if (isBackendUrlEmpty) {
                        loginNavigator.navigate(
                            1,
                            formState.value.email.split("@").toTypedArray()[1]
                        )
                        return
                    }
                    // Proceeds only if the stored next step is 1 and no registration is already
                    // loading.
                    registerIfNextStep()
                }
            }
            is OnShowCountryPicker -> {
                // Builds the picker dialog on the given Activity and does nothing if the activity
                // is null. Each call creates a new Dialog and inflates a fresh layout into the
                // shared picker object, replacing its earlier views.
                val activity = event.activity
                val countryPickerData = countryPicker
                if (activity != null && countryPickerData != null) {
                    if (countryPickerData.countries != null && !countryPickerData.countries.isEmpty()) {
                        activity.lifecycle.addObserver(countryPickerData)
                        countryPickerData.dialog = Dialog(activity)
                        val view = activity.layoutInflater.inflate(R.layout.country_picker, null)
                        countryPickerData.searchEditText =
                            view.findViewById<View>(R.id.country_code_picker_search) as EditText
                        countryPickerData.countriesRecyclerView =
                            view.findViewById<View>(R.id.countries_recycler_view) as RecyclerView
                        countryPickerData.rootView = view.findViewById<View>(R.id.rootView) as LinearLayout
                        // Styling runs only when a style resource is set; otherwise the colour
                        // fields keep their earlier values. The getColor and getResourceId indices
                        // follow the order of the attrs array, so reordering that array changes
                        // which attribute each index reads.
                        if (countryPickerData.styleResId != 0) {
                            val attrs = intArrayOf(
                                android.R.attr.textColor,
                                android.R.attr.textColorHint,
                                android.R.attr.background,
                                android.R.attr.drawable
                            )
                            val typedArray =
                                view.context.obtainStyledAttributes(countryPickerData.styleResId, attrs)
                            // The second argument of each getter is the fallback used when the
                            // style does not define that attribute.
                            countryPickerData.textColor =
                                typedArray.getColor(0, -16777216)
                            countryPickerData.hintColor =
                                typedArray.getColor(1, -7829368)
                            countryPickerData.backgroundColor =
                                typedArray.getColor(2, -1)
                            countryPickerData.searchIconResId =
                                typedArray.getResourceId(
                                    3,
                                    R.drawable.ic_search
                                )
                            countryPickerData.searchEditText.setTextColor(countryPickerData.textColor)
                            countryPickerData.searchEditText.setHintTextColor(countryPickerData.hintColor)
                            countryPickerData.searchIcon =
                                countryPickerData.searchEditText.context.getDrawable(countryPickerData.searchIconResId)
                            // Only the built-in search icon is tinted with the hint colour; a
                            // custom icon from the style is used as it is.
                            if (countryPickerData.searchIconResId == R.drawable.ic_search) {
                                countryPickerData.searchIcon.setColorFilter(
                                    PorterDuffColorFilter(
                                        countryPickerData.hintColor,
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                )
                            }
                            countryPickerData.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                                countryPickerData.searchIcon,
                                null,
                                null,
                                null
                            )
                            countryPickerData.rootView.setBackgroundColor(countryPickerData.backgroundColor)
                            // Recycled once every attribute has been read; the TypedArray must not
                            // be used afterwards.
                            typedArray.recycle()
                        }
                        // Without search, the field is hidden and no watcher or action listener is
                        // attached.
                        if (countryPickerData.canSearch) {
                            countryPickerData.searchEditText.addTextChangedListener(
                                CountrySearchWatcher(
                                    countryPickerData
                                )
                            )
                            countryPickerData.searchEditText.setOnEditorActionListener(
                                CountrySearchActionListener(
                                    countryPickerData
                                )
                            )
                        } else {
                            countryPickerData.searchEditText.visibility = View.GONE
                        }
                        // The adapter gets a copy of the list, so changes to filteredCountries
                        // leave countries untouched.
                        countryPickerData.filteredCountries = ArrayList(countryPickerData.countries)
                        countryPickerData.adapter =
                            CountryListAdapter(
                                view.context,
                                countryPickerData.filteredCountries,
                                CountryClickListener(countryPickerData),
                                countryPickerData.textColor
                            )
                        countryPickerData.countriesRecyclerView.setHasFixedSize(true)
                        val linearLayoutManager =
                            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                        countryPickerData.countriesRecyclerView.layoutManager = linearLayoutManager
                        countryPickerData.countriesRecyclerView.adapter = countryPickerData.adapter
                        countryPickerData.dialog.setContentView(view)
                        // The dialog window is made to fill the screen in both directions.
                        if (countryPickerData.dialog.window != null) {
                            val mLayoutParams = countryPickerData.dialog.window.attributes
                            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                            countryPickerData.dialog.window.attributes = mLayoutParams
                            // Only for theme 2: the root gets the dialog background drawable,
                            // tinted with backgroundColor, and the window background is replaced
                            // with ColorDrawable(0).
                            if (countryPickerData.theme == 2) {
                                val drawable =
                                    countryPickerData.context.getDrawable(R.drawable.ic_dialog_new_background)
                                if (drawable != null) {
                                    drawable.setColorFilter(
                                        PorterDuffColorFilter(
                                            countryPickerData.backgroundColor,
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    )
                                }
                                countryPickerData.rootView.setBackgroundDrawable(drawable)
                                countryPickerData.dialog.window.setBackgroundDrawable(
                                    ColorDrawable(0)
                                )
                            }
                        }
                        countryPickerData.dialog.show()
                    } else {
                        // With a null or empty country list, an error is reported and no dialog is
                        // shown.
                        ErrorReporter.report(
                            countryPickerData.context.getString(
                                R.string.error_no_countries_found
                            )
                        )
                    }
                }
            }
            OnSaveDraft -> {
                saveDraft()
            }
            is OnRegisterModeChanged -> {
                // This handler and the lock handlers below set a single flag. Nothing in this
                // class sets the editable flags back to true once a lock event has run.
                _formState.value = _formState.value.copy(isRegisterMode = event.isRegisterMode)
            }
            is OnBackendUrlLocked -> {
                _formState.value = _formState.value.copy(isBackendUrlEditable = false)
            }
            is OnEmailLocked -> {
                _formState.value = _formState.value.copy(isEmailEditable = false)
            }
            is OnTosLocked -> {
                _formState.value = _formState.value.copy(isTosEditable = false)
            }
            // This handler and the next ones forward the event to loginEventFlow in a coroutine,
            // so the calling listener never suspends. Reacting to the event is left to whoever
            // collects the flow.
            OnLoginSucceeded -> {
                viewModelScope.launch {
                    _loginEventFlow.send(
                        event
                    )
                }
            }
            OnRegistrationSucceeded -> {
                viewModelScope.launch {
                    _loginEventFlow.send(
                        event
                    )
                }
            }
            OnRegistrationFinished -> {
                viewModelScope.launch {
                    _loginEventFlow.send(
                        event
                    )
                }
            }
            is OnFieldFocusLost -> {
                // Focus-loss checks only ever set an error flag, never clear it. An empty field
                // produces no error here, which leaves that case to the submit checks.
                when (event.fieldName) {
                    "PHONE_FIELD" -> {
                        if (formState.value.phoneNumber.isNotEmpty()) {
                            val phoneNumber = formState.value.phoneNumber
                            var isPhoneMatchingPattern = false
                            if (phoneNumber.isNotEmpty()) {
                                val pattern = Pattern.compile("^[+]?[0-9]{7,16}$")
                                val matcher = pattern.matcher(phoneNumber)
                                isPhoneMatchingPattern = matcher.matches()
                            }
                            if (!isPhoneMatchingPattern) {
                                onLoginRegisterEvent(OnPhoneNumberError(true))
                            }
                        }
                    }
                    "PASSWORD_FIELD" -> {
                        if (formState.value.password.isNotEmpty()) {
                            if (formState.value.password.isEmpty()) {
                                onLoginRegisterEvent(OnPasswordError(true))
                            }
                        }
                    }
                    "PREFIX_FIELD" -> {
                        // selectCountryByPrefix also overwrites selectedCountry as a side effect,
                        // even though it is used here only as a check.
                        if (formState.value.prefix.isNotEmpty() && !selectCountryByPrefix()) {
                            onLoginRegisterEvent(OnPrefixError(true))
                        }
                    }
                    "EMAIL_FIELD" -> {
                        if (formState.value.email.isNotEmpty() && !isEmailValid()) {
                            onLoginRegisterEvent(OnEmailError(true))
                        }
                    }
                    "BACKEND_FIELD" -> {
                        if (formState.value.backendUrl.isNotEmpty() && !isBackendUrlValid()) {
                            onLoginRegisterEvent(OnBackendUrlError(true))
                        }
                    }
                }
            }
            // Counts taps and acts on exactly the seventh. Taps 1 to 6 only increment; tap 7 sends
            // the limit event and resets to 0, so every seventh tap fires again.
            OnHiddenTap -> {
                _formState.value = _formState.value.copy(tapCount = _formState.value.tapCount + 1)
                if (_formState.value.tapCount == 7) {
                    onLoginRegisterEvent(OnHiddenTapLimitReached)
                    onLoginRegisterEvent(OnResetTapCount)
                }
            }
            OnResetTapCount -> {
                _formState.value = _formState.value.copy(tapCount = 0)
            }
            OnHiddenTapLimitReached -> {
                viewModelScope.launch {
                    _loginEventFlow.send(
                        event
                    )
                }
            }
            // Only selectedCountry changes here; the prefix text in the form stays as typed. For
            // example, "+49" is looked up as "49".
            OnPrefixConfirmed -> {
                val selection = formState.value.prefix

                // strip the plus sign before looking up the dial code
                selectedCountry = countryPicker?.getCountryByDialCode(selection.replace("+", ""))
            }
        }
    }

    /**
     * For a signup that came from a link: clear the phone fields and register right away
     */
    private fun submitRegistration() {
        // Prefix and phone are emptied and saved, so the stored personal data carries an empty
        // number. The link's registration token is handed to the handler before registration
        // starts.
        if (DialogHelper.isSignupFromLink(signupState)) {
            onLoginRegisterEvent(OnPrefixChanged(""))
            onLoginRegisterEvent(OnPhoneNumberChanged(""))
            saveDraft()
            val registrationCode = signupState!!.registrationToken
            signupHandler.setRegistrationToken(registrationCode)
            registerIfNextStep()
        }
    }

    /**
     * Returns at once while a registration is in flight, which stops double submission. It starts
     * only when the stored signupNextStep is 1; a null step counts as 0 and does nothing. All
     * values come from the repository, not the form, so callers save the draft or communication
     * data first.
     */
    private fun registerIfNextStep() {
        if (formState.value.isRegistrationLoading) {
            return
        }
        val pNextStep = getSignupRepository().dataStore.getUserData().signupNextStep
        if ((pNextStep ?: 0) == 1) {
            setLoading(true)
            setRegistrationLoading(true)
            val mCommunicationData = getSignupRepository().getCommunicationData()
            val mPersonalData = getSignupRepository().getPersonalData()
            val firstName = mCommunicationData.firstName
            val lastName = mCommunicationData.lastName
            val email = mCommunicationData.email
            val backendUrl = mCommunicationData.backendUrl
            // Without stored personal data the phone number sent is an empty string.
            val phoneNumber = if (mPersonalData != null) mPersonalData.fullNumber else ""
            val pBackendUrl = DialogHelper.removeSlashSuffix(backendUrl)
            // The backend URL is stored in its normalised form (scheme and one trailing slash), but
            // registerUser receives the raw backendUrl value.
            dataStoreLazy.value.storeBackendUrl(pBackendUrl)
            signupHandler.registerUser(firstName, lastName, phoneNumber, email, backendUrl)
        }
    }

    /**
     * Restore the state when signup is adopted from browser
     */
    private fun restoreSignupState() {
        if (signupState == null) {
            return
        }
        when {
            // A null isLogin leaves both modes as they are.
            signupState?.isLogin == true -> {
                onLoginRegisterEvent(OnLoginModeChanged(true))
                onLoginRegisterEvent(OnRegisterModeChanged(false))
            }
            signupState?.isLogin == false -> {
                onLoginRegisterEvent(OnLoginModeChanged(false))
                onLoginRegisterEvent(OnRegisterModeChanged(true))
            }
        }
        // A user name without an e-mail goes into the e-mail field, prefixed with '@' when it has
        // none; "user1" becomes "@user1", while "a@b" is kept. Login mode is then forced,
        // overriding the branch above.
        if (signupState?.userName != null && signupState?.email == null) {
            if (!signupState?.userName!!.contains('@')) {
                "@${signupState?.userName}"
            } else {
                signupState?.userName
            }?.let {
                onLoginRegisterEvent(OnEmailChanged(it))
            }
            onLoginRegisterEvent(OnLoginModeChanged(true))
        } else if (signupState?.email != null) {
            onLoginRegisterEvent(OnEmailChanged(signupState?.email!!))
            onLoginRegisterEvent(OnEmailLocked())
        }
        // The link URL is applied and locked; the field is shown only if the URL is non-empty.
        if (signupState?.backendUrl != null) {
            onLoginRegisterEvent(OnBackendUrlChanged(signupState?.backendUrl!!))
            onLoginRegisterEvent(OnBackendUrlLocked())
            onLoginRegisterEvent(OnBackendUrlVisibilityChanged(signupState?.backendUrl!!.isNotEmpty()))
        }
        // Only an accepted ToS is applied and locked; a false value leaves the current flag alone.
        if (signupState?.isTosAccepted == true) {
            onLoginRegisterEvent(OnTosAcceptedChanged(true))
            onLoginRegisterEvent(OnTosLocked())
        }
        // Token and audit info are passed on even when they are null.
        signupHandler.setRegistrationToken(signupState?.registrationToken)
        signupHandler.setAuditInfo(signupState?.auditInfo)
    }

    private fun setRegistrationLoading(pIsLoading: Boolean) {
        _formState.value = _formState.value.copy(isRegistrationLoading = pIsLoading)
    }

    /**
     * The content is set before visibility, so the dialog is made visible only after the new title
     * and message are in place. OK simply hides it, and there is no dismiss action.
     */
    private fun showServerProblemDialog() {
        val mTitle = application.getString(R.string.server_problem)
        val mMessage = application.getString(R.string.register_failed_try_again)
        val positiveBtnText = application.getString(
            R.string.ok
        )
        val negativeBtnText = ""
        updateDialog(
            DialogContentEvent(
                {
                    updateDialog(DialogVisibility(false))
                },
                null,
                mTitle,
                mMessage,
                positiveBtnText,
                negativeBtnText,
                true
            )
        )
        updateDialog(DialogVisibility(true))
    }

    /**
     * Dialog callback for registration related stuff
     */
    override fun onRegistrationFailure(mReason: RegistrationFailureReason?) {
        // Both loading flags are cleared first. Without this, the retries below would be stopped
        // by the in-flight guard in registerIfNextStep.
        setLoading(false)
        setRegistrationLoading(false)
        if (Melronix.isNotOnline()) {
            showServerProblemDialog()
        } else {
            val positiveBtnText: String
            val negativeBtnText: String
            val message: String
            val title: String
            val positiveAction: (() -> Unit)?
            val negativeAction: (() -> Unit)?
            when (mReason) {
                RegistrationFailureReason.DEVICE_IN_USE -> {
                    // For a link signup this conflict is resolved without asking: UDID transfer is
                    // forced and registration retried, with no dialog and no notifier call.
                    if (DialogHelper.isSignupFromLink(signupState)) {
                        signupHandler.setForceUDIDTransfer(true)
                        registerIfNextStep()
                        return
                    }
                    title = application.getString(
                        R.string.confirm_udid_transfer_title
                    )
                    message = application.getString(
                        R.string.confirm_udid_transfer
                    )
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText =
                        application.getString(R.string.cancel)
                    // Confirming retries with the transfer forced; it proceeds only if the stored
                    // next step is still 1. Cancel only hides the dialog.
                    positiveAction = {
                        signupHandler.setForceUDIDTransfer(true)
                        registerIfNextStep()
                    }
                    negativeAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.NUMBER_IN_USE -> {
                    // For a link signup both UDID and number transfer are forced and registration
                    // retried without a dialog.
                    if (DialogHelper.isSignupFromLink(signupState)) {
                        signupHandler.setForceUDIDTransfer(true)
                        signupHandler.setForceNumberTransfer(true)
                        registerIfNextStep()
                        return
                    }
                    title = application.getString(
                        R.string.confirm_nmbr_transfer_title
                    )
                    message = application.getString(
                        R.string.confirm_nmbr_transfer
                    )
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText =
                        application.getString(R.string.cancel)
                    positiveAction = {
                        signupHandler.setForceUDIDTransfer(true)
                        signupHandler.setForceNumberTransfer(true)
                        registerIfNextStep()
                    }
                    negativeAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.INVALID_EMAIL -> {
                    title = application.getString(R.string.error)
                    message = application.getString(R.string.erroremail)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.SERVER_400 -> {
                    title = application.getString(R.string.register_failed)
                    message = application.getString(R.string.server_400)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.UNAUTHORIZED,
                RegistrationFailureReason.FORBIDDEN -> {
                    title = application.getString(R.string.server_401)
                    val actualUrl = backendLazy.value.baseURL
                        .replace("https://", "")
                        .replace("/v20/", "")
                    message = if (actualUrl == "backend.example") {
                        application
                            .getString(R.string.register_with_work_email_error_message)
                    } else {
                        application.getString(R.string.register_forbidden)
                    }
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.OUT_OF_LICENCES -> {
                    title = application.getString(R.string.server_401)
                    message = application.getString(R.string.out_of_licences_text)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.SERVER_401 -> {
                    title = application.getString(R.string.register_failed)
                    message = application.getString(R.string.server_401)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.SERVER_FAILURE,
                RegistrationFailureReason.NETWORK_ERROR,
                RegistrationFailureReason.TIMEOUT -> {
                    title = application.getString(R.string.register_failed)
                    message = application.getString(R.string.server_500)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                RegistrationFailureReason.SSL_HANDSHAKE -> {
                    title = application.getString(R.string.error)
                    message = application
                        .getString(R.string.ssl_handshake_error)
                    positiveBtnText = application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                    RegistrationFailureNotifier.notify(true, this)
                }
                else -> {
                    return
                }
            }
            // Every branch that reaches this point has assigned all six values, as Kotlin's
            // definite assignment requires for these vals.
            updateDialog(
                DialogContentEvent(
                    positiveAction,
                    negativeAction,
                    title,
                    message,
                    positiveBtnText,
                    negativeBtnText,
                    false
                )
            )
            updateDialog(DialogVisibility(true))
        }
    }

    /**
     * Move to the next screen
     */
    override fun onRegistrationSuccess(mPin: String?) {
        // A link signup that returns a pin stores the pin, moves to state 4 and sends
        // OnRegistrationFinished. Every other case, including a link signup without a pin, records
        // the current time in epoch milliseconds as signup timestamp, moves to state 2 and sends
        // OnRegistrationSucceeded.
        setLoading(false)
        setRegistrationLoading(false)
        if (DialogHelper.isSignupFromLink(signupState) && mPin != null) {
            getSignupRepository().dataStore.storeSignupPin(mPin)
            getSignupRepository().setSignupState(4)
            onLoginRegisterEvent(OnRegistrationFinished)
        } else {
            val currentTime = Date().time
            val dataStore = getSignupRepository().dataStore
            dataStore.storeUserData(dataStore.getUserData().setSignupTimestamp(currentTime))
            getSignupRepository().setSignupState(2)
            onLoginRegisterEvent(OnRegistrationSucceeded)
        }
    }

    /**
     * Login callbacks
     */
    override fun onLoginFailure(mReason: LoginFailureReason?) {
        // Only the general loading flag is cleared, since the login path never sets registration
        // loading.
        setLoading(false)
        if (Melronix.isNotOnline()) {
            showServerProblemDialog()
        } else {
            val positiveBtnText: String
            val negativeBtnText: String
            val message: String
            val title: String
            val positiveAction: (() -> Unit)?
            val negativeAction: (() -> Unit)?
            when (mReason) {
                // Both buttons only hide the dialog; neither starts a retry nor switches mode.
                LoginFailureReason.WRONG_PASSWORD -> {
                    title = application.getString(
                        R.string.wrong_password_title
                    )
                    message = application.getString(
                        R.string.wrong_password_message
                    )
                    positiveBtnText =
                        application.getString(R.string.sign_up)
                    negativeBtnText =
                        application.getString(R.string.retry)
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = {
                        updateDialog(DialogVisibility(false))
                    }
                }
                LoginFailureReason.LOGIN_DISABLED -> {
                    title = application.getString(R.string.login_disabled)
                    message = application.getString(
                        R.string.login_disabled_message
                    )
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = {
                        updateDialog(DialogVisibility(false))
                    }
                    negativeAction = null
                }
                // Shown as a toast and returned early, so dialogState stays unchanged.
                LoginFailureReason.FORBIDDEN -> {
                    Toast.makeText(
                        application.applicationContext,
                        R.string.register_forbidden,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                LoginFailureReason.SSL_HANDSHAKE -> {
                    title = application.getString(R.string.error)
                    message = application.getString(R.string.ssl_handshake_error)
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText = ""
                    // With null actions, what a button press does is left to the dialog that
                    // renders dialogState.
                    positiveAction = null
                    negativeAction = null
                }
                LoginFailureReason.BAD_GATEWAY -> {
                    title = application.getString(R.string.error)
                    message = application.getString(R.string.login_502_error)
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = null
                    negativeAction = null
                }

                LoginFailureReason.GATEWAY_TIMEOUT -> {
                    title = application.getString(R.string.error)
                    message = application.getString(R.string.login_504_error)
                    positiveBtnText =
                        application.getString(R.string.ok)
                    negativeBtnText = ""
                    positiveAction = null
                    negativeAction = null
                }

                else -> {
                    // Any null or unlisted reason gets a generic toast instead of a dialog.
                    Toast.makeText(
                        application.applicationContext,
                        R.string.server_500,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }
            updateDialog(
                DialogContentEvent(
                    positiveAction,
                    negativeAction,
                    title,
                    message,
                    positiveBtnText,
                    negativeBtnText,
                    false
                )
            )
            updateDialog(DialogVisibility(true))
        }
    }

    /**
     * Phone number and country are cleared from the stored user data, while the dial code is kept.
     * The signup state then moves to 4. The UI event is queued before the auth repository is
     * notified.
     */
    override fun onLoginSuccess() {
        setLoading(false)
        val dataStore = getSignupRepository().dataStore
        val userData = dataStore.getUserData()
        userData.setPhoneNumber(null)
        userData.setCountry(null)
        dataStore.storeUserData(userData)
        getSignupRepository().setSignupState(4)
        onLoginRegisterEvent(OnLoginSucceeded)
        authStateRepository.emitNotification(true)
    }

    /**
     * The field is set first, because restoreSignupState and submitRegistration both read it.
     */
    override fun onSignupStateChanged(signupModelData: SignupLinkState) {
        this.signupState = signupModelData
        restoreSignupState()
        submitRegistration()
    }

    /**
     * A picker selection sets the country directly and writes its dial code into the prefix field,
     * without a separate lookup.
     */
    override fun onSelectCountry(country: CountryItem) {
        selectedCountry = country
        onLoginRegisterEvent(OnPrefixChanged(country.dialCode))
    }

    /**
     * Detaches from the process-wide handler so it no longer calls into this cleared ViewModel.
     */
    override fun onCleared() {
        signupHandler.removeLoginListener(this)
        signupHandler.setRegistrationActionListener(null)
        super.onCleared()
    }

    /**
     * Cleared by every failure and success callback and by failed submit checks.
     */
    fun setLoading(isLoading: Boolean) {
        _formState.value = _formState.value.copy(isLoading = isLoading)
    }

    // Collect the form data and store it in the signup repository and the user data
    private fun saveDraft() {
        // Read before anything is saved; in login mode the names are kept from this stored data.
        val mCompanyData = getSignupRepository().getCommunicationData()
        var countryId: String? = null
        var countryName: String? = null
        // Without a selected country, id and name stay null and are stored as null. A dial code of
        // "+44" is saved as "44".
        selectedCountry?.let {
            countryId = it.dialCode.replace("+", "")
            countryName = it.name
        }
        val phoneNumber = formState.value.phoneNumber

        // The same phone, dial code and country are written both as repository personal data and
        // into the stored user data.
        ActivityHolder(phoneNumber, countryId, countryName).let { mSignupPersonalData ->
            getSignupRepository().let {
                it.setPersonalData(mSignupPersonalData)
                val dataStore = it.dataStore
                val userData = dataStore.getUserData()
                userData.setPhoneNumber(phoneNumber)
                userData.setDialCode(countryId)
                userData.setCountry(countryName)
                dataStore.storeUserData(userData)
            }
        }

        // Email and backend URL are trimmed and the URL normalised (scheme and one trailing slash),
        // so the saved data may differ from what the form shows.
        val mail = formState.value.email.trim()
        val backendUrl = DialogHelper.removeSlashSuffix(formState.value.backendUrl.trim())
        var firstName: String? = ""
        var lastName: String? = ""

        // Login mode keeps the stored names. Register mode with a link uses the link's names,
        // turning a null first name into "". Register mode without a link stores empty names.
        if (formState.value.isLogin) {
            firstName = mCompanyData.firstName
            lastName = mCompanyData.lastName
        } else if (signupState != null) {
            firstName = signupState!!.firstName ?: ""
            lastName = ""

            if (signupState!!.lastName != null) {
                lastName = signupState!!.lastName
            }
        }

        getSignupRepository().saveCommunicationData(
            CommunicationData(
                firstName!!,
                lastName!!,
                mail,
                backendUrl
            )
        )
    }

    /**
     * Visibility and content are updated separately, so a content change leaves isVisible
     * unchanged and a visibility change keeps the last content. Only the listed fields are copied
     * from a DialogContentEvent.
     */
    fun updateDialog(dialogState: DialogEvent) {
        when (dialogState) {
            is DialogVisibility -> {
                _dialogState.value = _dialogState.value.copy(isVisible = dialogState.isVisible)
            }
            is DialogContentEvent -> {
                _dialogState.value = _dialogState.value.copy(
                    confirmAction = dialogState.confirmAction,
                    dismissAction = dialogState.dismissAction,
                    title = dialogState.title,
                    message = dialogState.message,
                    confirmText = dialogState.confirmText,
                    dismissText = dialogState.dismissText
                )
            }
        }
    }
}
