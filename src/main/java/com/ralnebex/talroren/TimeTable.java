/*
 * Shows the timetable for one class picked from a spinner, along with a list that pairs each
 * subject with its teacher. onCreate binds a grid of TextView cells and two header labels, fills
 * the spinner with the class names the Database returns, and wires the navigation icons to other
 * screens. Each spinner selection stores the trimmed class name in the classname field.
 * loadTimeTable then redraws the grid one weekday at a time, and LoadTeachers appends
 * subject-teacher pairs to the static TeacherParser.list before the list view gets a new
 * TeacherAdapter. Every database read opens its own Database and cursor, and a failure is only
 * printed, so whatever was already drawn or added stays.
 */
package com.ralnebex.talroren;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralnebex.calendar.Teacher;
import com.ralnebex.calendar.TeacherAdapter;
import com.ralnebex.calendar.TeacherParser;
import com.ralnebex.database.Database;

import java.util.ArrayList;

public class TimeTable extends Activity {

	/**
	 * Cells are named tv<row><column>. loadTimeTable writes rows 3 to 7 (Monday to Friday) in
	 * columns 2 to 10 (periods 1 to 9), and tv11 and tv12 hold the class and class-teacher labels.
	 * The row-2 cells and the column-1 cell of each row are bound in onCreate but never written in
	 * this class.
	 */
	private TextView tv11,tv12,tv21,tv22,tv23,tv24,tv25,tv26,tv27,tv28,tv29,tv210,tv31,tv32,tv33,tv34,tv35,tv36,tv37,tv38,tv39,tv310;
	private TextView tv41,tv42,tv43,tv44,tv45,tv46,tv47,tv48,tv49,tv410,tv51,tv52,tv53,tv54,tv55,tv56,tv57,tv58,tv59,tv510;
	private TextView tv61,tv62,tv63,tv64,tv65,tv66,tv67,tv68,tv69,tv610,tv71,tv72,tv73,tv74,tv75,tv76,tv77,tv78,tv79,tv710;
	/**
	 * Navigation icons; the click listeners set in onCreate each start another activity.
	 */
	private ImageView about, contact, help, sett;
	
	/**
	 * Shows the subject-teacher pairs and is given a new TeacherAdapter on every spinner
	 * selection.
	 */
	private ListView lv;
	
	/**
	 * Its items come from loadClassName, and its selection listener drives both the grid and the
	 * teacher list.
	 */
	private Spinner spClass;
	
	/**
	 * Package-private. Holds the last class picked in the spinner, trimmed, and is the key passed
	 * to both loadTimeTable and LoadTeachers; until the first selection it keeps its default
	 * value.
	 */
	String classname;
	
	/**
	 * Unlike the other icons, this one switches screens with a zoom transition.
	 */
	private ImageView imgBtnHome;
	
	
	
	/**
	 * Every cell lookup must finish before loadTimeTable is first called, because that method
	 * calls setText on the cell fields directly, and an unbound field there would make it throw.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time_table);
		
		// The fade_out animation runs on the root RelativeLayout as soon as the content view is
		// set.
		RelativeLayout mainFrame = (RelativeLayout) findViewById(R.id.relative);
		Animation fadeOut = AnimationUtils.loadAnimation(
				this, R.anim.fade_out);
		mainFrame.startAnimation(fadeOut);
		
		
		imgBtnHome = (ImageView)findViewById(R.id.imageView7);
		contact=(ImageView)findViewById(R.id.imageView3);
		help=(ImageView)findViewById(R.id.imageView4);
		sett=(ImageView)findViewById(R.id.imageView5);
		about=(ImageView)findViewById(R.id.imageView2);
		
		
		
		spClass=(Spinner)findViewById(R.id.spinner1);
		lv=(ListView)findViewById(R.id.listView1);
		
		// The ids mix the prefixes textView and TextView, so each lookup has to match the layout's
		// id exactly, or the field stays null.
		tv11=(TextView)findViewById(R.id.textView11);
		tv12=(TextView)findViewById(R.id.textView12);
		
		tv21=(TextView)findViewById(R.id.TextView21);
		tv22=(TextView)findViewById(R.id.TextView22);
		tv23=(TextView)findViewById(R.id.TextView23);
		tv24=(TextView)findViewById(R.id.TextView24);
		tv25=(TextView)findViewById(R.id.TextView25);
		tv26=(TextView)findViewById(R.id.textView26);
		tv27=(TextView)findViewById(R.id.textView27);
		tv28=(TextView)findViewById(R.id.textView28);
		tv29=(TextView)findViewById(R.id.textView29);
		tv210=(TextView)findViewById(R.id.textView210);
		
		tv31=(TextView)findViewById(R.id.textView31);
		tv32=(TextView)findViewById(R.id.textView32);
		tv33=(TextView)findViewById(R.id.textView33);
		tv34=(TextView)findViewById(R.id.textView34);
		tv35=(TextView)findViewById(R.id.textView35);
		tv36=(TextView)findViewById(R.id.textView36);
		tv37=(TextView)findViewById(R.id.textView37);
		tv38=(TextView)findViewById(R.id.textView38);
		tv39=(TextView)findViewById(R.id.textView39);
		tv310=(TextView)findViewById(R.id.textView310);
		
		tv41=(TextView)findViewById(R.id.textView41);
		tv42=(TextView)findViewById(R.id.textView42);
		tv43=(TextView)findViewById(R.id.textView43);
		tv44=(TextView)findViewById(R.id.textView44);
		tv45=(TextView)findViewById(R.id.textView45);
		tv46=(TextView)findViewById(R.id.textView46);
		tv47=(TextView)findViewById(R.id.textView47);
		tv48=(TextView)findViewById(R.id.textView48);
		tv49=(TextView)findViewById(R.id.textView49);
		tv410=(TextView)findViewById(R.id.textView410);
		
		tv51=(TextView)findViewById(R.id.textView51);
		tv52=(TextView)findViewById(R.id.textView52);
		tv53=(TextView)findViewById(R.id.textView53);
		tv54=(TextView)findViewById(R.id.textView54);
		tv55=(TextView)findViewById(R.id.textView55);
		tv56=(TextView)findViewById(R.id.textView56);
		tv57=(TextView)findViewById(R.id.textView57);
		tv58=(TextView)findViewById(R.id.textView58);
		tv59=(TextView)findViewById(R.id.textView59);
		tv510=(TextView)findViewById(R.id.textView510);
		
		tv61=(TextView)findViewById(R.id.textView61);
		tv62=(TextView)findViewById(R.id.textView62);
		tv63=(TextView)findViewById(R.id.textView63);
		tv64=(TextView)findViewById(R.id.textView64);
		tv65=(TextView)findViewById(R.id.textView65);
		tv66=(TextView)findViewById(R.id.textView66);
		tv67=(TextView)findViewById(R.id.textView67);
		tv68=(TextView)findViewById(R.id.textView68);
		tv69=(TextView)findViewById(R.id.textView69);
		tv610=(TextView)findViewById(R.id.textView610);
		
		tv71=(TextView)findViewById(R.id.textView71);
		tv72=(TextView)findViewById(R.id.textView72);
		tv73=(TextView)findViewById(R.id.textView73);
		tv74=(TextView)findViewById(R.id.textView74);
		tv75=(TextView)findViewById(R.id.textView75);
		tv76=(TextView)findViewById(R.id.textView76);
		tv77=(TextView)findViewById(R.id.textView77);
		tv78=(TextView)findViewById(R.id.textView78);
		tv79=(TextView)findViewById(R.id.textView79);
		tv710=(TextView)findViewById(R.id.textView710);
		
		// If the database read fails, classList holds only the names read before the failure,
		// possibly none, and the spinner shows just those.
		ArrayList<String> classList = loadClassName();
		
		// The spinner uses the platform's simple item and dropdown layouts, and its items follow
		// the cursor's row order.
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,classList);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spClass.setAdapter(spinnerArrayAdapter);
		
		// Draws the grid once with whatever classname holds before any selection arrives; the
		// listener below redraws it with each name the user picks.
		loadTimeTable(classname);
		
		spClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int arg2, long arg3) {

                // The trimmed name is stored in the shared field before the two loads, so both
                // query with the same key.
                classname = parent.getSelectedItem().toString().trim();
                
                loadTimeTable(classname);
                
                // The TeacherParser is created before LoadTeachers appends to the static
                // TeacherParser.list, and the adapter is then built from teacherParser.getList().
                TeacherParser teacherParser = new TeacherParser();
                LoadTeachers(classname);
                lv.setAdapter(new TeacherAdapter(getApplicationContext(), R.layout.teach_show, teacherParser.getList()));
            }

            // When the selection clears, the grid and the teacher list keep their current
            // contents.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
		            
		
		//Call to Home Screen
				imgBtnHome.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent back=new Intent(getApplicationContext(),Home.class);
						startActivity(back);
						// overridePendingTransition is called right after startActivity, so
						// zoom_in and zoom_out apply to this switch to Home.
						overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
					}
				});
		
		//Call to Contact Screen
		        contact.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Uses the application context and starts Contact with the default
						// transition; the Help, Settings and AboutSchool icons below follow the
						// same pattern.
						Intent i=new Intent(getApplicationContext(),Contact.class);
						startActivity(i);
					}
				});
		
				
		//Call to Help Screen
		        help.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
							Intent i=new Intent(getApplicationContext(),Help.class);
							startActivity(i);
							}
						});
		
		//Call to Settings Screen
		        sett.setOnClickListener(new View.OnClickListener() {
			
							@Override
							public void onClick(View v) {
							Intent i=new Intent(getApplicationContext(),Settings.class);
							startActivity(i);
							}
						});	
				
		//Call to AboutSchool Screen
				        about.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
							Intent i=new Intent(getApplicationContext(),AboutSchool.class);
							startActivity(i);
							}
						});
		
		
		
	}
	
	
	/**
	 * Returns one string per row of the class-name cursor, read from the classname_list column in
	 * cursor order. An empty cursor gives an empty list. If an exception occurs, it returns the
	 * names read so far after printing the trace, so callers always get a list and never null.
	 */
	public  ArrayList<String> loadClassName(){
		
		Database db=new Database(getApplicationContext());
        ArrayList<String> classnameList = new ArrayList<String>();
        try {
			Cursor cursor = db.getClassNameList();
			
			// The count check and moveToFirst both guard against zero rows; in that case the loop
			// body never runs and the list stays empty.
			if(cursor.getCount()!=0)
			{
			if (cursor.moveToFirst()) {
				do {
					String classname = cursor.getString(cursor.getColumnIndex("classname_list"));
					
					
					classnameList.add(classname);
					
					
				} while (cursor.moveToNext());
			}
			}
			// Closed once all rows are copied into the list.
			cursor.close();
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		
		return classnameList;
		
	}
	
	
	/**
	 * Redraws the grid for one class. It first blanks the cells, then makes five passes, i = 0 to
	 * 4, each querying one weekday's rows and writing them into grid row i + 3. For example, with
	 * i = 2 it queries "Wednesday" and writes sub1 into tv52 through sub9 into tv510.
	 */
	public void loadTimeTable(String classname){
		
		// Blanks the labels and periods first, so a day with no rows shows none of a class picked earlier.
		for (TextView cell : new TextView[] { tv11, tv12, tv32, tv33, tv34, tv35, tv36, tv37, tv38, tv39, tv310,
				tv42, tv43, tv44, tv45, tv46, tv47, tv48, tv49, tv410, tv52, tv53, tv54, tv55, tv56, tv57, tv58, tv59, tv510,
				tv62, tv63, tv64, tv65, tv66, tv67, tv68, tv69, tv610, tv72, tv73, tv74, tv75, tv76, tv77, tv78, tv79, tv710 }) {
			cell.setText("");
		}
		// Each branch ties i to a weekday and a grid row: 0 is Monday in row 3, 1 is Tuesday in
		// row 4, 2 is Wednesday in row 5, 3 is Thursday in row 6, and 4 is Friday in row 7.
		for(int i=0;i<5;i++)
		{
			if(i==0)
			{
				// Each day has its own try block, so a failure on one day prints its trace and the
				// loop still goes on to the later days.
				try{
					Database db=new Database(getApplicationContext());
					
			        Cursor cursor = db.getSelectedDayTable(classname,"Monday");
			        
			        // A day with no rows writes nothing, so its row stays blank.
			        if(cursor.getCount()!=0)
			        {
			        	if (cursor.moveToFirst()) {
							do {
								// When a day returns several rows, each one overwrites the same
								// cells, so the last row's values are the ones left on screen.
								String classtech = cursor.getString(cursor.getColumnIndex("class_teacher"));
								
								String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
					            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
					            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
					            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
					            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
					            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
					            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
					            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
					            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
					            /**
								 * 
								 * Update TextView with Subject Values (Monday)
								 */
					          tv11.setText("Class : "+classname);
					          // Every day that has rows rewrites tv11 and tv12, so the header
					          // shows the class teacher from the last such day. Monday's label has
					          // a space after the colon and the other days' labels do not.
					          tv12.setText("Class Teacher : "+classtech);
					          
					          // sub1 to sub9 fill columns 2 to 10 of row 3, one period per cell.
					          tv32.setText(sub1); 
					          tv33.setText(sub2); 
					          tv34.setText(sub3); 
					          tv35.setText(sub4); 
					          tv36.setText(sub5); 
					          tv37.setText(sub6); 
					          tv38.setText(sub7); 
					          tv39.setText(sub8); 
					          tv310.setText(sub9); 
					          
							} while (cursor.moveToNext());
						}
			        	
			        }
			         
			        cursor.close();
					
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			else if(i==1)
			{
				
				try{
					Database db=new Database(getApplicationContext());
				
			        // Same steps as Monday, with the subjects going into row 4.
			        Cursor cursor = db.getSelectedDayTable(classname, "Tuesday");
			        
			        if(cursor.getCount()!=0)
			        {
			        	if (cursor.moveToFirst()) {
							do {
								String classtech = cursor.getString(cursor.getColumnIndex("class_teacher"));
								
								String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
					            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
					            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
					            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
					            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
					            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
					            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
					            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
					            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
					            
					            /**
								 * 
								 * Update TextView with Subject Values (Tuesday)
								 */
					          
						          tv11.setText("Class : "+classname);
						          // Overwrites the class teacher label that Monday set whenever
						          // Tuesday has rows.
						          tv12.setText("Class Teacher :"+classtech);
						          
						          tv42.setText(sub1); 
						          tv43.setText(sub2); 
						          tv44.setText(sub3); 
						          tv45.setText(sub4); 
						          tv46.setText(sub5); 
						          tv47.setText(sub6); 
						          tv48.setText(sub7); 
						          tv49.setText(sub8); 
						          tv410.setText(sub9); 
					            			                       

								
							} while (cursor.moveToNext());
						}
			        	
			        }
			        
			        cursor.close();
					
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
			else if(i==2)
			{
				
				try{
					Database db=new Database(getApplicationContext());
				
			        // Wednesday fills row 5; for example, sub4 ends up in tv55.
			        Cursor cursor = db.getSelectedDayTable(classname, "Wednesday");
			        
			        if(cursor.getCount()!=0)
			        {
			        	if (cursor.moveToFirst()) {
							do {
								String classtech = cursor.getString(cursor.getColumnIndex("class_teacher"));
								
								String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
					            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
					            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
					            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
					            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
					            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
					            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
					            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
					            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
					            
					            /**
								 * 
								 * Update TextView with Subject Values (Wednesday)
								 */
					       
						          tv11.setText("Class : "+classname);
						          tv12.setText("Class Teacher :"+classtech);
						          
						          tv52.setText(sub1); 
						          tv53.setText(sub2); 
						          tv54.setText(sub3); 
						          tv55.setText(sub4); 
						          tv56.setText(sub5); 
						          tv57.setText(sub6); 
						          tv58.setText(sub7); 
						          tv59.setText(sub8); 
						          tv510.setText(sub9); 
					            			                       
								
							} 
							
							while (cursor.moveToNext());
						}			        	
			        }
					
			        cursor.close();
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
			else if(i==3)
			{
				
				try{
					Database db=new Database(getApplicationContext());
				
			        // Thursday fills row 6, cells tv62 to tv610.
			        Cursor cursor = db.getSelectedDayTable(classname, "Thursday");
			        
			        if(cursor.getCount()!=0)
			        {
			        	if (cursor.moveToFirst()) {
							do {
								String classtech = cursor.getString(cursor.getColumnIndex("class_teacher"));
								
								String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
					            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
					            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
					            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
					            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
					            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
					            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
					            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
					            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
					            
					            /**
								 * 
								 * Update TextView with Subject Values (Thursday)
								 */
					        
							          tv11.setText("Class : "+classname);
							          tv12.setText("Class Teacher :"+classtech);
							          				          
							          tv62.setText(sub1); 
							          tv63.setText(sub2); 
							          tv64.setText(sub3); 
							          tv65.setText(sub4); 
							          tv66.setText(sub5); 
							          tv67.setText(sub6); 
							          tv68.setText(sub7); 
							          tv69.setText(sub8); 
							          tv610.setText(sub9); 
					            			                       
								
							} while (cursor.moveToNext());
						}
			        	
			        }
					
			        cursor.close();
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
			else if(i==4)
			{
				
				try{
					
					Database db=new Database(getApplicationContext());
				
			        // Friday is queried last, so whenever it has rows, its class teacher is the
			        // one left in tv12.
			        Cursor cursor = db.getSelectedDayTable(classname, "Friday");
			        
			        if(cursor.getCount()!=0)
			        {
			        	if (cursor.moveToFirst()) {
							do {
								String classtech = cursor.getString(cursor.getColumnIndex("class_teacher"));
								
								String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
					            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
					            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
					            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
					            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
					            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
					            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
					            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
					            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
					            
					            /**
								 * 
								 * Update TextView with Subject Values (Friday)
								 */
					          
					         
						          tv11.setText("Class : "+classname);
						          tv12.setText("Class Teacher :"+classtech);
						          
						          tv72.setText(sub1); 
						          tv73.setText(sub2); 
						          tv74.setText(sub3); 
						          tv75.setText(sub4); 
						          tv76.setText(sub5); 
						          tv77.setText(sub6); 
						          tv78.setText(sub7); 
						          tv79.setText(sub8); 
						          tv710.setText(sub9); 						                
								
							} while (cursor.moveToNext());
						}
			        	
			        }
			        
			        cursor.close();
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		}
		
	}

	/**
	 * For each row of getTeachers(classname), appends nine Teacher entries to the static
	 * TeacherParser.list, pairing subN with subN_teacher in period order. For example, two rows
	 * add 18 entries, with the first row's sub1 pair first. The method never clears the list, so
	 * earlier entries stay ahead of the new ones. An exception prints its trace and keeps any
	 * entries already added.
	 */
	public void LoadTeachers(String classname) {
		
		try{
			Database db=new Database(getApplicationContext());
		
	        Cursor cursor = db.getTeachers(classname);
	        
	        // With zero rows nothing is appended, and the list keeps whatever it held before.
	        if(cursor.getCount()!=0)
	        {
	        	if (cursor.moveToFirst()) {
					do {
						
						String sub1 = cursor.getString(cursor.getColumnIndex("sub1"));
			            String sub2 = cursor.getString(cursor.getColumnIndex("sub2"));
			            String sub3 = cursor.getString(cursor.getColumnIndex("sub3"));
			            String sub4 = cursor.getString(cursor.getColumnIndex("sub4"));
			            String sub5 = cursor.getString(cursor.getColumnIndex("sub5"));
			            String sub6 = cursor.getString(cursor.getColumnIndex("sub6"));
			            String sub7 = cursor.getString(cursor.getColumnIndex("sub7"));
			            String sub8 = cursor.getString(cursor.getColumnIndex("sub8"));
			            String sub9 = cursor.getString(cursor.getColumnIndex("sub9"));
			            
			            // Each teacher column has the same number as its subject column, so the
			            // k-th pair joins subk with subk_teacher.
			            String sub1_teach = cursor.getString(cursor.getColumnIndex("sub1_teacher"));
			            String sub2_teach = cursor.getString(cursor.getColumnIndex("sub2_teacher"));
			            String sub3_teach = cursor.getString(cursor.getColumnIndex("sub3_teacher"));
			            String sub4_teach = cursor.getString(cursor.getColumnIndex("sub4_teacher"));
			            String sub5_teach = cursor.getString(cursor.getColumnIndex("sub5_teacher"));
			            String sub6_teach = cursor.getString(cursor.getColumnIndex("sub6_teacher"));
			            String sub7_teach = cursor.getString(cursor.getColumnIndex("sub7_teacher"));
			            String sub8_teach = cursor.getString(cursor.getColumnIndex("sub8_teacher"));
			            String sub9_teach = cursor.getString(cursor.getColumnIndex("sub9_teacher"));
			            
			            Teacher text1 = new Teacher(sub1,sub1_teach);
			        	// Appends directly to the static TeacherParser.list, not to the
			        	// teacherParser instance created in the selection listener.
			        	TeacherParser.list.add(text1);
			        	
			        	Teacher text2 = new Teacher(sub2,sub2_teach);
			        	TeacherParser.list.add(text2);
			        	
			        	Teacher text3 = new Teacher(sub3,sub3_teach);
			        	TeacherParser.list.add(text3);
			        	
			        	Teacher text4 = new Teacher(sub4,sub4_teach);
			        	TeacherParser.list.add(text4);
			        	
			        	Teacher text5 = new Teacher(sub5,sub5_teach);
			        	TeacherParser.list.add(text5);
			        	
			        	Teacher text6 = new Teacher(sub6,sub6_teach);
			        	TeacherParser.list.add(text6);
			        	
			        	Teacher text7 = new Teacher(sub7,sub7_teach);
			        	TeacherParser.list.add(text7);
			        	
			        	Teacher text8 = new Teacher(sub8,sub8_teach);
			        	TeacherParser.list.add(text8);
			        	
			        	Teacher text9 = new Teacher(sub9,sub9_teach);
			        	TeacherParser.list.add(text9);
			        	
			        	
					} while (cursor.moveToNext());
				}
	        	
	        }
	        
	        // Closed after every row's nine pairs are appended.
	        cursor.close();
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	
}
