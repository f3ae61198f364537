package com.melronix.components.sheets;

import android.graphics.Bitmap;

import androidx.compose.ui.b;
import androidx.compose.ui.node.d;

import java.lang.invoke.VarHandle;

import unnamed.bd5;
import unnamed.cbg;
import unnamed.ccd;
import unnamed.dud;
import unnamed.e92;
import unnamed.ejg;
import unnamed.f4g;
import unnamed.f72;
import unnamed.i92;
import unnamed.j92;
import unnamed.jkb;
import unnamed.k03;
import unnamed.kg;
import unnamed.kkb;
import unnamed.l90;
import unnamed.lc5;
import unnamed.lg;
import unnamed.mcc;
import unnamed.mdd;
import unnamed.mi5;
import unnamed.nc5;
import unnamed.ns8;
import unnamed.ny8;
import unnamed.o92;
import unnamed.q2b;
import unnamed.qs8;
import unnamed.rg9;
import unnamed.rj;
import unnamed.s32;
import unnamed.su;
import unnamed.tb0;
import unnamed.tbf;
import unnamed.tj0;
import unnamed.vcg;
import unnamed.vuf;
import unnamed.w42;
import unnamed.xw9;
import unnamed.y42;

public abstract class SheetsKt {
    public static final void ImageWithText(final l90 imageLoader,
                                           final boolean isLocal,
                                           final String imageUrl,
                                           final String imageDescription,
                                           final String text,
                                           j92 composer,
                                           final int changed) {
        mi5 composerImpl = (mi5) composer;
        composerImpl.e0(-1431939988);
        // Each parameter takes two change bits in the packed mask: bit 2 of its slot when the
        // composer reports it changed, bit 1 otherwise, so imageLoader lands on 4/2, isLocal on
        // 32/16, imageUrl on 256/128, imageDescription on 2048/1024 and text on 16384/8192.
        int dirty = changed | (composerImpl.f(imageLoader) ? 4 : 2) | (composerImpl.g(isLocal) ? 32 : 16)
                | (composerImpl.f(imageUrl) ? 256 : 128) | (composerImpl.f(imageDescription) ? 2048 : 1024)
                | (composerImpl.f(text) ? 16384 : 8192);
        // 0x2493 keeps the "unchanged" bit of each slot plus bit 0; the body is skipped only when
        // every slot reads unchanged, e.g. 2|16|128|1024|8192 = 9362.
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            rg9 compositionLocal = o92.a;
            boolean isDarkTheme = tbf.a(composerImpl);
            Object bitmapState = composerImpl.Q();
            j92.Companion.getClass();
            k03 empty = i92.b;
            // The bitmap holder is created once and remembered, so it keeps the loaded image
            // across recompositions.
            if (bitmapState == empty) {
                bitmapState = androidx.compose.runtime.a.m(null);
                composerImpl.m0(bitmapState);
            }
            ny8 bitmap = (ny8) bitmapState;
            // the loading effect is recreated when one of its inputs changed
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object loadEffect = composerImpl.Q();
            if (inputsChanged != 0 || loadEffect == empty) {
                ImageWithTextKt$ImageWithText$1$1 newEffect = new ImageWithTextKt$ImageWithText$1$1(isLocal,
                        imageLoader, imageUrl, imageDescription, bitmap, null);
                composerImpl.m0(newEffect);
                loadEffect = newEffect;
            }
            // Keyed on imageUrl and imageDescription, so the load restarts when either key
            // changes.
            vuf.e(imageUrl, imageDescription, (bd5) loadEffect, composerImpl);
            ns8 modifier = qs8.Companion;
            qs8 rowModifier = f4g.l(mcc.d(modifier, 1.0F), 18.0F, 8.0F);
            lg.Companion.getClass();
            tj0 verticalAlignment = kg.l;
            kkb rowMeasurePolicy = jkb.a(su.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            xw9 localMap = composerImpl.l();
            qs8 materializedRowModifier = b.c(composerImpl, rowModifier);
            e92.Companion_2.getClass();
            lc5 nodeConstructor = d.b;
            // Every node started here must be closed by a matching p(true) below; the row and the
            // column nested inside it give the two closes near the end.
            composerImpl.g0();
            // While inserting, a fresh layout node is created; otherwise the existing node is
            // reused and only its properties are updated.
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            bd5 setMeasurePolicy = d.g;
            ejg.d(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            bd5 setLocalMap = d.f;
            ejg.d(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            bd5 setCompositeKeyHash = d.j;
            ejg.d(composerImpl, setCompositeKeyHash, boxedKeyHash);
            nc5 applyOnce = d.k;
            ejg.c(composerImpl, applyOnce);
            bd5 setModifier = d.d;
            ejg.d(composerImpl, setModifier, materializedRowModifier);
            // Until the bitmap arrives, a 36 wide spacer holds the place of the 50 wide image.
            if ((Bitmap) bitmap.getValue() != null) {
                composerImpl.c0(-847383672);
                qs8 imageModifier = mcc.h(modifier, 50.0F);
                Bitmap value = (Bitmap) bitmap.getValue();
                // The getClass call throws if the value turned null after the check above.
                value.getClass();
                vcg.b(new rj(value), "Image with", imageModifier, null, 0.0F, composerImpl, 432, 248);
                composerImpl.p(false);
            } else {
                composerImpl.c0(-847193642);
                cbg.a(composerImpl, mcc.h(modifier, 36.0F));
                composerImpl.p(false);
            }
            cbg.a(composerImpl, mcc.l(modifier, 16.0F));
            qs8 columnModifier = mcc.d(modifier, 1.0F);
            y42 columnMeasurePolicy = w42.a(su.d, kg.n, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            xw9 columnLocalMap = composerImpl.l();
            qs8 materializedColumnModifier = b.c(composerImpl, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            ejg.d(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            ejg.d(composerImpl, setLocalMap, columnLocalMap);
            tb0.t(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnce);
            ejg.d(composerImpl, setModifier, materializedColumnModifier);
            qs8 titleModifier = mcc.d(modifier, 1.0F);
            mdd titleStyle = dud.a(composerImpl);
            // The shift moves the imageDescription change bits into the first parameter slot of
            // the text call.
            ccd.b(imageDescription, titleModifier, isDarkTheme ? s32.D : s32.s0, null, 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composerImpl, dirty >> 9 & 0xe | 0x30, 0, 131064);
            // Both branches open and close a group with distinct keys, so dropping or adding text
            // does not shift the remembered slots that follow.
            if (text != null) {
                composerImpl.c0(425872652);
                cbg.a(composerImpl, mcc.e(modifier, 2.0F));
                qs8 textModifier = mcc.d(modifier, 1.0F);
                mdd textStyle = dud.g(composerImpl);
                // The shift moves the text change bits into the first parameter slot of the text
                // call.
                ccd.b(text, textModifier, isDarkTheme ? s32.J : s32.P, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composerImpl, dirty >> 12 & 0xe | 0x30, 0, 131064);
                composerImpl.p(false);
            } else {
                composerImpl.c0(426184016);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // The scope is null when this call cannot be restarted on its own; otherwise the block
        // keeps all arguments so the scope can rerun this function with the same inputs.
        q2b scope = composerImpl.t();
        if (scope != null) {
            f72 restartBlock = new f72(2);
            restartBlock.d_3 = imageLoader;
            restartBlock.b_3 = isLocal;
            restartBlock.e = imageUrl;
            restartBlock.f = imageDescription;
            restartBlock.c = text;
            // The fence makes the block's fields visible before the block is published to the
            // scope.
            VarHandle.storeStoreFence();
            scope.d = restartBlock;
        }
    }
}
