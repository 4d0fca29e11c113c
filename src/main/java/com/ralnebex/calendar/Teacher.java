/*
 * Pairs a subject name with a teacher name, both kept as public, mutable strings.
 */
package com.ralnebex.calendar;

/**
 * One subject of a class's timetable and the teacher who takes it.
 */
public class Teacher {
	public String subject;
	public String teacher;

	public Teacher(String subject, String teacher) {
		this.subject = subject;
		this.teacher = teacher;
	}
}
