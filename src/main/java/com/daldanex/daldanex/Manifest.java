/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.daldanex.daldanex;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.daldanex.daldanex.permission.C2D_MESSAGE";
  }
}
