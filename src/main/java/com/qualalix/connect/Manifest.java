package com.qualalix.connect;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * The permission name starts with the same application id as BuildConfig.
     */
    public static final String C2D_MESSAGE = "com.qualalix.hyattregencyclearwater.permission.C2D_MESSAGE";
  }
}
