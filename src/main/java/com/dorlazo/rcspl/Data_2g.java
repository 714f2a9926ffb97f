/*
 * Lists the data offers held in MainActivity's data_* lists. onCreateView inflates the shared
 * top-up layout and binds temlist to a SimpleAdapter. It then either shows the layout's textView1
 * when data_category is empty or fills temlist through pop_data_type. A row tap stores the row
 * index in the static id_set, sets TabHostActivity.id_set_detail to "3" and opens Topup_detail.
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

public class Data_2g extends Fragment{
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
				TabHostActivity.id_set_detail="3";
				// SimpleAdapter's item id is the row position, so tapping the third row stores 2,
				// the index into the data_* lists.
				id_set=(int) parent.getItemIdAtPosition(position);
				Intent in=new Intent(getContext(), Topup_detail.class);
				startActivity(in);
			}
		});  


		if (MainActivity.data_category.isEmpty())
		{
			TextView txt = view.findViewById(R.id.textView1);
			txt.setVisibility(View.VISIBLE);
		}
		else 
		{
			pop_data_type();
		}
		return view;

	}

	public void pop_data_type()
	{
		// temlist is an instance field that survives view recreation, so without clearing, rows
		// would repeat when the view is built again.
		temlist.clear();
		// The lists are read in parallel by index i, with data_category giving the row count; a
		// shorter list throws on get, the empty catch drops that key, and the row is still added.
		for(int i=0;i<MainActivity.data_category.size();i++)
		{
			HashMap<String,Object> temp = new HashMap<String,Object>();
			try
			{
				temp.put("Offer", "₹\n"+MainActivity.data_price.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Validity", "Validity:-"+MainActivity.data_validity.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Package", MainActivity.data_keywords.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Detail", MainActivity.data_detail.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Category", MainActivity.data_category.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{
			}
			temlist.add(temp);
		}
	}
}
