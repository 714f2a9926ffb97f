/*
 * Lists the SMS plans held in MainActivity's parallel static sms_* lists, one row per sms_category
 * entry, or shows a placeholder text view when sms_category is empty. Tapping a row stores the row
 * id in the static id_set and sets TabHostActivity.id_set_detail to "2", then starts Topup_detail.
 * Topup_detail reads both statics to pick the plan, so both must be set before startActivity.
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

public class SmsActivity extends Fragment {
	ListView lstview;
	SimpleAdapter adp;
	/**
	 * Row maps for the adapter, whose keys must match the from array in onCreateView. The field
	 * outlives the view, so pop_sms_type clears it before refilling.
	 */
	ArrayList<HashMap<String, Object>> temlist = new ArrayList<HashMap<String, Object>>();
	public static int id_set=0;
	private static final String LOG_TAG = "InterstitialSample";
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		 // beginning of onCreate method

        super.onCreate(savedInstanceState);
      
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{


		View view = inflater.inflate(R.layout.main_topup, container, false);
		
	
		lstview=view.findViewById(R.id.listView1);
		adp=new SimpleAdapter(getContext(), temlist, R.layout.listview_row_design,new String[]{"Offer","Validity","Detail","Package","Category"},new int[]{R.id.textView1,R.id.textView3,R.id.textView2,R.id.textView4,R.id.textView5});
		lstview.setAdapter(adp);
		lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
              
                	TabHostActivity.id_set_detail="2";
                	// With a SimpleAdapter the item id equals the position, so id_set becomes the
                	// index into the sms_* lists that Topup_detail reads.
                	id_set=(int)parent.getItemIdAtPosition(position);
        			Intent in=new Intent(getContext(),Topup_detail.class);
        			 
        			startActivity(in);
               
          
            }
        });
		
		if(MainActivity.sms_category.isEmpty())
		{
		TextView txt=view.findViewById(R.id.textView1);
		txt.setVisibility(View.VISIBLE);
		}
		else
		{
				
			pop_sms_type();
			
		}
		
		return view;
	}
	public void pop_sms_type()
	{
		
		// Clearing first keeps rows from doubling when onCreateView runs again on the same
		// fragment instance.
		temlist.clear();
		for(int i=0;i<MainActivity.sms_category.size();i++)
		{
			HashMap <String,Object> temp=new HashMap<String,Object>();
		try{
			// Each field has its own try, so a shorter list or a null entry in one parallel list
			// drops only that key and the row is still added. For example, with three categories
			// and two prices, the third row has no "Offer".
			temp.put("Offer","\u20B9"+"\n"+MainActivity.sms_price.get(i).trim());}catch(Exception e){}	 
		try{
			temp.put("Validity","Validity:-"+MainActivity.sms_validity.get(i).trim());}catch(Exception e){}
		try{
			temp.put("Package",MainActivity.sms_keywords.get(i).trim().toUpperCase());
		}catch(Exception e){}
		
			try{
				temp.put("Detail",MainActivity.sms_detail.get(i).trim());}catch(Exception e){}
			try{
				temp.put("Category",MainActivity.sms_category.get(i).trim().toUpperCase());
			}catch(Exception e){}
			temlist.add(temp);
		}
		
		
		}
 
	
	}
