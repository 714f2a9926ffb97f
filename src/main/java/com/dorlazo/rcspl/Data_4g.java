/*
 * Lists 4G data offers built from MainActivity's data3g_* lists, with Package and Category fixed
 * to "4G" on every row. onCreateView inflates the shared top-up layout and binds temlist to a
 * SimpleAdapter. It then either shows textView1 when data3g_category is empty or fills temlist via
 * pop_data4g_type. A row tap writes its position to Data_3g.id_set, sets
 * TabHostActivity.id_set_detail to "4" and starts Topup_detail.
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

public class Data_4g extends Fragment{
	ListView lstview;
	SimpleAdapter adp;
	ArrayList<HashMap<String,Object>> temlist = new ArrayList<HashMap<String,Object>>();
	public static int id_set = 0;
	private static final String LOG_TAG = "InterstitialSample";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main_topup, container, false);
		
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
				TabHostActivity.id_set_detail="4";
				// SimpleAdapter's item id equals the position, so tapping the first row stores 0
				// in Data_3g.id_set.
				Data_3g.id_set=(int) parent.getItemIdAtPosition(position);
				Intent in=new Intent(getContext(), Topup_detail.class);
				startActivity(in);
			}
		});  


		if (MainActivity.data3g_category.isEmpty())
		{
			TextView txt = view.findViewById(R.id.textView1);
			txt.setVisibility(View.VISIBLE);
		}
		else 
		{
			pop_data4g_type();
		}
		return view;

	}

	public void pop_data4g_type()
	{
		// Cleared first because temlist outlives recreated views and would otherwise collect
		// duplicate rows.
		temlist.clear();
		// data3g_category sets the row count; price, validity and detail come from the data3g
		// lists at the same index.
		for(int i=0;i<MainActivity.data3g_category.size();i++)
		{
			HashMap<String,Object> temp = new HashMap<String,Object>();
			try
			{
				temp.put("Offer", "₹\n"+MainActivity.data3g_price.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Validity", "Validity:-"+MainActivity.data3g_validity.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Package", "4G");
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Detail", MainActivity.data3g_detail.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Category", "4G");
			}catch(Exception ex)
			{
			}
			temlist.add(temp);
		}
	}
}
