package com.ralnebex.exam;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnebex.talroren.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for exam rows. Each row shows the subject, the date as day-MON-yy and the time in
 * 12-hour form.
 */
public class ExamAdapter extends ArrayAdapter<Exam> {
	
	private Context context;
	private TextView subject;
	private TextView date_day;
	private TextView time;
	/**
	 * Static, so shared by every ExamAdapter. They hold the values from the last row that was
	 * bound.
	 */
	public static String month;
	public static String year;

	/** Intent Contexts
	 * 	Purpose: Intent flag for starting a new task. Currently unused.
	 */
	@SuppressWarnings("unused")
	private int contexts = Intent.FLAG_ACTIVITY_NEW_TASK;
	
	
	private List<Exam> subjects = new ArrayList<Exam>();
	
	/** Public Constructor
	 *  Purpose: Passes the context, the layout and the list of values to the array adapter.
	 */
	public ExamAdapter(Context context, int textViewResourceId, List<Exam> objects){
		super(context, textViewResourceId, objects);
		this.context = context;
		
		subjects = objects;
	}

	/** Overridden getCount() method public int
	 * 	Purpose: Getting the size of the subjects
	 */
	@Override
	public int getCount() {
		return subjects.size();
	}

	/** Overridden getItem() method public Exam
	 * 	Purpose: Getting the subject at the given index
	 */
	@Override
	public Exam getItem(int index) {
		return subjects.get(index);
	}

	/** Overridden getView() method. All the elements and their data are accounted for in this method.
	 *  Purpose: Setting the views to their respective textview
	 *  within the view.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if(row == null)
		{
			Log.d("ExamAdapter","Starting XML Row Inflation ... ");
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing parent with attachToRoot false applies the list's layout params without
			// adding the row twice. Recycled rows skip inflation.
			row = inflater.inflate(R.layout.exam_show, parent, false);
			Log.d("ExamAdapter","Successfully completed XML Row Inflation!");
		}

		// Get item
		Exam exam = getItem(position);

		subject = (TextView) row.findViewById(R.id.textView2);
		date_day = (TextView) row.findViewById(R.id.textView3);
		time = (TextView) row.findViewById(R.id.textView4);

		String subjectName = exam.subject;
		String dates = exam.date;
		String times = exam.time;
		String dat = null;

		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			// Parsing and formatting again with the same pattern turns the stored date into a
			// clean yyyy-MM-dd string that java.sql.Date.valueOf accepts.
			Date da = formatter.parse(dates);
			SimpleDateFormat beginFormat1 = new SimpleDateFormat("yyyy-MM-dd");         
			String fromDate1 = beginFormat1.format(da);

			java.sql.Date dt = java.sql.Date.valueOf(fromDate1);
			System.out.println("Today is " + dt);
			dat = String.valueOf(dt.getDate());
			String day = String.valueOf(dt.getDay());

			// getMonth is zero-based, so January is 0. The switch below adds 1.
			month = String.valueOf(dt.getMonth());

			DateFormat format = new SimpleDateFormat("HH:mm:ss");

			da = format.parse(times);
			SimpleDateFormat beginFormat2 = new SimpleDateFormat("HH:mm:ss");         
			String fromTime = beginFormat2.format(da);

			String time_hr = fromTime.substring(0, 2);
			// For "14:05:00", substring(3) gives "05:00" and time_min becomes "05".
			String min = fromTime.substring(3);
			String time_min = min.substring(0, 2);
			// "14" shows as "2:05 PM" and "12" as "12:05 PM". Hours below 12 keep their leading
			// zero, so "09" shows as "09:05 AM", except "00", which shows as "12:05 AM".
			if(Integer.parseInt(time_hr) > 12) {
				time.setText(String.valueOf(Integer.parseInt(time_hr)-12) + ":" + time_min + " PM");
			} if(Integer.parseInt(time_hr) == 12) {
				time.setText("12:" + time_min +" PM");
			} if(Integer.parseInt(time_hr) < 12) {
				time.setText((time_hr.equals("00") ? "12" : time_hr) + ":" + time_min + " AM");
			}
			
			// getYear counts from 1900, so 2015 gives "115". substring(1) below turns that into
			// "15".
			year = String.valueOf(dt.getYear());

		}
		catch (ParseException e) {
			e.printStackTrace();
			// A date or time that does not parse leaves both blank; the subject is still shown.
			date_day.setText("");
			time.setText("");
			subject.setText(subjectName);
			return row;
		}	 
		switch (Integer.parseInt(month) + 1) {
		case 1:
			date_day.setText(dat + "-JAN-" + (year.substring(1)));
			break;

		case 2:
			date_day.setText(dat + "-FEB-" +year.substring(1));
			break;

		case 3:
			date_day.setText(dat + "-MAR-" +year.substring(1));
			break;

		case 4:
			date_day.setText(dat + "-APR-" +year.substring(1));
			break;

		case 5:
			date_day.setText(dat + "-MAY-" +year.substring(1));
			break;

		case 6:
			date_day.setText(dat + "-JUNE-" +year.substring(1));
			break;

		case 7:
			date_day.setText(dat + "-JUL-" +year.substring(1));
			break;

		case 8:
			date_day.setText(dat + "-AUG-" +year.substring(1));
			break;

		case 9:
			date_day.setText(dat + "-SEP-" +year.substring(1));
			break;
			
		case 10:
			date_day.setText(dat + "-OCT-" +year.substring(1));
			break;
			
		case 11:
			date_day.setText(dat + "-NOV-" +year.substring(1));
			break;
			
		case 12:
			date_day.setText(dat + "-DEC-" +year.substring(1));
			break;
		}

		subject.setText(subjectName);


		return row;
	}
}
