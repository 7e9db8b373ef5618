/*
 * Turns a DataList of Comment items into list rows. It hands each item to a CommentView, which
 * draws the comment's icon, text, name and date.
 */
package com.qualalix.amenityorenterprisesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.amenityorenterprisesdk.widgets.CommentView;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * Every item must be a Comment. Each row is a CommentView, reused when the list recycles it.
 */
public class CommentAdapter extends Adapter
{
    public CommentAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                          ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A CommentView is reused only when the recycled view already is one; a null or other view
        // gets a fresh CommentView.
        CommentView commentView = (convertView instanceof CommentView) ? (CommentView)convertView : new CommentView( getContext() );
        // A null item leaves a recycled row showing the comment it held before.
        commentView.setComment( (Comment)getItem( position ) );

        return commentView;
    }
}
