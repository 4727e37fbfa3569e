/*
 * An unknown package gives an empty version name.
 */
package ivy.system.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the ivy framework's system tool.
 */
public class AppSystem {
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
