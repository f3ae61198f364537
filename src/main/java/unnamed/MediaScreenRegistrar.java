/*
 * Registers four navigation destinations on a NavGraphBuilder: camera, gallery, file picker and
 * sending, each keyed by the Kotlin class of a Screens subtype. The public fields must be set
 * before invoke runs. For each destination, invoke copies the needed fields into a new content
 * object, fences, wraps it as a ComposableLambda and passes it to NavGraphBuilders.composableFor.
 * Registration runs in that fixed order and the call always returns Unit.
 */
package unnamed;

import com.melronix.chat.presentation.chatselection.viewmodel.ChatSelectionViewModel;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel;
import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel;
import com.melronix.media.presentation.gallery.viewmodel.GalleryScreenViewModel;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;

public final class MediaScreenRegistrar implements Function1 {
	/**
	 * Reassigning any of these fields after invoke does not affect destinations already
	 * registered, since their values were copied into content objects.
	 */
	public CameraScreenViewModel cameraViewModel;

	public boolean cameraAvailable;

	public GalleryScreenViewModel galleryViewModel;

	public FilePickerScreenViewModel filePickerViewModel;

	public AvatarUtils mediaState;

	public Screens screen;

	public MessageType messageType;

	public RecipientList recipients;

	public SendingScreenViewModel sendingViewModel;

	public ChatSelectionViewModel chatSelectionViewModel;

	public String chatId;

	public String caption;

	public List attachments;

	public String text;

	public String title;

	public MediaScreenRegistrar() {
		super();
	}

	@Override
	public final Object invoke(Object object) {
		// All fields are read into locals first, so every destination gets one consistent
		// snapshot.
		Object invoke;
		CameraScreenViewModel viewModel;
		viewModel = this.cameraViewModel;
		boolean available = this.cameraAvailable;
		GalleryScreenViewModel galleryViewModel = this.galleryViewModel;
		FilePickerScreenViewModel filePickerViewModel = this.filePickerViewModel;
		AvatarUtils mediaState = this.mediaState;
		Screens screens = this.screen;
		MessageType messageType = this.messageType;
		RecipientList recipients = this.recipients;
		SendingScreenViewModel sendingScreenViewModel = this.sendingViewModel;
		ChatSelectionViewModel chatViewModel = this.chatSelectionViewModel;
		String chatId = this.chatId;
		String caption = this.caption;
		List attachments = this.attachments;
		String text = this.text;
		String title = this.title;

		// Any argument other than a NavGraphBuilder fails here with ClassCastException before
		// anything is registered.
		NavGraphBuilder builder = (NavGraphBuilder) object;
		CameraScreenContent cameraContent = new CameraScreenContent();
		cameraContent.cameraViewModel = viewModel;
		cameraContent.cameraAvailable = available;
		// Orders the field writes above before the object is published into the lambda, so another
		// thread sees them filled.
		VarHandle.storeStoreFence();
		// Each destination uses its own fixed integer key, and true marks the lambda as tracked.
		ComposableLambda cameraLambda = ComposableLambdaKt.composableLambdaInstance(1892102531, true, cameraContent);
		// Every destination gets an empty map and the shared EmptyList; only the Screens class and
		// content lambda differ.
		Map cameraArgs = MapsKt.emptyMap();
		EmptyList emptyList = EmptyList.INSTANCE;
		// One reflection factory turns each Screens subtype's Class into the KClass passed to
		// composableFor.
		kotlin.jvm.internal.ReflectionFactory resolver = ImplLoader.instance;
		NavGraphBuilders.composableFor(builder, resolver.getOrCreateKotlinClass(Screens.CameraScreen.class), cameraArgs, emptyList, cameraLambda);
		// The gallery destination needs only its view model, held as the single captured value.
		ComposeBlockLambda composeBlockLambda = new ComposeBlockLambda(9);
		composeBlockLambda.captured = galleryViewModel;
		VarHandle.storeStoreFence();
		ComposableLambda galleryLambda = ComposableLambdaKt.composableLambdaInstance(1765134458, true, composeBlockLambda);
		Map galleryArgs = MapsKt.emptyMap();
		NavGraphBuilders.composableFor(builder, resolver.getOrCreateKotlinClass(Screens.GalleryScreen.class), galleryArgs, emptyList, galleryLambda);
		ComposeBlockLambda composeBlockLambda2 = new ComposeBlockLambda(10);
		composeBlockLambda2.captured = filePickerViewModel;
		VarHandle.storeStoreFence();
		ComposableLambda filePickerLambda = ComposableLambdaKt.composableLambdaInstance(356923707, true, composeBlockLambda2);
		Map filePickerArgs = MapsKt.emptyMap();
		NavGraphBuilders.composableFor(builder, resolver.getOrCreateKotlinClass(Screens.FilePickerScreen.class), filePickerArgs, emptyList, filePickerLambda);
		// The sending destination takes the other eleven fields, everything camera, gallery and
		// file picker do not use.
		SendingDestinationContent sendingContent = new SendingDestinationContent(1);
		sendingContent.mediaState = mediaState;
		sendingContent.screen = screens;
		sendingContent.messageType = messageType;
		sendingContent.recipients = recipients;
		sendingContent.sendingViewModel = sendingScreenViewModel;
		sendingContent.chatSelectionViewModel = chatViewModel;
		sendingContent.chatId = chatId;
		sendingContent.caption = caption;
		sendingContent.attachments = attachments;
		sendingContent.text = text;
		sendingContent.title = title;
		VarHandle.storeStoreFence();
		ComposableLambda sendingLambda = ComposableLambdaKt.composableLambdaInstance(-1051287044, true, sendingContent);
		Map sendingArgs = MapsKt.emptyMap();
		NavGraphBuilders.composableFor(builder, resolver.getOrCreateKotlinClass(Screens.SendingScreen.class), sendingArgs, emptyList, sendingLambda);
		invoke = Unit.INSTANCE;
		return invoke;
	}
}
