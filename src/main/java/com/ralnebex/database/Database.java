/*
 * Keeps a local SQLite copy of school data (calendar events, class timetables, class names, news,
 * holidays and exam timetables) that is downloaded as JSON from a web service. Each fetch method
 * asks JSONParser for one endpoint, walks the named array and hands each item to its matching add
 * method, which opens the writable database, inserts one row and closes it again. Read methods run
 * raw queries with bound arguments and return a Cursor that the caller reads and closes. Fetches
 * only append, so running one twice stores every item twice unless deleteTable has emptied the
 * tables first.
 */
package com.ralnebex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnebex.webservice.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Database extends SQLiteOpenHelper {
	/**
	 * File name of the database that SQLiteOpenHelper opens or creates on first use.
	 */
	private static final String DATABASE_NAME = "talroren";
	private static final String TABLE_NAME_EVENTS = "events";
	private static final String TABLE_NAME_TIME_TABLE = "timetable";	
	private static final String TABLE_NAME_CLASS_NAME = "class_name";
	private static final String TABLE_NAME_NEWS = "newsandevents";
	private static final String TABLE_NAME_HOLIDAY = "holidays";
	private static final String TABLE_NAME_EXAMS = "exam_timetable";
	//version changes only the database changes
	private static final int VERSION = 1;
	
	/**
	 * EVENT and DATE name columns in both the events and newsandevents tables, and DATE is also
	 * the date column of the holidays table, so renaming one changes several schemas at once.
	 */
	private static final String EV_ID = "id";
	private static final String EVENT = "event";
	private static final String DATE = "date";	
	
	/**
	 * The timetable and exam_timetable tables share this column name, and the class filters in
	 * getSelectedTimeTable, getSelectedDayTable, getTeachers and getExamTimeTable depend on it.
	 */
	private static final String CLASS_NAME = "classname";
	private static final String CLASS_TEACHER = "class_teacher";
	private static final String DAY = "day";
	/**
	 * Used only by the exam table, which has one subject per row; the timetable spreads nine
	 * subjects over the sub1 to sub9 columns instead.
	 */
	private static final String SUBJECT = "subject";
	private static final String SUB1 = "sub1";
	private static final String SUB2 = "sub2";
	private static final String SUB3 = "sub3";
	private static final String SUB4 = "sub4";
	private static final String SUB5 = "sub5";
	private static final String SUB6 = "sub6";
	private static final String SUB7 = "sub7";
	private static final String SUB8 = "sub8";
	private static final String SUB9 = "sub9";
	private static final String SUB1_TEAC = "sub1_teacher";
	private static final String SUB2_TEAC = "sub2_teacher";
	private static final String SUB3_TEAC = "sub3_teacher";
	private static final String SUB4_TEAC = "sub4_teacher";
	private static final String SUB5_TEAC = "sub5_teacher";
	private static final String SUB6_TEAC = "sub6_teacher";
	private static final String SUB7_TEAC = "sub7_teacher";
	private static final String SUB8_TEAC = "sub8_teacher";
	private static final String SUB9_TEAC = "sub9_teacher";
	/**
	 * One row holds one class on one day: nine subject slots plus nine teacher slots, where slot N
	 * of each set belongs together. Every column is NOT NULL, so an insert missing any value
	 * fails.
	 */
	private static final String TIME_TABLE_CREATE = " create table if not exists "+TABLE_NAME_TIME_TABLE+"(id integer primary key autoincrement, classname text not null, class_teacher text not null, day text not null, sub1 text not null, sub2 text not null," +
			"sub3 text not null,sub4 text not null,sub5 text not null,sub6 text not null,sub7 text not null,sub8 text not null,sub9 text not null," +
			"sub1_teacher text not null,sub2_teacher text not null,sub3_teacher text not null,sub4_teacher text not null,sub5_teacher text not null," +
			"sub6_teacher text not null,sub7_teacher text not null,sub8_teacher text not null,sub9_teacher text not null, UNIQUE (id,classname));";
	
	/**
	 * The date column has datetime affinity but keeps whatever text is inserted; the strftime
	 * filters below only match values SQLite can parse, such as YYYY-MM-DD or YYYY-MM-DD HH:MM:SS.
	 */
	private static final String EVENTS_CREATE = " create table if not exists "+TABLE_NAME_EVENTS+"(id integer primary key autoincrement, event text not null, date datetime not null,  UNIQUE (id,event));";
	
	private static final String CLASS_NAME_LIST = "classname_list";
	private static final String CLASS_NAME_CODE = "classname_code";
	/**
	 * Holds display names with their codes; getClassNameList reads only the names.
	 */
	private static final String CLASS_NAME_CREATE = " create table if not exists "+TABLE_NAME_CLASS_NAME+"(id integer primary key autoincrement, classname_list text not null, classname_code text not null,  UNIQUE (id,classname_list));";
	
	// create table news
	private static final String NEW_EVENTS_CREATE = " create table if not exists "+TABLE_NAME_NEWS+"(id integer primary key autoincrement, event text not null, date datetime not null,  UNIQUE (id,event));";
	
	//create table holiday_list
	private static final String HOLIDAY_LIST = "holiday_list";	
	private static final String HOLIDAY_LIST_CREATE = " create table if not exists "+TABLE_NAME_HOLIDAY+"(id integer primary key autoincrement, holiday_list text not null, date datetime not null,  UNIQUE (id,holiday_list));";
	
	// create table exam_timetable
		private static final String EXAM_TYPE = "examtype";
		private static final String EXAM_DATE = "examdate";
		private static final String EXAM_TIME = "examtime";	
		/**
		 * One row per exam sitting, with its class name stored as plain text and not linked to the
		 * class_name table.
		 */
		private static final String EXAM_TIMETABLE_CREATE = " create table if not exists "+TABLE_NAME_EXAMS+"(id integer primary key autoincrement, examtype text not null, examdate datetime not null, examtime text not null,subject text not null,classname text not null, UNIQUE (id,examtype,classname));";
		

	
	public Database(Context connection){
		
		// Passing a null CursorFactory makes queries return the default cursor type.
		super(connection,DATABASE_NAME,null,VERSION);
		
	}	

	
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the database file is first created; the "if not exists" clauses keep
		// these statements harmless when onUpgrade calls this method again.
		db.execSQL(EVENTS_CREATE);
		db.execSQL(TIME_TABLE_CREATE);
		db.execSQL(CLASS_NAME_CREATE);
		db.execSQL(NEW_EVENTS_CREATE);
		db.execSQL(HOLIDAY_LIST_CREATE);
		db.execSQL(EXAM_TIMETABLE_CREATE);
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Raising VERSION sends existing installs here, which drops all six tables and their
		// cached rows before onCreate rebuilds them empty.
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_EVENTS);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_TIME_TABLE);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_CLASS_NAME);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_NEWS);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_HOLIDAY);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME_EXAMS);
		
		onCreate(db);
	}
	
	//delete tables
	public void deleteTable(){
		// Removes rows but keeps the tables; AUTOINCREMENT counters are not reset, so new ids
		// continue past the highest id used before.
		System.out.println("Delete the previous records");
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL(" DELETE FROM "+TABLE_NAME_EVENTS);
		db.execSQL(" DELETE FROM "+TABLE_NAME_TIME_TABLE);
		db.execSQL(" DELETE FROM "+TABLE_NAME_CLASS_NAME);
		db.execSQL(" DELETE FROM "+TABLE_NAME_NEWS);
		db.execSQL(" DELETE FROM "+TABLE_NAME_HOLIDAY);
		db.execSQL(" DELETE FROM "+TABLE_NAME_EXAMS);
	}
	
	// EVENTS DATABASE
	
	//add events
	public void addEvents(String event,String date){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        values.put(EVENT, event);
        values.put(DATE, date);
        // insertOrThrow raises SQLException when a constraint fails instead of returning -1; the
        // fetch loops catch only JSONException, so that exception leaves the fetch method.
        db.insertOrThrow(TABLE_NAME_EVENTS, null, values);
    	// Closing after every insert means each row reopens the database through
    	// getWritableDatabase.
    	db.close();
    	
    }
	
	public void events(){
		System.out.println("read the calendar details");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/getcalendar");
		
		// A missing "calendar" key, or an item without a "msg" or "date" field, throws
		// JSONException and ends the loop; rows already inserted stay, so a failure at index 2 of
		// a five-item array leaves two new rows.
		try {
			JSONArray  jsonarr = json.getJSONArray("calendar");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				String event = c.getString("msg");
				String date = c.getString("date");
				
				
				addEvents(event, date);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
    
	public Cursor getEventDetails(){
		// GROUP BY event returns one row per distinct event text; for the other columns SQLite
		// takes values from one row of each group, so when the same text appears on two dates only
		// one date comes back.
		String selectQuery = "SELECT * FROM "+ TABLE_NAME_EVENTS+" GROUP BY ("+EVENT+")";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
           return cursor;
	}
	
	public Cursor getSelectedEventDetails(String month){
		// month must be in YYYY-MM form to equal strftime('%Y-%m', date); a stored value of
		// 2020-03-15 matches "2020-03". Dates SQLite cannot parse give NULL and never match.
		String selectQuery = "SELECT "+EVENT+", "+DATE+" FROM "+ TABLE_NAME_EVENTS+" where strftime('%Y-%m', date) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null argument into the text "null", so a null month matches no
        // rows rather than throwing.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
           return cursor;
	}
	
	public Cursor getSelectedCalenderDetails(String month){
		// Despite its name, the parameter here must be a whole day in YYYY-MM-DD form, because the
		// filter compares the full date.
		String selectQuery = "SELECT "+EVENT+", "+DATE+" FROM "+ TABLE_NAME_EVENTS+" where strftime('%Y-%m-%d', date) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
           return cursor;
	}
	
	
    
	//add timetable	
	public void timeTable(){
		System.out.println("read the time table details");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/gettimetables");
		
		try {
			// Each item must carry all twenty-one keys read below; JSON lookups are
			// case-sensitive, so a key that differs only in case throws and stops the loop.
			JSONArray  jsonarr = json.getJSONArray("timetables");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				String day = c.getString("dayname");
				String classname =  c.getString("classname");
				String classteacher = c.getString("classteacher");
				String sub1 = c.getString("sub1");
				String sub2 = c.getString("sub2");
				String sub3 = c.getString("sub3");
				String sub4 = c.getString("sub4");
				String sub5 = c.getString("sub5");
				String sub6 = c.getString("sub6");
				String sub7 = c.getString("sub7");
				String sub8 = c.getString("sub8");
				String sub9 = c.getString("sub9");
				
				// The feed's teacherN value goes into the subN_teacher column, keeping each
				// teacher paired with the subject of the same slot.
				String sub1_tech = c.getString("teacher1");
				String sub2_tech = c.getString("teacher2");
				String sub3_tech = c.getString("teacher3");
				String sub4_tech = c.getString("teacher4");
				String sub5_tech = c.getString("teacher5");
				String sub6_tech = c.getString("teacher6");
				String sub7_tech = c.getString("teacher7");
				String sub8_tech = c.getString("teacher8");
				String sub9_tech = c.getString("teacher9");
				
				
				addTimeTable(classname, classteacher, day, sub1, sub2, sub3, sub4, sub5, sub6, sub7, sub8, sub9, sub1_tech, sub2_tech, sub3_tech, 
						sub4_tech, sub5_tech, sub6_tech, sub7_tech, sub8_tech, sub9_tech);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
    
    /**
     * Parameter order must follow the column order of the call in timeTable; swapping two String
     * arguments compiles but stores values in the wrong columns.
     */
    public void addTimeTable(String classname, String class_teacher, String day, String sub1, String sub2, String sub3, String sub4, String sub5, String sub6,
    		String sub7, String sub8, String sub9, String sub1_tech, String sub2_tech, String sub3_tech, String sub4_tech, String sub5_tech,
			String sub6_tech, String sub7_tech, String sub8_tech, String sub9_tech){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        values.put(CLASS_NAME, classname);
        values.put(CLASS_TEACHER, class_teacher);
        values.put(DAY, day);
        values.put(SUB1, sub1);
        values.put(SUB2, sub2);
        values.put(SUB3, sub3);
        values.put(SUB4, sub4);
        values.put(SUB5, sub5);
        values.put(SUB6, sub6);
        values.put(SUB7, sub7);
        values.put(SUB8, sub8);
        values.put(SUB9, sub9);
        values.put(SUB1_TEAC, sub1_tech);
        values.put(SUB2_TEAC, sub2_tech);
        values.put(SUB3_TEAC, sub3_tech);
        values.put(SUB4_TEAC, sub4_tech);
        values.put(SUB5_TEAC, sub5_tech);
        values.put(SUB6_TEAC, sub6_tech);
        values.put(SUB7_TEAC, sub7_tech);
        values.put(SUB8_TEAC, sub8_tech);
        values.put(SUB9_TEAC, sub9_tech);
    	db.insertOrThrow(TABLE_NAME_TIME_TABLE, null, values);
    	db.close();
    }
    
    public Cursor getSelectedTimeTable(String classname){
    	// Returns every stored day of the class in no set order, since there is no ORDER BY.
    	String selectQuery = "SELECT * FROM "+ TABLE_NAME_TIME_TABLE+" where classname=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(classname)});
           return cursor;
    }
    
    public Cursor getSelectedDayTable(String classname, String day){
    	// The day is compared with = against the stored dayname text, so both the spelling and the
    	// case must match what the feed sent.
    	String selectQuery = "SELECT * FROM "+ TABLE_NAME_TIME_TABLE+" where classname=? and day=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(classname), String.valueOf(day)});
           return cursor;
    }
    
    // class name table
    //get class name list
    public Cursor getClassNameList(){
    	// Yields one row per distinct class name with that single column; a caller that needs the
    	// code cannot get it from this cursor.
    	String selectQuery = "SELECT "+CLASS_NAME_LIST+" FROM "+ TABLE_NAME_CLASS_NAME+" GROUP BY ("+CLASS_NAME_LIST+")";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
           return cursor;
    }
    
    // add class name list
    public void classNameList(){
    	System.out.println("read the class name list");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/getclassname");
		
		try {
			JSONArray  jsonarr = json.getJSONArray("classname");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				// Reads capitalised keys, unlike the other feeds, which use lowercase names.
				String classname =  c.getString("ClassName");
				String classcode =  c.getString("ClassCode");
					
				addClassNameList(classname, classcode);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public void addClassNameList(String classname, String classcode){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        values.put(CLASS_NAME_LIST, classname);
        values.put(CLASS_NAME_CODE, classcode);
      
    	db.insertOrThrow(TABLE_NAME_CLASS_NAME, null, values);
    	db.close();
    }
    
    
    // news and events
    
    public void newsAndEvents(){
    	System.out.println("read the news and events details");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/getnewsandevents");
		
		try {
			JSONArray  jsonarr = json.getJSONArray("newsandevents");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				String news = c.getString("msg");
				String date = c.getString("date");				
				
				addNewsAndEvents(news, date);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public void addNewsAndEvents(String news, String date){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        // News rows reuse the events column names, so newsandevents has the same layout as events
        // and is read the same way.
        values.put(EVENT, news);
        values.put(DATE, date);
        
    	db.insertOrThrow(TABLE_NAME_NEWS, null, values);
    	db.close();
    }
    
    public Cursor getNewsandEventsList(){
    	SQLiteDatabase db = this.getWritableDatabase();
    	// As in getEventDetails, duplicate news texts collapse to one row, and the date shown
    	// comes from one of them.
    	String selectQuery = "SELECT "+EVENT+", "+DATE+" FROM "+ TABLE_NAME_NEWS+" GROUP BY ("+EVENT+")";
        Cursor cursor = db.rawQuery(selectQuery, null);
           return cursor;
    }
    
    // holidays
    
    public void holidayList(){
    	System.out.println("read the holiday list");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/getholidaylist");
		
		try {
			// The holiday feed uses the keys "hdes" and "hdate", which are stored in the
			// holiday_list and date columns.
			JSONArray  jsonarr = json.getJSONArray("holidaylist");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				String holiday = c.getString("hdes");
				String date = c.getString("hdate");				
				
				addHolidayList(holiday, date);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    public void addHolidayList(String holiday, String date){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        values.put(HOLIDAY_LIST, holiday);
        values.put(DATE, date);
        
    	db.insertOrThrow(TABLE_NAME_HOLIDAY, null, values);
    	db.close();
    }
    
    public Cursor getHolidayList(){
    	SQLiteDatabase db = this.getWritableDatabase();
    	// One row per distinct holiday description; a description repeated on several dates is
    	// returned once, with a single date.
    	String selectQuery = "SELECT "+HOLIDAY_LIST+", "+DATE+" FROM "+ TABLE_NAME_HOLIDAY+" GROUP BY ("+HOLIDAY_LIST+") ";
        Cursor cursor = db.rawQuery(selectQuery, null);
           return cursor;
    }

	public Cursor getSelectHolidayList(String month){
		SQLiteDatabase db = this.getWritableDatabase();
		// Same YYYY-MM month matching as getSelectedEventDetails, applied to holiday dates.
		String selectQuery = "SELECT "+HOLIDAY_LIST+", "+DATE+" FROM "+ TABLE_NAME_HOLIDAY+" where strftime('%Y-%m', date) = ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
		return cursor;
	}

	public Cursor getSelectHolidayDetails(String month){
		SQLiteDatabase db = this.getWritableDatabase();
		// Matches a single YYYY-MM-DD day even though the parameter is called month.
		String selectQuery = "SELECT "+HOLIDAY_LIST+", "+DATE+" FROM "+ TABLE_NAME_HOLIDAY+" where strftime('%Y-%m-%d', date) = ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(month)});
		return cursor;
	}
    
	// exam time table
    
    public void examTimeTable(){
    	System.out.println("read the exam time table");
		JSONParser jParser = new JSONParser();
		JSONObject json = jParser.getJSONFromUrl("https://www.school-portal.example/app/index.php/getexamtimetable");
		
		try {
			// Each item needs the keys ExamType, EDate, ETime, SubjectName and ClassName; a
			// missing one ends the loop after the rows inserted so far.
			JSONArray  jsonarr = json.getJSONArray("examtimetable");
			for(int i=0;i<jsonarr.length();i++){				
				JSONObject c = jsonarr.getJSONObject(i);
				
				String exam_type = c.getString("ExamType");
				String examdate = c.getString("EDate");	
				String examtime = c.getString("ETime");
				String subject = c.getString("SubjectName");
				String classname = c.getString("ClassName");				
				
				addExamTimeTable(exam_type, examdate, examtime, subject, classname);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * examdate is stored as given, so getExamTimeTable's month filter works only when the feed
     * sends dates SQLite can parse.
     */
    public void addExamTimeTable(String exam_type, String examdate, String examtime, String subject, String classname){
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
        values.put(EXAM_TYPE, exam_type);
        values.put(EXAM_DATE, examdate);
        values.put(EXAM_TIME, examtime);
        values.put(SUBJECT, subject);
        values.put(CLASS_NAME, classname);
        
    	db.insertOrThrow(TABLE_NAME_EXAMS, null, values);
    	db.close();
    }
    
    public Cursor getExamTimeTable(String classname, String month){
    	SQLiteDatabase db = this.getWritableDatabase();
    	// Both filters must hold: the exact class name and the YYYY-MM month of examdate. The
    	// class name itself is left out of the selected columns because the caller already
    	// supplied it.
    	String selectQuery = "SELECT "+EXAM_TYPE+", "+EXAM_DATE+", "+EXAM_TIME+", "+SUBJECT+" FROM "+ TABLE_NAME_EXAMS+" where classname=? and strftime('%Y-%m', examdate) = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(classname), String.valueOf(month)});
           return cursor;
    }

	public Cursor getTeachers(String classname){
		SQLiteDatabase db = this.getWritableDatabase();
		// DISTINCT returns one row per distinct set of subjects and teachers for the class, so a
		// day stored twice gives its teachers once, and days that share sub1 keep all of theirs.
		String selectQuery = "SELECT DISTINCT "+SUB1+","+SUB2+", "+SUB3+", "+SUB4+", "+SUB5+", "+SUB6+", "+SUB7+", "+SUB8+", "+SUB9+
			", "+SUB1_TEAC+", "+SUB2_TEAC+", "+SUB3_TEAC+", "+SUB4_TEAC+", "+SUB5_TEAC+", "+SUB6_TEAC+", "+SUB7_TEAC+", "+SUB8_TEAC+", "+SUB9_TEAC+
			" FROM "+ TABLE_NAME_TIME_TABLE+" where classname=?";
		// The cursor has eighteen columns: indexes 0 to 8 are sub1 to sub9 and 9 to 17 their
		// teachers, so the teacher of the subject at index i is at index i + 9.
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(classname)});
		return cursor;
	}
}
