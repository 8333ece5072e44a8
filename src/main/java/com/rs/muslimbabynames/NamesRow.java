/*
 * Holds one name and its meaning, taken from a query row for the list.
 */
package com.rs.muslimbabynames;

public class NamesRow {
	String name;
	String meaning;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}
}
