/*
 * Walks the app's menu navigation with Robolectric. It covers the visitor and home buttons, the
 * signed-in grid of business tiles, every row of list menus 1 to 14, back with and without a
 * signed-in user, the sign-in detour for job registration, the more page and the shared header
 * buttons. SCREENS is the one table that ties each menutype's rows to the screens they must open,
 * so any change to a menu's rows must be mirrored there in the same order.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.activities.GridViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.MorePage;
import com.neusoft.simobile.ggfw.activities.fwjg.*;
import com.neusoft.simobile.ggfw.activities.grzx.aboutus.AboutUsActivity;
import com.neusoft.simobile.ggfw.activities.grzx.grxx.GrzxHomeActivity;
import com.neusoft.simobile.ggfw.activities.grzx.tie.*;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.*;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.*;
import com.neusoft.simobile.ggfw.activities.medic.NmMedicDetailsActivity;
import com.neusoft.simobile.ggfw.activities.sbk.*;
import com.neusoft.simobile.ggfw.activities.shbx.cjbx.*;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.*;
import com.neusoft.simobile.ggfw.activities.shbx.jggsbx.*;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.*;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.*;
import com.neusoft.simobile.ggfw.activities.shbx.syubx.*;
import com.neusoft.simobile.ggfw.activities.shbx.wdxx.*;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.*;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.*;
import com.neusoft.simobile.ggfw.activities.ywbl.JbxxxgActivity;
import com.neusoft.simobile.ggfw.visitor.VisitorMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** The screen each row of menutype 1 to 14 opens, in row order. */
	private static final Class<?>[][] SCREENS = {
			{ YalPaymentDetailActivity.class, YalPersonalAccountActivity.class, YalTreatmentDetailActivity.class },
			{ YlPersonalCountActivity.class, YlPaymentDetailActivity.class, YlYbStateActivity.class, NmMedicDetailsActivity.class },
			{ SyjfmxcxActivity.class, SydymxcxActivity.class, SydyshxxActivity.class },
			{ GsjfmxcxActivity.class, GsdymxcxActivity.class },
			{ SyubxPayDetailActivity.class, SyubxDyDetailActivity.class },
			{ CjbxPayDetailActivity.class, CjbxDyDetailActivity.class },
			{ XwdtActivity.class, MxqyActivity.class, Zphcx_zphActivity.class, DwssActivity.class, NmLoginActivity.class },
			{ KsInfoDetailActivity.class, KsMyStateCxActivity.class },
			{ GsMedicalInstitutionActivity.class, YlMedicalInstitutionActivity.class, YlDrugStoreActivity.class,
					YlDrugCatalogueActivity.class, YlServiceActivity.class, YdHospitalActivity.class },
			{ YalLHJYActivity.class },
			{ RyjbxxActivity.class, GsblActivity.class, GsdzcActivity.class, MmxgActivity.class },
			{ JgYalPaymentDetailActivity.class, JgYalPersonalAccountActivity.class, JgYalTreatmentDetailActivity.class,
					JgYalTreatmentAdjustActivity.class },
			{ JgGsjfmxcxActivity.class, JgGsdymxcxActivity.class },
			{ JbxxTabActivity.class, CbxxTabActivity.class } };

	/**
	 * Builds the list page with the menutype extra and runs setup, which takes it through create,
	 * start and resume so the list is filled before rows are counted.
	 */
	private static ListViewPageActivity menu(int menutype) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListViewPageActivity.class);
		intent.putExtra("menutype", menutype);
		return Robolectric.buildActivity(ListViewPageActivity.class, intent).setup().get();
	}

	/**
	 * Clicks with a freshly built row view, so no layout pass is needed.
	 */
	private static void clickItem(AdapterView<?> view, int position) {
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
	}

	/**
	 * Reads a row's text from a newly built view, the same way the click helper builds one.
	 */
	private static String words(AdapterView<?> view, int position, int textId) {
		return ((TextView) view.getAdapter().getView(position, null, view).findViewById(textId)).getText().toString();
	}

	@Test
	public void visitorPageOpensLoginJobsQueriesAndMore() {
		VisitorMainActivity visitor = launch(VisitorMainActivity.class);
		click(visitor, R.id.btn_visitor_login);
		started(visitor, NmLoginActivity.class);
		click(visitor, R.id.btn_visitor_qzzp);
		// The job and query buttons carry menutypes 7 and 9, the values VisitorMainActivity passes
		// for its two menu buttons.
		assertEquals(7, started(visitor, ListViewPageActivity.class).getIntExtra("menutype", 0));
		click(visitor, R.id.btn_visitor_fwcx);
		assertEquals(9, started(visitor, ListViewPageActivity.class).getIntExtra("menutype", 0));
		click(visitor, R.id.btn_visitor_more);
		started(visitor, MorePage.class);
	}

	@Test
	public void homePageOpensMySocialInsuranceTheFourMenusAndMore() {
		HomePageActivity home = launch(HomePageActivity.class);
		click(home, R.id.btn_home_wdsb);
		assertEquals("我的社保", started(home, GridViewPageActivity.class).getStringExtra("moduletitle"));
		// Each pair is a home button and the menutype it must send; these four are also the menus
		// whose back leads to the home page.
		int[][] menus = { { R.id.btn_home_qzzp, 7 }, { R.id.btn_home_fwcx, 9 }, { R.id.btn_home_ywbl, 10 }, { R.id.btn_home_sbk, 11 } };
		for (int[] m : menus) {
			click(home, m[0]);
			assertEquals(m[1], started(home, ListViewPageActivity.class).getIntExtra("menutype", 0));
		}
		click(home, R.id.btn_home_more);
		started(home, MorePage.class);
	}

	@Test
	public void gridShowsTheUsersBusinessTilesAndOpensTheirMenus() throws Exception {
		// The grid needs a signed-in user, and zhangsan's tiles are the four listed below.
		signIn("zhangsan", "abc123");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridViewPageActivity.class);
		intent.putExtra("moduletitle", "我的社保");
		GridViewPageActivity grid = Robolectric.buildActivity(GridViewPageActivity.class, intent).setup().get();
		assertEquals("我的社保", text(grid, R.id.txtV_frame_title));
		GridView gridview = grid.findViewById(R.id.gridview);
		String[] tiles = { "我的信息", "医疗保险", "考试", "修改个人信息" };
		assertEquals(tiles.length, gridview.getAdapter().getCount());
		// Only the first three tiles open menus; the fourth opens JbxxxgActivity directly, so the
		// loop skips the menutype check when i reaches 3.
		int[] menutypes = { 14, 2, 8 };
		for (int i = 0; i < tiles.length; i++) {
			assertEquals(tiles[i], words(gridview, i, R.id.ItemText));
			clickItem(gridview, i);
			if (i < menutypes.length) {
				assertEquals(menutypes[i], started(grid, ListViewPageActivity.class).getIntExtra("menutype", 0));
			}
		}
		JbxxxgActivity edit = launch(started(grid, JbxxxgActivity.class));
		assertEquals("修改个人信息", text(edit, R.id.txtV_frame_title));
		grid.onBackPressed();
		started(grid, HomePageActivity.class);
	}

	@Test
	public void everyListRowOpensItsScreenTitledWithTheRowsWords() throws Exception {
		for (int menutype = 1; menutype <= 14; menutype++) {
			ListViewPageActivity menu = menu(menutype);
			ListView list = menu.findViewById(R.id.listView);
			// Each menu's row count must equal its SCREENS entry, and the message names the
			// failing menutype.
			assertEquals("menutype " + menutype, SCREENS[menutype - 1].length, list.getAdapter().getCount());
			for (int row = 0; row < SCREENS[menutype - 1].length; row++) {
				clickItem(list, row);
				Intent intent = started(menu, SCREENS[menutype - 1][row]);
				// Only WhymActivity screens are launched, and their header title must repeat the
				// row's own text.
				if (WhymActivity.class.isAssignableFrom(SCREENS[menutype - 1][row])) {
					assertEquals(words(list, row, R.id.txtV_title), text(launch(intent), R.id.txtV_frame_title));
				}
			}
		}
	}

	@Test
	public void backGoesToTheParentMenuWhenSignedInAndJustClosesOtherwise() throws Exception {
		// Without a signed-in user, back simply finishes the menu and starts nothing.
		ListViewPageActivity visitorMenu = menu(7);
		visitorMenu.onBackBtnClick();
		assertTrue(visitorMenu.isFinishing());
		assertNull(shadowOf(visitorMenu).getNextStartedActivity());

		signIn("zhangsan", "abc123");
		for (int menutype = 1; menutype <= 14; menutype++) {
			ListViewPageActivity menu = menu(menutype);
			menu.onBackPressed();
			// When signed in, menus reached from home buttons (7, 9, 10, 11) go back to the home
			// page, and all others go back to the grid.
			boolean fromHome = menutype == 7 || menutype == 9 || menutype == 10 || menutype == 11;
			started(menu, fromHome ? HomePageActivity.class : GridViewPageActivity.class);
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void jobRegistrationAsksAVisitorToSignInAndThenOpensIt() throws Exception {
		startServer();
		ListView list = menu(7).findViewById(R.id.listView);
		// Row 4 of menu 7 is job registration; a visitor is sent to login with the turn to extra
		// set to 99, and after login the login page itself starts QzdjActivity.
		clickItem(list, 4);
		// The list's context is the menu activity, so the cast gives the activity whose started
		// intents are checked.
		Intent toLogin = started((android.app.Activity) list.getContext(), NmLoginActivity.class);
		assertEquals(99, toLogin.getIntExtra("turn to", 0));
		NmLoginActivity login = launch(toLogin);
		type(login, R.id.eTxt_login_account, "zhangsan");
		type(login, R.id.eTxt_login_password, "abc123");
		click(login, R.id.btn_login);
		waitUntil(login::isFinishing);
		QzdjActivity job = launch(started(login, QzdjActivity.class));
		assertEquals("求职登记", text(job, R.id.txtV_frame_title));

		// Now that the user is signed in, the same row opens QzdjActivity directly and passes its
		// title in the title extra.
		clickItem(list, 4);
		assertEquals("求职登记", started((android.app.Activity) list.getContext(), QzdjActivity.class).getStringExtra("title"));
	}

	@Test
	public void morePageOpensEachOfItsEntries() throws Exception {
		MorePage more = launch(MorePage.class);
		// Each of these five buttons opens one fixed screen; the notice and guide buttons are
		// checked separately because their pages are examined further.
		Object[][] entries = { { R.id.btn_more_grzx, GrzxHomeActivity.class }, { R.id.btn_more_mail, TieMailActivity.class },
				{ R.id.btn_more_phone, TiePhoneActivity.class }, { R.id.btn_more_sbk, TiePMActivity.class },
				{ R.id.btn_more_gywm, AboutUsActivity.class } };
		for (Object[] entry : entries) {
			click(more, (Integer) entry[0]);
			started(more, (Class<?>) entry[1]);
		}
		click(more, R.id.btn_more_tzgg);
		assertEquals("通知公告", text(launch(started(more, WhymActivity.class)), R.id.txtV_frame_title));
		click(more, R.id.btn_more_sybz);
		WelcomeActivity guide = launch(started(more, WelcomeActivity.class));
		// Back from the guide opened here returns to MorePage.
		guide.onBackPressed();
		started(guide, MorePage.class);
	}

	@Test
	public void frameHeaderBackCallsOnBackBtnClickAndHomeOpensTheHomePage() {
		MorePage more = launch(MorePage.class);
		click(more, R.id.btn_frame_home);
		// Only the CLEAR_TOP bit is compared, so other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(more, HomePageActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The header back button reaches onBackBtnClick, which finishes MorePage.
		click(more, R.id.btn_frame_back);
		assertTrue(more.isFinishing());
	}
}
