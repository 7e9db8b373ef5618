package com.qualalix.mapsdk.models;

import java.util.ArrayList;

/**
 * A place that has maps (QualalixMap) of one or more map types.
 */
public interface MapPlace {
	/**
	 * The distinct types of the place's maps, in MapTypes order.
	 */
	ArrayList getMapTypes();

	ArrayList getMaps();

	void setMaps(ArrayList maps);
}
