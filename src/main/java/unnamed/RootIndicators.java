/*
 * Holds the package names and paths that root checks compare against, and builds the su search
 * folders from fixed locations plus the PATH environment variable, keeping each folder once in
 * first-seen order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the root checks look for: the lists of RootBeer's Const (rootbeer-lib 0.1.0), whose class
 * is not public. suPaths() adds the folders of PATH to the fixed su locations.
 */
public final class RootIndicators {
    public static final String[] rootAppPackages = {"com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    public static final String[] dangerousAppPackages = {"com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN", "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher", "com.blackmartalpha", "org.blackmart.market", "com.allinone.free", "com.repodroid.app", "org.creeplays.hack", "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer", "org.mobilism.android", "com.android.wp.net.log", "com.android.camera.update", "cc.madkite.freedom", "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager", "com.xmodgame", "com.cih.game_cih", "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"};

    public static final String[] readOnlyPaths = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    public static final String[] fixedSuPaths = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    /**
     * Result order is the fixed paths first, then PATH folders not already listed, in PATH order;
     * with PATH "/system/bin:/vendor/bin" only "/vendor/bin/" is appended, since "/system/bin/" is
     * already fixed.
     */
    public static String[] suPaths() {
        // A fresh ArrayList copy, so appending never touches the shared fixedSuPaths array.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(fixedSuPaths));
        String path = System.getenv("PATH");
        // An unset or empty PATH yields just the fixed locations.
        if (path == null || path.equals("")) {
            return paths.toArray(new String[0]);
        }
        for (String folder : path.split(":")) {
            // Adding the slash makes PATH entries comparable with the fixed entries, which all end
            // in one.
            if (!folder.endsWith("/")) {
                folder = folder + '/';
            }
            // The linear contains check drops both folders already in the fixed list and repeats
            // within PATH.
            if (!paths.contains(folder)) {
                paths.add(folder);
            }
        }
        return paths.toArray(new String[0]);
    }
}
