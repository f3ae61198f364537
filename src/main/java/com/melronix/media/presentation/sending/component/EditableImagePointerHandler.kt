/*
 * Builds an EditableImageGesture each time pointer input invokes this handler, and passes it to T0
 * on the scope cast to androidx.compose.ui.input.pointer.g. The handler only holds values: the
 * caller fills in its fields, and invoke forwards all of them together with the scope and a fresh
 * debounce box. Every lateinit field is read there, so each must be assigned before invoke runs,
 * or UninitializedPropertyAccessException is thrown. State holders are passed as the same objects,
 * so the gesture and their other users share them, while Float and Long fields are copied at that
 * moment.
 */
package com.melronix.media.presentation.sending.component

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.DensityConverter
import unnamed.cic
import unnamed.eic
import unnamed.i8d
import unnamed.k7a
import unnamed.m66
import unnamed.mdd
import unnamed.ny8
import androidx.compose.runtime.State
import unnamed.qcd
import unnamed.sn0
import unnamed.tm3
import unnamed.wm2
import kotlin.jvm.internal.Ref

class EditableImagePointerHandler : PointerInputEventHandler {
    /**
     * Seeds the debounce box made in invoke and is also passed on as a plain Long, so the gesture
     * gets both the starting value and a mutable copy; writes to the box leave this field
     * unchanged.
     */
    var debounceDrawState: Long = 0
    /**
     * This field and every lateinit field after it is read in invoke, so all must be set before
     * the first pointer event.
     */
    lateinit var allImages: i8d
    /**
     * The callbacks are typed (Any?) -> Any?, so any argument type-checks here and a mismatch can
     * only show at runtime in the callee.
     */
    lateinit var onSwipeLeft: (Any?) -> Any?
    lateinit var entries: ArrayList<Any?>
    lateinit var overlayVisibleState: m66
    lateinit var annotationReferencesState: Map<Any?, Any?>
    lateinit var onAnnotationEditText: (Any?) -> Any?
    lateinit var onAnnotationEditReferences: (Any?) -> Any?
    lateinit var onAnnotationEditLastReference: (Any?) -> Any?
    var screenDensity: Float = 0f
    lateinit var showSubmenuCaption: (Any?) -> Any?
    lateinit var exitEditCaption: (Any?) -> Any?
    lateinit var userTagProvider: wm2
    var scale: Float = 0f
    lateinit var onBottomSheetVisibleChange: (Any?) -> Any?
    lateinit var imageCropUseCase: tm3
    lateinit var onUpdateImage: (Any?) -> Any?
    lateinit var imageState: State<Any?>
    lateinit var accountManager: sn0
    lateinit var onReplaceImage: (Any?) -> Any?
    lateinit var editState: State<Any?>
    lateinit var onShowSubmenuCaptionChange: (Any?) -> Any?
    lateinit var onExitEditCaptionChange: (Any?) -> Any?
    lateinit var onFaceGreaterThanOne: (Any?) -> Any?
    lateinit var disableCaptionButtonState: ny8<Any?>
    lateinit var disableFaceButtonState: ny8<Any?>
    lateinit var representedFaceState: cic
    lateinit var densityConverter: DensityConverter
    lateinit var inputFilter: qcd
    lateinit var textTransformer: mdd
    lateinit var editResultState: ny8<Any?>
    /**
     * These toast holders are handed over as the same objects, so values written by the gesture
     * are seen by every other reader of them.
     */
    lateinit var visibleToastState: ny8<Any?>
    lateinit var toastJobState: ny8<Any?>
    lateinit var toastMessageState: ny8<Any?>
    lateinit var onSetToastMessage: (Any?) -> Any?
    lateinit var loadingDialogState: ny8<Any?>
    lateinit var onChange: (Any?) -> Any?
    lateinit var maxCharPerLine: cic
    lateinit var context: eic
    lateinit var imageSizeState: ny8<Any?>
    lateinit var imageOffsetState: ny8<Any?>
    lateinit var toast: (Any?, Any?) -> Any?

    override suspend fun invoke(scope: k7a) {
        // A new box on every invoke means the debounce value the gesture can change always
        // restarts from debounceDrawState instead of carrying over from an earlier gesture.
        val debounceValue: Ref.LongRef = Ref.LongRef().apply { element = this@EditableImagePointerHandler.debounceDrawState }

        (scope as androidx.compose.ui.input.pointer.g).T0(
            EditableImageGesture(
                this@EditableImagePointerHandler.allImages,
                this@EditableImagePointerHandler.onSwipeLeft,
                this@EditableImagePointerHandler.entries,
                this@EditableImagePointerHandler.overlayVisibleState,
                this@EditableImagePointerHandler.annotationReferencesState,
                this@EditableImagePointerHandler.onAnnotationEditText,
                this@EditableImagePointerHandler.onAnnotationEditReferences,
                this@EditableImagePointerHandler.onAnnotationEditLastReference,
                this@EditableImagePointerHandler.screenDensity,
                this@EditableImagePointerHandler.showSubmenuCaption,
                this@EditableImagePointerHandler.exitEditCaption,
                debounceValue,
                scope,
                this@EditableImagePointerHandler.userTagProvider,
                this@EditableImagePointerHandler.scale,
                this@EditableImagePointerHandler.onBottomSheetVisibleChange,
                this@EditableImagePointerHandler.imageCropUseCase,
                this@EditableImagePointerHandler.onUpdateImage,
                this@EditableImagePointerHandler.imageState,
                this@EditableImagePointerHandler.accountManager,
                this@EditableImagePointerHandler.onReplaceImage,
                this@EditableImagePointerHandler.editState,
                this@EditableImagePointerHandler.onShowSubmenuCaptionChange,
                this@EditableImagePointerHandler.onExitEditCaptionChange,
                this@EditableImagePointerHandler.onFaceGreaterThanOne,
                this@EditableImagePointerHandler.disableCaptionButtonState,
                this@EditableImagePointerHandler.disableFaceButtonState,
                this@EditableImagePointerHandler.representedFaceState,
                this@EditableImagePointerHandler.debounceDrawState,
                this@EditableImagePointerHandler.densityConverter,
                this@EditableImagePointerHandler.inputFilter,
                this@EditableImagePointerHandler.textTransformer,
                this@EditableImagePointerHandler.editResultState,
                this@EditableImagePointerHandler.visibleToastState,
                this@EditableImagePointerHandler.toastJobState,
                this@EditableImagePointerHandler.toastMessageState,
                this@EditableImagePointerHandler.onSetToastMessage,
                this@EditableImagePointerHandler.loadingDialogState,
                this@EditableImagePointerHandler.onChange,
                this@EditableImagePointerHandler.maxCharPerLine,
                this@EditableImagePointerHandler.context,
                this@EditableImagePointerHandler.imageSizeState,
                this@EditableImagePointerHandler.imageOffsetState,
                this@EditableImagePointerHandler.toast,
            ),
        )
    }
}
