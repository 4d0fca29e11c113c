/*
 * Pairs an event description with its date string; toString yields only the event.
 */
package com.ralnebex.webservice;

public class Text {
	public String date;
	public String event;

	public Text() {

	}

	public Text(String event, String date) {
		this.date = date;
		this.event = event;
	}

	public String toString() {
		return event;
	}
}
