/*
 * Runs each request on a new thread and adds the stored user's un as a header. A non-200 status, a
 * decode failure or any other exception becomes a toast through doNetworkError. Subclasses receive
 * successful replies by overriding doResponse.
 */
package ivy.android.acitivy.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.json.Json;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the ivy framework's network activity (not on any registry): posts a request's JSON
 * to the server named by the string resource server_url and hands the decoded reply back on the
 * main thread.
 */
public class NetWorkActivity extends Activity {

	private final Handler handler = new Handler(Looper.getMainLooper());

	public void sendJsonRequest(String uri, Object param, Class<?> cls) {
		sendJsonRequest(uri, param, cls, 0);
	}

	public void sendJsonRequest(String uri, Object param, final Class<?> cls, final int what) {
		startProgress();
		final String address = getString(getResources().getIdentifier("server_url", "string",
				getPackageName())) + uri;
		final String body = Json.encode(param);
		final String un = ContextHelper.fetchUser(this, AppUser.class).getUn();
		new Thread(new Runnable() {
			public void run() {
				Object result = null;
				String error = null;
				try {
					result = Json.decode(post(address, body, un), cls);
				} catch (Exception e) {
					error = "网络请求失败：" + e.getMessage();
				}
				final Object response = result;
				final String message = error;
				handler.post(new Runnable() {
					public void run() {
						hideProgress();
						if (message == null) {
							doResponse(response, what);
						} else {
							doNetworkError(message);
						}
					}
				});
			}
		}).start();
	}

	private static String post(String address, String body, String un) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
		try {
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			if (un != null) {
				conn.setRequestProperty("un", un);
			}
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				text.write(buffer, 0, n);
			}
			in.close();
			return text.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	public void doResponse(Object r, int what) {
		doResponse(r);
	}

	public void doResponse(Object r) {
	}

	public void doNetworkError(Object result) {
		toastMessage(String.valueOf(result));
	}

	public void startProgress() {
	}

	public void hideProgress() {
	}

	public void toastMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
