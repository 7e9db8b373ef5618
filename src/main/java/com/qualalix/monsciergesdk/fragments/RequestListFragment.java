package com.qualalix.monsciergesdk.fragments;

/**
 * Base for the list of the user's requests; subclasses fetch them and open one.
 */
public abstract class RequestListFragment extends QualalixListFragment
{
    protected RequestListFragment(Class adapterClazz)
    {
        super(adapterClazz);
    }
}
