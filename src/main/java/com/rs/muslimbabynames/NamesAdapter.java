/*
 * Binds each NamesRow to a row view showing its name and meaning, reusing recycled row views
 * instead of inflating new ones. The list given to the constructor is also kept in items, so other
 * code can read the rows this adapter shows.
 */
package com.rs.muslimbabynames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class NamesAdapter extends ArrayAdapter<NamesRow>{

	Context context;
	List<NamesRow> items;
 	public NamesAdapter(Context context, int resourceId,
			List<NamesRow> items) {
		super(context, resourceId, items);
		this.context = context;
		this.items = items;
	}
 	
	/**
	 * Holds a row's two TextViews so that a recycled view needs no new lookups.
	 */
	static class ViewHolderItem {
		TextView meaning;
		TextView name;
 	}

	public View getView(int position, View convertView, ViewGroup parent) {
		NamesRow rowItem = getItem(position);
 		ViewHolderItem holder = null;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.name_row, null);
			holder = new ViewHolderItem();
			
			holder.name = convertView.findViewById(R.id.tv_name);
			holder.meaning = convertView.findViewById(R.id.tv_meaning);
				
			convertView.setTag(holder);
		} else {
			
			// A recycled view carries the holder that was set as its tag when it was first
			// inflated.
			holder = (ViewHolderItem) convertView.getTag();
		}
		holder.name.setText(rowItem.getName());
		holder.meaning.setText(rowItem.getMeaning());
		
		
		return convertView;
	}

}
