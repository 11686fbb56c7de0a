/*
 * Plain data holder for one ad entry, kept in public fields.
 */
package com.prirovio.core;

public class AdRecord {
	public String id;
	public String name;
	public String type;
	public String tag;
	public AdContext action;
	public String category;
	public Boolean selected;
	public String extra;
	public Boolean enabled;
	public String title;
	public String description;
	public String imageUrl;
	public String priority;
	public String startTime;
	public String endTime;
	public String source;
	public String link;
	public String fileName;

	/**
	 * Most strings start empty, both flags start false and priority starts as "0"; title,
	 * description, imageUrl, link, fileName and action stay null, so readers must check them.
	 */
	public AdRecord() {
		id = "";
		name = "";
		type = "";
		tag = "";
		category = "";
		selected = false;
		extra = "";
		enabled = false;
		action = null;
		priority = "0";
		startTime = "";
		endTime = "";
		source = "";
	}
}
