/*
 * Shows the top-up plans held in MainActivity's parallel topup_* lists as list rows, and opens
 * Topup_detail for the row that is tapped. onCreate starts the full-screen ad timer and binds
 * temlist to a SimpleAdapter. If topup_category is empty it reveals textView1; otherwise it fills
 * temlist through pop_topup_type. A tap stores the row's index in the static id_set fields of this
 * class and OneFragment before Topup_detail starts. The StartAppAd instance follows the activity's
 * pause, resume and back events, and the timer runs from onCreate until onDestroy cancels it.
 */
package com.dorlazo.rcspl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class Topup_plan extends Activity {

    private static final String LOG_TAG = "InterstitialSample";
    private StartAppAd startAppAd = new StartAppAd(this);
    public static int id_set=0;
    ListView lstview;
    SimpleAdapter adp;
    Timer timer;
    /**
     * Row maps keyed by the adapter's from-names; position i holds the row built from index i of
     * the topup_* lists.
     */
    ArrayList<HashMap<String, Object>> temlist = new ArrayList<HashMap<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_topup);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        initFullScreenAdTimer();
        lstview = findViewById(R.id.listView1);
        // Keys and view ids pair up by array position, so Offer fills textView1, Validity
        // textView3, Detail textView2, Package textView4 and Category textView5.
        adp = new SimpleAdapter(this, temlist, R.layout.listview_row_design, new String[]{"Offer", "Validity", "Detail", "Package", "Category"},
                new int[]{R.id.textView1, R.id.textView3, R.id.textView2, R.id.textView4, R.id.textView5});
        lstview.setAdapter(adp);
        lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, final int position,
                                    long id) {
                TabHostActivity.id_set_detail="1";
                // SimpleAdapter returns the position as the item id, and pop_topup_type adds one
                // row per category index. So id_set is also the index into the topup_* lists:
                // tapping the third row gives 2.
                id_set = (int) parent.getItemIdAtPosition(position);
                OneFragment.id_set = id_set;
                Intent in = new Intent(Topup_plan.this, Topup_detail.class);
                startActivity(in);
            }
        });
        if (MainActivity.topup_category.isEmpty()) {
            TextView txt = findViewById(R.id.textView1);
            txt.setVisibility(View.VISIBLE);
        } else {
            pop_topup_type();
        }
    }
    @SuppressLint("DefaultLocale")
    public void pop_topup_type() {
        // One row per topup_category entry, with each field read at the same index from its own
        // list, so the lists are expected to line up.
        for (int i = 0; i < MainActivity.topup_category.size(); i++) {
            HashMap<String, Object> temp = new HashMap<String, Object>();
                // Each field has its own try, so an index missing from a shorter list or a null
                // entry only leaves that key out, and the row is still added.
                try {
                    temp.put("Offer", "\u20B9" + '\n'+ MainActivity.topup_price.get(i).trim());
                }catch (Exception e){}
            try {
                temp.put("Validity", "Validity:-" + MainActivity.topup_validity.get(i).trim());
            }catch (Exception e){}
            try {
                temp.put("Package", MainActivity.topup_detail.get(i).trim().toUpperCase());
            }catch (Exception e){}
            try {
                if (MainActivity.topup_price.get(id_set).equals(MainActivity.topup_talktime.get(id_set)))
                    temp.put("Detail", MainActivity.topup_talktime.get(i).trim()+" Talktime");
                else
                    temp.put("Detail", MainActivity.topup_talktime.get(i).trim()+" Talktime");
            }catch (Exception e){}
            try {
                temp.put("Category", MainActivity.topup_category.get(i).trim().toUpperCase());
            }catch (Exception e){}
            temlist.add(temp);
        }
    }

    @Override
    public void onPause() {
        startAppAd.onPause();
        super.onPause();

    }


    @Override
    public void onResume() {
        startAppAd.onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The full-screen timer ends with the activity.
        timer.cancel();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        finish();
    }
    /**
     * Called from the Timer's background thread, so the ad is shown through runOnUiThread; the
     * listener callbacks do nothing.
     */
    private void timerMethod()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                startAppAd.showAd(new AdDisplayListener() {

                    @Override
                    public void adHidden(Ad ad) {
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {
                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {

                    }
                });

            }
        });
    }
    // Shows a full-screen ad right away and then every StartupAdFullAdTime minutes.
    private void initFullScreenAdTimer()
    {
        timer = new Timer();
        // The period is the value in StartupAdFullAdTime.get(0) times 60000, so "3" gives 180000
        // ms. A non-numeric value makes parseInt throw, and zero or less makes schedule throw
        // IllegalArgumentException.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                timerMethod();
            }

        }, 0, Integer.parseInt(MainActivity.StartupAdFullAdTime.get(0)) * 60* 1000);
    }
}
