/*
 * Minimal ViewPager adapter over an ArrayList of objects. The page count follows that list,
 * destroyed page views are removed from their container, and instantiateItem returns null, so
 * subclasses supply the page views. setPosition tracks the current page and reports changes to a
 * listener.
 */
package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

public class PagerAdapter extends android.support.v4.view.PagerAdapter
{
    private final Context _context;
    private final ArrayList _objects;
    /**
     * -1 means no page has been set yet, so a first setPosition(0) counts as a change.
     */
    private int _position = -1;
    private PagerAdapterListener _pagerAdapterListener;

    public PagerAdapter(Context context, ArrayList objects)
    {
        super();
        _context = context;
        _objects = objects;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        if ( container != null )
        {
            container.removeView((View) object);
        }
    }

    protected Context getContext()
    {
        return _context;
    }

    @Override
    public int getCount()
    {
        return ( ! ResourceHelper.isNullOrEmpty( _objects ) ) ? _objects.size() : 0;
    }

    public ArrayList getObjects()
    {
        return _objects;
    }

    public int getPosition()
    {
        return _position;
    }

    protected Resources getResources()
    {
        Resources resources = null;
        Context context = getContext();
        if (context != null)
        {
            resources = context.getResources();
        }
        return resources;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The page view itself is used as the key object, so a view matches only itself.
        return (view != null) ? view.equals(object) : false;
    }

    /**
     * The listener is told only when the position actually changes; setting the same page again
     * does nothing.
     */
    protected void setPosition(int position)
    {
        if ( position != _position )
        {
            _position = position;
            if ( _pagerAdapterListener != null )
            {
                _pagerAdapterListener.onItemChange( position );
            }
        }
    }
}
