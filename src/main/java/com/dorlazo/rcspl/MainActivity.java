/*
 * Reads the bundled tab-separated plan file once per creation, keeps every row in memory and lists
 * the distinct operators it names. A tap on an operator clears all the shared static plan lists
 * and refills each plan type's six parallel lists from that operator's rows. It then records the
 * operator in oparation_name and only after that starts TabHostActivity, so the tabs read lists
 * that already hold the pick. The static lists and the ad period outlive this activity and are
 * shared with other screens, which is why each is cleared before it is refilled.
 */
package com.dorlazo.rcspl;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Launcher screen. Lists the operators of the bundled plan data (assets/plans.tsv); a tap fills
 * the parallel plan lists below with that operator's plans and opens TabHostActivity.
 */
public class MainActivity extends ListActivity {
	/** The picked operator, as the tabs compare it: "AIRTEL", "BSNL", "JIO", ... */
	public static String oparation_name = "";
	/** True until OneFragment shows its first full-screen ad. */
	public static boolean flag = true;
	/** Full-screen ad period in minutes. */
	public static ArrayList<String> StartupAdFullAdTime = new ArrayList<String>();

	/**
	 * Entry i of every list in one group belongs to the same plan; the topup group has talktime
	 * where the other groups have keywords.
	 */
	public static ArrayList<String> topup_category = new ArrayList<String>(), topup_price = new ArrayList<String>(),
			topup_validity = new ArrayList<String>(), topup_detail = new ArrayList<String>(),
			topup_talktime = new ArrayList<String>(), topup_updated = new ArrayList<String>();
	public static ArrayList<String> sms_category = new ArrayList<String>(), sms_price = new ArrayList<String>(),
			sms_validity = new ArrayList<String>(), sms_keywords = new ArrayList<String>(),
			sms_detail = new ArrayList<String>(), sms_updated = new ArrayList<String>();
	public static ArrayList<String> data_category = new ArrayList<String>(), data_price = new ArrayList<String>(),
			data_validity = new ArrayList<String>(), data_keywords = new ArrayList<String>(),
			data_detail = new ArrayList<String>(), data_updated = new ArrayList<String>();
	public static ArrayList<String> data3g_category = new ArrayList<String>(), data3g_price = new ArrayList<String>(),
			data3g_validity = new ArrayList<String>(), data3g_keywords = new ArrayList<String>(),
			data3g_detail = new ArrayList<String>(), data3g_updated = new ArrayList<String>();
	public static ArrayList<String> local_category = new ArrayList<String>(), local_price = new ArrayList<String>(),
			local_validity = new ArrayList<String>(), local_keywords = new ArrayList<String>(),
			local_detail = new ArrayList<String>(), local_updated = new ArrayList<String>();
	public static ArrayList<String> std_category = new ArrayList<String>(), std_price = new ArrayList<String>(),
			std_validity = new ArrayList<String>(), std_keywords = new ArrayList<String>(),
			std_detail = new ArrayList<String>(), std_updated = new ArrayList<String>();
	public static ArrayList<String> isd_category = new ArrayList<String>(), isd_price = new ArrayList<String>(),
			isd_validity = new ArrayList<String>(), isd_keywords = new ArrayList<String>(),
			isd_detail = new ArrayList<String>(), isd_updated = new ArrayList<String>();
	public static ArrayList<String> other_category = new ArrayList<String>(), other_price = new ArrayList<String>(),
			other_validity = new ArrayList<String>(), other_keywords = new ArrayList<String>(),
			other_detail = new ArrayList<String>(), other_updated = new ArrayList<String>();

	/** The plan types of the data file; PLAN_LISTS holds the lists of each, in the same order. */
	private static final String[] PLAN_TYPES = { "topup", "sms", "data", "data3g", "local", "std", "isd", "other" };
	/** Each type's lists in the data file's column order: category, price, validity, keywords (talktime for topup), detail, updated. */
	@SuppressWarnings("unchecked")
	private static final ArrayList<String>[][] PLAN_LISTS = new ArrayList[][] {
			{ topup_category, topup_price, topup_validity, topup_talktime, topup_detail, topup_updated },
			{ sms_category, sms_price, sms_validity, sms_keywords, sms_detail, sms_updated },
			{ data_category, data_price, data_validity, data_keywords, data_detail, data_updated },
			{ data3g_category, data3g_price, data3g_validity, data3g_keywords, data3g_detail, data3g_updated },
			{ local_category, local_price, local_validity, local_keywords, local_detail, local_updated },
			{ std_category, std_price, std_validity, std_keywords, std_detail, std_updated },
			{ isd_category, isd_price, isd_validity, isd_keywords, isd_detail, isd_updated },
			{ other_category, other_price, other_validity, other_keywords, other_detail, other_updated } };

	/** Rows of the data file: operator, type, then the type's six columns. */
	ArrayList<String[]> plans = new ArrayList<String[]>();
	/**
	 * Distinct operators in first-seen order; the list adapter shows this list, so a row's
	 * position is an index into it.
	 */
	ArrayList<String> operators = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list is static and survives a new activity, so without the clear a second onCreate
		// would append the resource values again.
		StartupAdFullAdTime.clear();
		StartupAdFullAdTime.addAll(Arrays.asList(getResources().getStringArray(R.array.StartupAdFullAdTime)));
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("plans.tsv"), "UTF-8"));
			reader.readLine(); // the header
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// The -1 limit keeps trailing empty fields, so a row whose last column is blank
				// still has all eight columns that onListItemClick indexes.
				String[] plan = line.split("\t", -1);
				plans.add(plan);
				// Only the first occurrence is added, so a file with AIRTEL, then BSNL, then JIO
				// rows lists each operator once, in that order.
				if (!operators.contains(plan[0])) {
					operators.add(plan[0]);
				}
			}
			reader.close();
		} catch (IOException e) {
			// Without the file the screen has nothing to show, so a read failure ends creation
			// instead of leaving an empty list.
			throw new IllegalStateException("plans.tsv", e);
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, operators));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		oparation_name = operators.get(position);
		// Every list is cleared, not only the types the new operator has, so picking BSNL and then
		// JIO leaves no BSNL plan in a type JIO lacks.
		for (ArrayList<String>[] lists : PLAN_LISTS) {
			for (ArrayList<String> list : lists) {
				list.clear();
			}
		}
		for (String[] plan : plans) {
			if (plan[0].equals(oparation_name)) {
				// plan[1] must be one of PLAN_TYPES; indexOf then gives its group, for example
				// "data3g" gives 3, while an unknown type gives -1 and the array access throws.
				ArrayList<String>[] lists = PLAN_LISTS[Arrays.asList(PLAN_TYPES).indexOf(plan[1])];
				for (int k = 0; k < lists.length; k++) {
					// Columns after operator and type start at 2, so column k+2 goes to list k; in
					// a topup row column 5 lands in topup_talktime.
					lists[k].add(plan[k + 2]);
				}
			}
		}
		startActivity(new Intent(this, TabHostActivity.class));
	}
}
