/*
 * Runs the activity and the fragment under Robolectric against the names database, with six boys
 * and six girls. The first test calls getNames directly. The second drives the search box and the
 * options menu, then reads the adapter's items to see what the list holds after each step.
 */
package com.rs.muslimbabynames;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

	@Test
	public void getNamesReadsOneGenderAndKeepsItForNoRows() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		ArrayList<NamesRow> boys = MainFragment.getNames(activity, "select * from names where Gender = 'M' group by Name");
		assertEquals(asList("Abdullah", "Ahmad", "Ali", "Hamza", "Ibrahim", "Yusuf"), names(boys));
		// Index 4 of the six sorted boys' names is Ibrahim.
		assertEquals("Father of many", boys.get(4).getMeaning());
		// The test expects a query with no rows to return the same list object as the previous
		// call.
		assertSame(boys, MainFragment.getNames(activity, "select * from names where Gender = 'X'"));
	}

	@Test
	public void listsSearchesAndSwitches() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = activity.findViewById(R.id.lv_names);
		EditText search = activity.findViewById(R.id.et_search);
		// The "all" category holds 6 boys and 6 girls.
		assertEquals(12, names(list).size());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Abdullah", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("Servant of God", ((TextView) row.findViewById(R.id.tv_meaning)).getText().toString());
		// A later getNames call must not change the adapter's data, since the search below still
		// finds boys' names.
		MainFragment.getNames(activity, "select * from names where Gender = 'F'");
		// Matching is by start of name, ignoring case: "a" keeps Abdullah, Ahmad, Aisha, Ali and
		// Amina, but drops Hamza and Fatima.
		search.setText("a");
		assertEquals(asList("Abdullah", "Ahmad", "Aisha", "Ali", "Amina"), names(list));
		search.setText("ax");
		assertEquals(0, list.getCount());
		search.setText("");
		assertEquals(12, list.getCount());

		// Item 2 is "Girls", so the category becomes "girls".
		activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().getItem(2));
		// Runs the pending fragment commit, then looks the list up again in the new view.
		ShadowLooper.idleMainLooper();
		assertEquals(asList("Aisha", "Amina", "Fatima", "Khadija", "Maryam", "Zainab"),
				names((ListView) activity.findViewById(R.id.lv_names)));
	}

	/**
	 * Reads the adapter's items, which hold the filtered rows.
	 */
	static List<String> names(ListView list) {
		return names(((NamesAdapter) list.getAdapter()).items);
	}

	static List<String> names(List<NamesRow> rows) {
		List<String> names = new ArrayList<String>();
		for (NamesRow row : rows)
			names.add(row.getName());
		return names;
	}
}
