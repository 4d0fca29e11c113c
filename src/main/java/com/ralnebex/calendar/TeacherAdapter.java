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

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each Teacher as a row with the subject on one side and the teacher on the other.
 */
public class TeacherAdapter extends ArrayAdapter<Teacher> {

    private TextView subject;
    private TextView teacher;
    private int contexts = Intent.FLAG_ACTIVITY_NEW_TASK;
    private List<Teacher> subjects = new ArrayList<Teacher>();
    private Context context;

    public TeacherAdapter(Context context, int textViewResourceId, List<Teacher> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // The given list is kept as is, so the count and items reflect its current contents.
        this.subjects = objects;
    }

    @Override
    public int getCount() {
        return this.subjects.size();
    }

    @Override
    public Teacher getItem(int index) {
        return subjects.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused without inflating. Both labels are overwritten below, so no
        // earlier entry's text remains.
        View row = convertView;
       //Make a row inflater which has a custom layout.
        if(row == null) {
            Log.d("ExamAdapter", "Starting XML Row Inflation ... ");
            LayoutInflater inflater = (LayoutInflater) this.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       // Inflate row according to layout.
            row = inflater.inflate(R.layout.teach_show, parent, false);
            Log.d("ExamAdapter", "Successfully completed XML Row Inflation!");
        }

        //Get the layout data that should be placed on the specific row in question,
       //The position of the row determines which entry you need.
        Teacher entry = getItem(position);
       //Make a connection from the row UI declared in the layout which is
      // showed according
        //to the position in the row.
        subject = (TextView) row.findViewById(R.id.textView1);
        teacher = (TextView) row.findViewById(R.id.textView2);
        //Get the subject name
        String subjectName = entry.subject;
        //Get the teacher of the subject
        String teacherName = entry.teacher;

        //Set the text in the rows textviews (the left and the right ones)
        subject.setText(subjectName);
        teacher.setText(teacherName);
        return row;
    }
}
