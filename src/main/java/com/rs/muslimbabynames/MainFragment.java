/*
 * Shows a list of names and their meanings for one category, read from a local database, with a
 * banner ad and a prefix search box. onCreateView loads rows through getNames into the shared
 * static namesList and wraps that list in a NamesAdapter. On each text change it builds a filtered
 * list from that adapter's items and sets a fresh adapter over it.
 */
package com.rs.muslimbabynames;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class MainFragment extends Fragment{
	View view;
	String catagory;
	ListView lvNames;
	NamesAdapter adapter;
	/**
	 * Shared by all instances. getNames swaps in a new list only when its query returns rows;
	 * otherwise the earlier contents stay.
	 */
	static ArrayList<NamesRow> namesList = new ArrayList<NamesRow>();
	EditText serach_text;
	int textlength;
	/**
	 * Reused on every keystroke: it is cleared, refilled, then wrapped by a new adapter.
	 */
	ArrayList<NamesRow> arr_sort = new ArrayList<NamesRow>();
	AdView ad;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.names_list, container, false);
		// The argument must be present. "all" selects every name, "boys" selects male names, and
		// any other value falls through to female names.
		catagory = getArguments().getString("catagory");
		//admob
		ad = view.findViewById(R.id.adds);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
		//admob end
		if(catagory.equals("all"))
			getNames(getActivity(),"select * from names group by Name");
		else if(catagory.equals("boys"))
			getNames(getActivity(),"select * from names where Gender = 'M' group by Name");
		else
			getNames(getActivity(),"select * from names where Gender = 'F' group by Name");

		lvNames = view.findViewById(R.id.lv_names);
		// getNames must run before this line. It replaces namesList with a new object, and the
		// adapter keeps whichever list it is given here.
		adapter = new NamesAdapter(getActivity(), R.layout.name_row,namesList);
		lvNames.setAdapter(adapter);
		
		serach_text = view.findViewById(R.id.et_search);
		
		
		serach_text.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				
				textlength = serach_text.getText().length();
            	arr_sort.clear();
            	// This is a case-insensitive prefix match. Typing "al" (length 2) keeps "Ali"
            	// because its first two characters match ignoring case. A one-letter name is
            	// skipped by the length check. Empty text has length 0, so every name is kept.
            	for (int i = 0; i < adapter.items.size(); i++) {

            		if (textlength <= adapter.items.get(i).name.length()) {
            			if(serach_text.getText().toString().equalsIgnoreCase((String) adapter.items.get(i).name.subSequence(0, textlength))){
            				arr_sort.add(adapter.items.get(i));
            			}
            		}
            	}
                try
                {
                	// A new adapter over arr_sort is set on each change, so adapter.items is never
                	// altered by filtering.
                	lvNames.setAdapter(new NamesAdapter(getActivity(), R.layout.name_row, arr_sort));
                }
                catch(Exception e)
                {
                	e.printStackTrace();
                }
              
  			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
 			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		return view;
	}
	
	
	public static ArrayList<NamesRow> getNames(Activity act,String query) {
		DataBase db = new DataBase(act);
		try {

			 
			db.createDataBase();
 
		} catch (IOException ioe) {
 			ioe.printStackTrace();
 		}
		// If createDataBase threw, the error was only printed and the query still runs.
		Cursor DataC = db.selectQuery(query);
			// With no rows, namesList is left unchanged, so the caller still sees names from an
			// earlier load.
			if (DataC.getCount() != 0) {
				namesList = new ArrayList<NamesRow>();
				DataC.moveToFirst();
				for (int j = 0; j < DataC.getCount(); j++) {
					NamesRow gObj = new NamesRow();
					
					gObj.setName(DataC.getString(DataC.getColumnIndex("Name")));
					gObj.setMeaning(DataC.getString(DataC.getColumnIndex("Meaning")));
					
					namesList.add(gObj);
					DataC.moveToNext();
				}
			}
			DataC.close();
			db.close();
		// onCreateView ignores this return value and reads the static field instead.
		return namesList; 
	}
}
