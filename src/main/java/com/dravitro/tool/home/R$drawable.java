/*
 * Declares drawable resource identifiers as public static final int constants, one per image of
 * the home charge screens, so code can refer to an image by constant name instead of by number.
 */
package com.dravitro.tool.home;

public final class R$drawable {
  public static final int lib_home_charge_bg_main = 2131231312;
  
  public static final int lib_home_charge_bg_setting = 2131231313;
  
  public static final int lib_home_charge_ic_charge_bg = 2131231314;
  
  /**
   * Device icons named after the status fields battery current and total, brand, rom, storage and
   * storage free, matching the text view ids of the same names in R$id.
   */
  public static final int lib_home_charge_ic_device_battery_current = 2131231315;
  
  public static final int lib_home_charge_ic_device_battery_total = 2131231316;
  
  public static final int lib_home_charge_ic_device_brand = 2131231317;
  
  public static final int lib_home_charge_ic_device_rom = 2131231318;
  
  public static final int lib_home_charge_ic_device_storage = 2131231319;
  
  public static final int lib_home_charge_ic_device_storage_free = 2131231320;
  
  public static final int lib_home_charge_ic_label_1 = 2131231321;
  
  public static final int lib_home_charge_ic_label_2 = 2131231322;
  
  /**
   * Each of the four organ tabs has three entries: a base image plus select and un_select
   * variants.
   */
  public static final int lib_home_charge_ic_organ_tab_1 = 2131231323;
  
  public static final int lib_home_charge_ic_organ_tab_1_select = 2131231324;
  
  public static final int lib_home_charge_ic_organ_tab_1_un_select = 2131231325;
  
  public static final int lib_home_charge_ic_organ_tab_2 = 2131231326;
  
  public static final int lib_home_charge_ic_organ_tab_2_select = 2131231327;
  
  public static final int lib_home_charge_ic_organ_tab_2_un_select = 2131231328;
  
  public static final int lib_home_charge_ic_organ_tab_3 = 2131231329;
  
  public static final int lib_home_charge_ic_organ_tab_3_select = 2131231330;
  
  public static final int lib_home_charge_ic_organ_tab_3_un_select = 2131231331;
  
  public static final int lib_home_charge_ic_organ_tab_4 = 2131231332;
  
  public static final int lib_home_charge_ic_organ_tab_4_select = 2131231333;
  
  public static final int lib_home_charge_ic_organ_tab_4_un_select = 2131231334;
  
  /**
   * Setting screen icons share the lib_home_charge_ic_setting prefix, one per entry such as about
   * us, feedback, privacy and user agree.
   */
  public static final int lib_home_charge_ic_setting_about_us = 2131231335;
  
  public static final int lib_home_charge_ic_setting_feedback = 2131231336;
  
  public static final int lib_home_charge_ic_setting_privacy = 2131231337;
  
  public static final int lib_home_charge_ic_setting_self = 2131231338;
  
  public static final int lib_home_charge_ic_setting_setting = 2131231339;
  
  public static final int lib_home_charge_ic_setting_user_agree = 2131231340;
  
  public static final int lib_home_charge_icon_back = 2131231341;
}
