package com.qualalix.mapsdk;

import java.util.ArrayList;

/**
 * The activity that shows the map screens.
 */
public interface MapActivity {
	void navigateMapGallery(String name, int mapId, ArrayList images, int imageIndex);

	void navigateMaps();
}
