/*
 * Permission name strings for the application's own custom permissions, grouped in a nested class
 * the way Android references manifest permissions.
 */
package com.milalio.molikabao;

public final class Manifest {

  public static final class permission {
    /**
     * com.yqyy.kzf.permission.JPUSH_MESSAGE
     */
    public static final String JPUSH_MESSAGE = "com.yqyy.kzf.permission.JPUSH_MESSAGE";
    /**
     * com.yqyy.kzf.permission.C2D_MESSAGE
     */
    public static final String C2D_MESSAGE = "com.yqyy.kzf.permission.C2D_MESSAGE";
  }
}
