/*
 * Shows one plan in full after a row is tapped in a tab list. onCreate binds five TextViews, then
 * uses TabHostActivity.id_set_detail to pick a plan category. It takes that category fragment's
 * static id_set as the index into MainActivity's matching parallel lists for price, validity,
 * detail and update text. Nothing is read from the launching intent, so the tapping fragment must
 * set both statics before starting this activity.
 */
package com.dorlazo.rcspl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public class Topup_detail extends Activity{
	/**
	 * Bound in onCreate to the detail_show views: amount to textView2, talktime to textView6,
	 * fulltalk to textView4, detail to textView7 and update to textView9.
	 */
	TextView txt_amount,txt_talktime,txt_fulltalk,txt_detail,txt_update;
	private static final String LOG_TAG = "InterstitialSample";
	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.detail_show);
        txt_talktime=findViewById(R.id.textView6);
        txt_amount=findViewById(R.id.textView2);
        txt_fulltalk=findViewById(R.id.textView4);
        txt_detail=findViewById(R.id.textView7);
        txt_update=findViewById(R.id.textView9);
        SimpleDateFormat sdf=new SimpleDateFormat("dd-MM-yyyy");
        // Codes: "1" topup via Topup_plan and OneFragment, "2" SMS via SmsActivity, "3" 2G via
        // Data_2g, "4" 3G and 4G via Data_3g and Data_4g, "5" local via Locale_cls, "6" STD via
        // StdActivity, "7" ISD via Isd_cls. Any other value, including the initial "", reads
        // other_* via other_cls. The index must be within the chosen lists, or get throws
        // IndexOutOfBoundsException.
        if(TabHostActivity.id_set_detail.equals("1"))
      	{
        	
              // Amount and talktime get the rupee sign and a space, so a price of 10 shows "₹ 10".
              // List rows instead put a newline after the sign.
              txt_amount.setText("\u20B9"+" "+ MainActivity.topup_price.get(OneFragment.id_set));
              txt_talktime.setText("\u20B9"+" "+ MainActivity.topup_talktime.get(OneFragment.id_set)); 
              // Both outcomes of this comparison put the validity entry into txt_fulltalk, so the
              // result does not change what is shown.
              if(MainActivity.topup_price.get(OneFragment.id_set).equals(MainActivity.topup_talktime.get(OneFragment.id_set)))
              {
              	txt_fulltalk.setText(MainActivity.topup_validity.get(OneFragment.id_set));	
              }
              else
              {
            	  txt_fulltalk.setText(MainActivity.topup_validity.get(OneFragment.id_set));
              }
        	  txt_detail.setText(MainActivity.topup_detail.get(OneFragment.id_set));  
        	  txt_update.setText(MainActivity.topup_updated.get(OneFragment.id_set));
      			
      	}
        else if(TabHostActivity.id_set_detail.equals("2"))
      	{
      		// Outside the topup code, talktime is the fixed text "₹ 0.0" rather than a list value.
      		txt_talktime.setText("\u20B9"+" "+"0.0"); 
       
      		// The sms_* lists are read at the index of the tapped row, so they must stay aligned
      		// with sms_category, whose size set the row count in SmsActivity.
      		txt_amount.setText("\u20B9"+" "+MainActivity.sms_price.get(SmsActivity.id_set));      	
      		
      		txt_fulltalk.setText( MainActivity.sms_validity.get(SmsActivity.id_set));
      		 
      		
      		txt_detail.setText(MainActivity.sms_detail.get(SmsActivity.id_set));
      		txt_update.setText(MainActivity.sms_updated.get(SmsActivity.id_set));
      			
      	}
        else if(TabHostActivity.id_set_detail.equals("3"))
      	{
      		txt_talktime.setText("\u20B9"+" "+"0.0"); 
       
      		txt_amount.setText("\u20B9"+" "+MainActivity.data_price.get(Data_2g.id_set));      	
      		
      		txt_fulltalk.setText( MainActivity.data_validity.get(Data_2g.id_set));
      		 
      		
      		txt_detail.setText(MainActivity.data_detail.get(Data_2g.id_set));
      		txt_update.setText(MainActivity.data_updated.get(Data_2g.id_set));
      		
      	}
        else if(TabHostActivity.id_set_detail.equals("4"))
      	{
        	txt_talktime.setText("\u20B9"+" "+"0.0"); 
     
    		// Code "4" always takes its index from Data_3g.id_set when reading the data3g_* lists.
    		txt_amount.setText("\u20B9"+" "+MainActivity.data3g_price.get(Data_3g.id_set));      	
    		
    		txt_fulltalk.setText( MainActivity.data3g_validity.get(Data_3g.id_set));
    		 
    		
    		txt_detail.setText(MainActivity.data3g_detail.get(Data_3g.id_set));
    		txt_update.setText(MainActivity.data3g_updated.get(Data_3g.id_set));
      			
            
      	}
        else if(TabHostActivity.id_set_detail.equals("5"))
      	{
        	txt_talktime.setText("\u20B9"+" "+"0.0"); 
     
    		txt_amount.setText("\u20B9"+" "+MainActivity.local_price.get(Locale_cls.id_set));      	
    		
    		txt_fulltalk.setText( MainActivity.local_validity.get(Locale_cls.id_set));
    		 
    		
    		txt_detail.setText(MainActivity.local_detail.get(Locale_cls.id_set));
    		txt_update.setText(MainActivity.local_updated.get(Locale_cls.id_set));
      			
            
      	}
        else if(TabHostActivity.id_set_detail.equals("6"))
      	{
           txt_talktime.setText("\u20B9"+" "+"0.0"); 
        
         	
           // StdActivity sets code "6" and its id_set on a tap, which selects this branch and this
           // row.
           txt_amount.setText("\u20B9"+" "+MainActivity.std_price.get(StdActivity.id_set));      	
           
           txt_fulltalk.setText( MainActivity.std_validity.get(StdActivity.id_set));
            
           
           txt_detail.setText(MainActivity.std_detail.get(StdActivity.id_set));
         	txt_update.setText(MainActivity.std_updated.get(StdActivity.id_set));
         			
               
      	}
        else if(TabHostActivity.id_set_detail.equals("7"))
    	{
         txt_talktime.setText("\u20B9"+" "+"0.0"); 
     
       	
         txt_amount.setText("\u20B9"+" "+MainActivity.isd_price.get(Isd_cls.id_set));      	
         
         txt_fulltalk.setText( MainActivity.isd_validity.get(Isd_cls.id_set));
          
         
         txt_detail.setText(MainActivity.isd_detail.get(Isd_cls.id_set));
         txt_update.setText(MainActivity.isd_updated.get(Isd_cls.id_set));
         			
             
    	}
        else 
    	{
         // Because id_set_detail is static, a recreated activity runs whatever branch the last tap
         // chose, and any unmatched code lands here.
         txt_talktime.setText("\u20B9"+" "+"0.0"); 
     
       	
         txt_amount.setText("\u20B9"+" "+MainActivity.other_price.get(other_cls.id_set));      	
         
         txt_fulltalk.setText( MainActivity.other_validity.get(other_cls.id_set));
          
         
         txt_detail.setText(MainActivity.other_detail.get(other_cls.id_set));
         txt_update.setText(MainActivity.other_updated.get(other_cls.id_set));
         			
             
    	}
      
         
        
     
        
        
        
    }

}
