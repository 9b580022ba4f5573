/*
 * Integer ids for bindable names: 0 stands for any change, 1 for the model variable.
 */
package com.pelribex.operateplatform2;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
