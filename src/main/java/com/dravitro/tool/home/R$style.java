/*
 * Declares three style resource identifiers as public static final int constants.
 */
package com.dravitro.tool.home;

public final class R$style {
  public static final int HomeChargeBottomSheetDialogStyle = 2131886388;
  
  public static final int HomeChargeCalendarView = 2131886389;
  
  public static final int HomeChargeWeekday = 2131886390;
}
