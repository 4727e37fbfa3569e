/*
 * Exercises the two exam lists. A row of the exam list opens a tab activity, and the test launches
 * each tab from its intent. A row of my exams opens a detail page that queries the server, and
 * back from either list returns to the exam menu.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;

import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 考试 menu: exam information with its tabs, and my exams. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	/**
	 * Builds the row view from the adapter and clicks it, so the click works whether or not the
	 * list has laid out its children.
	 */
	private static void clickRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/**
	 * Returns the intent behind the tab with this tag, so the test can launch that tab's content
	 * on its own.
	 */
	private static Intent tab(KsTabActivity tabs, String tag) {
		TabHost host = tabs.getTabHost();
		return shadowOf(shadowOf(host).getSpecByTag(tag)).getContentAsIntent();
	}

	@Test
	public void examRowOpensTabsWithItsDetailsAndPersonalState() throws Exception {
		KsInfoDetailActivity exams = launch(KsInfoDetailActivity.class);
		ListView list = exams.findViewById(R.id.list_KsinfoList);
		assertEquals(10, list.getAdapter().getCount());
		clickRow(list, 3);
		KsTabActivity tabs = launch(started(exams, KsTabActivity.class));
		// The static instance field must point to the tab activity just launched.
		assertEquals(tabs, KsTabActivity.instance);

		KsAllInfoDetailActivity detail = launch(tab(tabs, "考试详情"));
		assertEquals("司法考试", text(detail, R.id.ks_allinfo_ksName));
		assertEquals("考试", text(detail, R.id.ks_allinfo_ksType));
		assertEquals("2014-10-23", text(detail, R.id.ks_allinfo_ksST));
		assertEquals("2014-10-24", text(detail, R.id.ks_allinfo_ksET));
		assertEquals("", text(detail, R.id.ks_allinfo_jfaddress));

		KsPersonStateDetailActivity state = launch(tab(tabs, "个人状态"));
		assertEquals("个人状态明细", text(state, R.id.txtV_frame_title));
		assertEquals("LD", text(state, R.id.ks_stateCX_name));
	}

	@Test
	public void myExamRowOpensItsDetailWhichAsksTheServer() throws Exception {
		// Only this test starts the server, because only this detail page sends a request.
		startServer();
		KsMyStateCxActivity mine = launch(KsMyStateCxActivity.class);
		ListView list = mine.findViewById(R.id.list_MyKsStateList);
		assertEquals(10, list.getAdapter().getCount());
		clickRow(list, 0);
		KsMyStateDetailInfoActivity detail = launch(started(mine, KsMyStateDetailInfoActivity.class));
		// After a fixed 1.5 s wait, no toast may be showing, so the request must finish without
		// showing an error.
		long until = System.currentTimeMillis() + 1500;
		waitUntil(() -> System.currentTimeMillis() > until);
		assertNull(toast());
		assertEquals("我参与考试详细信息", text(detail, R.id.txtV_frame_title));

		detail.onBackBtnClick();
		// Compared with equals, so CLEAR_TOP must be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started(detail, KsMyStateCxActivity.class).getFlags());
	}

	@Test
	public void backFromBothListsReturnsToTheExamMenu() {
		NmFragmentActivity[] lists = { launch(KsInfoDetailActivity.class), launch(KsMyStateCxActivity.class) };
		for (NmFragmentActivity examList : lists) {
			examList.onBackBtnClick();
			// Both lists return to menutype 8, the menu whose two rows MenuTest maps to these
			// screens.
			assertEquals(8, started(examList, ListViewPageActivity.class).getIntExtra("menutype", 0));
		}
	}
}
