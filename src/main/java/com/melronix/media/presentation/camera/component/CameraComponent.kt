package com.melronix.media.presentation.camera.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melronix.media.presentation.camera.viewmodel.CameraScreenViewModel
import com.melronix.messenger.R
import kotlinx.coroutines.launch
import androidx.compose.material3.BottomAppBar
import androidx.compose.ui.graphics.Color
import unnamed.CameraUiState
import unnamed.CaptureMode
import unnamed.InitialCameraState
import unnamed.CameraReadyState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.size
import androidx.compose.ui.viewinterop.AndroidView
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import com.melronix.media.data.framework.CameraFramework
import com.melronix.media.presentation.camera.model.CameraIntent
import com.melronix.media.presentation.camera.model.CloseCamera
import com.melronix.media.presentation.camera.model.TakePhoto
import unnamed.CameraUnavailable
import unnamed.CaptureMode.Photo as PhotoMode
import unnamed.CaptureMode.Video as VideoMode

// Background of the camera bars and screen: black, the container colour the sister bottom bar
// (BottomBarContent, ColorTokens2.tabRowContainer) gives the same tab row.
private val CameraBackground = Color.Black

/**
 * Bottom bar that displays the tabs for switching between video and image capturing.
 */
@Composable
fun BottomBar(
    showModeTabs: Boolean,
    tabState: CaptureMode,
    isMultiPhotoMode: Boolean,
    showCameraFlip: Boolean,
    showFlashToggle: Boolean,
    onFlipCamera: (Int) -> Unit,
) {
    val context = LocalContext.current

    // Overrides the minimum tab width of the tab row via reflection.
    try {
        // A missing field or a refused access lands in the catch below, so the tab row keeps its
        // default minimum width and nothing else fails.
        val field = Class.forName("androidx.compose.material3.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
        field.isAccessible = true
        field.set(context, 0f)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // With multi-photo mode there are two tabs, video at index 0 and photo at index 1; otherwise
    // photo is the only tab, at index 0.
    val tabs =
        if (isMultiPhotoMode) {
            listOf(
                stringResource(R.string.video),
                stringResource(R.string.photo),
            )
        } else {
            listOf(stringResource(R.string.photo))
        }

    val isTabPressed = remember { mutableStateOf(false) }
    val isTabScrolling = remember { mutableStateOf(false) }
    val selectedTabState = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    val tabRowWidth = remember { mutableIntStateOf(0) }
    val pages = remember { SnapshotStateList<Int>() }
    val selectedPage =
        remember(tabState) {
            // The mapping must match the tabs list order above, or the highlighted index will
            // point at the wrong tab.
            mutableIntStateOf(
                when (tabState) {
                    VideoMode -> 0
                    PhotoMode -> if (isMultiPhotoMode) 1 else 0
                },
            )
        }

    // Tabs are clickable whenever mode tabs are hidden, or once the flash toggle has been shown.
    val shouldShowTabRow = !showModeTabs || selectedTabState.value

    LaunchedEffect(showFlashToggle) {
        selectedTabState.value = showFlashToggle
    }

    BottomAppBar(
        Modifier
            .fillMaxWidth(1f)
            .background(CameraBackground, RectangleShape)
            .padding(horizontal = 16.dp)
            .onSizeChanged { tabRowWidth.intValue = it.width },
        CameraBackground,
    ) {
        val coroutineScope = rememberCoroutineScope()

        Row(Modifier.horizontalScroll(scrollState)) {
            tabs.forEachIndexed { index, title ->
                Text(
                    title,
                    Modifier
                        .onSizeChanged {
                            // Widths are stored by index, so a tab measured again replaces its
                            // entry instead of appending a duplicate.
                            if (index < pages.size) pages[index] = it.width else pages.add(it.width)
                        }
                        .clickable(enabled = shouldShowTabRow) {
                            selectedPage.intValue = index
                            // The tab index is passed straight to the callback, so its meaning
                            // depends on which tabs list is active.
                            onFlipCamera(index)
                            coroutineScope.launch {
                                // Uses the width of the second tab in pages when index is 0, if
                                // that tab was measured.
                                animateScrollToTab(pages, index, tabRowWidth.intValue, scrollState)
                            }
                        },
                )
            }
        }
    }
}

/**
 * Camera screen root component.
 */
@Composable
fun CameraScreen(
    viewModel: CameraScreenViewModel,
    showTitle: Boolean,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    val isFlashOn = remember { mutableStateOf(false) }

    // Keyed on the owner, so a new lifecycle owner registers the view model again.
    LaunchedEffect(lifecycleOwner) {
        collectEffects(viewModel, lifecycleOwner)
    }

    // Keyed on Unit, so the camera is bound only once, to the first lifecycle owner, even if the
    // owner changes later.
    LaunchedEffect(Unit) {
        initCamera(viewModel, lifecycleOwner)
    }

    isFlashOn.value = viewModel.flash.collectAsStateWithLifecycle(false).value
    val uiState = viewModel.cameraUiState.collectAsStateWithLifecycle(InitialCameraState).value
    // The preview's surface, as the framework's preview use case asks for it.
    val framework = viewModel.cameraDelegate.repository.frameworkRef.instance as CameraFramework
    val surfaceRequest = framework.surfaceRequest.collectAsStateWithLifecycle().value

    CameraScaffold(
        showTitle,
        isFlashOn.value,
        uiState,
        { flashActive -> viewModel.setCameraFlash(flashActive) },
        viewModel::onIntent,
        surfaceRequest,
    )
}

/**
 * CameraScreen passes showTitle into isEnabled and the flash value into showTitle, because the
 * arguments are positional.
 */
@Composable
fun CameraScaffold(
    isEnabled: Boolean,
    showTitle: Boolean,
    state: Any?,
    content: (Boolean) -> Unit,
    onIntent: (CameraIntent) -> Unit = {},
    surfaceRequest: SurfaceRequest? = null,
) {
    val snackbarHostState = remember { SnackbarHostState() }

    // While the flash is on, back presses call content with false instead of leaving the screen.
    BackHandler(enabled = showTitle) {
        content(false)
    }

    Scaffold(
        Modifier.fillMaxSize(),
        topBar = { TopBar(state, onIntent) },
        // the shutter takes photos once the bound camera asks for its preview's surface
        bottomBar = { CameraBottomBar(state, showTitle, isEnabled, content, onIntent, surfaceRequest != null) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = CameraBackground,
    ) { innerPadding ->
        CameraContent(state, showTitle, snackbarHostState, content, innerPadding, surfaceRequest)
    }
}

/**
 * Animates [pagerState] by the distance between its current value and the offset computed for the tab at [index].
 *
 * @param tabItemOffsets The tab row item sizes in pixels.
 * @param index The index of the target tab.
 * @param tabWidthPx A width in pixels, half of which is added to the target offset.
 * @param pagerState The scroll state to animate.
 */
suspend fun animateScrollToTab(
    tabItemOffsets: SnapshotStateList<Int>,
    index: Int,
    tabWidthPx: Int,
    pagerState: ScrollState,
) {
    // Example: widths [100, 80], a row 400 wide and index 0 give 50 + 80 + 200 = 330. The same
    // widths with index 1 give 40 + 200 = 240.
    val tabItemWidth = tabItemOffsets[index] / 2
    val targetTabOffset = if (index == 0) {
        // Reads the entry at index 1, taken as 0 when only a single tab was measured.
        tabItemWidth + tabItemOffsets.getOrElse(1) { 0 } + (tabWidthPx / 2)
    } else {
        tabItemWidth + (tabWidthPx / 2)
    }

    // Scrolls by the difference from the current position, so it reaches the target no matter
    // where scrolling starts.
    pagerState.animateScrollBy((targetTabOffset - pagerState.value).toFloat(), spring())
}

/**
 * Top bar of the camera: the close button (its word, the icon's art is missing), which closes the camera
 * ([CloseCamera]).
 */
@Composable
fun TopBar(
    state: Any?,
    onIntent: (CameraIntent) -> Unit,
) {
    Row(Modifier.fillMaxWidth().background(CameraBackground)) {
        TextButton(onClick = { onIntent(CloseCamera) }) {
            Text(stringResource(R.string.close), color = Color.White)
        }
    }
}

/**
 * Bottom bar of the camera: one flash toggle, enabled when [isEnabled]; it shows and flips
 * [isFlashOn]; and the shutter, which takes a photo once the camera runs ([isBound]). Each shows
 * its word, as the icons' art is missing.
 */
@Composable
fun CameraBottomBar(
    state: Any?,
    isFlashOn: Boolean,
    isEnabled: Boolean,
    onFlashChange: (Boolean) -> Unit,
    onIntent: (CameraIntent) -> Unit = {},
    isBound: Boolean = false,
) {
    Box(Modifier.fillMaxWidth().background(CameraBackground)) {
        TextButton(onClick = { onFlashChange(!isFlashOn) }, enabled = isEnabled, modifier = Modifier.align(Alignment.CenterStart)) {
            Text(stringResource(if (isFlashOn) R.string.flash_on else R.string.flash_off), color = Color.White)
        }
        IconButton(onClick = { onIntent(TakePhoto) }, enabled = state is CameraUiState && isBound,
            modifier = Modifier.align(Alignment.Center).size(72.dp)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(painterResource(R.drawable.ic_shutter), null, tint = Color.Unspecified)
                Text(stringResource(R.string.photo), color = Color.White)
            }
        }
    }
}

/**
 * Content of the camera screen inside the scaffold's padding: a progress indicator until the
 * camera reports a state, the preview (the framework's surface request on a PreviewView) while it
 * runs, the reason when no camera can be used, and a white flash over the screen while [isFlashOn].
 */
@Composable
fun CameraContent(
    state: Any?,
    isFlashOn: Boolean,
    snackbarHostState: SnackbarHostState,
    onFlashChange: (Boolean) -> Unit,
    innerPadding: PaddingValues,
    surfaceRequest: SurfaceRequest? = null,
) {
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        if (state == InitialCameraState) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
        }
        if (state is CameraUiState) {
            val context = LocalContext.current
            val previewView = remember { PreviewView(context) }
            AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
            LaunchedEffect(surfaceRequest) {
                if (surfaceRequest != null) {
                    previewView.surfaceProvider.onSurfaceRequested(surfaceRequest)
                }
            }
        }
        if (state is CameraUnavailable) {
            Text(state.message, Modifier.align(Alignment.Center), color = Color.White)
        }
        if (isFlashOn) {
            Box(Modifier.fillMaxSize().background(Color.White))
        }
    }
}
