package multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Installs secondary dex files once per APK, on VMs that do not load them natively. */
public final class MultiDexInstaller {
    public static final HashSet<File> installedApk = new HashSet<>();
    /** ART (VM 2.1 and later) loads secondary dex files itself. */
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    private static boolean isVmMultidexCapable(final String versionString) {
        if (versionString == null) {
            return false;
        }
        final Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
        if (!matcher.matches()) {
            return false;
        }
        final int major = Integer.parseInt(matcher.group(1));
        final int minor = Integer.parseInt(matcher.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    public static void doInstallation(final Context context, final File sourceApk, final File dataDir) {
        synchronized (installedApk) {
            if (!installedApk.add(sourceApk)) {
                return;
            }
        }
        MultiDex.install(context);
    }
}
