/*
 * Exercises the welcome guide: flings between its two pages, the enter button that shows only on
 * the last page, where leaving the guide leads, and the code tables the page downloads into the
 * local database.
 */
package com.neusoft.simobile.ggfw;

import static com.neusoft.simobile.ggfw.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.neusoft.simobile.ggfw.activities.DemoApplication;
import com.neusoft.simobile.ggfw.activities.MorePage;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.db.DatabaseManager;
import com.neusoft.simobile.ggfw.visitor.VisitorMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	/**
	 * Builds a down event and an up event 50 ms apart at the same height, then calls onFling
	 * directly. The x velocity is twenty times the distance, so 400 to 100 gives -6000, a leftward
	 * fling.
	 */
	private static void fling(WelcomeActivity welcome, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0);
		MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 300, 0);
		welcome.onFling(down, up, (toX - fromX) * 20, 0);
	}

	@Test
	public void guideLeadsThroughTwoPagesToTheVisitorPage() {
		// Confirms the manifest's DemoApplication is the application the tests run in.
		assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
		WelcomeActivity welcome = launch(WelcomeActivity.class);
		View enter = welcome.findViewById(R.id.imgbtn_welcome_enter);
		assertEquals(View.GONE, enter.getVisibility());

		// One leftward fling reaches the last page, which shows the enter button and highlights
		// the second dot.
		fling(welcome, 400, 100);
		assertEquals(View.VISIBLE, enter.getVisibility());
		assertEquals(R.drawable.nm_point_hover, shadowOf(((android.widget.ImageView) welcome.findViewById(R.id.point2)).getDrawable()).getCreatedFromResId());

		// Flinging right goes back a page and hides the button again.
		fling(welcome, 100, 400);
		assertEquals(View.GONE, enter.getVisibility());
		fling(welcome, 400, 100);
		enter.performClick();
		// Entering opens the visitor page and finishes the guide.
		started(welcome, VisitorMainActivity.class);
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void flingPastTheLastPageReturnsToMorePageWhenComingFromThere() {
		android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
		intent.putExtra("come from", "MorePage");
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
		// The second leftward fling comes from the last page. With the MorePage extra it starts
		// MorePage.
		fling(welcome, 400, 100);
		fling(welcome, 400, 100);
		started(welcome, MorePage.class);
	}

	@Test
	public void codeTableFromTheServerLandsInTheDatabase() throws Exception {
		startServer();
		WelcomeActivity welcome = launch(WelcomeActivity.class);
		// Only the server is started here, so the rows come from the page's own download. The wait
		// ends once code 2 of AAC004 reads non-empty.
		waitUntil(() -> !CodeList.getValue(welcome, "AAC004", "2").isEmpty());
		assertEquals("女", CodeList.getValue(welcome, "AAC004", "2"));
		// An unknown code gives an empty string, not null, which the isEmpty check in the wait
		// relies on.
		assertEquals("", CodeList.getValue(welcome, "AAC004", "9"));
		// The area table aa26 from the same reply is stored as well.
		Cursor area = new DatabaseManager(welcome).getReadableDatabase()
				.rawQuery("SELECT aaa146 FROM aa26 WHERE aab301 = ?", new String[] { "130302" });
		assertTrue(area.moveToFirst());
		assertEquals("海港区", area.getString(0));
		area.close();
	}
}
