/*
 * Holds a static list of Text items that every construction replaces with a new empty list, so all
 * instances share the latest one.
 */
package com.ralnebex.webservice;

import com.ralnebex.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TextParser {

	public static List<Text> list;
	Database db;
	private final HashMap<String, String> map;
	public TextParser() {
		list = new ArrayList<Text>();
		map  = new HashMap<String, String>();
		
	}

	public List<Text> getList() {
		return list;

	}
}
