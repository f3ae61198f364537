/*
 * Creates view models in one of three ways chosen by kind. Kind 0 builds a
 * RetainedComponentViewModel around a new RetainedComponent whose parent is the StateNode reached
 * from the application's RetainedComponentEntryPoint. Kind 1 builds a RepositoryComponent holding
 * 54 ViewModelFactory2 providers, maps class names to 51 of them, picks one by
 * modelClass.getName() and registers a fresh ViewModelLifecycle with the resulting view model's
 * resource tracker. Any other kind searches an InitializerEntry array for the requested class and
 * runs that entry's initializer on the extras. The dependency field carries the input each kind
 * needs and must be set before create is called.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

import javax.inject.Provider;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactory3 implements ViewModelProviderFactory {
    /**
     * Input for the chosen kind: a Context for 0, a SearchFormatter for 1 and an InitializerEntry
     * array otherwise; the constructor leaves it unset, so it must be assigned before create, or
     * create fails with a NullPointerException.
     */
    public Object dependency;
    /**
     * Fixed at construction; 0 and 1 have their own branches, and every other value falls through
     * to the initializer search.
     */
    public final int kind;

    public ViewModelFactory3(int i) {
        this.kind = i;
    }

    @Override
    public final BaseViewModel create(Class modelClass, ViewModelExtras extras) {
        // kind selects how the view model is built: retained component, multi-binding map or initializer list
        switch (this.kind) {
            case 0:
                // Marks the holder active and stores the extras on it; the fence makes these
                // writes visible before the holder is shared.
                SavedStateHolder stateHolder = new SavedStateHolder(0);
                stateHolder.active = true;
                stateHolder.extras = extras;
                VarHandle.storeStoreFence();
                // Goes through the application context of the stored Context to the
                // RetainedComponentEntryPoint and takes its self field as the parent StateNode for
                // the new component.
                StateNode stateNode = ((StateNode) (RetainedComponentEntryPoint) EntryPointLookup.get(RetainedComponentEntryPoint.class, ContextHelper.getApplication(((Context) this.dependency).getApplicationContext()))).self;
                RetainedComponent retainedComponent = new RetainedComponent();
                // The component refers to itself through self and to the application-level node
                // through parent.
                retainedComponent.self = retainedComponent;
                retainedComponent.parent = stateNode;
                EntityFactory entityFactory = new EntityFactory();
                VarHandle.storeStoreFence();
                // The EntityFactory is created eagerly, once per create call, and reaches the
                // component only through the wrapped provider.
                retainedComponent.entityFactoryProvider = SingletonProvider.wrap(entityFactory);
                VarHandle.storeStoreFence();
                // Because modelClass is not consulted here, every request returns a new
                // RetainedComponentViewModel, whatever class was asked for.
                RetainedComponentViewModel componentViewModel = new RetainedComponentViewModel();
                componentViewModel.component = retainedComponent;
                componentViewModel.stateHolder = stateHolder;
                VarHandle.storeStoreFence();
                return componentViewModel;
            case 1:
                // A fresh lifecycle is made per call; it is registered with the returned view
                // model's resource tracker at the end of this branch.
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                SearchFormatter searchFormatter = (SearchFormatter) this.dependency;
                // The state store is derived from the extras and stored on the new component.
                StateStore stateStore = StateStores.create(extras);
                // The parent node comes from the SearchFormatter's parent field and must be a
                // StateNode, or the cast fails.
                StateNode stateNode2 = (StateNode) searchFormatter.parent;
                RepositoryComponent repositoryComponent = new RepositoryComponent();
                repositoryComponent.dependencies = stateNode2;
                repositoryComponent.stateStore = stateStore;
                // Each ViewModelFactory2 gets the parent node, this component and an index from 0
                // to 53; the indexes do not follow field order (reactionsActivityProvider has 5,
                // cachedDependencyProvider 6, chatGroupMembersProvider 12, dependencyProvider 13,
                // profileProvider 45, secondaryDependencyProvider 46), so check the index when
                // moving or adding a line.
                repositoryComponent.listAboutProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 0);
                repositoryComponent.p2Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 1);
                repositoryComponent.roleAboutProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 2);
                repositoryComponent.v6Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 3);
                repositoryComponent.accountProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 4);
                // Only this provider is wrapped by SingletonProvider.wrap; the others are stored
                // bare.
                repositoryComponent.cachedDependencyProvider = SingletonProvider.wrap(new ViewModelFactory2(stateNode2, repositoryComponent, 6));
                repositoryComponent.reactionsActivityProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 5);
                repositoryComponent.fe0Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 7);
                repositoryComponent.avatarCameraProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 8);
                repositoryComponent.mediaCameraProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 9);
                repositoryComponent.hj1Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 10);
                repositoryComponent.chatScreenProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 11);
                repositoryComponent.dependencyProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 13);
                repositoryComponent.chatGroupMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 12);
                repositoryComponent.chatMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 14);
                repositoryComponent.chatSelectionProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 15);
                repositoryComponent.is1Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 16);
                repositoryComponent.chatProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 17);
                repositoryComponent.chatListProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 18);
                repositoryComponent.circleMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 19);
                repositoryComponent.zb2Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 20);
                repositoryComponent.forwardProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 21);
                repositoryComponent.avatarCroppingProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 22);
                repositoryComponent.editProfileProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 23);
                repositoryComponent.emailConfirmProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 24);
                repositoryComponent.emergencyProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 25);
                repositoryComponent.emojiReactionsProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 26);
                repositoryComponent.exampleProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 27);
                repositoryComponent.filePickerProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 28);
                repositoryComponent.avatarGalleryProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 29);
                repositoryComponent.mediaGalleryProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 30);
                repositoryComponent.groupProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 31);
                repositoryComponent.chatsProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 32);
                repositoryComponent.listCircleMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 33);
                repositoryComponent.listMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 34);
                repositoryComponent.listRoleMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 35);
                repositoryComponent.listProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 36);
                repositoryComponent.xk7Provider = new ViewModelFactory2(stateNode2, repositoryComponent, 37);
                repositoryComponent.loadingScreenProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 38);
                repositoryComponent.loginRegisterProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 39);
                repositoryComponent.mainProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 40);
                repositoryComponent.oneToOneProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 41);
                repositoryComponent.openMediaProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 42);
                repositoryComponent.pinConfirmProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 43);
                repositoryComponent.jdaProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 44);
                repositoryComponent.secondaryDependencyProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 46);
                repositoryComponent.profileProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 45);
                repositoryComponent.otherEmojiReactionsProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 47);
                repositoryComponent.roleMembersProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 48);
                repositoryComponent.roleListProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 49);
                repositoryComponent.roleReminderProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 50);
                repositoryComponent.mediaSendingProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 51);
                repositoryComponent.syncDataProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 52);
                repositoryComponent.userDataProvider = new ViewModelFactory2(stateNode2, repositoryComponent, 53);
                // The fence makes all provider fields visible before the component is handed to
                // EntryPointLookup.
                VarHandle.storeStoreFence();
                // The entry point for the new component is cast back to RepositoryComponent, and
                // its provider fields fill the map below.
                RepositoryComponent repositoryComponent2 = (RepositoryComponent) ((ViewModelMapEntryPoint) EntryPointLookup.get(ViewModelMapEntryPoint.class, repositoryComponent));
                repositoryComponent2.getClass();
                // 51 is the exact number of entries added below: the 54 providers minus
                // cachedDependencyProvider, dependencyProvider and secondaryDependencyProvider,
                // which get no key.
                ComposableLambdaFactory.checkNonNegative(51, "expectedSize");
                com.google.common.collect.q providerMap = new com.google.common.collect.q(51);
                // Keys are matched against modelClass.getName() at lookup, so each must equal the
                // view model's fully qualified class name exactly, including short names such as
                // "p2"; renaming or moving a view model class without updating its key makes it
                // unresolvable.
                providerMap.b("com.melronix.lists.presentation.about.viewmodel.a", repositoryComponent2.listAboutProvider);
                providerMap.b("p2", repositoryComponent2.p2Provider);
                providerMap.b("com.melronix.roles.presentation.about.viewmodel.a", repositoryComponent2.roleAboutProvider);
                providerMap.b("v6", repositoryComponent2.v6Provider);
                providerMap.b("com.melronix.account.presentation.viewmodel.a", repositoryComponent2.accountProvider);
                providerMap.b("com.melronix.messenger.reactions.activity.viewmodel.a", repositoryComponent2.reactionsActivityProvider);
                providerMap.b("fe0", repositoryComponent2.fe0Provider);
                providerMap.b("com.melronix.avatar.presentation.camera.viewmodel.a", repositoryComponent2.avatarCameraProvider);
                providerMap.b("com.melronix.media.presentation.camera.viewmodel.a", repositoryComponent2.mediaCameraProvider);
                providerMap.b("hj1", repositoryComponent2.hj1Provider);
                providerMap.b("com.melronix.messenger.chat.chatscreen.a", repositoryComponent2.chatScreenProvider);
                providerMap.b("com.melronix.chat.presentation.chatgroupmembers.viewmodel.a", repositoryComponent2.chatGroupMembersProvider);
                providerMap.b("com.melronix.chat.presentation.chatmembers.viewmodel.a", repositoryComponent2.chatMembersProvider);
                providerMap.b("com.melronix.chat.presentation.chatselection.viewmodel.a", repositoryComponent2.chatSelectionProvider);
                providerMap.b("is1", repositoryComponent2.is1Provider);
                providerMap.b("com.melronix.chat.presentation.viewmodel.a", repositoryComponent2.chatProvider);
                providerMap.b("com.melronix.messenger.inbox.chatlist.b", repositoryComponent2.chatListProvider);
                providerMap.b("com.melronix.directory.presentation.circlemembers.viewmodel.a", repositoryComponent2.circleMembersProvider);
                providerMap.b("zb2", repositoryComponent2.zb2Provider);
                providerMap.b("com.melronix.messenger.inbox.forward.a", repositoryComponent2.forwardProvider);
                providerMap.b("com.melronix.avatar.presentation.cropping.viewmodel.a", repositoryComponent2.avatarCroppingProvider);
                providerMap.b("com.melronix.profile.presentation.editprofile.viewmodel.a", repositoryComponent2.editProfileProvider);
                providerMap.b("com.melronix.messenger.signup.emailconfirm.d", repositoryComponent2.emailConfirmProvider);
                providerMap.b("com.melronix.messenger.emergency.c", repositoryComponent2.emergencyProvider);
                providerMap.b("com.melronix.emojireactions.presentation.viewmodel.a", repositoryComponent2.emojiReactionsProvider);
                providerMap.b("com.melronix.example.presentation.viewmodel.a", repositoryComponent2.exampleProvider);
                providerMap.b("com.melronix.media.presentation.filepicker.viewmodel.a", repositoryComponent2.filePickerProvider);
                providerMap.b("com.melronix.avatar.presentation.gallery.viewmodel.a", repositoryComponent2.avatarGalleryProvider);
                providerMap.b("com.melronix.media.presentation.gallery.viewmodel.a", repositoryComponent2.mediaGalleryProvider);
                providerMap.b("com.melronix.inbox.presentation.group.viewmodel.a", repositoryComponent2.groupProvider);
                providerMap.b("com.melronix.messenger.inbox.chats.c", repositoryComponent2.chatsProvider);
                providerMap.b("com.melronix.lists.presentation.listcirclemembers.viewmodel.a", repositoryComponent2.listCircleMembersProvider);
                providerMap.b("com.melronix.lists.presentation.listmembers.viewmodel.a", repositoryComponent2.listMembersProvider);
                providerMap.b("com.melronix.lists.presentation.listrolemembers.viewmodel.a", repositoryComponent2.listRoleMembersProvider);
                providerMap.b("com.melronix.lists.presentation.list.viewmodel.a", repositoryComponent2.listProvider);
                providerMap.b("xk7", repositoryComponent2.xk7Provider);
                providerMap.b("com.melronix.messenger.splash_screen.loading_screen.ui.b", repositoryComponent2.loadingScreenProvider);
                providerMap.b("com.melronix.messenger.signup.loginregister.b", repositoryComponent2.loginRegisterProvider);
                providerMap.b("com.melronix.messenger.main.a", repositoryComponent2.mainProvider);
                providerMap.b("com.melronix.inbox.presentation.onetoone.viewmodel.a", repositoryComponent2.oneToOneProvider);
                providerMap.b("com.melronix.openmedia.presentation.viewmodel.a", repositoryComponent2.openMediaProvider);
                providerMap.b("com.melronix.messenger.signup.pinconfirm.d", repositoryComponent2.pinConfirmProvider);
                providerMap.b("jda", repositoryComponent2.jdaProvider);
                providerMap.b("com.melronix.profile.presentation.profile.viewmodel.a", repositoryComponent2.profileProvider);
                providerMap.b("com.melronix.emojireactions.presentation.viewmodel.b", repositoryComponent2.otherEmojiReactionsProvider);
                providerMap.b("com.melronix.roles.presentation.members.viewmodel.a", repositoryComponent2.roleMembersProvider);
                providerMap.b("com.melronix.roles.presentation.list.viewmodel.a", repositoryComponent2.roleListProvider);
                providerMap.b("com.melronix.roles.presentation.reminder.viewmodel.a", repositoryComponent2.roleReminderProvider);
                providerMap.b("com.melronix.media.presentation.sending.viewmodel.a", repositoryComponent2.mediaSendingProvider);
                providerMap.b("com.melronix.messenger.signup.syncdata.b", repositoryComponent2.syncDataProvider);
                providerMap.b("com.melronix.messenger.signup.userdata.d", repositoryComponent2.userDataProvider);
                // Builds the map and looks up the requested class by name; provider is null when
                // no key matches.
                Provider provider = (Provider) providerMap.a(true).get(modelClass.getName());
                ExtrasKey callbackKey = ViewModelCallbacks.creationCallbackKey;
                // The callback is optional and is null when the extras hold no entry under
                // creationCallbackKey.
                Function1 creationCallback = (Function1) extras.entries.get(callbackKey);
                RepositoryComponent repositoryComponent3 = (RepositoryComponent) ((ViewModelMapEntryPoint) EntryPointLookup.get(ViewModelMapEntryPoint.class, repositoryComponent));
                repositoryComponent3.getClass();
                // ImmutableMap.of() is empty, so assistedFactory is null for every modelClass.
                Object assistedFactory = ImmutableMap.of().get(modelClass);
                BaseViewModel viewModel;
                // Without an assisted factory the class must be in the provider map and no
                // creation callback may be given; a callback is rejected first, then a missing
                // provider, and only otherwise does provider.get() build the model.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        IllegalStateHelper.fail(StringFormat.appendClassName(modelClass, new StringBuilder("Found creation callback but class "), " does not have an assisted factory specified in @HiltViewModel."));
                        return null;
                    } else if (provider == null) {
                        IllegalStateHelper.fail(StringFormat.appendClassName(modelClass, new StringBuilder("Expected the @HiltViewModel-annotated class "), " to be available in the multi-binding of @HiltViewModelMap but none was found."));
                        return null;
                    } else {
                        viewModel = (BaseViewModel) provider.get();
                    }
                } else if (provider != null) {
                    Failures.fail(StringFormat.appendClassName(modelClass, new StringBuilder("Found the @HiltViewModel-annotated class "), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."));
                    return null;
                } else if (creationCallback == null) {
                    IllegalStateHelper.fail(StringFormat.appendClassName(modelClass, new StringBuilder("Found @HiltViewModel-annotated class "), " using @AssistedInject but no creation callback was provided in CreationExtras."));
                    return null;
                } else {
                    viewModel = (BaseViewModel) creationCallback.invoke(assistedFactory);
                }
                // Attach the lifecycle to the view model's closeables
                LifecycleCloseable lifecycleCloseable = new LifecycleCloseable();
                lifecycleCloseable.lifecycle = lifecycle;
                VarHandle.storeStoreFence();
                // Throws NullPointerException if the provider or callback yielded null.
                viewModel.getClass();
                ResourceTracker resourceTracker = viewModel.resourceTracker;
                // With no tracker nothing is registered; if the tracker is already closed the
                // closeable is closed at once, otherwise it is added to keys.
                if (resourceTracker != null) {
                    if (resourceTracker.isClosed) {
                        ResourceTracker.closeQuietly(lifecycleCloseable);
                    } else {
                        // Adding under the lock on resourceTracker.closeable keeps this insert
                        // from interleaving with other code that locks the same object.
                        synchronized (resourceTracker.closeable) {
                            resourceTracker.keys.add(lifecycleCloseable);
                        }
                    }
                }
                return viewModel;
            default:
                // Turns the requested Java class into the key type that each
                // InitializerEntry.modelClass is compared against.
                BuiltInFactoryKey builtInFactoryKey = ImplLoader.instance.getOrCreateKotlinClass(modelClass);
                InitializerEntry[] initializers = (InitializerEntry[]) this.dependency;
                int length = initializers.length;
                // Searches a copy of the array, so the stored array is only read; the loop stops
                // at the first entry whose modelClass equals the key, so with duplicate entries
                // the earlier one wins. Example: for entries [A, B] and a request for B, index 0
                // fails, index 1 matches and B's initializer runs on the extras.
                InitializerEntry[] initializersCopy = Arrays.copyOf(initializers, length);
                int copyLength = initializersCopy.length;
                int i = 0;
                InitializerEntry match;
                while (true) {
                    if (i >= copyLength) {
                        match = null;
                        break;
                    }
                    match = initializersCopy[i];
                    if (TextUtils2.safeEquals(match.modelClass, builtInFactoryKey)) {
                        break;
                    }
                    i++;
                }
                BaseViewModel created;
                Function1 initializer;
                // An entry with no initializer, or an initializer that returns null, ends the same
                // way as no match at all.
                if (match != null && (initializer = match.initializer) != null) {
                    created = (BaseViewModel) initializer.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    return created;
                }
                // Reached only when nothing was created; the report carries the class's qualified
                // name and the "No initializer set for given class " text.
                DispatchAdapter.throwIllegalArgumentSuffixed(builtInFactoryKey.qualifiedName(), "No initializer set for given class ");
                return null;
        }
    }
}
