/*
 * Lists local offers from MainActivity's local_* lists. onCreateView inflates the shared top-up
 * layout and binds temlist to a SimpleAdapter. It then shows textView1 when local_category is
 * empty or fills temlist through pop_local_type. A row tap keeps its position in the static
 * id_set, sets TabHostActivity.id_set_detail to "5" and opens Topup_detail.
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

public class Locale_cls extends Fragment{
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
		// Unlike the other offer lists, the key order here puts Category in textView4 and Package
		// in textView5.
		adp = new SimpleAdapter(getContext(), temlist,
				R.layout.listview_row_design,
				new String[] { "Offer","Validity","Detail","Category","Package" }, new int[] { R.id.textView1,R.id.textView3,
				R.id.textView2,R.id.textView4,R.id.textView5});

		lstview.setAdapter(adp);
		
		lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				TabHostActivity.id_set_detail="5";
				// For SimpleAdapter the item id equals the position, so this is the row index.
				id_set=(int) parent.getItemIdAtPosition(position);
				Intent in=new Intent(getContext(), Topup_detail.class);
				startActivity(in);
			}
		});

		if (MainActivity.local_category.isEmpty())
		{
			TextView txt = view.findViewById(R.id.textView1);
			txt.setVisibility(View.VISIBLE);
		}
		else 
		{
			pop_local_type();
		}
		return view;

	}

	public void pop_local_type()
	{
		temlist.clear();
		// local_category gives the row count; each other list is read at index i, and an entry
		// that fails to load leaves its key out.
		for(int i=0;i<MainActivity.local_category.size();i++)
		{
			HashMap<String,Object> temp = new HashMap<String,Object>();
			try
			{
				temp.put("Offer", "₹\n"+MainActivity.local_price.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				// Validity is shown trimmed, without the "Validity:-" prefix the other offer lists
				// add.
				temp.put("Validity", MainActivity.local_validity.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Package", MainActivity.local_keywords.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Detail", MainActivity.local_detail.get(i).trim());
			}catch(Exception ex)
			{
			}
			try
			{
				temp.put("Category", MainActivity.local_category.get(i).trim().toUpperCase());
			}catch(Exception ex)
			{
			}
			temlist.add(temp);
		}
	}
}
