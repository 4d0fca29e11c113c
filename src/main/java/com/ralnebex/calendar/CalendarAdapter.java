package com.ralnebex.calendar;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralnebex.talroren.R;
import com.ralnebex.webservice.Text;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows each Text as a row with the day of month, a weekday abbreviation, a month-year label and
 * the event text.
 */
public class CalendarAdapter extends ArrayAdapter<Text> {

    /**
     * These hold the views of the most recently bound row and are reassigned on every getView
     * call.
     */
    private TextView event;
    private TextView date_day;
    private TextView month_year;
    private TextView day;
    private int contexts = Intent.FLAG_ACTIVITY_NEW_TASK;
    private List<Text> events = new ArrayList<Text>();
    private Context context;
    /**
     * Static, so every adapter shares them, and each getView call overwrites them with the date of
     * the row just bound.
     */
    public static String month, year;

    public CalendarAdapter(Context context, int textViewResourceId, List<Text> objects) {
        super(context, textViewResourceId, objects);

        this.context = context;
        this.events = objects;
    }

    @Override
    public int getCount() {
        return this.events.size();
    }

    @Override
    public Text getItem(int index) {
        return events.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
       //Make a row inflater which has a custom layout.
        if(row == null) {
            Log.d("TextAdapter", "Starting XML Row Inflation ... ");
            LayoutInflater inflater = (LayoutInflater) this.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // Inflate row according to layout.
            row = inflater.inflate(R.layout.calen_view, parent, false);

            Log.d("TextAdapter", "Successfully completed XML Row Inflation!");
        }

        //Get the layout data that should be placed on the specific row in question,
       //The position of the row determines which event you need.
        Text text = getItem(position);
       //Make a connection from the row UI declared in the layout which is
      // showed according
        //to the position in the row.
        event = (TextView) row.findViewById(R.id.textView2);
        date_day = (TextView) row.findViewById(R.id.textView1);
        month_year = (TextView) row.findViewById(R.id.textView3);
        day = (TextView) row.findViewById(R.id.textView4);
        //Get the string describing the event
        String events = text.event;
        //Get the string describing the date of the event
        String dates = text.date;
        //Day of month, weekday, month and year are taken from the parsed date
        String str = null;
        String str_day = null;
        try {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            // The date string must be in yyyy-MM-dd form.
            Date date = formatter.parse(dates);
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = formats.format(date);
            // The java.sql.Date getters give day of month 1–31, weekday 0 (Sunday) to 6, month
            // 0–11 and years since 1900. For "2015-03-09" they yield 9, 1, 2 and 115.
            java.sql.Date dt = java.sql.Date.valueOf(dateStr);
            System.out.println("Today is " + dt);
            str = String.valueOf(dt.getDate());
            str_day = String.valueOf(dt.getDay());
            month = String.valueOf(dt.getMonth());
            year = String.valueOf(dt.getYear());
        } catch (ParseException e) {
            e.printStackTrace();
            // A date not in yyyy-MM-dd form leaves the date labels blank; the event is still shown.
            date_day.setText("");
            day.setText("");
            month_year.setText("");
            event.setText(events);
            return row;
        }
        System.out.println(str_day);
          // Shifting the 0–6 weekday to 1–7 makes case 1 Sunday; the day of month is written only
          // inside a matching case.
          switch (Integer.parseInt(str_day)+1)
          {
              case 1:date_day.setText(str);
                  day.setText("SUN");
                  break;

              case 2:date_day.setText(str);
                  day.setText("MON");
                  break;
              case 3:date_day.setText(str);
                  day.setText("TUE");
                  break;
              case 4:date_day.setText(str);
                  day.setText("WED");
                  break;
              case 5:date_day.setText(str);
                  day.setText("THU");
                  break;

              case 6:date_day.setText(str);
                  day.setText("FRI");
                  break;
              case 7:date_day.setText(str);
                  day.setText("SAT");
                  break;

          }
        // The year is counted from 1900, so its last two digits follow "20"
        switch (Integer.parseInt(month)+1)
        {
            // The 0–11 month is shifted to 1–12, so case 1 is January.
            case 1:
                // Dropping the first digit of the three-digit year keeps its last two, so 115
                // becomes "15" and the label reads "Jan-2015". This holds for years 2000 through
                // 2099.
                month_year.setText("Jan-20"+year.substring(1));
                break;
            case 2:
                month_year.setText("Feb-20"+year.substring(1));
                break;
            case 3:
                month_year.setText("Mar-20"+year.substring(1));
                break;
            case 4:
                month_year.setText("Apr-20"+year.substring(1));
                break;
            case 5:
                month_year.setText("May-20"+year.substring(1));
                break;

            case 6:
                month_year.setText("June-20"+year.substring(1));
                break;
            case 7:
                month_year.setText("July-20"+year.substring(1));
                break;
            case 8:
                month_year.setText("Aug-20"+year.substring(1));
                break;
            case 9:
                month_year.setText("Sep-20"+year.substring(1));
                break;
            case 10:
                month_year.setText("Oct-20"+year.substring(1));
                break;
            case 11:
                month_year.setText("Nov-20"+year.substring(1));
                break;
            case 12:
                month_year.setText("Dec-20"+year.substring(1));
                break;

        }

        //Set the event text in the row
        event.setText(events);

        // The same view may come back later as convertView, so every label is rewritten on each
        // call.
        return row;

    }
}
