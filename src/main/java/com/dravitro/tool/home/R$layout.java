/*
 * Layout resource ids, each inflated by the inflate method of the binding class with the matching
 * name.
 */
package com.dravitro.tool.home;

public final class R$layout {
  public static final int lib_home_charge_activity_optimize = 2131493179;
  
  public static final int lib_home_charge_fragment_organ_home = 2131493180;
  
  public static final int lib_home_charge_record_item = 2131493181;
  
  public static final int lib_home_list_picker = 2131493182;
}
