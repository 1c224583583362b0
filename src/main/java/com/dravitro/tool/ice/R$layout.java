/*
 * Layout resource ids that the activity and fragment bindings pass to LayoutInflater.
 */
package com.dravitro.tool.ice;

public final class R$layout {
  public static final int lib_ice_activity_ice_desc = 2131493183;

  public static final int lib_ice_fragment_ice = 2131493184;

  public static final int lib_ice_item = 2131493185;
}
