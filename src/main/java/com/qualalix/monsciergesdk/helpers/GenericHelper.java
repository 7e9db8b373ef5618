package com.qualalix.monsciergesdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.models.ContextModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds an instance of a class known only at run time, such as the app's user, place or adapter
 * class.
 */
public abstract class GenericHelper
{
    /**
     * Uses the public constructor that takes the context followed by the arguments; failing that,
     * the one that takes just the arguments, and then hands a ContextModel the context. A null
     * argument matches any parameter that is not primitive. Returns null when no constructor fits or
     * the constructor fails. For example, (context, PlaceAdapter.class, listener, list, null,
     * params) calls PlaceAdapter(Context, ListFragmentListener, List, ImageHelperListener,
     * ArrayList).
     */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Context context, Class clazz, Object... arguments)
    {
        Object instance = null;

        if (clazz != null)
        {
            Object[] contextArguments = new Object[arguments.length + 1];
            contextArguments[0] = context;
            System.arraycopy(arguments, 0, contextArguments, 1, arguments.length);

            try
            {
                Constructor constructor = getConstructor(clazz, contextArguments);

                if (constructor != null)
                {
                    instance = constructor.newInstance(contextArguments);
                }
                else
                {
                    constructor = getConstructor(clazz, arguments);

                    if (constructor != null)
                    {
                        instance = constructor.newInstance(arguments);

                        if (instance instanceof ContextModel)
                        {
                            ((ContextModel) instance).setContext(context);
                        }
                    }
                }
            }
            catch (IllegalAccessException | InstantiationException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }

        return (T) instance;
    }

    protected static Constructor getConstructor(Class clazz, Object[] arguments)
    {
        for (Constructor constructor : clazz.getConstructors())
        {
            Class[] parameterTypes = constructor.getParameterTypes();

            if (parameterTypes.length == arguments.length)
            {
                boolean matches = true;

                for (int i = 0; i < parameterTypes.length && matches; i++)
                {
                    matches = getAssignable(parameterTypes[i], arguments[i]);
                }

                if (matches)
                {
                    return constructor;
                }
            }
        }

        return null;
    }

    protected static boolean getAssignable(Class parameterType, Object argument)
    {
        if (argument == null)
        {
            return !parameterType.isPrimitive();
        }
        else if (parameterType == int.class)
        {
            return argument instanceof Integer;
        }
        else if (parameterType == long.class)
        {
            return argument instanceof Long;
        }
        else if (parameterType == float.class)
        {
            return argument instanceof Float;
        }
        else if (parameterType == boolean.class)
        {
            return argument instanceof Boolean;
        }
        else
        {
            return parameterType.isInstance(argument);
        }
    }
}
