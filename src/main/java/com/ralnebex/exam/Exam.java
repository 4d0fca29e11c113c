/*
 * Holds one exam's subject, date and time as public strings, stored exactly as the constructor
 * receives them, with no parsing or checks.
 */
package com.ralnebex.exam;

/**
 * One exam row: the subject, the date as yyyy-MM-dd and the time as HH:mm:ss.
 */
public class Exam {
	public String subject;
	public String date;
	public String time;

	public Exam(String subject, String date, String time) {
		this.subject = subject;
		this.date = date;
		this.time = time;
	}
}
