package com.ralnebex.calendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherParser {

    //Static variables used to save the array lists
    public static List<Teacher> list;
    private final HashMap<String, String> map;

    //Empty constructor that initalizes the lists and hashmap
    public TeacherParser() {
        // The list is static, so each new parser replaces the list that every instance returns
        // from getList.
        list = new ArrayList<Teacher>();
        map = new HashMap<String, String>();
    }

    //Give list
    public List<Teacher> getList() {
        return list;
    }

}
