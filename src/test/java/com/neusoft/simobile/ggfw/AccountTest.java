/*
 * Drives the registration pages and the login page through Robolectric, typing into fields and
 * clicking buttons with the TestSupport helpers. A purely local refusal shows its toast right
 * after the click, while a check that needs a server reply is awaited with waitUntil. One test
 * walks from the first registration page through the third and fourth pages to a prefilled login
 * and then the personal details page; the others cover each refusal, the saved fourth-page state
 * and the strength label.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import com.neusoft.simobile.ggfw.activities.grzx.grxx.GrzxJbxxActivity;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registration and login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so a test whose pages send requests gets replies.
		startServer();
	}

	/**
	 * Ends on whichever comes first, a started activity or a toast, so the caller can check either
	 * a move to the next page or a refusal.
	 */
	private static void waitForStart(Activity activity) throws InterruptedException {
		waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null || toast() != null);
	}

	/**
	 * Each call launches a fresh first page, so repeated calls in one test never share typed text.
	 */
	private static RegisterFirstPageActivity firstPage(String name, String id, String grbh) {
		RegisterFirstPageActivity first = launch(RegisterFirstPageActivity.class);
		type(first, R.id.eTxt_NM_REGISTER_1_name, name);
		type(first, R.id.eTxt_NM_REGISTER_1_id, id);
		type(first, R.id.eTxt_NM_REGISTER_1_grbh, grbh);
		click(first, R.id.btn_NM_REGISTER_1_done);
		return first;
	}

	private static RegisterFourthPageActivity fourthPage(String account, String password, String confirm) {
		RegisterFourthPageActivity fourth = launch(RegisterFourthPageActivity.class);
		fourthPageFields(fourth, account, password, confirm);
		return fourth;
	}

	/**
	 * Kept apart from fourthPage so a test can change the page, such as unchecking the agreement
	 * box, before the fields are filled and finish is pressed.
	 */
	private static void fourthPageFields(RegisterFourthPageActivity fourth, String account, String password, String confirm) {
		type(fourth, R.id.eTxt_NM_REGISTER_4_account, account);
		type(fourth, R.id.eTxt_NM_REGISTER_4_password, password);
		type(fourth, R.id.eTxt_NM_REGISTER_4_confirm_password, confirm);
		click(fourth, R.id.btn_NM_REGISTER_4_finish);
	}

	@Test
	public void newUserRegistersAndLandsOnTheFilledLoginPage() throws Exception {
		// This ID's last digit matches the weighted check (sum 273, remainder 9, check character
		// 3), and the server accepts this grbh, so the page moves on.
		RegisterFirstPageActivity first = firstPage("王五", "130302198511207893", "1303000003");
		waitForStart(first);
		// No second page is visited, because the first page starts the third page directly.
		RegisterThirdPageActivity third = launch(started(first, RegisterThirdPageActivity.class));
		type(third, R.id.eTxt_NM_REGISTER_3_email, "wangwu@example.com");
		type(third, R.id.eTxt_NM_REGISTER_3_mmwt1, "出生地");
		type(third, R.id.eTxt_NM_REGISTER_3_wtda1, "秦皇岛");
		click(third, R.id.btn_NM_REGISTER_3_done);
		// A newly launched third page shows the question already typed, so entries survive across
		// instances of the page.
		assertEquals("出生地", text(launch(RegisterThirdPageActivity.class), R.id.eTxt_NM_REGISTER_3_mmwt1));

		RegisterFourthPageActivity fourth = launch(started(third, RegisterFourthPageActivity.class));
		fourth.findViewById(R.id.fwtk).performClick();
		started(fourth, ServiceContractActivity.class);
		type(fourth, R.id.eTxt_NM_REGISTER_4_account, "wangwu");
		type(fourth, R.id.eTxt_NM_REGISTER_4_password, "ww2026");
		type(fourth, R.id.eTxt_NM_REGISTER_4_confirm_password, "ww2026");
		click(fourth, R.id.btn_NM_REGISTER_4_finish);
		// The page finishes only after the server accepts the new account, so waiting on
		// isFinishing covers that request.
		waitUntil(fourth::isFinishing);
		// The login page opens with the new account and password already filled in, so the click
		// below signs in without any typing.
		NmLoginActivity login = launch(started(fourth, NmLoginActivity.class));
		assertEquals("wangwu", text(login, R.id.eTxt_login_account));
		assertEquals("ww2026", text(login, R.id.eTxt_login_password));

		click(login, R.id.btn_login);
		waitUntil(login::isFinishing);
		assertEquals("王五", text(launch(GrzxJbxxActivity.class), R.id.grzx_xm));
	}

	@Test
	public void firstPageRefusesEmptyFieldsWrongIdNumbersAndUnknownGrbh() throws Exception {
		// An empty ID is refused before any request is sent, so the toast is checked at once
		// without waiting.
		firstPage("王五", "", "1303000003");
		assertEquals("姓名、身份证号码和个人参保编号不能为空！", toast());
		// This is the same number ending in 4; the check still expects 3, so the page refuses it
		// without asking the server.
		firstPage("王五", "130302198511207894", "1303000003");
		assertEquals("请输入正确的身份证号码！", toast());
		// A valid ID with grbh 1303000009 reaches the server, which rejects it, so no next page
		// may start.
		RegisterFirstPageActivity first = firstPage("王五", "130302198511207893", "1303000009");
		waitUntil(() -> "您输入的个人参保编号不存在！".equals(toast()));
		assertEquals(null, shadowOf(first).peekNextStartedActivity());
	}

	@Test
	public void fourthPageRefusesDifferentPasswordsAndATakenAccount() throws Exception {
		// Mismatched passwords are caught on the page itself; the second call uses zhangsan, which
		// the server already has registered.
		fourthPage("someone", "abc123", "abc124");
		assertEquals("密码不一致，请重新输入!", toast());
		RegisterFourthPageActivity fourth = fourthPage("zhangsan", "abc123", "abc123");
		waitUntil(() -> "用户名已被注册".equals(toast()));
		assertEquals(null, shadowOf(fourth).peekNextStartedActivity());
	}

	@Test
	public void fourthPageAsksForTheAgreementAndRemembersItsBoxButNoPassword() {
		RegisterFourthPageActivity fourth = launch(RegisterFourthPageActivity.class);
		CheckBox agreement = fourth.findViewById(R.id.cbox_NM_REGISTER_4_agreement_term);
		// The box is cleared first, so the refusal comes from the agreement rule and not from the
		// fields.
		agreement.setChecked(false);
		fourthPageFields(fourth, "someone", "abc123", "abc123");
		assertEquals("请确认是否同意服务协议!", toast());
		// Back saves the page's entries under the RegisterEntity preferences. The account is kept,
		// neither password field is, and a relaunched page shows the box unchecked, as it was
		// left.
		fourth.onBackPressed();
		SharedPreferences kept = fourth.getSharedPreferences("RegisterEntity", Activity.MODE_PRIVATE);
		assertEquals("someone", kept.getString("account", null));
		assertFalse(kept.contains("password") || kept.contains("confirm_password"));
		assertFalse(((CheckBox) launch(RegisterFourthPageActivity.class).findViewById(R.id.cbox_NM_REGISTER_4_agreement_term)).isChecked());
	}

	@Test
	public void strengthLabelFollowsThePasswordAsItIsTyped() {
		RegisterFourthPageActivity fourth = launch(RegisterFourthPageActivity.class);
		// Letters alone show the low label with mid hidden; letters plus digits show mid with high
		// hidden; adding # makes three kinds and shows the high label.
		type(fourth, R.id.eTxt_NM_REGISTER_4_password, "abcdef");
		assertEquals("弱", text(fourth, R.id.txtV_password_strength_low));
		assertEquals(View.INVISIBLE, fourth.findViewById(R.id.txtV_password_strength_mid).getVisibility());
		type(fourth, R.id.eTxt_NM_REGISTER_4_password, "abc123");
		assertEquals("中等", text(fourth, R.id.txtV_password_strength_mid));
		assertEquals(View.INVISIBLE, fourth.findViewById(R.id.txtV_password_strength_high).getVisibility());
		type(fourth, R.id.eTxt_NM_REGISTER_4_password, "abc12#");
		assertEquals("强", text(fourth, R.id.txtV_password_strength_high));
	}

	@Test
	public void rightPasswordStoresTheUserAndOpensHome() throws Exception {
		NmLoginActivity login = launch(NmLoginActivity.class);
		type(login, R.id.eTxt_login_account, "zhangsan");
		type(login, R.id.eTxt_login_password, "abc123");
		click(login, R.id.btn_login);
		waitUntil(login::isFinishing);
		started(login, HomePageActivity.class);
		// Login stores an AppUser that ContextHelper can read back, and its rid must include k0001
		// for zhangsan.
		AppUser user = ContextHelper.fetchUser(login, AppUser.class);
		assertEquals("zhangsan", user.getUn());
		assertTrue(user.getRid().contains("k0001"));
	}

	@Test
	public void wrongPasswordShowsTheServersErrorAndEmptyFieldsAToast() throws Exception {
		NmLoginActivity login = launch(NmLoginActivity.class);
		click(login, R.id.btn_login);
		assertEquals("用户名和密码不能为空！", toast());
		type(login, R.id.eTxt_login_account, "zhangsan");
		type(login, R.id.eTxt_login_password, "wrong");
		click(login, R.id.btn_login);
		waitUntil(() -> "用户名或密码错误".equals(toast()));
		// After the server's error, the stored user still has no name, so a failed login leaves no
		// signed-in user.
		assertEquals(null, ContextHelper.fetchUser(login, AppUser.class).getUn());
	}
}
