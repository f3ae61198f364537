/*
 * Starts AboutInfoActivity with the chosen about type stored as its ordinal under the enum's class
 * name, so the receiving side must read an int.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.Intent;

public final class AboutInfoLauncher {
    public static void show(Context context, AboutInfoActivity.AboutType aboutType) {
        Intent intent =
                new Intent(context, AboutInfoActivity.class)
                        .putExtra(AboutInfoActivity.AboutType.class.getName(), aboutType.ordinal());
        context.startActivity(intent);
    }
}
