/*
 * Base list adapter that keeps its items in its own DataList rather than in ArrayAdapter's
 * storage, so count, items and view types all come from that list. The constructor runs
 * startParams before refresh, letting a subclass read its extra parameters before its setDataList
 * override runs. The five-argument getView stores the row's item and view holder in fields; a
 * subclass calls it from its own getView and then reads getObject and getViewHolder to bind its
 * own fields. Those two fields are overwritten on every getView call, so they only describe the
 * row being bound.
 */
package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ListItemTypesAndRank;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class Adapter extends ArrayAdapter
{
    private final ImageHelperListener _imageHelperListener;
    private final ListFragmentListener _listFragmentListener;
    private LayoutInflater _layoutInflater;
    /**
     * Holds a copy of the items, and is null rather than empty when there are none.
     */
    private DataList _list;
    private Object _object;
    private DataViewHolder _dataViewHolder;

    /**
     * Resource 0 is passed to ArrayAdapter because rows are inflated here, not by the base class.
     */
    protected Adapter(Context context, ListFragmentListener listFragmentListener, List list,
                      ImageHelperListener imageHelperListener, ArrayList params)
    {
        super(context, 0);
        _imageHelperListener = imageHelperListener;
        _listFragmentListener = listFragmentListener;
        startParams(params);
        refresh(list);
    }

    /**
     * Null or whitespace text hides the view with GONE; otherwise the text is set and the view
     * made visible. A null view is ignored.
     */
    protected static void getTextView(TextView textView, String text)
    {
        if (textView != null)
        {
            if (!ResourceHelper.isNullOrWhiteSpace(text))
            {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            }
            else
            {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When a recycled row is given and its thumbnail view shows a different Image, that bitmap is
     * cleared first so the old picture does not linger. Then a loaded bitmap is shown directly, an
     * Image without a bitmap is handed to setImage, and no Image at all shows the placeholder
     * drawable. dataViewHolder is read without a null check.
     */
    protected static void getThumbnailIndeterminateImageView(View view, Data data, DataViewHolder dataViewHolder)
    {
        IndeterminateImageView thumbnailIndeterminateImageView = dataViewHolder.getThumbnailIndeterminateImageView();
        if ( data != null && thumbnailIndeterminateImageView != null )
        {
            Image thumbnailImage = data.getThumbnailImage();
            if ( view != null && thumbnailImage != null )
            {
                IndeterminateImageView thumbnailIndeterminateImageViewConvertView =  (IndeterminateImageView)view.findViewById( R.id.thumbnailIndeterminateImageView );
                if ( thumbnailIndeterminateImageViewConvertView != null && thumbnailIndeterminateImageViewConvertView.getImage() != thumbnailImage )
                {
                    thumbnailIndeterminateImageViewConvertView.setImageBitmap( null );
                }
            }

            if ( thumbnailImage != null )
            {
                Bitmap thumbnailImageBitmap = thumbnailImage.getBitmap();
                if ( thumbnailImageBitmap != null )
                {
                    thumbnailIndeterminateImageView.setImageBitmap( thumbnailImageBitmap );
                }
                else
                {
                    thumbnailIndeterminateImageView.setImage( thumbnailImage );
                }
            }
            else
            {
                thumbnailIndeterminateImageView.setImageResource(R.drawable.ic_content_image_no_light);
            }
        }
    }

    /**
     * Same binding without a recycled row, so the clearing step is skipped.
     */
    protected static void getThumbnailIndeterminateImageView(Data data, DataViewHolder dataViewHolder)
    {
        getThumbnailIndeterminateImageView(null, data, dataViewHolder);
    }

    @Override
    public int getCount()
    {
        DataList list = getDataList();
        // Returns 0 for no items, because setDataList stores null for an empty list.
        return (list != null) ? list.size() : 0;
    }

    protected DataList getDataList()
    {
        return _list;
    }

    protected ImageHelperListener getImageHelperListener()
    {
        return _imageHelperListener;
    }

    @Override
    public Object getItem(int position)
    {
        Object item = null;
        DataList list = getDataList();
        // The position is not range-checked, so an out-of-range position throws from list.get.
        if ( ! ResourceHelper.isNullOrEmpty( list ))
        {
            item = list.get( position );
        }
        return item;
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0.
        return 0;
    }

    /**
     * The type is the item's ListItemTypesAndRank id, or 0 for items that are not Data or have no
     * type. Android requires it to stay below getViewTypeCount, which is the number of enum
     * values.
     */
    @Override
    public int getItemViewType(int position)
    {
        int itemViewType = 0;
        DataList dataList = getDataList();
        if ( ! ResourceHelper.isNullOrEmpty( dataList ))
        {
            Object item = dataList.get( position );
            if (item instanceof Data)
            {
                Data data = (Data)item;
                ListItemTypesAndRank listItemTypeAndRank = data.getListItemTypeAndRank();
                if ( listItemTypeAndRank != null )
                {
                    itemViewType = listItemTypeAndRank.getId();
                }
            }
        }
        return itemViewType;
    }

    protected LayoutInflater getLayoutInflater()
    {
        if ( _layoutInflater == null )
        {
            // Created on first use and then cached.
            _layoutInflater = LayoutInflater.from( getContext() );
        }
        return _layoutInflater;
    }

    protected ListFragmentListener getListFragmentListener()
    {
        return _listFragmentListener;
    }

    protected Object getObject()
    {
        return _object;
    }

    protected Resources getResources()
    {
        Resources resources = null;
        Context context = getContext();
        if ( context != null )
        {
            resources = context.getResources();
        }
        return resources;
    }

    /**
     * Layout choice only happens for a new row (convertView null) whose item has a type. BREAK,
     * the two headers and PAGE get fixed layouts, DATA keeps the caller's layoutResId, and any
     * other type gets 0, so nothing is inflated. A recycled row is reused as is. An item that is
     * not Data keeps the caller's layout and is inflated.
     */
    public View getView(int position, View convertView, ViewGroup parent, Class dataViewHolderClazz, int layoutResId)
    {
        DataViewHolder dataViewHolder = null;

        setObject( position );

        Data data = null;

        View view = null;

        ListItemTypesAndRank listItemTypeAndRank = null;

        Object object = getObject();
        if (object != null)
        {
            if (object instanceof Data)
            {
                data = (Data)object;
                listItemTypeAndRank = data.getListItemTypeAndRank();

                if (convertView == null && listItemTypeAndRank != null)
                {
                    switch (listItemTypeAndRank)
                    {
                        case BREAK:
                            layoutResId = R.layout.list_item_break;
                            break;

                        case DATA:
                            break;

                        case HEADER_PRIMARY:
                            layoutResId = R.layout.list_item_header_primary;
                            break;

                        case HEADER_SECONDARY:
                            layoutResId = R.layout.list_item_header_secondary;
                            break;

                        case PAGE:
                            layoutResId = R.layout.list_item_page;
                            break;

                        default:
                            layoutResId = 0;
                            break;
                    }
                }
                else
                {
                    layoutResId = 0;
                    view = convertView;
                }
            }

            if (layoutResId != 0)
            {
                view = getLayoutInflater().inflate(layoutResId, parent, false);
            }

            // When a holder class is given, a new holder is created and bound to the view on every
            // call, even for a recycled row. The row's tag is read only when no class is given.
            if (dataViewHolderClazz != null)
            {
                try
                {
                    dataViewHolder = (DataViewHolder)dataViewHolderClazz.newInstance();
                }
                catch (IllegalAccessException | InstantiationException e)
                {
                    e.printStackTrace();
                }

                if (dataViewHolder != null)
                {
                    dataViewHolder.set(view, getImageHelperListener());
                }
                convertView = view;
            }
            else if (convertView != null)
            {
                Object tag = convertView.getTag();
                if (tag != null && tag instanceof DataViewHolder)
                {
                    dataViewHolder = (DataViewHolder)tag;
                }
            }
            else
            {
                convertView = view;
            }

            // Stored so a subclass can fetch this row's holder with getViewHolder after the call
            // returns.
            setViewHolder( dataViewHolder );

            if (data != null)
            {
                listItemTypeAndRank = data.getListItemTypeAndRank();
                if (listItemTypeAndRank != null)
                {
                    // Header rows show the item's name in the primary text. A PAGE row calls
                    // pageBottom on the listener each time it is bound, including rebinds.
                    switch (listItemTypeAndRank) {
                        case HEADER_PRIMARY:
                        case HEADER_SECONDARY:
                            TextView primaryTextView = dataViewHolder.getPrimaryTextView();
                            getTextView(primaryTextView, data.getName());
                            break;

                        case PAGE:
                            ListFragmentListener listFragmentListener = getListFragmentListener();
                            if (listFragmentListener != null)
                            {
                                listFragmentListener.pageBottom();
                            }
                            break;
                    }
                }
            }
        }
        else
        {
            // With no current item, for example when the list is empty, no view is returned.
            convertView = null;
        }

        return convertView;
    }

    protected DataViewHolder getViewHolder ()
    {
        return _dataViewHolder;
    }

    @Override
    public int getViewTypeCount()
    {
        ListItemTypesAndRank[] listItemTypes = ListItemTypesAndRank.values();
        // Equals the number of ListItemTypesAndRank values, the upper bound for getItemViewType.
        return listItemTypes.length;
    }

    /**
     * Clears the held list, copies the new items in, then passes the result through setDataList.
     * That method copies again (or stores null when empty), so the caller's list is never held.
     * notifyDataSetChanged then redraws the rows.
     */
    public void refresh(List list1)
    {
        DataList list = getDataList();
        if (list == null)
        {
            list = new DataList();
        }
        else
        {
            list.clear();
        }

        if (list1 != null)
        {
            list.addAll(list1);
        }

        setDataList(list);
        notifyDataSetChanged();
    }

    protected void setDataList(List list)
    {
        // An empty or null list becomes null, so getCount gives 0 and getItem gives null.
        _list = (ResourceHelper.isNullOrEmpty( list )) ? null : new DataList(list);
    }

    protected void setObject(Object object)
    {
        _object = object;
    }

    /**
     * When there is no list, the previously stored object is left in place.
     */
    protected void setObject(int position)
    {
        DataList dataList = getDataList();
        if ( dataList != null && ! ResourceHelper.isNullOrEmpty(dataList) )
        {
            setObject(dataList.get( position ));
        }
    }

    protected void setViewHolder(DataViewHolder dataViewHolder1)
    {
        _dataViewHolder = dataViewHolder1;
    }

    protected void startParams(ArrayList params)
    {
        // Subclasses override to read their extra parameters
    }
}
