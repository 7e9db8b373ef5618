/*
 * Loads a page of places without file caching, and only when a location, a query or the
 * doInBackground flag is set. Otherwise the response carries a null result. The fetched list
 * becomes a DataList. A loading item is appended when the list fills a page. The previously loaded
 * places are put in front, so the caller receives the whole accumulated list.
 */
package com.qualalix.monsciergesdk.asynctasks;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.GenericHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class GetPlacesAsyncTask extends AsyncTask {
  private final float _latitude;
  private final float _longitude;
  private final int _page;
  private final String _query;
  private final boolean _production;
  private final DataList _places;
  private boolean _doInBackground;

  protected GetPlacesAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, Class clazz, float latitude, float longitude, String query, DataList places, int page, boolean production) {
    super(activity, asyncTaskListener, true, clazz);

    _places = places;
    _latitude = latitude;
    _longitude = longitude;
    _page = page;
    _query = query;
    _production = production;
    setJsonFile(false);
    setRequiresConnection(true);
  }

  @Override
  protected AsyncTaskResponse doInBackground(Void... params) {
    QualalixActivity activity = getActivitySDK();
    Class clazz = getClazz();
    AsyncTaskResponse asyncTaskResponse = new AsyncTaskResponse();
    DataList dataList = null;

    // A latitude and longitude both equal to 0 count as no location.
    if (clazz != null && (_doInBackground || _latitude != 0 || _longitude != 0 || !ResourceHelper.isNullOrWhiteSpace(_query))) {
      if (!ResourceHelper.isNullOrEmpty(_places)) {
        _places.clearListItemTypePage();
      }

      // With caching disabled nothing is read from file, so the server is asked whenever the
      // device was connected at construction.
      asyncTaskResponse = super.doInBackground();

      if (asyncTaskResponse != null) {
        List list = (List)asyncTaskResponse.getResult();
        dataList = new DataList(list);

        if (dataList != null) {
          int pageSize = getPageSize();

          // A full page means more results may follow, so append a loading item
          if (dataList.size() == pageSize) {
            QualalixPlace page = (QualalixPlace)GenericHelper.newInstance(activity, clazz, ListItemTypes.PAGE, R.string.loading);

            if (page != null) {
              dataList.add(page);
            }
          }

          if (!ResourceHelper.isNullOrEmpty(_places)) {
            // Earlier places go first, at index 0, ahead of the new page.
            dataList.addAll(0, _places);
          }
        }
      }
    }

    if (asyncTaskResponse != null) {
      // Replaces the base result, so a skipped request yields a null result.
      asyncTaskResponse.setResult(dataList);
    }

    return asyncTaskResponse;
  }

  public float getLatitude() {
    return _latitude;
  }

  public float getLongitude() {
    return _longitude;
  }

  public int getPage() {
    return _page;
  }

  @Override
  public int getPageSize() {
    int pageSize = super.getPageSize();

    pageSize = (getPlaceCategoriesVisible()) ? Integer.MAX_VALUE : pageSize;

    return pageSize;
  }

  protected boolean getPlaceCategoriesVisible() {
    QualalixActivity activity = getActivitySDK();
    boolean placeCategoriesVisible = ResourceHelper.getBoolean(activity, R.bool.place_categories_visible);

    return placeCategoriesVisible;
  }

  protected DataList getPlaces() {
    return _places;
  }

  public boolean getProduction() {
    return _production;
  }

  public String getQuery() {
    return _query;
  }

  protected void setDoInBackground(boolean doInBackground) {
    _doInBackground = doInBackground;
  }
}
