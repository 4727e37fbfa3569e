/*
 * Signs in as zhangsan before each test, opens the spending list and waits for its first reply.
 * The tests then check the rows, the round trip to the condition page, the detail page and the
 * back button. Results from the condition page are passed back by hand through the Robolectric
 * shadow, so each test controls exactly when the list reloads.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.activities.medic.MedicDetailsListItemActivity;
import com.neusoft.simobile.ggfw.activities.medic.NmMedicDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** 医疗保险 -> 消费明细 for the signed-in zhangsan, whose four records the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class MedicTest {
	private NmMedicDetailsActivity medic;
	private ListView list;

	@Before
	public void openSpendingList() throws Exception {
		signIn("zhangsan", "abc123");
		medic = launch(NmMedicDetailsActivity.class);
		list = medic.findViewById(R.id.listView_nm_medic_query_page);
		// The adapter is set only once the reply arrives, so a non-null adapter means the list has
		// loaded.
		waitUntil(() -> list.getAdapter() != null);
	}

	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String cell(View row, int column) {
		return ((TextView) row.findViewById(column)).getText().toString();
	}

	/** Opens the condition page from the condition field and returns it with the request it answers. */
	private SettingQueryConditionActivity openCondition() throws Exception {
		// The peek leaves the pending for-result request in place, so returnFrom can still take
		// it.
		click(medic, R.id.eTxt_NM_query_input_main);
		return launch(shadowOf(medic).peekNextStartedActivityForResult().intent);
	}

	/** Hands the condition page's result back to the list and waits for the new reply. */
	private void returnFrom(SettingQueryConditionActivity condition) throws Exception {
		// Taking the request consumes it; it is then paired with the condition page's result code
		// and intent.
		ShadowActivity.IntentForResult request = shadowOf(medic).getNextStartedActivityForResult();
		ListAdapter before = list.getAdapter();
		shadowOf(medic).receiveResult(request.intent, shadowOf(condition).getResultCode(), shadowOf(condition).getResultIntent());
		// Only a result intent starts a new query; without one the adapter never changes, so this
		// wait would never end.
		if (shadowOf(condition).getResultIntent() != null) {
			waitUntil(() -> list.getAdapter() != before);
		}
	}

	@Test
	public void listShowsThePersonsRecordsInStripedRows() {
		assertEquals(4, list.getAdapter().getCount());
		View first = row(0);
		assertEquals("20261102", cell(first, R.id.nm_query_list_item_0));
		assertEquals("门诊", cell(first, R.id.nm_query_list_item_1));
		assertEquals("236.50", cell(first, R.id.nm_query_list_item_2));
		// Column 3 is hidden in both the row and the header, leaving three visible columns.
		assertEquals(View.GONE, first.findViewById(R.id.nm_query_list_item_3).getVisibility());
		assertEquals(View.GONE, medic.findViewById(R.id.txtV_QUREY_list_item_title_3).getVisibility());
		// Rows alternate colours: position 0 is lightskyblue and position 1 is whitesmoke.
		assertEquals(medic.getColor(R.color.lightskyblue), ((ColorDrawable) first.getBackground()).getColor());
		assertEquals(medic.getColor(R.color.whitesmoke), ((ColorDrawable) row(1).getBackground()).getColor());
	}

	@Test
	public void lastYearKeepsOnlyTheRecordsOfThatYear() throws Exception {
		SettingQueryConditionActivity condition = openCondition();
		// Pressing ok without choosing an option returns the default range, labelled 近一年, with
		// result code SETTING_CONDITION.
		click(condition, R.id.btn_condition_ok);
		assertEquals(si.fenvomex.util.NMConstants.SETTING_CONDITION, shadowOf(condition).getResultCode());
		Intent result = shadowOf(condition).getResultIntent();
		returnFrom(condition);
		assertEquals("近一年", text(medic, R.id.eTxt_NM_query_input_main));
		int count = list.getAdapter().getCount();
		// At least one of the four records must lie outside the last year.
		assertTrue(count < 4);
		for (int i = 0; i < count; i++) {
			String date = cell(row(i), R.id.nm_query_list_item_0);
			// yyyyMMdd text sorts in date order, so comparing strings checks that each date falls
			// inside the returned bounds.
			assertTrue(date, date.compareTo(result.getStringExtra("start")) >= 0 && date.compareTo(result.getStringExtra("end")) <= 0);
		}
	}

	@Test
	public void customRangeKeepsTheRecordsBetweenItsDates() throws Exception {
		SettingQueryConditionActivity condition = openCondition();
		click(condition, R.id.rb_user_defined);
		assertEquals(View.VISIBLE, condition.findViewById(R.id.layout_user_defined).getVisibility());
		((DatePicker) condition.findViewById(R.id.date_start)).updateDate(2025, 0, 1);
		((DatePicker) condition.findViewById(R.id.date_end)).updateDate(2026, 5, 8);
		// The pickers above take zero-based months, so month 0 comes back as 01 and month 5 as 06
		// in the result strings.
		click(condition, R.id.btn_condition_ok);
		assertEquals("20250101", shadowOf(condition).getResultIntent().getStringExtra("start"));
		assertEquals("20260608", shadowOf(condition).getResultIntent().getStringExtra("end"));
		returnFrom(condition);
		assertEquals("自定义", text(medic, R.id.eTxt_NM_query_input_main));
		assertEquals(2, list.getAdapter().getCount());
		// Two records fall inside the range, listed newest first.
		assertEquals("20260608", cell(row(0), R.id.nm_query_list_item_0));
		assertEquals("20250317", cell(row(1), R.id.nm_query_list_item_0));
	}

	@Test
	public void leavingTheConditionPageWithBackChangesNothing() throws Exception {
		SettingQueryConditionActivity condition = openCondition();
		ListAdapter before = list.getAdapter();
		// Back finishes the page without a result intent, so the condition text stays empty and
		// the list keeps the same adapter object.
		condition.onBackPressed();
		assertTrue(condition.isFinishing());
		assertNull(shadowOf(condition).getResultIntent());
		returnFrom(condition);
		assertEquals("", text(medic, R.id.eTxt_NM_query_input_main));
		assertSame(before, list.getAdapter());
	}

	@Test
	public void rowOpensTheRecordsThirteenLabelledValues() throws Exception {
		// The chosen record is shown as thirteen lines, each a label and a value joined by a
		// full-width colon.
		list.performItemClick(row(2), 2, 2);
		MedicDetailsListItemActivity detail = launch(started(medic, MedicDetailsListItemActivity.class));
		LinearLayout values = (LinearLayout) detail.findViewById(R.id.layout_NM_QUERY_page);
		assertEquals(13, values.getChildCount());
		assertEquals("发生日期：20250317", ((TextView) values.getChildAt(0)).getText().toString());
		assertEquals("医院名称：秦皇岛市中医医院", ((TextView) values.getChildAt(2)).getText().toString());
		assertEquals("个人编号：1303000001", ((TextView) values.getChildAt(12)).getText().toString());
	}

	@Test
	public void backReturnsToTheHomePage() {
		// The header back button starts HomePageActivity and finishes this list.
		medic.onBackBtnClick();
		started(medic, HomePageActivity.class);
		assertTrue(medic.isFinishing());
	}
}
