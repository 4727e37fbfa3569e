/*
 * Each instance parses data.json and indexes its accounts by name. Every request body is read as a
 * JSON object, and a blank or non-object body becomes an empty object. The un header picks the
 * account. answer dispatches on the URI path. An unknown path returns null, which is sent as a 404
 * with an empty body; any other reply is sent as a 200 with Gson JSON. handle is synchronized, so
 * the in-memory maps change one request at a time. settingPort reads strings.xml through a
 * relative path, so it depends on the working directory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 answering the
 * app's JSON requests from the persons, records and code tables in data.json beside it. Registered
 * accounts and bindings live in memory.
 */
public class BackendServer {
	private final JsonObject data;
	private final Map<String, JsonObject> accounts = new HashMap<>();
	private final Map<String, String> phones = new HashMap<>();
	private final Map<String, String> cards = new HashMap<>();

	public BackendServer() {
		try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
			data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for (JsonElement a : data.getAsJsonArray("accounts")) {
			accounts.put(a.getAsJsonObject().get("account").getAsString(), a.getAsJsonObject());
		}
	}

	/** Starts a server with a fresh copy of the data on 127.0.0.1:port. */
	public static HttpServer start(int port) throws IOException {
		BackendServer backend = new BackendServer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", backend::handle);
		server.start();
		return server;
	}

	/** The port of the app's server_url setting. */
	public static int settingPort() throws IOException {
		String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("name=\"server_url\">([^<]+)<").matcher(strings);
		m.find();
		return URI.create(m.group(1)).getPort();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : settingPort();
		start(port);
		System.out.println("Backend stand-in listening on http://127.0.0.1:" + port);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
		JsonObject request = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
		JsonObject account = accountOf(exchange.getRequestHeaders().getFirst("un"));
		Object reply = answer(exchange.getRequestURI().getPath(), request, account);
		byte[] out = reply == null ? new byte[0] : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private Object answer(String path, JsonObject request, JsonObject account) {
		switch (path) {
		case "/common/codelist.action":
			JsonObject codes = new JsonObject();
			codes.add("listCodeDTO", data.get("aa10"));
			codes.add("listAreaDTO", data.get("aa26"));
			return codes;
		case "/user/checkGrbh.action":
			return personOf(str(request, "grbh"), str(request, "idcard")) != null;
		case "/user/register.action":
			return register(request);
		case "/user/login.action":
			return login(str(request, "account"), str(request, "pwd"));
		case "/common/bdsjh.do":
			return bindPhone(account, str(request, "phoneno"), str(request, "code"));
		case "/common/bdsbk.do":
			return bindCard(account, str(request, "sbkh"), str(request, "sbkmm"));
		case "/busi/kc/queryKc95.do":
			return queryKc95(account, str(request, "starttime"), str(request, "endtime"));
		case "/busi/kc/getYalJbxx.do":
			return new JsonObject();
		default:
			return null;
		}
	}

	private JsonObject register(JsonObject request) {
		String account = str(request, "account");
		JsonObject person = personOf(str(request, "grbh"), str(request, "idcard"));
		if (accounts.containsKey(account)) {
			return error("用户名已被注册");
		}
		if (person == null) {
			return error("个人参保编号与身份证号码不符");
		}
		accounts.put(account, request);
		return userInfo(request);
	}

	private JsonObject login(String account, String pwd) {
		JsonObject user = accounts.get(account);
		JsonObject session = new JsonObject();
		if (user == null || !str(user, "pwd").equals(pwd)) {
			session.add("userinfo", error("用户名或密码错误"));
			return session;
		}
		session.add("userinfo", userInfo(user));
		JsonArray buss = new JsonArray();
		for (JsonElement code : personOf(user).getAsJsonArray("buss")) {
			JsonObject b = new JsonObject();
			b.add("bussbh", code);
			buss.add(b);
		}
		session.add("userbussList", buss);
		return session;
	}

	private JsonObject bindPhone(JsonObject account, String phoneno, String code) {
		if (account == null) {
			return response("0001", "请先登录");
		}
		if (phoneno == null || !phoneno.matches("\\d{11}") || code == null || code.isEmpty()) {
			return response("0002", "手机号应为11位数字，验证码不能为空");
		}
		phones.put(str(account, "account"), phoneno);
		return response("0000", "手机号绑定成功");
	}

	private JsonObject bindCard(JsonObject account, String sbkh, String sbkmm) {
		if (account == null) {
			return response("0001", "请先登录");
		}
		JsonObject card = null;
		for (JsonElement p : data.getAsJsonArray("persons")) {
			if (str(p.getAsJsonObject(), "sbkh").equals(sbkh)) {
				card = p.getAsJsonObject();
			}
		}
		if (card == null) {
			return response("0003", "社保卡号不存在");
		}
		if (card != personOf(account)) {
			return response("0004", "该社保卡不属于当前用户");
		}
		if (!str(card, "sbkmm").equals(sbkmm)) {
			return response("0005", "社保卡密码错误");
		}
		cards.put(str(account, "account"), sbkh);
		return response("0000", "社保卡绑定成功");
	}

	private JsonObject queryKc95(JsonObject account, String start, String end) {
		JsonArray records = new JsonArray();
		if (account != null) {
			for (JsonElement r : personOf(account).getAsJsonArray("kc95")) {
				String date = str(r.getAsJsonObject(), "bkc041");
				if ((start == null || date.compareTo(start) >= 0) && (end == null || date.compareTo(end) <= 0)) {
					records.add(r);
				}
			}
		}
		JsonObject result = new JsonObject();
		result.addProperty("starttime", start);
		result.addProperty("endtime", end);
		result.add("data", records);
		return result;
	}

	private JsonObject accountOf(String un) {
		return un == null ? null : accounts.get(un);
	}

	private JsonObject personOf(JsonObject account) {
		return personOf(str(account, "grbh"), null);
	}

	/** The person with this grbh and, when idcard is given, this ID number. */
	private JsonObject personOf(String grbh, String idcard) {
		for (JsonElement p : data.getAsJsonArray("persons")) {
			JsonObject person = p.getAsJsonObject();
			if (str(person, "grbh").equals(grbh) && (idcard == null || str(person, "idcard").equalsIgnoreCase(idcard))) {
				return person;
			}
		}
		return null;
	}

	private JsonObject userInfo(JsonObject account) {
		JsonObject person = personOf(account);
		JsonObject info = new JsonObject();
		info.addProperty("account", str(account, "account"));
		info.addProperty("name", str(person, "name"));
		info.addProperty("idcard", str(person, "idcard"));
		info.addProperty("email", str(account, "email"));
		return info;
	}

	private static JsonObject error(String message) {
		JsonObject info = new JsonObject();
		info.addProperty("errorinfo", message);
		return info;
	}

	private static JsonObject response(String appcode, String retString) {
		JsonObject r = new JsonObject();
		r.addProperty("appcode", appcode);
		r.addProperty("retString", retString);
		return r;
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}
}
