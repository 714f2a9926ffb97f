/*
 * Drives the app under Robolectric the way a user would. pick starts the launcher activity, clicks
 * an operator and builds TabHostActivity from the intent that click recorded. openTab builds a
 * tab's content activity from its tab spec, and tap builds the detail screen from the intent a row
 * click records. The shadows only record started intents, so each step builds the next activity
 * itself. The assertions rest on the bundled plan file for AIRTEL, BSNL and JIO and on
 * MainActivity's static state, which each pick refills and which carries over between tests.
 */
package com.dorlazo.rcspl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app as a user does: from MainActivity's list of operators through the tabs to a plan's detail. */
@RunWith(RobolectricTestRunner.class)
public class RechargePlansTest {

	/** Starts the launcher activity, taps the operator and returns the TabHostActivity that the tap opens. */
	private TabHostActivity pick(String operator) {
		// Resolving the launcher intent from the package checks that MainActivity is the activity
		// the manifest launches, not merely one the test picks.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dorlazo.rcspl");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs the activity through create, start and resume, so onCreate has read the plan
		// file and set the adapter.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		ListView operators = main.getListView();
		// The position comes from the same list the adapter shows; an operator missing from the
		// file gives -1.
		int position = main.operators.indexOf(operator);
		// The click reaches onListItemClick, which refills the static plan lists before it records
		// the next activity.
		operators.performItemClick(null, position, operators.getItemIdAtPosition(position));
		// The shadow returns the intent that startActivity recorded, and nothing has been started
		// yet.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(TabHostActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(TabHostActivity.class, next).setup().get();
	}

	/** Starts the tab's own intent, as TabHost does, and returns the tab's plan list. */
	@SuppressWarnings("unchecked")
	private ListView openTab(TabHostActivity tabs, String tag) throws Exception {
		TabHost.TabSpec spec = shadowOf(tabs.getTabHost()).getSpecByTag(tag);
		Intent content = shadowOf(spec).getContentAsIntent();
		// The tab's content is an intent, so the class it names is loaded and built the way
		// TabHost would start it.
		Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(content.getComponent().getClassName());
		return Robolectric.buildActivity(activity, content).setup().get().findViewById(R.id.listView1);
	}

	/** The texts of textView1 to textView5 in the list's row. */
	private static String[] row(ListView list, int position) {
		// A null convertView makes the adapter inflate and bind a fresh row for that position.
		View row = list.getAdapter().getView(position, null, list);
		return texts(row, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5);
	}

	/** Taps the row and returns what the detail screen shows: amount, talktime, validity, detail, date. */
	private static String[] tap(ListView list, int position) {
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		// The list's context is the activity that hosts the tab, and that activity is the one
		// whose started intent the row click recorded.
		Intent detail = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		// Every tab's row click is expected to open Topup_detail; building it from the recorded
		// intent shows what that screen reads from its extras.
		View screen = Robolectric.buildActivity(Topup_detail.class, detail).setup().get().getWindow().getDecorView();
		return texts(screen, R.id.textView2, R.id.textView6, R.id.textView4, R.id.textView7, R.id.textView9);
	}

	private static String[] texts(View view, int... ids) {
		String[] texts = new String[ids.length];
		for (int k = 0; k < ids.length; k++) {
			texts[k] = ((TextView) view.findViewById(ids[k])).getText().toString();
		}
		return texts;
	}

	/** The labels of the tabs in the order they were added. */
	private static List<String> tabLabels(TabHost host) {
		List<String> labels = new ArrayList<String>();
		try {
			// The loop has no bound of its own and ends only when an IndexOutOfBoundsException is
			// raised once k passes the last tab; the labels gathered so far are returned.
			for (int k = 0;; k++) {
				host.setCurrentTab(k);
				labels.add(shadowOf(shadowOf(host).getCurrentTabSpec()).getIndicatorLabel());
			}
		} catch (IndexOutOfBoundsException past) {
			return labels;
		}
	}

	/** main_topup's textView1, the empty text beside the list (a row has a textView1 too). */
	private static View emptyText(ListView list) {
		return ((ViewGroup) list.getParent()).getChildAt(1);
	}

	@Test
	public void startListsTheOperatorsAndATapFillsThePlansOfThePickedOne() {
		// Built without the launch intent, this only checks what creation lists; no pick has
		// happened yet.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(Arrays.asList("AIRTEL", "BSNL", "JIO"), main.operators);
		assertEquals(3, main.getListView().getAdapter().getCount());

		// Picking BSNL before JIO checks that the second pick replaces the first one's plans
		// instead of adding to them.
		pick("BSNL");
		pick("JIO");
		assertEquals("JIO", MainActivity.oparation_name);
		// JIO has three other-type rows, two of them with the keyword "plan", which the JIO
		// other-tab test relies on.
		assertEquals(Arrays.asList("Booster", "Prime", "Prime"), MainActivity.other_category);
		assertEquals(Arrays.asList("booster", "plan", "plan"), MainActivity.other_keywords);
		assertEquals(Arrays.asList("7.47"), MainActivity.topup_talktime);
		assertEquals(Arrays.asList("4G 1 GB per day"), MainActivity.data3g_detail);
		// JIO has no SMS or local rows, so these lists are empty only because the earlier BSNL
		// pick was cleared.
		assertEquals(0, MainActivity.sms_category.size());
		assertEquals(0, MainActivity.local_price.size());
		// One value, read from the string-array resource and not from the plan file.
		assertEquals(Arrays.asList("5"), MainActivity.StartupAdFullAdTime);
	}

	@Test
	public void tabsAddFourGOnlyWhenTheFirstThreeGPlanIsFourG() {
		TabHostActivity airtel = pick("AIRTEL");
		assertEquals(0, airtel.getTabHost().getCurrentTab());
		assertEquals(Arrays.asList("TOPUP", "SMS", "DATA/2G", "3G", "4G", "LOCAL", "STD", "ISD", "Other"),
				tabLabels(airtel.getTabHost()));
		// The interstitial loads after onCreate and is shown from its listener, with no fallback toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());

		TabHostActivity bsnl = pick("BSNL");
		assertEquals(Arrays.asList("TOPUP", "SMS", "DATA/2G", "3G", "LOCAL", "STD", "ISD", "Other"),
				tabLabels(bsnl.getTabHost()));
		// JIO is not one of the 4G operators, even with a 4G plan first.
		assertNull(shadowOf(pick("JIO").getTabHost()).getSpecByTag("4g"));
	}

	@Test
	public void topupTabListsTopupPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "topup");
		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] { "₹\n50", "39.37 Talktime", "Validity:-Unlimited", "TALKTIME OF RS 39.37", "TALKTIME" },
				row(list, 1));
		assertArrayEquals(new String[] { "₹ 50", "₹ 39.37", "Unlimited", "Talktime of Rs 39.37", "11-03-2017" }, tap(list, 1));
	}

	@Test
	public void topupTabRunsTheFullScreenAdOnceAndTheRewardedVideoTwoMinutesOn() throws Exception {
		// flag is static and an earlier test may have cleared it, so it is set again before the
		// first ad can be shown.
		MainActivity.flag = true;
		openTab(pick("AIRTEL"), "topup");
		// This polls up to 500 times at 10 ms, about 5 seconds; the sleep gives other threads time
		// to post and idle runs what they posted.
		for (int tries = 0; MainActivity.flag && tries < 500; tries++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(MainActivity.flag);
		assertNull(ShadowToast.getLatestToast());

		// idleFor moves the main looper's clock two minutes on and runs each task due by then,
		// which is what starts the rewarded video.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		for (int tries = 0; ShadowToast.getLatestToast() == null && tries < 500; tries++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("Rewarded video has completed - grant the user his reward", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void topupTabRemovedWithinTwoMinutesStartsNoRewardedVideoTimer() throws Exception {
		FragmentManager fragments = ((FragmentActivity) openTab(pick("AIRTEL"), "topup").getContext()).getSupportFragmentManager();
		OneFragment topup = (OneFragment) fragments.findFragmentById(android.R.id.content);
		// commitNow removes the fragment at once, before the two minutes are run through.
		fragments.beginTransaction().remove(topup).commitNow();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
		// A null timer shows that the removed fragment never started the rewarded-video timer.
		assertNull(topup.timer_video);
	}

	@Test
	public void smsTabListsSmsPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "sms");
		assertArrayEquals(new String[] { "₹\n12", "150 local SMS", "Validity:-7 Days", "SMS", "SMS PACK" }, row(list, 1));
		// Non-topup plans show a talktime of "₹ 0.0" on the detail screen.
		assertArrayEquals(new String[] { "₹ 12", "₹ 0.0", "7 Days", "150 local SMS", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void twoGTabListsDataPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "data/2g");
		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] { "₹ 98", "₹ 0.0", "28 Days", "1 GB 2G data", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void threeGTabListsThreeGPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "3g");
		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] { "₹ 455", "₹ 0.0", "28 Days", "4G/3G 4 GB data", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void fourGTabListsThreeGPlansAsFourGAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "4g");
		// The 4G tab lists the 3G plans but labels their fourth and fifth row texts "4G".
		assertArrayEquals(new String[] { "₹\n455", "4G/3G 4 GB data", "Validity:-28 Days", "4G", "4G" }, row(list, 1));
		assertArrayEquals(new String[] { "₹ 455", "₹ 0.0", "28 Days", "4G/3G 4 GB data", "09-03-2017" }, tap(list, 1));
		// Each tap reads the next recorded intent, so tapping row 0 after row 1 checks that the
		// positions do not leak between taps.
		assertArrayEquals(new String[] { "₹ 255", "₹ 0.0", "28 Days", "4G/3G 2 GB data", "10-03-2017" }, tap(list, 0));
	}

	@Test
	public void localTabBindsCategoryBeforePackageAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "local");
		assertArrayEquals(new String[] { "₹\n31", "Local calls at 25p/min", "28 Days", "LOCAL CALLS", "LOCAL" }, row(list, 1));
		assertArrayEquals(new String[] { "₹ 31", "₹ 0.0", "28 Days", "Local calls at 25p/min", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void stdTabListsStdPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "std");
		// The STD row shows the validity as "Validity" joined to the value, without the ":-" the
		// other tabs use.
		assertEquals("Validity28 Days", row(list, 1)[2]);
		assertArrayEquals(new String[] { "₹ 77", "₹ 0.0", "28 Days", "STD calls at 20p/min", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void isdTabListsIsdPlansAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "isd");
		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] { "₹ 151", "₹ 0.0", "28 Days", "Calls to UAE at Rs 5/min", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void otherTabListsEveryOtherPlanAndShowsTheTappedOne() throws Exception {
		ListView list = openTab(pick("AIRTEL"), "other");
		assertEquals(2, list.getCount());
		assertArrayEquals(new String[] { "₹ 19", "₹ 0.0", "1 Day", "Free calls from 11 PM to 6 AM", "09-03-2017" }, tap(list, 1));
	}

	@Test
	public void otherTabOfJioListsOnlyPlansAndShowsTheTappedOneEvenAfterASkippedRow() throws Exception {
		ListView list = openTab(pick("JIO"), "other");
		// Of JIO's three other-type rows only the two with the keyword "plan" are listed, so the
		// booster row is skipped.
		assertEquals(2, list.getCount());
		assertEquals("PLAN", row(list, 0)[3]);
		assertArrayEquals(new String[] { "₹ 303", "₹ 0.0", "28 Days", "Unlimited calls and 1 GB per day", "06-03-2017" }, tap(list, 0));
		// Tapping row 1 shows the third other-type row, so detail lookups follow the listed rows
		// and not the raw index into the lists.
		assertArrayEquals(new String[] { "₹ 499", "₹ 0.0", "28 Days", "Unlimited calls and 2 GB per day", "05-03-2017" }, tap(list, 1));
	}

	@Test
	public void eachTabListsItsPlansOnceWhenItsViewIsCreatedAgain() throws Exception {
		TabHostActivity airtel = pick("AIRTEL");
		for (String tag : new String[] { "topup", "sms", "data/2g", "3g", "4g", "local", "std", "isd", "other" }) {
			ListView list = openTab(airtel, tag);
			int count = list.getAdapter().getCount();
			FragmentManager fragments = ((FragmentActivity) list.getContext()).getSupportFragmentManager();
			Fragment plans = fragments.findFragmentById(android.R.id.content);
			// Detaching and attaching the fragment destroys and recreates its view; the count must
			// stay the same, so the plans are not appended a second time.
			fragments.beginTransaction().detach(plans).commitNow();
			fragments.beginTransaction().attach(plans).commitNow();
			assertEquals(tag, count, ((ListView) plans.getView().findViewById(R.id.listView1)).getAdapter().getCount());
		}
	}

	@Test
	public void aTabWithNoPlansShowsItsEmptyText() throws Exception {
		TabHostActivity bsnl = pick("BSNL");
		ListView isd = openTab(bsnl, "isd");
		assertEquals(0, isd.getCount());
		// BSNL has no ISD plan, so the empty text shows; with one SMS plan it is gone.
		assertEquals(View.VISIBLE, emptyText(isd).getVisibility());
		ListView sms = openTab(bsnl, "sms");
		assertEquals(1, sms.getCount());
		assertEquals(View.GONE, emptyText(sms).getVisibility());
	}
}
