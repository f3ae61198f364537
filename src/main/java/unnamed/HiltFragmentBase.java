/*
 * Gives six fragment screens one Hilt injection base, with the final variant field choosing the
 * branch each override takes: the casts tie 0 to the chat screen, 1 to chat settings, 3 to profile
 * editing, 4 to preview and any other value to settings, while 2 stays a plain fragment. On
 * attach, the fragment first wraps its host context once into componentContext, then injects its
 * fields once, guarded by the injected flag. Both the Context and the Activity overloads of
 * onAttach follow that order. The fragment component comes from a ComponentManagerHolder built
 * lazily under contextLock, and getContext, onGetLayoutInflater and the default view-model factory
 * all route through Hilt wrappers tied to this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.chat.presentation.router.ChatRouter;
import com.melronix.inbox.presentation.group.model.FeatureToggle;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.messenger.Application;
import com.melronix.messenger.chat.ChatFragment;
import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.media.PreviewFragment;
import com.melronix.messenger.profile.EditThisProfileFragment;
import com.melronix.messenger.profile.SettingsFragment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped for Hilt; whichever inject* method runs first sets it, and nothing in
     * this class clears it, so it keeps the first host it saw.
     */
    public ComponentContext componentContext;
    /**
     * Set together with componentContext, and true only when the Hilt flag reports the getContext
     * fix as disabled; in that case getContext keeps returning componentContext even after
     * super.getContext() becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile because generatedComponent() lazily creates it with double-checked locking; without volatile another
     * thread could see a partly built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    /**
     * Guards the lazy creation of componentManager.
     */
    public Object contextLock = new Object();
    /**
     * Makes field injection run at most once per instance, so attaching through both onAttach
     * overloads, or calling injectFragmentDependencies again, does not rebuild routers or fetch
     * providers a second time.
     */
    public boolean injected;
    /**
     * Chooses the screen branch in every switch below; because it is final, one instance always
     * follows the same branch.
     */
    public final int variant;

    /**
     * The byte argument is not stored; the caller passes the variant explicitly, for example 0 for
     * the chat screen.
     */
    public HiltFragmentBase(byte unused, int id) { super(); this.variant = id; }

    /**
     * Builds with a content layout and fixes the variant at 4, so every override takes the preview
     * branch.
     */
    public HiltFragmentBase(int contentLayoutId) { super(contentLayoutId); this.variant = 4; }

    /**
     * super.onAttach runs first, so super.getContext() already returns the host when the inject*
     * call wraps it. Fields are then injected through injectFragmentDependencies, or inline for
     * variants 1 and 4, whose branches assign no fields.
     */
    @Override
    public void onAttach(Context context) {
        int v = variant;
        switch (v) {
            case 0: {
                // ChatFragment
                super.onAttach(context);
                injectChat();
                injectFragmentDependencies();
                return;
            }
            case 1: {
                // ChatSettingsFragment
                super.onAttach(context);
                injectChatSettings();
                if (!injected) {
                    injected = true;
                    // generatedComponent builds the holder on first use, so this call creates the
                    // component if nothing has yet.
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    ChatSettingsFragment fragment = (ChatSettingsFragment) this;
                    // nothing to inject; only checks that the component is present
                    component.getClass();
                }
                return;
            }
            case 2: {
                // ChatsListFragment
                super.onAttach(context);
                injectChatsList();
                injectFragmentDependencies();
                return;
            }
            case 3: {
                // EditThisProfileFragment
                super.onAttach(context);
                injectEditProfile();
                injectFragmentDependencies();
                return;
            }
            case 4: {
                // PreviewFragment
                super.onAttach(context);
                injectPreview();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    PreviewFragment fragment = (PreviewFragment) this;
                    // nothing to inject; only checks that the component is present
                    component.getClass();
                }
                return;
            }
            default: {
                // SettingsFragment
                super.onAttach(context);
                injectSettings();
                injectFragmentDependencies();
                return;
            }
        }
    }

    /**
     * Each branch wraps the fragment's own default factory with Hilt's fragment factory, so view
     * models requested without an explicit factory can be created by Hilt; all six branches are
     * identical.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int v = variant;
        switch (v) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Clones the parent's inflater with a context made from that inflater and this fragment, so
     * views inflated for this fragment see that context rather than the plain host; every branch
     * does the same.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int v = variant;
        LayoutInflater li;
        switch (v) {
            case 0: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
            case 1: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
            case 2: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
            case 3: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
            case 4: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
            default: {
                li = super.onGetLayoutInflater(savedInstanceState);
                return li.cloneInContext(ComponentManagerHolder.createFromLayoutInflater(li, this));
            }
        }
    }

    /**
     * Returns null only while the fragment has no host and contextReady is false; otherwise it
     * makes sure componentContext exists and returns it in place of the host. Example: after
     * detach, super.getContext() is null, so with contextReady false the result is null, but with
     * it true the wrapped context from the earlier attach comes back.
     */
    @Override
    public Context getContext() {
        int v = variant;
        switch (v) {
            case 0: {
                if (super.getContext() == null && !contextReady) return null;
                injectChat();
                return componentContext;
            }
            case 1: {
                if (super.getContext() == null && !contextReady) return null;
                injectChatSettings();
                return componentContext;
            }
            case 2: {
                if (super.getContext() == null && !contextReady) return null;
                injectChatsList();
                return componentContext;
            }
            case 3: {
                if (super.getContext() == null && !contextReady) return null;
                injectEditProfile();
                return componentContext;
            }
            case 4: {
                if (super.getContext() == null && !contextReady) return null;
                injectPreview();
                return componentContext;
            }
            default: {
                if (super.getContext() == null && !contextReady) return null;
                injectSettings();
                return componentContext;
            }
        }
    }

    /**
     * Repeats the Context path with one extra check. The null check in inject* and the injected
     * flag stop a second run through this overload from repeating work.
     */
    @Override
    public void onAttach(Activity activity) {
        int v = variant;
        switch (v) {
            case 0: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                // Fails when componentContext already wraps a different activity, for example when
                // the fragment is attached to a new activity after being kept; on the first attach
                // cc is null, so the check passes.
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectChat();
                injectFragmentDependencies();
                return;
            }
            case 1: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectChatSettings();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    ChatSettingsFragment fragment = (ChatSettingsFragment) this;
                    // nothing to inject; only checks that the component is present
                    component.getClass();
                }
                return;
            }
            case 2: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectChatsList();
                injectFragmentDependencies();
                return;
            }
            case 3: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectEditProfile();
                injectFragmentDependencies();
                return;
            }
            case 4: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectPreview();
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    PreviewFragment fragment = (PreviewFragment) this;
                    // nothing to inject; only checks that the component is present
                    component.getClass();
                }
                return;
            }
            default: {
                super.onAttach(activity);
                ComponentContext cc = componentContext;
                dagger.hilt.internal.Preconditions.checkArgument(cc == null || ComponentManagerHolder.unwrapContext(cc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectSettings();
                injectFragmentDependencies();
                return;
            }
        }
    }

    /**
     * Creates the holder with double-checked locking. The unlocked read skips the lock once the
     * holder is set, and the second read inside the lock stops two threads from each building one.
     * Variants 3 and 4 delegate to private copies of the same steps, so every variant shares the
     * one holder field.
     */
    @Override
    public final Object generatedComponent() {
        int v = variant;
        switch (v) {
            case 0:
            case 1:
            case 2:
            default: {
                if (componentManager == null) {
                    synchronized (contextLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManagerHolder(this);
                        }
                    }
                }
                // The holder's get() yields the component object that injectFragmentDependencies
                // casts to FragmentComponent.
                return componentManager.get();
            }
            case 3: return lazyComponentManager();
            case 4: return lazyComponentManagerFallback();
        }
    }

    /**
     * Same lazy creation as the default branch of generatedComponent, used by variant 3.
     */
    private final Object lazyComponentManager() {
        if (componentManager == null) {
            synchronized (contextLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.get();
    }

    /**
     * Same lazy creation again, used by variant 4.
     */
    private final Object lazyComponentManagerFallback() {
        if (componentManager == null) {
            synchronized (contextLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.get();
    }

    /**
     * Wraps the host context only on the first call; later calls, including those from getContext,
     * keep the existing wrapper. contextReady is read from the same host context at that moment
     * and is never recomputed.
     */
    public void injectChatSettings() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to injectChatSettings; the chats-list branches call it.
     */
    public void injectChatsList() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to injectChatSettings; the preview branches call it.
     */
    public void injectPreview() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to injectChatSettings; the profile-editing branches call it.
     */
    public void injectEditProfile() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to injectChatSettings; the settings branches call it.
     */
    public void injectSettings() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Identical to the other five wrappers. All six write the same componentContext and
     * contextReady fields, so whichever runs first decides them.
     */
    public void injectChat() {
        if (componentContext == null) {
            componentContext = ComponentManagerHolder.createFromContext(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the screen's fields once, keyed on variant, and pulls providers through the
     * FragmentComponent returned by generatedComponent. It expects variant 0, 2, 3 or the settings
     * value, because onAttach handles 1 and 4 inline instead.
     */
    public void injectFragmentDependencies() {
        int v = variant;
        switch (v) {
            case 0: {
                if (!injected) {
                    injected = true;
                    FragmentComponent cc = (FragmentComponent) generatedComponent();
                    ChatFragment fragment = (ChatFragment) this;
                    FragmentComponent ac = cc;
                    // The chat screen's composeOwner takes an AvatarLoader from the component's
                    // shared state node provider.
                    fragment.composeOwner = (AvatarLoader) ac.stateNode.avatarLoaderProvider.get();

                    // the router starts screens and shows dialogs: on the main thread
                    CoroutineContext cs = Dispatchers.getMain();
                    // The activity comes from the component's parent entry point; the getClass()
                    // calls below make a null activity fail with NullPointerException before any
                    // router part is built.
                    ActivityEntryPoint am = ac.parent;
                    Activity activity = am.activity;
                    activity.getClass();
                    NavigationController navController = new NavigationController();
                    navController.activity = activity;
                    activity.getClass();
                    // Seven separate IntentLauncher instances are created here, each bound to the
                    // same activity, and they later fill seven different ChatRouter slots.
                    IntentLauncher launcher = new IntentLauncher();
                    launcher.activity = activity;
                    IntentLauncher chatStore = new IntentLauncher();
                    chatStore.activity = activity;
                    IntentLauncher secondLauncher = new IntentLauncher();
                    secondLauncher.activity = activity;
                    IntentLauncher thirdLauncher = new IntentLauncher();
                    thirdLauncher.activity = activity;
                    IntentLauncher fourthLauncher = new IntentLauncher();
                    fourthLauncher.activity = activity;
                    IntentLauncher dispatcher = new IntentLauncher();
                    dispatcher.activity = activity;
                    activity.getClass();
                    IntentLauncher fifthLauncher = new IntentLauncher();
                    fifthLauncher.activity = activity;
                    // The router's errorReporter gets the entry point's NavigationController,
                    // which is not the navController built above.
                    NavigationController activityNavController = am.navigationController();
                    // value is not used
                    Object fallback = Dependencies.class;
                    // A second AvatarLoader comes from the entry point's own state node, not from
                    // ac.stateNode used for composeOwner; loader.getClass() then fails at once if
                    // the provider gave null.
                    AvatarLoader loader = (AvatarLoader) am.stateNode.avatarLoaderProvider.get();
                    GroupChatRouter groupChatRouter = am.getStateHolder();
                    loader.getClass();
                    // Dependencies bundles the activity, that loader and the group chat router
                    // into the object the router receives as its lifecycleObserver.
                    Dependencies observer = new Dependencies();
                    observer.activity = activity;
                    observer.secondDependency = loader;
                    observer.thirdDependency = groupChatRouter;
                    ChatRouter cr = new ChatRouter();
                    cr.dispatcher = cs;
                    cr.navigationController = navController;
                    cr.viewStateHolder = launcher;
                    cr.chatStore = chatStore;
                    cr.sendQueue = secondLauncher;
                    cr.typingIndicator = thirdLauncher;
                    cr.attachmentLoader = fourthLauncher;
                    cr.notificationDispatcher = dispatcher;
                    cr.presenceTracker = fifthLauncher;
                    cr.errorReporter = activityNavController;
                    cr.lifecycleObserver = observer;
                    fragment.router = cr;
                }
                return;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    // ChatsListFragment (inbox/chatlist, another version) stays out of the build.
                    Fragment fragment = (Fragment) this;
                    // nothing to inject; only checks that the component is present
                    component.getClass();
                }
                return;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    EditThisProfileFragment fragment = (EditThisProfileFragment) this;
                    // The component is cast to FragmentComponent to reach the state node that
                    // holds the shared providers.
                    StateNode sn = component.stateNode;
                    // The role block's avatar loader: the Compose one its roles picker draws with.
                    fragment.roleState = (com.melronix.components.utils.AvatarUtils) new DependencyProvider(sn, 1).get();
                    // permissionsState comes from the same state node as the role block's loader,
                    // so both fields of this screen draw on one provider source.
                    fragment.permissionsState = (FeatureToggle) sn.permissionsStateProvider.get();
                }
                return;
            }
            default: {
                if (!injected) {
                    injected = true;
                    FragmentComponent component = (FragmentComponent) generatedComponent();
                    SettingsFragment fragment = (SettingsFragment) this;
                    FragmentComponent ac = component;
                    ac.getClass();
                    // As in the chat branch, the router's scope is the main dispatcher.
                    CoroutineContext cs = Dispatchers.getMain();
                    // The Application from the state node feeds both the ScreenNavigator and the
                    // RouteTarget, so the account router works from the application rather than
                    // from an activity.
                    Application app = ac.stateNode.stateHolder.application;
                    ScreenNavigator navigator = new ScreenNavigator();
                    navigator.application = app;
                    RouteTarget appLauncher = new RouteTarget();
                    appLauncher.application = app;
                    AccountRouter ar = new AccountRouter();
                    ar.scope = cs;
                    ar.navigator = navigator;
                    ar.route = appLauncher;
                    fragment.accountRouter = ar;
                    // navigator receives an AvatarLoader from the state node's provider, the same
                    // provider the chat screen's composeOwner draws from.
                    fragment.navigator = (AvatarLoader) ac.stateNode.avatarLoaderProvider.get();
                }
                return;
            }
        }
    }
}
