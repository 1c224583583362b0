/*
 * Holds view id constants that the binding classes pass to findViewById; every name here is looked
 * up by at least one bind method, and a missing view is reported by turning its id back into a
 * resource name.
 */
package com.dravitro.tool.home;

public final class R$id {
  public static final int ad_container = 2131296340;
  
  public static final int back_btn = 2131296396;
  
  public static final int btnCancel = 2131296424;
  
  public static final int btnSubmit = 2131296425;
  
  public static final int calender = 2131296455;
  
  public static final int cl_ad = 2131296503;
  
  public static final int iv_1 = 2131296747;
  
  public static final int iv_2 = 2131296748;
  
  public static final int iv_3 = 2131296749;
  
  public static final int options1 = 2131297649;
  
  public static final int optionspicker = 2131297652;
  
  public static final int recycler_view = 2131297739;
  
  public static final int title_text = 2131297945;
  
  public static final int toolbar = 2131297948;
  
  public static final int tvTitle = 2131297997;
  
  /**
   * tv_1 and tv_2 are looked up both in the organ home fragment binding and in the charge record
   * item binding, so one id serves several layouts.
   */
  public static final int tv_1 = 2131297998;
  
  public static final int tv_2 = 2131297999;
  
  public static final int tv_battery_current = 2131298019;
  
  public static final int tv_battery_temp = 2131298020;
  
  public static final int tv_battery_total = 2131298021;
  
  public static final int tv_brand = 2131298023;
  
  public static final int tv_charge_info = 2131298049;
  
  public static final int tv_charge_percent = 2131298050;
  
  public static final int tv_charge_sound = 2131298051;
  
  public static final int tv_charge_status = 2131298052;
  
  public static final int tv_charge_time = 2131298053;
  
  public static final int tv_date = 2131298081;
  
  public static final int tv_device_info = 2131298084;
  
  public static final int tv_notify = 2131298138;
  
  public static final int tv_rom = 2131298171;
  
  public static final int tv_storage = 2131298200;
  
  public static final int tv_storage_free = 2131298201;
  
  /**
   * tv_title, title_text and tvTitle are three separate ids, used by the fragment, activity and
   * list picker bindings respectively.
   */
  public static final int tv_title = 2131298221;
  
  public static final int tv_token = 2131298222;
  
  public static final int v_1 = 2131298274;
  
  public static final int v_2 = 2131298275;
}
