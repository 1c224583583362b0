/*
 * Integer resource ids for this module's drawables, numbered one after another from 2131231342,
 * for use where an image resource id is expected.
 */
package com.dravitro.tool.ice;

public final class R$drawable {
  public static final int lib_ice_bg_time_line = 2131231342;

  public static final int lib_ice_ic_arrow = 2131231343;

  public static final int lib_ice_ic_back = 2131231344;

  public static final int lib_ice_ic_clock = 2131231345;

  public static final int lib_ice_ic_desc_1 = 2131231346;

  public static final int lib_ice_ic_desc_2 = 2131231347;

  public static final int lib_ice_ic_desc_3 = 2131231348;

  public static final int lib_ice_ic_main_top = 2131231349;
}
