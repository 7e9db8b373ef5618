/*
 * Writes a user object to a JSON file on a background thread by passing the stored context, path,
 * class and user to JSONHelper.generate. The task has no result.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;

public class SetUserAsyncTask extends android.os.AsyncTask<Void, Void, Void> {
    private final Context _context;
    private final String _path;
    private final QualalixUser _user;
    private final Class _userClazz;

    public SetUserAsyncTask(Context context, String path, Class userClazz, QualalixUser user) {
        _context = context;
        _path = path;
        _user = user;
        _userClazz = userClazz;
    }

    @Override
    protected Void doInBackground(Void... params) {
        JSONHelper.generate(_context, _path, _userClazz, _user);
        return null;
    }
}
