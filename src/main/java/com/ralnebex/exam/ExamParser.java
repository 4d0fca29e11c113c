package com.ralnebex.exam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the static exam list that rows are read from.
 */
public class ExamParser {

	/** Public variable
	 * 	Purpose: Used to statically hold the value of the list, can be accessed publicly if needed.
	 */
	public static List<Exam> list;
	
	/** Hash map created by the constructor; not otherwise used.
	 */
	private final HashMap<String,String> map;

	/** Constructor method
	 * 	Purpose: Used to initialize the list and hash map.
	 */
	public ExamParser() {

		// Every new ExamParser replaces the shared static list, so earlier entries are dropped for
		// all callers.
		list = new ArrayList<Exam>();
		map=new HashMap<String,String>();
	}

	/** Pass through method public List
	 * 	Purpose: A simple pass through method that returns the list for use by other activities
	 */
	public List<Exam> getList() {

		return list;
	}
}
