// Library-internal and other-version cases moved out of unnamed.SwitchingLambda2: copies of Kotlin collection toString, Compose draw/border cache, text selection handle semantics, pointer drag and density internals, and another version's screens (camera/avatar view models, chat actions sheet, old chat list, ReadRecipients/Call activities that exist nowhere); the only construction in the tree is SwitchingLambda2(5) in BadgeComposables.java, which the start does not reach; they stay out of the build (README).
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.graphics.Path.Direction
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melronix.messenger.R
import com.melronix.messenger.calls.CallActivity
import com.melronix.messenger.chat.ChatFragment
import com.melronix.messenger.inbox.MenuType
import com.melronix.messenger.inbox.ReadRecipientsActivity
import com.melronix.messenger.inbox.chatlist.ChatsListFragment
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.CustomSnackbar
import com.melronix.messenger.uicomponents.chat_actions.ChatActionsActiveSheet
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.json.JsonElement

/**
 * Each instance does one job, chosen by kind. invoke casts captured and its argument x to the
 * types that kind expects, so a wrong pair throws ClassCastException. Most branches return Unit,
 * but some return a string, a boolean, a new lambda or a draw result.
 */
class SwitchingLambda2Cases(val kind: Int) {
    /**
     * captured must be set before invoke. Every branch casts it to a non-null type, so a null here
     * fails in whichever branch runs.
     */
    var captured: Any? = null

    /**
     * The when is the operand of return, so the last expression of the matching branch is the
     * result, and a kind with no branch gets null from else.
     */
    fun invoke(x: Any?): Any? {
        return when (kind) {
            21 -> {
                // The captured function takes two arguments; it is given TextInputEvent and the
                // string, and its result is discarded.
                val captured = this.captured as (Any?, Any?) -> Any?
                x as String

                captured.invoke(
                    TextInputEvent,
                    x,
                )

                Unit
            }

            // This renders one element when a collection is printed. The check uses identity, so
            // an element that is the collection itself prints as (this Collection) instead of
            // calling back into the collection's own toString without end.
            0 -> return if (x === this.captured as BaseCollection<*>) "(this Collection)" else x.toString()
            1 -> {
                val captured = this.captured as JsonTreeEncoder

                x as JsonElement

                // The element goes into the encoder under the last entry of tagStack, the tag
                // pushed most recently.
                captured.putElement(CollectionUtils.last(captured.tagStack) as String, x)

                Unit
            }

            2 -> {
                val captured = this.captured as BaseMap<*, *>
                x as Map.Entry<*, *>

                val key = x.key
                val value = x.value

                // This formats one map entry as key=value. Either side that is the map itself, by
                // identity, prints as (this Map) to avoid endless recursion. For example, the
                // entry ("a", 1) gives a=1, and a null key or value prints as null.
                buildString {
                    append(if (key === captured) "(this Map)" else key.toString())
                    append('=')
                    append(if (value !== captured) value.toString() else "(this Map)")
                }
            }

            3 -> {
                val captured = this.captured as com.melronix.account.presentation.viewmodel.AccountViewModel
                x as ActivityResult

                // takeIf keeps the data only when resultCode is RESULT_OK. A cancelled result, a
                // missing Intent or a missing CROPPED_IMAGE_PATH extra all leave image null, and
                // then no intent is sent.
                val data2 = x.takeIf { it.resultCode == Activity.RESULT_OK }?.data

                val image = data2?.getStringExtra(
                    "CROPPED_IMAGE_PATH",
                )

                if (image != null) {
                    captured.onIntent(ImageCroppedIntent(image))
                }

                Unit
            }

            4 -> {
                val captured = this.captured as DensityCallbackNode
                x as LayoutEvent

                // The composition local is read from the node at call time, so the callback gets
                // its current value along with the layout event.
                captured.callback.invoke(
                    x,
                    CompositionLocalReader.currentValueOf(captured, AndroidCompositionLocals_androidKt.b),
                )

                Unit
            }

            5 -> {
                val captured = this.captured as CursorHandleState
                x as SemanticsReceiver

                // position() is read on every call, so the published handle info follows the
                // cursor. It is always a Cursor handle with a Middle anchor and a true flag,
                // stored under CursorHandleKey.
                x.onSemanticsChanged(
                    HandleSemantics.CursorHandleKey,
                    HandleInfo(
                        Handle.Cursor,
                        captured.position(),
                        SelectionHandleAnchor.Middle,
                        true,
                    ),
                )

                Unit
            }

            6 -> {
                val captured = this.captured as androidx.compose.foundation.text.contextmenu.provider.a
                x as DisposableEffectScope

                // This returns a new lambda rather than Unit, and a fresh instance is made on
                // every call.
                val lambda = CapturingLambda(5)
                // Like kind 6, this returns a new CapturingLambda holding the captured object
                // rather than Unit.
                lambda.captured = captured
                lambda
            }

            7 -> {
                val captured = this.captured as androidx.compose.material3.w
                x as DisposableEffectScope

                // Kind 7 differs from kind 6 only in the captured type and in the CapturingLambda
                // kind, 6 instead of 5.
                val lambda = CapturingLambda(6)
                lambda.captured = captured
                lambda
            }

            8 -> {
                val captured = this.captured as BorderNode
                x as androidx.compose.ui.draw.b

                // The border is built only when x.c() times the width is non-negative and the
                // smaller side of x.a.h() is positive. Otherwise x.b receives IndexedLambda(10)
                // and no outline is created.
                val result: CacheDrawResult?
                if (x.c() * captured.width >= 0.0f && SizeMath.minDimension(x.a.h()) > 0.0f) {
                    // A width exactly equal to zero still gives a 1-pixel stroke. Any other width
                    // is scaled by x.c() and rounded up; for example, 1.2 times 2 is 2.4, which
                    // becomes 3.
                    val strokeWidthPx = if (DpValue.areEqual(captured.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(x.c() * captured.width)
                    }

                    // The stroke is capped at half the smaller side, rounded up. For example, a
                    // stroke of 30 on a 40 by 100 size becomes min(30, 20) = 20.
                    val strokeWidth = min(strokeWidthPx, ceil(SizeMath.minDimension(x.a.h()) / 2.0f))
                    // halfStroke is the inset that keeps a stroke centred on the border rectangle
                    // inside the drawn size.
                    val halfStroke = strokeWidth / 2.0f

                    // Offsets and sizes are packed as two floats in one long: x/width high, y/height low
                    var topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The border rectangle is the full size shrunk by one stroke in each
                    // dimension. For example, a 100 by 40 size with stroke 4 gives a top-left of
                    // (2, 2) and a size of 96 by 36, packed like topLeft with width high and
                    // height low.
                    val borderWidth = Float.fromBits((x.a.h() shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((x.a.h() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderHeight.toRawBits().toLong() and 0xffffffffL) or
                        (borderWidth.toRawBits().toLong() shl 32)
                    // doubleStroke is compared with the smaller side just below, and it is also
                    // the stroke width used when the generic outline is rendered into the bitmap.
                    val doubleStroke = strokeWidth * 2.0f

                    // The stroke covers the whole shape, so it is filled instead of stroked
                    val fillArea = doubleStroke > SizeMath.minDimension(x.a.h())

                    // The outline comes from the captured shape for the current size and layout
                    // direction. Its concrete type picks one of three drawing paths, and any other
                    // type goes to noBranchMatched.
                    val outline = captured.shape.createOutline(x.a.h(), x.a.layoutDirection, x)

                    // An arbitrary path is drawn through a cached bitmap, unless fillArea holds;
                    // then the outline itself is handed to PairedLambda(7) with the brush.
                    if (outline is GenericOutline) {
                        val brush = captured.solidBrush
                        val path = outline.path

                        if (fillArea) {
                            val draw = PairedLambda(7)
                            draw.first = outline
                            draw.second = brush
                            result = x.b(draw)
                        } else {
                            val config: Int
                            val colorFilter: TintColorFilter?
                            if (brush != null) {
                                colorFilter = TintFilters.tint(
                                    ColorFilterBase.Companion,
                                    ColorLong.withAlpha(brush.color, 1.0f),
                                )
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }

                            // The cast requires an AndroidPathImpl. Its bounds set both the bitmap
                            // size and the translation applied while rendering.
                            val bounds = (path as AndroidPathImpl).bounds()
                            val top = bounds.top
                            val left = bounds.left

                            // The cache is created once per node, and its path, bitmap, canvas and
                            // draw scope are reused by later draws; each is filled in only when
                            // still null.
                            if (captured.borderCache == null) {
                                captured.borderCache = BorderCache()
                            }

                            val cache = captured.borderCache!!

                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }

                            // reset clears the previous draw's contents before the bounds
                            // rectangle is added.
                            borderPath.reset()

                            val direction = Direction.CounterClockwise
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top

                            // Each bound is checked for NaN before it is copied into the reusable
                            // RectF.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                PathFactory.throwIllegalArgument("Invalid rectangle, make sure no value is NaN")
                            }

                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }

                            borderPath.rectF!!.set(rectLeft, rectTop, rectRight, rectBottom)
                            borderPath.internalPath.addRect(
                                borderPath.rectF!!,
                                PathFactory.toAndroidDirection(direction),
                            )
                            // After the counter-clockwise bounds rectangle is added, borderPath is
                            // combined with the outline path using operation 0. The result is
                            // drawn in the scaled pass further down.
                            borderPath.combine(borderPath, path, 0)

                            val bitmapRef = Ref.ObjectRef<ImageBitmapImpl>()
                            // The bitmap dimensions are the bounds' width and height rounded up,
                            // packed with the width high and the height low. For example, bounds
                            // spanning 0.5 to 10.2 in x give a width of ceil(9.7) = 10.
                            val bitmapWidth = ceil(bounds.right - left).toInt()
                            val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                                (bitmapWidth.toLong() shl 32)

                            val bitmapCache = captured.borderCache!!
                            var imageBitmap = bitmapCache.imageBitmap
                            var canvas = bitmapCache.canvas

                            // configCompatible works out as follows: with no cached bitmap it is
                            // false, which forces creation; a cached config value of 0 accepts any
                            // requested config; any other value must equal config exactly.
                            val currentConfig = if (imageBitmap != null) {
                                BitmapConfig(imageBitmap.config())
                            } else {
                                null
                            }

                            val configCompatible: Boolean
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (imageBitmap != null) {
                                    BitmapConfig(imageBitmap.config())
                                } else {
                                    null
                                }

                                configCompatible = existingConfig != null && config == existingConfig.value
                            } else {
                                configCompatible = true
                            }

                            // Reuse the cached bitmap only while it is large enough and of a usable config
                            if (
                                imageBitmap == null ||
                                canvas == null ||
                                Float.fromBits((x.a.h() shr 32).toInt()) > imageBitmap.bitmap.width ||
                                Float.fromBits((x.a.h() and 0xffffffffL).toInt()) > imageBitmap.bitmap.height ||
                                !configCompatible
                            ) {
                                // When the cached bitmap is missing, too small for the size from
                                // x.a.h() or of an unusable config, a new bitmap and canvas of
                                // bitmapSize replace both cache entries together.
                                imageBitmap = ImageBitmaps.create(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config,
                                )
                                bitmapCache.imageBitmap = imageBitmap
                                canvas = BitmapCanvases.create(imageBitmap)
                                bitmapCache.canvas = canvas
                            }

                            var drawScope = bitmapCache.drawScope
                            if (drawScope == null) {
                                drawScope = BitmapDrawScope()
                                bitmapCache.drawScope = drawScope
                            }

                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val scope: DrawScopeBase = drawScope
                            val drawSize = SizeConversions.toSize(bitmapSize)
                            val layoutDirection = x.a.layoutDirection

                            // The shared draw scope's density, layout direction, canvas and size
                            // are saved here and restored once rendering ends, so the scope points
                            // at the bitmap canvas only during this render.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size

                            drawParams.density = x
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize

                            canvas.save()

                            // The area is cleared twice, once with a transparent rect drawn
                            // through the scope and once with eraseColor on the pixels, so nothing
                            // from an earlier border stays in a reused bitmap.
                            val transparent = ColorLong.TRANSPARENT
                            DrawScopeBase.drawRectDefault(scope, transparent, 0L, drawSize, 0.0f, null, 58)
                            imageBitmap.bitmap.eraseColor(android.graphics.Color.TRANSPARENT)

                            // Translating by the negated top-left of the bounds moves them onto
                            // the bitmap origin; for example, bounds starting at (5, 3) draw at
                            // (0, 0). The finally block below undoes the translation.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as CanvasTransform).translate(translateX, translateY)

                            try {
                                // The outline path is drawn with a StrokeSpec whose width is
                                // doubleStroke.
                                DrawScopeBase.drawPathDefault(
                                    scope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeSpec(doubleStroke, 0.0f, 0, 0, 30),
                                    52,
                                )

                                // Each scale factor is (size + 1) / size, which enlarges the draw
                                // by one pixel in each dimension about the centre. For example, a
                                // width of 100 gives 101/100 = 1.01.
                                val scaleX = (Float.fromBits((scope.size() shr 32).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                    Float.fromBits((scope.size() and 0xffffffffL).toInt())
                                val center = scope.center()
                                val savedSize = drawContext.getDrawSize()

                                // The finally block restores the canvas and the saved draw size,
                                // so an exception from the scaled draw still leaves both as they
                                // were.
                                drawContext.getCanvas().save()

                                try {
                                    (drawContext.transform as CanvasTransform).scale(scaleX, scaleY, center)
                                    DrawScopeBase.drawPathDefault(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.getCanvas().restore()
                                    drawContext.setDrawSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as CanvasTransform).translate(-translateX, -translateY)
                            }

                            // This matches the canvas.save made before clearing.
                            canvas.restore()

                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize

                            // prepareToDraw runs once rendering is done, and the bitmap is then
                            // handed on through bitmapRef.
                            imageBitmap.bitmap.prepareToDraw()
                            bitmapRef.element = imageBitmap

                            // BitmapBorderDraw(0) receives what it needs to place the cached
                            // bitmap: the bounds for its position, the holder, the packed size and
                            // the tint filter built from the brush.
                            val draw = BitmapBorderDraw(0)
                            draw.bounds = bounds
                            draw.bitmapRef = bitmapRef
                            draw.bitmapSize = bitmapSize
                            draw.colorFilter = colorFilter
                            result = x.b(draw)
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = captured.solidBrush
                        val roundRect = outline.roundRect
                        // When RoundRects.isSimple holds, only topLeftRadius is passed on, and the
                        // rect is drawn as a round rect with a stroke of strokeWidth. Otherwise a
                        // path is built.
                        val isSimple = RoundRects.isSimple(roundRect)
                        val cornerRadius = roundRect.topLeftRadius

                        if (isSimple) {
                            val stroke = StrokeSpec(strokeWidth, 0.0f, 0, 0, 30)

                            val draw = RoundRectBorderDraw()
                            draw.fillArea = fillArea
                            draw.brush = brush
                            draw.cornerRadius = cornerRadius
                            draw.halfStroke = halfStroke
                            draw.strokeWidth = strokeWidth
                            draw.topLeft = topLeft
                            draw.borderSize = borderSize
                            draw.stroke = stroke
                            result = x.b(draw)
                        } else {
                            // This uses the same lazily created cache and path as the generic
                            // case, but holds the outer round rect instead of a rectangle.
                            if (captured.borderCache == null) {
                                captured.borderCache = BorderCache()
                            }

                            val cache = captured.borderCache!!

                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }

                            borderPath.reset()
                            DrawPath.addRoundRect(borderPath, roundRect)

                            // With fillArea the whole round rect stays as one filled shape, and no
                            // inner cut is made.
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                // The inner rect starts at (strokeWidth, strokeWidth), and its
                                // right and bottom are the outer width and height minus
                                // strokeWidth. For example, a 100 by 40 rect with stroke 4 gives
                                // an inner rect from (4, 4) to (96, 36).
                                val innerRight = roundRect.right - roundRect.left - strokeWidth
                                val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                                // Each of the four corner radii is reduced by strokeWidth through
                                // CornerRadii.shrink, so the inner curve follows the outer one.
                                val topLeftRadius = CornerRadii.shrink(cornerRadius, strokeWidth)
                                val topRightRadius = CornerRadii.shrink(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = CornerRadii.shrink(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = CornerRadii.shrink(roundRect.bottomRightRadius, strokeWidth)

                                DrawPath.addRoundRect(
                                    innerPath,
                                    RoundRectSpec(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius,
                                    ),
                                )

                                // Cut the inner rounded rectangle out of the outer one
                                borderPath.combine(borderPath, innerPath, 0)
                            }

                            // PairedLambda(6) receives the finished path and the brush for
                            // drawing.
                            val draw = PairedLambda(6)
                            draw.first = borderPath
                            draw.second = brush
                            result = x.b(draw)
                        }
                    } else if (outline is RectOutline) {
                        val brush = captured.solidBrush

                        // With fillArea the rectangle is filled from the origin at the full size.
                        // Otherwise it is stroked with strokeWidth at (halfStroke, halfStroke)
                        // with the inset borderSize.
                        if (fillArea) {
                            topLeft = 0L
                        }

                        val size = if (fillArea) x.a.h() else borderSize
                        val style: DrawStyleSpec = if (fillArea) {
                            FillStyle
                        } else {
                            StrokeSpec(strokeWidth, 0.0f, 0, 0, 30)
                        }

                        val draw = RectBorderDraw()
                        draw.brush = brush
                        draw.topLeft = topLeft
                        draw.size = size
                        draw.style = style
                        result = x.b(draw)
                    } else {
                        Failures.noBranchMatched()

                        result = null
                    }
                } else {
                    // Even when nothing is drawn, x.b receives a draw lambda, so this branch also
                    // produces a CacheDrawResult.
                    result = x.b(IndexedLambda(10))
                }

                result
            }

            // The captured scope converts a fixed 56 dp to pixels, and that value is returned as
            // the result.
            9 -> {
                val captured = this.captured as DensityScope
                x as Float

                captured.dpToPx(
                    56.0f,
                )
            }

            10 -> {
                val captured = this.captured as CallActivity
                x as Boolean

                val companion = CallActivity.Companion

                // Any Boolean value finishes the captured activity.
                captured.finish()

                Unit
            }

            11 -> {
                val captured = this.captured as com.melronix.media.data.framework.MediaCameraController
                x as ZoomSource

                // Only a CameraUiState value is replaced. A copy with the zoom ratio from x in its
                // content state becomes the new value, and any other state type is left unchanged.
                val uiState = captured.uiState
                val current = uiState.value

                val cv = current as? CameraUiState

                if (cv != null) {
                    val updateZoom = CameraUiState.copyDefault(
                        cv,
                        CameraContentState.copyDefault(
                            cv.content,
                            false,
                            null,
                            null,
                            null,
                            x.getZoomRatio(),
                            false,
                            null,
                            447,
                        ),
                        null,
                        false,
                        6,
                    )

                    uiState.value = updateZoom
                }

                Unit
            }

            12 -> {
                val captured = this.captured as com.melronix.avatar.data.framework.AvatarCameraController
                x as ZoomSource

                val uiState = captured.uiState
                val current = uiState.value

                // This is the same pattern as kind 11 for the avatar controller: only a Success2
                // value gets a new content state carrying the zoom ratio.
                val cv = current as? Success2

                if (cv != null) {
                    val k15 = Success2.create(
                        AvatarContentState.copyDefault(
                            cv.content,
                            null,
                            x.getZoomRatio(),
                            false,
                            null,
                            55,
                        ),
                    )

                    uiState.value = k15
                }

                Unit
            }

            13 -> {
                val captured = this.captured as com.melronix.media.presentation.camera.viewmodel.MediaCameraViewModel
                x as NavigationEvent2

                // The navigation event goes to the view model unchanged.
                captured.onIntent(x)

                Unit
            }

            14 -> {
                val captured = this.captured as com.melronix.avatar.presentation.camera.viewmodel.AvatarCameraViewModel
                x as AvatarCameraEvent

                // The camera event goes to the view model unchanged.
                captured.onIntent(x)

                Unit
            }

            15 -> {
                val captured = this.captured as StreamState
                x as DisposableEffectScope

                // Like kinds 6 and 7, this returns a fresh CapturingLambda, here of kind 8,
                // holding the captured stream state.
                val lambda = CapturingLambda(8)
                lambda.captured = captured
                lambda
            }

            16 -> {
                val this_ = this.captured as ChatActionsActiveSheet
                // A null state fails the type check below and goes to noBranchMatched, so the
                // branch yields null instead of Unit.
                val state = x as ChatActionsState?

                if (state is ChatActionsState) {
                    // Each toggle offers the opposite of the current state. For example, an unread
                    // chat shows mark as read with the read icon.
                    if (state.isUnread) {
                        this_.binding.readIcon
                            .setImageResource(R.drawable.ic_read_outline)

                        this_.binding.readText
                            .setText(R.string.chat_settings_mark_as_read)
                    } else {
                        this_.binding.readIcon
                            .setImageResource(R.drawable.ic_unread_outline)

                        this_.binding.readText
                            .setText(R.string.chat_settings_mark_as_unread)
                    }

                    // isPinned is nullable: null hides the pin row, true offers unpin and false
                    // offers pin.
                    val pinned = state.isPinned

                    if (pinned == null) {
                        this_.binding.pinContainer
                            .visibility = View.GONE
                    } else if (pinned) {
                        this_.binding.pinIcon
                            .setImageResource(R.drawable.ic_unpin_outline)

                        this_.binding.pinText
                            .setText(R.string.chat_action_unpin)
                    } else {
                        this_.binding.pinIcon
                            .setImageResource(R.drawable.ic_pin_outline)

                        this_.binding.pinText
                            .setText(R.string.chat_action_pin)
                    }

                    // isFavourite follows the same three-way rule as isPinned, for the favourite
                    // row.
                    val favourite = state.isFavourite

                    if (favourite == null) {
                        this_.binding.favouriteContainer
                            .visibility = View.GONE
                    } else if (favourite) {
                        this_.binding.favouriteIcon
                            .setImageResource(R.drawable.ic_star_outline)

                        this_.binding.favouriteText
                            .setText(R.string.chat_action_unfavourite)
                    } else {
                        this_.binding.favouriteIcon
                            .setImageResource(R.drawable.ic_star_half)

                        this_.binding.favouriteText
                            .setText(R.string.chat_action_favourite)
                    }

                    if (state.isMuted) {
                        this_.binding.muteIcon
                            .setImageResource(R.drawable.ic_notification_on_outline)

                        this_.binding.muteText
                            .setText(R.string.unmute)
                    } else {
                        this_.binding.muteIcon
                            .setImageResource(R.drawable.ic_notification_off_outline)

                        this_.binding.muteText
                            .setText(R.string.mute)
                    }

                    if (state.isArchived) {
                        this_.binding.archiveIcon
                            .setImageResource(R.drawable.ic_unarchive_outline)

                        this_.binding.archiveText
                            .setText(R.string.unarchive)
                    } else {
                        this_.binding.archiveIcon
                            .setImageResource(R.drawable.ic_archive_outline)

                        this_.binding.archiveText
                            .setText(R.string.archive)
                    }

                    // When canClose is false, the close row is hidden whatever isClosed holds.
                    if (!state.canClose) {
                        this_.binding.closeContainer
                            .visibility = View.GONE
                    } else if (state.isClosed) {
                        this_.binding.closeIcon
                            .setImageResource(R.drawable.ic_lock_open_outline)

                        this_.binding.closeText
                            .setText(R.string.chat_settings_reopen)
                    } else {
                        this_.binding.closeIcon
                            .setImageResource(R.drawable.ic_lock_close_outline)

                        this_.binding.closeText
                            .setText(R.string.close_chat)
                    }

                    // Rows are only ever hidden in this branch and never made visible again, so a
                    // later state with the flag true still leaves a hidden row hidden.
                    if (!state.showBottomAction) {
                        this_.binding.bottomAction
                            .visibility = View.GONE
                    }

                    Unit
                } else {
                    Failures.noBranchMatched()

                    null
                }
            }

            17 -> {
                val captured = this.captured as com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel
                x as ReactionAction

                // The reaction action goes to the view model, and Unit is returned.
                captured.handleAction(x)

                Unit
            }

            18 -> {
                val captured = this.captured as ChatFragment
                // The recipients activity starts only for a non-null, non-empty list. The ids go
                // into the user_ids extra as a String array.
                x as List<String>?

                if (
                    x != null &&
                    x.isNotEmpty()
                ) {
                    val intent = Intent(
                        captured.requireContext(),
                        ReadRecipientsActivity::class.java,
                    )

                    intent.putExtra(
                        "user_ids",
                        x
                            .toTypedArray(),
                    )

                    captured.startActivity(
                        intent,
                    )
                }

                Unit
            }

            19 -> {
                val captured = this.captured as OptionListState
                x as ChatOption

                // Returns true for every option that is not equal to the selected one.
                x != captured.selectedOption
            }

            20 -> {
                val captured = this.captured as OptionSelection
                x as ChatOption

                // Options are compared by key() rather than by equality, so an option with the
                // same key as the selection returns false.
                x.key() != captured.selectedOption.key()
            }

            22 -> {
                val captured = this.captured as ChatsListFragment
                // Both mute outcomes refresh the swipe menu at the event's position. Only a
                // failure also shows a warning snackbar, which needs the host activity to be a
                // MainActivity, or the cast throws.
                val state = x as ChatListEvent?

                if (state is MuteUpdated) {
                    captured.chatsAdapter?.updateSwipeMenu(
                        state.position,
                        state.chat,
                        MenuType.MUTE,
                    )
                } else if (state is MuteFailed) {
                    captured.chatsAdapter?.updateSwipeMenu(
                        state.position,
                        state.chat,
                        MenuType.MUTE,
                    )

                    (captured.requireActivity() as MainActivity).showSnackbar(
                        CustomSnackbar.SnackbarType.WARNING,
                        R.string.snackbar_connection_problem,
                        null,
                        true,
                        null,
                    )
                } else if (state is LoadNextPage) {
                    // Nothing loads when the activity is gone or no chats handler is available.
                    if (!captured.isActivityGone()) {
                        val chatsHandler = captured.getChatsHandler3()

                        if (chatsHandler != null) {
                            // Pages hold 500 chats. LoadNextPage asks for 500 chats starting at
                            // pageOffset * 500; for example, pageOffset 2 asks for chats 1000 to
                            // 1499.
                            val offset = captured.pageOffset * 500

                            val type = captured.chatType
                            val listener = ChatsLoadListener(1)
                            listener.fragment = captured
                            chatsHandler.loadChats(
                                offset,
                                500,
                                type,
                                listener,
                            )
                        }
                    }
                } else if (state is ReloadPages) {
                    if (!captured.isActivityGone()) {
                        val chatsHandler = captured.getChatsHandler3()

                        if (chatsHandler != null) {
                            // ReloadPages reloads everything loaded so far, starting at 0 with a
                            // count of pageOffset * 500; for example, pageOffset 2 reloads 1000
                            // chats. Its listener is of kind 0, where LoadNextPage uses kind 1.
                            val offset = captured.pageOffset * 500

                            val type = captured.chatType
                            val listener = ChatsLoadListener(0)
                            listener.fragment = captured
                            chatsHandler.loadChats(
                                0,
                                offset,
                                type,
                                listener,
                            )
                        }
                    }
                } else {
                    // An unmatched or null event returns null straight away, skipping the Unit
                    // below.
                    Failures.noBranchMatched()

                    return null
                }

                Unit
            }

            24 -> {
                val captured = this.captured as Callable<*>
                x as ConnectionScope

                // The branch returns whatever the Callable returns, and the scope argument is only
                // cast.
                captured.call()
            }

            25 -> {
                val captured = this.captured as com.melronix.avatar.presentation.cropping.viewmodel.AvatarCroppingViewModel
                x as CropEvent

                captured.onIntent(x)

                Unit
            }

            26 -> {
                val captured = this.captured as coil.disk.a
                x as IOException

                // Any IOException sets k to true on the captured object.
                captured.k = true

                Unit
            }

            27 -> {
                val captured = this.captured as com.melronix.chat.presentation.component.HorizontalDragHandler
                x as ClipBounds

                // The high 32 bits of the packed position change hold the horizontal component,
                // which goes to the handler together with the change. The change is then consumed.
                captured.invoke(
                    x,
                    Float.fromBits(
                        (
                            PointerChanges.positionChange(
                                x,
                                false,
                            ) shr 32
                            ).toInt(),
                    ),
                )

                x.consume()

                Unit
            }

            28 -> {
                val captured = this.captured as com.melronix.chat.presentation.component.VerticalDragHandler
                x as ClipBounds

                // The low 32 bits of the packed position change hold the vertical component, which
                // goes to the handler together with the change before it is consumed.
                captured.invoke(
                    x,
                    Float.fromBits(
                        (
                            PointerChanges.positionChange(
                                x,
                                false,
                            ) and 0xffffffffL
                            ).toInt(),
                    ),
                )

                x.consume()

                Unit
            }

            else -> null
        }
        return null
    }
}
