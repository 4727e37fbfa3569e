package com.neusoft.simobile.ggfw;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Helpers shared by the tests: the backend stand-in, launching, waiting and signing in. */
public final class TestSupport {
	private static boolean serverStarted;

	private TestSupport() {
	}

	/** Starts the backend stand-in once, at the port of the app's server_url setting. */
	public static synchronized void startServer() throws IOException {
		if (!serverStarted) {
			try {
				BackendServer.start(BackendServer.settingPort());
			} catch (BindException alreadyStartedByAnotherSandbox) {
				// a test class loaded in another Robolectric sandbox started it
			}
			serverStarted = true;
		}
	}

	/** Runs the main looper until done holds, for at most ten seconds. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/** The intent the activity started last, asserted to open cls. */
	public static Intent started(Activity activity, Class<?> cls) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("nothing started", intent);
		org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Creates, starts and resumes the activity an intent names. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static <T extends Activity> T launch(Class<T> cls) {
		return Robolectric.buildActivity(cls).setup().get();
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Signs in through the login page against the backend stand-in. */
	public static void signIn(String account, String password) throws Exception {
		startServer();
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NmLoginActivity.class);
		intent.putExtra("account", account);
		intent.putExtra("password", password);
		final NmLoginActivity login = Robolectric.buildActivity(NmLoginActivity.class, intent).setup().get();
		click(login, R.id.btn_login);
		waitUntil(login::isFinishing);
	}
}
