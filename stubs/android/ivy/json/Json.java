package ivy.json;

import com.google.gson.Gson;

import ivy.basic.ViException;

/**
 * Stand-in for the ivy framework's JSON codec, handed on to Gson.
 */
public class Json {
	private static final Gson GSON = new Gson();

	public static <T> T decode(String text, Class<T> cls) throws ViException {
		if (text == null || text.trim().length() == 0) {
			throw new ViException("没有数据");
		}
		try {
			return GSON.fromJson(text, cls);
		} catch (RuntimeException e) {
			throw new ViException("数据格式错误：" + e.getMessage());
		}
	}

	public static String encode(Object o) {
		return GSON.toJson(o);
	}
}
