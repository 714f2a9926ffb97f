/*
 * Builds the plan browser. On creation it starts loading an interstitial ad, which is shown once
 * it arrives, then adds one tab per plan category, each hosting a fragment wrapped by
 * FragmentTabActivity.intent. Tabs are added in a fixed order: topup, SMS, 2G, 3G, an optional 4G,
 * local, STD, ISD and other. Whether the 4G tab appears depends on MainActivity.oparation_name and
 * the first data3g_detail entry. The static id_set_detail is written by the fragments when a row
 * is tapped and read by Topup_detail to choose which lists to show.
 */
package com.dorlazo.rcspl;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TabHost;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Suppresses the deprecation warnings raised by extending TabActivity and by calling
 * Resources.getDrawable(int).
 */
@SuppressWarnings("deprecation")
public class TabHostActivity extends TabActivity {
	/**
	 * Category code shared across screens: a fragment sets it (SmsActivity "2", StdActivity "6")
	 * just before starting Topup_detail. Because it is static, it keeps the last value until the
	 * next tap.
	 */
	public static String id_set_detail="";
	  private static final long GAME_LENGTH_MILLISECONDS = 3000;
	  private boolean mGameIsInProgress;
	  private long mTimerMilliseconds;
	  /**
	   * Created and loaded once in onCreate. showInterstitial checks it for null and for load
	   * state before showing it.
	   */
	  private InterstitialAd mInterstitialAd;
	    private CountDownTimer mCountDownTimer;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before getTabHost, which needs this layout to contain a TabHost
		// with the id android.R.id.tabhost.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_host);
		// The SDK is initialised before the interstitial is built and its request is sent.
		MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
		 mInterstitialAd = new InterstitialAd(this);
		    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    AdRequest adRequest = new AdRequest.Builder().build();
		    // Loading is asynchronous. The listener set next calls showInterstitial from
		    // onAdLoaded, so the ad appears over the tabs whenever the load completes, not at a
		    // fixed point in this method.
		    mInterstitialAd.loadAd(adRequest);
		    mInterstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		        showInterstitial();
		      }
		    });
		  
		// Every tab uses the same launcher drawable as its indicator icon.
		Resources res=getResources();
		TabHost tabhost=getTabHost();
		//For Topup Fragments
		Intent intent=FragmentTabActivity.intent(this,OneFragment.class);
		// Each tab pairs a tag, a label and an intent that hosts the given fragment class. Tabs
		// are indexed in the order they are added, so this topup tab is index 0.
		TabHost.TabSpec spec= tabhost.newTabSpec("topup")
				.setIndicator("TOPUP",res.getDrawable(R.drawable.ic_launcher))
				.setContent(intent);
		tabhost.addTab(spec);
		//For sms Fragments
		intent=FragmentTabActivity.intent(this,SmsActivity.class);
		// Hosts SmsActivity, whose row taps set code "2" for Topup_detail.
		spec= tabhost.newTabSpec("sms")
				.setIndicator("SMS",res.getDrawable(R.drawable.ic_launcher))
				.setContent(intent);
		tabhost.addTab(spec);
		//for data 2g Fragments
		intent=FragmentTabActivity.intent(this,Data_2g.class);
		spec= tabhost.newTabSpec("data/2g")
				.setIndicator("DATA/2G",res.getDrawable(R.drawable.ic_launcher))
				.setContent(intent);
		tabhost.addTab(spec);
		//For data 3g Fragments
		intent=FragmentTabActivity.intent(this,Data_3g.class);
		spec= tabhost.newTabSpec("3g")
				.setIndicator("3G",res.getDrawable(R.drawable.ic_launcher))
				.setContent(intent);
		tabhost.addTab(spec);
		
		//For data 4g Fragments
	
	
			if(MainActivity.oparation_name.equals("AIRTEL"))
	         {	
				// Every branch of this operator chain repeats the same test: the 4G tab is added
				// only when the first data3g_detail entry contains the case-sensitive text "4G".
				// For example, "Unlimited 4G pack" adds the tab and "4g pack" does not. For a
				// listed operator, data3g_detail must not be empty or get(0) throws
				// IndexOutOfBoundsException. An unlisted name gets no 4G tab, and a null
				// oparation_name throws at the first equals.
				if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
			  intent=FragmentTabActivity.intent(this,Data_4g.class);
				spec= tabhost.newTabSpec("4g")
						.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
						.setContent(intent);
				tabhost.addTab(spec);
		        }
	
			  
	
	        }
			else if(MainActivity.oparation_name.equals("AIRCEL"))
	         {
	        	 
	        	 // Same test as the AIRTEL branch. The branches differ only in the operator name
	        	 // matched, so supporting another operator means adding one more branch of this
	        	 // shape.
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	  
	        }
			else if(MainActivity.oparation_name.equals("BSNL"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("MNTL"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("MTS"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("IDEA"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("LOOP"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("MOBILE"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("RELIANCE CDMA"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("RELIANCE GSM"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("TATA DOCOMO"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("TATA INDICOM"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("T24"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("UNINOR"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("VIDEOCON"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("VIRGIN MOBILE CDMA"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("VIRGIN MOBILE GSM"))
	         {
	        	 
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			else if(MainActivity.oparation_name.equals("VODAFONE"))
	         {
	        	 
	        	 // Last operator checked. Names are compared exactly with equals, so "Vodafone" in
	        	 // another case falls through and gets no 4G tab.
	        	 if(MainActivity.data3g_detail.get(0).contains("4G"))
		        {
	        	  intent=FragmentTabActivity.intent(this,Data_4g.class);
	        	  spec= tabhost.newTabSpec("4g")
							.setIndicator("4G",res.getDrawable(R.drawable.ic_launcher))
							.setContent(intent);
					tabhost.addTab(spec);
		        } 
	        	 
	         }
			//For local call fragments
			intent=FragmentTabActivity.intent(this,Locale_cls.class);
			// The remaining four tabs are always added. They sit at indexes 4 to 7 without the 4G
			// tab and 5 to 8 with it, so any code that selects tabs by index must allow for both
			// layouts.
			spec= tabhost.newTabSpec("local")
					.setIndicator("LOCAL",res.getDrawable(R.drawable.ic_launcher))
					.setContent(intent);
			tabhost.addTab(spec);
			//For Std call fragments
			intent=FragmentTabActivity.intent(this,StdActivity.class);
			// Hosts StdActivity, whose taps set code "6" for Topup_detail.
			spec= tabhost.newTabSpec("std")
					.setIndicator("STD",res.getDrawable(R.drawable.ic_launcher))
					.setContent(intent);
			tabhost.addTab(spec);
			//For ISD call fragments
			intent=FragmentTabActivity.intent(this,Isd_cls.class);
			spec= tabhost.newTabSpec("isd")
					.setIndicator("ISD",res.getDrawable(R.drawable.ic_launcher))
					.setContent(intent);
			tabhost.addTab(spec);
			//For other fragments
			intent=FragmentTabActivity.intent(this,other_cls.class);
			spec= tabhost.newTabSpec("other")
					.setIndicator("Other",res.getDrawable(R.drawable.ic_launcher))
					.setContent(intent);
			tabhost.addTab(spec);
			
		// Opens on the topup tab, index 0, whether or not the 4G tab was added.
		tabhost.setCurrentTab(0);
		
	}
	/**
	 * Called from onAdLoaded. It shows the ad only if the instance exists and reports that it is
	 * loaded; otherwise it shows a short toast.
	 */
	private void showInterstitial() {
	      if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
	        mInterstitialAd.show();
	      } else {
	        Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
	      }
	    }
	  
	
	
	}
