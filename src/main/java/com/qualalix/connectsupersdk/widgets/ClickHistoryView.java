package com.qualalix.connectsupersdk.widgets;

/**
 * Anything that can record a click history: the activity keeps them, and fragments and views
 * pass their clicks on to it.
 */
public interface ClickHistoryView {
	void addClickHistory(int clickHistoryType, int targetId, boolean isAmenity, String extra);
}
