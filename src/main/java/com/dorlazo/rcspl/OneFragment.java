/*
 * Shows top-up offers from MainActivity's topup_* lists and runs StartApp ads on timers.
 * onCreateView builds the list like the other offer fragments, tagging taps with "1". While
 * MainActivity.flag is true, it also starts a repeating full-screen ad timer, and each run of that
 * timer clears the flag. It posts a start for a rewarded-video timer two minutes later.
 * onDestroyView drops the pending start and cancels the video timer, onDestroy cancels the
 * full-screen timer, and pause and resume are forwarded to startAppAd.
 */
package com.dorlazo.rcspl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.video.VideoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class OneFragment extends Fragment {
	ListView lstview;
	SimpleAdapter adp;
	ArrayList<HashMap<String,Object>> temlist = new ArrayList<HashMap<String,Object>>();
	public static int id_set = 0;
	Timer timer;
	Timer timer_video;
	boolean Video_flag=false;
	Handler updateHandler;
	private StartAppAd startAppAd;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built here, once the fragment is attached, so that the ad has the activity as its context.
		startAppAd = new StartAppAd(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_topup, container, false);
		StartAppSDK.init(getActivity(), "YOUR_STARTAPP_APP_ID", true);
        
		lstview = view.findViewById(R.id.listView1);
		adp = new SimpleAdapter(getContext(), temlist,
				R.layout.listview_row_design,
				new String[] { "Offer","Validity","Detail","Package","Category" }, new int[] { R.id.textView1,R.id.textView3,
				R.id.textView2,R.id.textView4,R.id.textView5});

		lstview.setAdapter(adp);

		lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				TabHostActivity.id_set_detail="1";
				id_set=(int) parent.getItemIdAtPosition(position);

				Intent in=new Intent(getContext(), Topup_detail.class);
				startActivity(in);
			}
		});
		
		// An empty topup_category shows the layout's textView1 instead of rows.
		if (MainActivity.topup_category.isEmpty())
		{
			TextView txt = view.findViewById(R.id.textView1);
			txt.setVisibility(View.VISIBLE);
		}
		else
		{
			pop_topup_type();
		}
		
		
		// MainActivity.flag gates the full-screen timer; without a configured time in
		// StartupAdFullAdTime the period is 180000 ms, or 3 minutes.
		if (MainActivity.flag) {
			if(MainActivity.StartupAdFullAdTime.size()==0)
			{
				initFullScreenAdTimer1();
			}
			else
			{
				initFullScreenAdTimer();
			}
		}
		
		updateHandler = new Handler();
		Runnable runnable = new Runnable() {
			public void run() {
				initFullScreenAdTimerVideo();
			}
		};
		// (60*1000)*2 is 120000 ms, so the video timer starts two minutes after the view is
		// created.
		updateHandler.postDelayed(runnable, (60*1000)*2);

		return view;

	}

	@SuppressLint("DefaultLocale")
	public void pop_topup_type()
	{
		temlist.clear();
		for(int i=0;i<MainActivity.topup_category.size();i++)
		{
			HashMap<String,Object> temp = new HashMap<String,Object>();

			try
			{
				temp.put("Offer", "₹\n"+MainActivity.topup_price.get(i).trim());
			}catch (Exception ex)
			{
			}

			try
			{
				temp.put("Validity", "Validity:-"+MainActivity.topup_validity.get(i).trim());
			}catch(Exception ex)
			{
			}

			try
			{
				// Package here comes from topup_detail, not from a keywords list.
				temp.put("Package", MainActivity.topup_detail.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{
			}

			// Detail is the talktime at i plus " Talktime", e.g. "50" gives "50 Talktime"; an
			// exception from the check, which reads index Topup_plan.id_set, leaves Detail unset.
			try
			{
				if(MainActivity.topup_price.get(Topup_plan.id_set).equals(MainActivity.topup_talktime.get(Topup_plan.id_set)))
				{
					temp.put("Detail", MainActivity.topup_talktime.get(i).trim()+" Talktime");
				}
				else
				{
					temp.put("Detail", MainActivity.topup_talktime.get(i).trim()+" Talktime");
				}
			}catch(Exception ex)
			{
			}


			try
			{
				temp.put("Category", MainActivity.topup_category.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{

			}
			temlist.add(temp);
		}
	}
	/**
	 * The rewarded-video start and timer belong to this view and end with it; a later view starts
	 * its own.
	 */
	@Override
	public void onDestroyView() {
		// Drops the pending two-minute start, so no video timer is created after this view is
		// gone.
		updateHandler.removeCallbacksAndMessages(null);
		if (timer_video != null)
		{
			timer_video.cancel();
		}
		super.onDestroyView();
	}

	/** The full-screen timer lasts as long as the fragment. */
	@Override
	public void onDestroy() {
		if (timer != null)
		{
			timer.cancel();
		}
		super.onDestroy();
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

	/**
	 * Forwards the back event to the ad, then finishes the hosting activity.
	 */
	public void onBackPressed() {
		startAppAd.onBackPressed();
		getActivity().finish();
	}

	private void timerMethodVideo() {
		// Timer callbacks run on the Timer's background thread, so the ad work is posted to the UI
		// thread.
		getActivity().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// A fresh StartAppAd is made on each run; it is shown as soon as the rewarded
				// video loads, and a load failure is only logged.
				final StartAppAd rewardedVideo = new StartAppAd(getActivity());
                rewardedVideo.setVideoListener(new VideoListener(){
                    public void onVideoCompleted() {
                        Toast.makeText(getActivity(), "Rewarded video has completed - grant the user his reward", Toast.LENGTH_LONG).show();
                    }
                });
                rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener(){
                    @Override
                    public void onReceiveAd(Ad ad) {
                        rewardedVideo.showAd();
                    }
                    @Override
                    public void onFailedToReceiveAd(Ad ad) {
                        Log.e("MainActivity", "Failed to load rewarded video with reason: " + ad.getErrorMessage());
                    }
                });
			}
		});
	}
	
	private void timerMethod() {
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Cleared before showing, so views created afterwards skip starting another
				// full-screen timer.
				MainActivity.flag=false;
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
	/**
	 * Delay 0 shows an ad at once; the period is the first StartupAdFullAdTime entry in minutes,
	 * e.g. "5" gives 300000 ms. An entry that is not an integer throws NumberFormatException here.
	 */
	private void initFullScreenAdTimer() {
		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				timerMethod();
			}

		}, 0, Integer.parseInt(MainActivity.StartupAdFullAdTime.get(0))*60*1000);
	}
	
	private void initFullScreenAdTimer1() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				timerMethod();
			}
		}, 0, 180000);
	}
	/**
	 * Fires immediately and then every 120000 ms, so after the two-minute post a video load is
	 * attempted every two minutes.
	 */
	private void initFullScreenAdTimerVideo() {
		timer_video = new Timer();
		timer_video.schedule(new TimerTask() {
			@Override
			public void run() {
				timerMethodVideo();
			}
		}, 0, 120000);
	}
}
