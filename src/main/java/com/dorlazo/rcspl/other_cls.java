/*
 * Lists entries from MainActivity's parallel other_* lists in a fragment and opens Topup_detail
 * for the entry that is tapped. onCreateView binds temlist to a SimpleAdapter with the same row
 * layout and keys as the top-up list. If other_category is empty it reveals textView1; otherwise
 * it rebuilds temlist through pop_other_type. Each row stores its source index under "Index", and
 * a tap copies that into id_set and sets TabHostActivity.id_set_detail to "8" before starting
 * Topup_detail.
 */
package com.dorlazo.rcspl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class other_cls extends Fragment {

    private static final String LOG_TAG = "InterstitialSample";
    /**
     * Index into the other_* lists of the last clicked row. Each row keeps its index under "Index",
     * since with the JIO filter the row position need not equal it.
     */
    public static int id_set=0;
    ListView lstview;
    SimpleAdapter adp;
    /**
     * Lives as long as the fragment instance, which can outlast its view.
     */
    ArrayList<HashMap<String, Object>> temlist = new ArrayList<HashMap<String, Object>>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_topup, container, false);
        lstview = view.findViewById(R.id.listView1);
        adp = new SimpleAdapter(getContext(), temlist, R.layout.listview_row_design, new String[]{"Offer", "Validity", "Detail", "Package","Category"},
                new int[]{R.id.textView1, R.id.textView3, R.id.textView2, R.id.textView4,R.id.textView5});
        lstview.setAdapter(adp);
        lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, final int position,
                                    long id) {
                TabHostActivity.id_set_detail="8";
                // Index is not among the adapter's from-keys, so it is stored in the row map but
                // never displayed.
                id_set = (Integer) ((HashMap<?, ?>) parent.getItemAtPosition(position)).get("Index");
                Intent in = new Intent(getContext(), Topup_detail.class);
                startActivity(in);
        }
    });
        if (MainActivity.other_category.isEmpty()) {
            TextView txt = view.findViewById(R.id.textView1);
            txt.setVisibility(View.VISIBLE);
        } else {
            pop_other_type();
        }
        return view;
    }
    // For JIO only the entries keyed "plan" are listed; other operators list everything.
    public void pop_other_type() {

        // Clearing prevents duplicate rows when onCreateView runs again on the same fragment
        // instance.
        temlist.clear();
        for (int i = 0; i < MainActivity.other_category.size(); i++) {
            // Example: with JIO and other_keywords [talktime, plan, plan], the rows get Index 1
            // and 2, so tapping the first row sets id_set to 1. The equals check is
            // case-sensitive, so "Plan" is left out.
            if (MainActivity.oparation_name.equals("JIO")){
            if (MainActivity.other_keywords.get(i).equals("plan")) {
                HashMap<String, Object> temp = new HashMap<String, Object>();
                // A missing or null value only drops that key; the row is still added.
                try {
                    temp.put("Offer", "\u20B9" + '\n' + MainActivity.other_price.get(i).trim());
                }catch (Exception e){}
                try {
                    temp.put("Validity", "Validity" + MainActivity.other_validity.get(i).trim());
                }catch (Exception e){}
                try {
                    // For listed JIO rows this always shows PLAN, since the keyword had to equal
                    // "plan".
                    temp.put("Package", MainActivity.other_keywords.get(i).trim().toUpperCase());
                }catch (Exception e){}
                try {
                    temp.put("Detail", MainActivity.other_detail.get(i).trim());
                }catch (Exception e){}
                try {
                    temp.put("Category", MainActivity.other_category.get(i).trim().toUpperCase());
                }catch (Exception e){}
                // Autoboxed to Integer, which the click listener casts back.
                temp.put("Index", i);
                temlist.add(temp);
            }} else {
                // Builds the same row as the JIO branch, but for every index with no keyword
                // check.
                HashMap<String, Object> temp = new HashMap<String, Object>();
                try {
                    temp.put("Offer", "\u20B9" + '\n' + MainActivity.other_price.get(i).trim());
                }catch (Exception e){}
                try {
                    temp.put("Validity", "Validity" + MainActivity.other_validity.get(i).trim());
                }catch (Exception e){}
                try {
                    temp.put("Package", MainActivity.other_keywords.get(i).trim().toUpperCase());
                }catch (Exception e){}
                try {
                    temp.put("Detail", MainActivity.other_detail.get(i).trim());
                }catch (Exception e){}
                try {
                    temp.put("Category", MainActivity.other_category.get(i).trim().toUpperCase());
                }catch (Exception e){}
                temp.put("Index", i);
                temlist.add(temp);
            }
        }
    }
}
