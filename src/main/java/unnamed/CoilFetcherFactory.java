/*
 * Builds a Coil image fetcher for avatar or logo data, chosen by the kind fixed at construction: 0
 * for AvatarId, 1 for IChat, 2 for LogoUrl and any other value for IUser. Each branch casts the
 * data, reads the requested width from the options and hands context, data and width to the
 * matching fetcher. The context field must be set before create is called.
 */
package unnamed;

import android.content.Context;

import com.melronix.core.coil.AvatarId;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.coil.AvatarIdFetcher;
import com.melronix.messenger.coil.ChatAvatarFetcher;
import com.melronix.messenger.coil.LogoUrlFetcher;
import com.melronix.messenger.coil.UserAvatarFetcher;

import java.lang.invoke.VarHandle;
import coil.ImageLoader;
import coil.fetch.Fetcher;
import coil.request.Options;
import coil.size.Dimension;

public final class CoilFetcherFactory implements Fetcher.Factory {
    /**
     * Set after construction and read on every create call; if it is still null, create throws
     * NullPointerException at its getClass check.
     */
    public Context context;
    public final int kind;

    public CoilFetcherFactory(int kind) {
        this.kind = kind;
    }

    /**
     * A data object whose type does not match kind fails its cast with ClassCastException.
     */
    @Override
    public final Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                AvatarId avatarId = (AvatarId) data;
                // getClass works as a null check, failing early with NullPointerException when
                // options or context is null.
                options.getClass();
                Context context = this.context;
                Dimension dimension = options.getSize().getWidth();
                // Only a pixel width is used: Pixels(240) gives 240, and any other Dimension gives
                // 0.
                int avatarWidthPx = dimension instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension).px : 0;
                context.getClass();
                AvatarIdFetcher fetcher = new AvatarIdFetcher(context, avatarId, avatarWidthPx);
                // The fence orders the fetcher's field writes before the reference reaches the
                // caller.
                VarHandle.storeStoreFence();
                return fetcher;
            case 1:
                IChat chat = (IChat) data;
                options.getClass();
                Context context2 = this.context;
                Dimension dimension2 = options.getSize().getWidth();
                int chatWidthPx = dimension2 instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension2).px : 0;
                context2.getClass();
                ChatAvatarFetcher chatFetcher = new ChatAvatarFetcher();
                chatFetcher.context = context2;
                chatFetcher.chat = chat;
                chatFetcher.setSize(chatWidthPx);
                VarHandle.storeStoreFence();
                return chatFetcher;
            case 2:
                LogoUrl logo = (LogoUrl) data;
                options.getClass();
                Context context3 = this.context;
                Dimension dimension3 = options.getSize().getWidth();
                int logoWidthPx = dimension3 instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension3).px : 0;
                context3.getClass();
                LogoUrlFetcher logoFetcher = new LogoUrlFetcher();
                logoFetcher.context = context3;
                logoFetcher.logo = logo;
                logoFetcher.setSize(logoWidthPx);
                VarHandle.storeStoreFence();
                return logoFetcher;
            // Every kind other than 0, 1 and 2 comes here, so an unexpected kind treats data as
            // IUser.
            default:
                IUser user = (IUser) data;
                options.getClass();
                Context context4 = this.context;
                Dimension dimension4 = options.getSize().getWidth();
                int userWidthPx = dimension4 instanceof Dimension.Pixels ? ((Dimension.Pixels) dimension4).px : 0;
                context4.getClass();
                UserAvatarFetcher userFetcher = new UserAvatarFetcher();
                userFetcher.context = context4;
                userFetcher.user = user;
                userFetcher.setSize(userWidthPx);
                VarHandle.storeStoreFence();
                return userFetcher;
        }
    }
}
