/*
 * Shows a MainFragment over the whole content view and replaces it with a new one whenever a menu
 * category is picked.
 */
package com.rs.muslimbabynames;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation, the fragment manager restores the fragment it already had, so adding
		// another here would stack two lists.
		if (savedInstanceState == null)
			show("all");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("All");
		menu.add("Boys");
		menu.add("Girls");
		return super.onCreateOptionsMenu(menu);
	}

	/** Each item's title, in lower case, is the catagory that MainFragment reads. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		show(item.getTitle().toString().toLowerCase());
		return true;
	}

	void show(String catagory) {
		Bundle args = new Bundle();
		args.putString("catagory", catagory);
		MainFragment fragment = new MainFragment();
		fragment.setArguments(args);
		// The commit runs later on the main looper, not at once.
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
	}
}
