package com.OBTETEC.Meteox;

/**
 * Permission name carries the application ID, com.OBTETEC.Meteox, as its prefix.
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.OBTETEC.Meteox.permission.C2D_MESSAGE";
  }
}
