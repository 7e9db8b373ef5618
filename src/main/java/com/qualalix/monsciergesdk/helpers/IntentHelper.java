package com.qualalix.monsciergesdk.helpers;

/**
 * Base of each package's IntentHelper, which holds intent actions and extras.
 */
public abstract class IntentHelper
{
}
