/*
 * fetchUser fills only un and rid, and leaves either one null when nothing has been saved for it.
 */
package ivy.android.core.context;

import android.content.Context;
import android.content.SharedPreferences;

import ivy.android.core.context.data.AppUser;

import si.fenvomex.util.NMConstants;

/**
 * Stand-in for the ivy framework's user store: keeps the signed-in user in SharedPreferences.
 */
public class ContextHelper {

	public static <T extends AppUser> T fetchUser(Context context, Class<T> cls) {
		SharedPreferences sp = context.getSharedPreferences(NMConstants.USER_INFO, Context.MODE_PRIVATE);
		try {
			T user = cls.newInstance();
			user.setUn(sp.getString("un", null));
			user.setRid(sp.getString("rid", null));
			return user;
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static void saveUser(Context context, AppUser user) {
		context.getSharedPreferences(NMConstants.USER_INFO, Context.MODE_PRIVATE).edit()
				.putString("un", user.getUn()).putString("rid", user.getRid()).commit();
	}
}
