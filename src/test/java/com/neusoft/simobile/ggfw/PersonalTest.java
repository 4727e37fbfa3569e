/*
 * Drives the personal-center, binding, card-service and about pages under Robolectric, checking
 * visible text, started intents and the latest toast. Tests that need a server user first sign in
 * through TestSupport against the local BackendServer. The private helpers fill a page's fields
 * and press its submit button, then return the activity so the test can check what happened next.
 * Server replies come back on the main looper, so their results are awaited with waitUntil rather
 * than read straight after the click.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.Spinner;

import com.neusoft.simobile.ggfw.activities.grzx.aboutus.AboutUsActivity;
import com.neusoft.simobile.ggfw.activities.grzx.grxx.*;
import com.neusoft.simobile.ggfw.activities.grzx.tie.*;
import com.neusoft.simobile.ggfw.activities.sbk.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Personal center, the bindings, the card services and the about page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

	@Test
	public void personalCenterRowsOpenTheirPagesAndBasicInfoShowsTheUser() throws Exception {
		// The four values later expected from the basic-info page are the fields the server's
		// login reply carries in userinfo: account, name, idcard and email.
		signIn("zhangsan", "abc123");
		GrzxHomeActivity home = launch(GrzxHomeActivity.class);
		// These three arrays are parallel, so index i pairs a row with the page it must open and
		// that page's title; reordering one of them breaks the pairing.
		int[] rows = { R.id.grzx_h1, R.id.grzx_h2, R.id.grzx_h3, R.id.grzx_h4 };
		Class<?>[] pages = { GrzxJbxxActivity.class, GrzxJybjActivity.class, GrzxGzjlActivity.class, GrzxZyjnActivity.class };
		String[] titles = { "个人基本信息", "教育背景", "工作经历", "专业技能" };
		for (int i = 0; i < rows.length; i++) {
			click(home, rows[i]);
			// started() takes the intent queued by this click, so each pass checks only its own
			// row. Launching that intent and reading the frame title proves which page opened.
			assertEquals(titles[i], text(launch(started(home, pages[i])), R.id.txtV_frame_title));
		}
		// Launched directly rather than from the row's intent, so this check does not depend on
		// the loop.
		GrzxJbxxActivity info = launch(GrzxJbxxActivity.class);
		assertEquals("zhangsan", text(info, R.id.grzx_zh));
		assertEquals("张三", text(info, R.id.grzx_xm));
		assertEquals("130302198005121237", text(info, R.id.grzx_sfzh));
		assertEquals("zhangsan@example.com", text(info, R.id.grzx_yhyx));
	}

	@Test
	public void mailButtonRevealsTheReceiveSection() {
		TieMailActivity mail = launch(TieMailActivity.class);
		// The receive section starts hidden and is shown only after the button is pressed.
		assertEquals(View.GONE, mail.findViewById(R.id.mail_receive_layout).getVisibility());
		click(mail, R.id.mail_receive_bt);
		assertEquals(View.VISIBLE, mail.findViewById(R.id.mail_receive_layout).getVisibility());
	}

	/**
	 * Fills the number and presses the first-step button. The activity is returned either way, so
	 * callers can check the second step or the refusal.
	 */
	private static TiePhoneActivity phoneStepTwo(String phoneno) {
		TiePhoneActivity phone = launch(TiePhoneActivity.class);
		type(phone, R.id.phoneno, phoneno);
		click(phone, R.id.btn_first_step_done);
		return phone;
	}

	@Test
	public void phoneBindsInTwoStepsAndShowsRefusals() throws Exception {
		// Run before signing in. The empty-number toast is asserted with no wait, so it appears as
		// soon as the button is clicked.
		phoneStepTwo("");
		assertEquals("请输入手机号", toast());

		signIn("zhangsan", "abc123");
		// Seven digits still pass the first step. The eleven-digit rule is applied only by the
		// server's bindPhone, which answers code 0002 with the message awaited below.
		TiePhoneActivity phone = phoneStepTwo("1380335");
		assertEquals(View.VISIBLE, phone.findViewById(R.id.secend_step_view).getVisibility());
		assertEquals(View.GONE, phone.findViewById(R.id.first_step_view).getVisibility());
		assertEquals("1380335", text(phone, R.id.phoneno_text));
		click(phone, R.id.btn_secend_step_done);
		// An empty code is refused at once, with no wait.
		assertEquals("请输入验证码", toast());
		type(phone, R.id.code, "6688");
		click(phone, R.id.btn_secend_step_done);
		waitUntil(() -> "手机号应为11位数字，验证码不能为空".equals(toast()));
		// A refused binding leaves the page open.
		assertFalse(phone.isFinishing());

		// A fresh activity with eleven digits and a non-empty code passes the server's check, so
		// the page finishes and shows the server's success message.
		phone = phoneStepTwo("13803350000");
		type(phone, R.id.code, "6688");
		click(phone, R.id.btn_secend_step_done);
		waitUntil(phone::isFinishing);
		assertEquals("手机号绑定成功", toast());
	}

	/**
	 * Fills the card number and password and submits. A refusal leaves the activity open for the
	 * caller to check.
	 */
	private static TiePMActivity bindCard(String sbkh, String sbkmm) {
		TiePMActivity card = launch(TiePMActivity.class);
		type(card, R.id.sbkh, sbkh);
		type(card, R.id.sbkmm, sbkmm);
		click(card, R.id.tjbd);
		return card;
	}

	/** The empty-field toast stays the only new one while the main looper runs a second: nothing was sent. */
	private static void assertNothingSent(String expected) throws InterruptedException {
		int shown = ShadowToast.shownToastCount();
		assertEquals(expected, toast());
		// Idles the main looper every 10 ms for one second, so any reply handler that got posted
		// would run and add a toast.
		for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(shown, ShadowToast.shownToastCount());
	}

	@Test
	public void cardBindsWithItsPasswordAndShowsRefusals() throws Exception {
		signIn("zhangsan", "abc123");
		// An empty card number and an empty password are each refused before anything is sent.
		bindCard("", "123456");
		assertNothingSent("请输入社保卡号");
		bindCard("130300000001", "");
		assertNothingSent("请输入社保密码");
		// The server checks that the card exists, then who owns it, then the password. Getting the
		// password message here means 130300000001 exists and belongs to zhangsan.
		TiePMActivity card = bindCard("130300000001", "000000");
		waitUntil(() -> "社保卡密码错误".equals(toast()));
		assertFalse(card.isFinishing());
		// Card 130300000002 belongs to someone else, so it is refused on ownership (code 0004)
		// before its password is ever compared.
		card = bindCard("130300000002", "654321");
		waitUntil(() -> "该社保卡不属于当前用户".equals(toast()));
		// The matching pair gets code 0000, which finishes the page.
		card = bindCard("130300000001", "123456");
		waitUntil(card::isFinishing);
		assertEquals("社保卡绑定成功", toast());
	}

	@Test
	public void cardServicesShowTheirValuesChoicesAndAnswers() {
		// Not signed in here, and the values are read straight after launch with no wait for any
		// reply.
		RyjbxxActivity person = launch(RyjbxxActivity.class);
		assertEquals("李四", text(person, R.id.xm));
		assertEquals("河北省秦皇岛市", text(person, R.id.xzqh));

		GsdzcActivity region = launch(GsdzcActivity.class);
		Spinner city = region.findViewById(R.id.mdcs);
		// The city spinner holds three entries. The other two spinners are checked at one position
		// each.
		assertEquals(3, city.getCount());
		assertEquals("石家庄", city.getItemAtPosition(0));
		assertEquals("大名", ((Spinner) region.findViewById(R.id.mdxq)).getItemAtPosition(1));
		assertEquals("医疗", ((Spinner) region.findViewById(R.id.zcxz)).getItemAtPosition(2));
		click(region, R.id.gsdzc);
		assertEquals("归属地注册成功", toast());

		MmxgActivity password = launch(MmxgActivity.class);
		// The form is submitted with no input at all and still reports success.
		click(password, R.id.tj);
		assertEquals("修改成功", toast());
	}

	@Test
	public void aboutShowsTheManifestsVersion() {
		// Expects the label prefix followed by version name 1.0.
		assertEquals("当前版本：1.0", text(launch(AboutUsActivity.class), R.id.versionname));
	}
}
