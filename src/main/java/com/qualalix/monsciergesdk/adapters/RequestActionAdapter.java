/*
 * List adapter for request actions, with row types given by each action's
 * RequestActionListItemTypes. The current user's id comes from the first constructor parameter
 * through startParams. The setDataList override marks each action's from flag by comparing it with
 * that id before the base class copies the list. getView has its own layout and holder handling,
 * and it reports the id of each bound action to an optional listener.
 */
package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.RequestAction;
import com.qualalix.monsciergesdk.models.RequestActionListItemTypes;
import com.qualalix.monsciergesdk.viewholders.RequestActionViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestActionAdapter extends Adapter
{
    private final Class _requestActionViewHolderClazz;
    private RequestActionAdapterListener _requestActionViewListener;
    private int _requestUserId;

    protected RequestActionAdapter(Context context, ListFragmentListener listFragmentListener,
                                   DataList list, ImageHelperListener imageHelperListener, ArrayList params,
                                   Class requestActionViewHolderClazz )
    {
        // The base class gets a null list, so its refresh stores null. The real list is installed
        // below, once startParams has already set _requestUserId for the from flags.
        super( context, listFragmentListener, null, imageHelperListener, params );

        _requestActionViewHolderClazz = requestActionViewHolderClazz;

        // A null list leaves no items, and an empty one is stored as null by setDataList.
        if ( list != null )
        {
            DataList dataList = getDataList();
            if ( dataList != null )
            {
                dataList.clear();
            }
            else
            {
                dataList = new DataList();
            }
            dataList.addAll( list );
            setDataList( dataList );
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        int itemViewType = 0;
        DataList dataList = getDataList();
        if ( ! ResourceHelper.isNullOrEmpty( dataList ))
        {
            // Every item is cast to RequestAction, so any other item type throws
            // ClassCastException.
            RequestAction requestAction = (RequestAction)dataList.get( position );
            if ( requestAction != null )
            {
                RequestActionListItemTypes requestActionListItemTypes = requestAction.getRequestActionListItemTypes();
                if (requestActionListItemTypes != null)
                {
                    itemViewType = requestActionListItemTypes.getId();
                }
            }
        }
        return itemViewType;
    }

    /**
     * A new row is inflated from dataFromLayoutResId for DATA_FROM, and from dataToLayoutResId for
     * DATA_TO only when that id is not 0. Any other type leaves the row null.
     */
    public View getView(int position, View convertView, ViewGroup parent, int dataFromLayoutResId, int dataToLayoutResId)
    {
        RequestActionViewHolder requestActionViewHolder = null;

        setObject( position );

        RequestAction requestAction = (RequestAction)getObject();
        if ( requestAction != null )
        {
            LayoutInflater layoutInflater = getLayoutInflater();

            RequestActionListItemTypes requestActionListItemType = requestAction.getRequestActionListItemTypes();
            if ( convertView == null && layoutInflater != null && requestActionListItemType != null )
            {
                convertView = null;
                switch ( requestActionListItemType )
                {
                    case DATA_FROM:
                        convertView = layoutInflater.inflate( dataFromLayoutResId, parent, false );
                        break;

                    case DATA_TO:
                        if ( dataToLayoutResId != 0 )
                        {
                            convertView = layoutInflater.inflate( dataToLayoutResId, parent, false );
                        }
                        break;
                }

                // Only a new row gets a new holder. A recycled row reuses the holder from its tag
                // when the tag is a RequestActionViewHolder.
                if ( _requestActionViewHolderClazz != null )
                {
                    try
                    {
                        requestActionViewHolder = (RequestActionViewHolder)_requestActionViewHolderClazz.newInstance();
                    }
                    catch (IllegalAccessException | InstantiationException e)
                    {
                        e.printStackTrace();
                    }
                    if ( requestActionViewHolder != null )
                    {
                        requestActionViewHolder.set( convertView, getImageHelperListener() );
                    }
                }
            }
            else
            {
                if ( convertView != null )
                {
                    Object tag = convertView.getTag();
                    if ( tag != null && tag instanceof RequestActionViewHolder)
                    {
                        requestActionViewHolder = (RequestActionViewHolder)tag;
                    }
                }
            }

            setViewHolder( requestActionViewHolder );

            if ( requestActionViewHolder != null )
            {
                String requestActionMessageName = requestAction.name;
                getTextView( requestActionViewHolder.getPrimaryTextView(), requestActionMessageName );

                String requestActionMessage = requestAction.getFormattedMessage();
                getTextView( requestActionViewHolder.getMessageTextView(), requestActionMessage );

                getTextView( requestActionViewHolder.getRequestUserNameTextView(), requestAction.requestUserName );

                long actionMilliseconds = requestAction.actionMilliseconds;
                // A time of 0 means none; the sent view is then cleared, as it is when
                // formatting gives blank text.
                String dateStr = null;
                if ( actionMilliseconds != 0 )
                {
                    dateStr = FormatHelper.formatUtcLongMonthAndDayDateAndShortTime(actionMilliseconds);
                }
                getTextView( requestActionViewHolder.getSentTextView(), dateStr );
            }

            getListFragmentListener();

            // Called with the action's id each time a row is bound, including when a recycled row
            // is rebound.
            if ( _requestActionViewListener != null )
            {
                _requestActionViewListener.onGetView( requestAction.id );
            }
        }
        else
        {
            convertView = null;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount()
    {
        RequestActionListItemTypes[] requestActionListItemTypes = RequestActionListItemTypes.values();
        // The number of RequestActionListItemTypes values, the upper bound for getItemViewType.
        return requestActionListItemTypes.length;
    }

    @Override
    protected void setDataList(List list)
    {
        if (! ResourceHelper.isNullOrEmpty( list ))
        {
            for ( RequestAction requestAction : ( List<RequestAction> ) list )
            {
                // The Integer is unboxed, so values are compared. A requestUserId of 42 with a
                // current user of 42 gives true, and null gives false. Without params the current
                // id stays 0.
                boolean from = ( requestAction.requestUserId != null && requestAction.requestUserId == _requestUserId );
                requestAction.from = from;
            }
        }
        super.setDataList( list );
    }

    public void setRequestActionViewListener(RequestActionAdapterListener requestActionViewListener)
    {
        _requestActionViewListener = requestActionViewListener;
    }

    @Override
    protected void startParams(ArrayList params)
    {
        super.startParams(params);
        
        if ( ! ResourceHelper.isNullOrEmpty(params) )
        {
            // Only the first parameter is read; it must be an Integer or null, and any other type
            // throws ClassCastException.
            Integer requestUserId = (Integer)params.get(0);
            if (requestUserId != null)
            {
                _requestUserId = requestUserId;
            }
        }
    }
}
