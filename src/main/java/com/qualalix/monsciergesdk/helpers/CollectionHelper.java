/*
 * Adds an object to a list only if the list does not already contain it. When no list is passed,
 * one is created by reflection from the given class. A null object returns the list unchanged,
 * even when it is null.
 */
package com.qualalix.monsciergesdk.helpers;

import java.util.List;

public abstract class CollectionHelper
{
    /*--------------------------------------------------------------------------------------------*/

    // Constants (Public) \\
    public static final int DOES_NOT_EXIST = -1;
    public static final int FIRST = 0;
    public static final int ONE = 1;

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Public) \\
    public static List constructAndAdd(Class clazz, List list, Object object)
    {
        if(object != null)
        {
            if(list == null)
                try
                {
                    list = (List)clazz.newInstance();
                }
                catch(IllegalAccessException | InstantiationException e)
                {
                    e.printStackTrace();
                }

            // Duplicates are found with equals through contains, and new items are appended at the
            // end.
            if(!list.contains(object))
                list.add(object);
        }

        return list;
    }

}
