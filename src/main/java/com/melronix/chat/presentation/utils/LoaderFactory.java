/*
 * A no-argument factory whose id chooses what invoke builds: id 0 gives a new chat-image loader
 * block, and every other id gives a new map-snapshot loader block.
 */
package com.melronix.chat.presentation.utils;

import kotlin.jvm.functions.Function0;

public final class LoaderFactory implements Function0 {
    public final int id;

    public LoaderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: 
                return new LocalChatImageLoaderKt$LocalChatImageLoader$1$1(2, null);
        }
        return new LocalMapSnapshotLoaderKt$LocalMapSnapshotLoader$1$1(5, null);
    }
}
