/*
 * Holds one constant flag, ENABLED, fixed to Boolean.TRUE.
 */
package com.ixrotra.new_data_poetry_1650;

public final class DataBindingFlags {

  public static final Boolean ENABLED = Boolean.TRUE;

}
