/*
 * Integer view ids that the binding classes pass to findViewById; when a lookup fails, the same id
 * is turned back into a resource name for the error message.
 */
package com.dravitro.tool.ice;

public final class R$id {
  public static final int ad_container = 2131296340;

  public static final int image = 2131296734;

  public static final int iv_1 = 2131296747;

  public static final int iv_back = 2131296756;

  public static final int ll_1 = 2131297502;

  public static final int ll_2 = 2131297503;

  public static final int ll_3 = 2131297504;

  /**
   * The fragment binding requires this id to be present even though it does not keep the view.
   */
  public static final int ll_container = 2131297509;

  public static final int ll_step_1 = 2131297515;

  public static final int ll_step_2 = 2131297516;

  public static final int ll_step_3 = 2131297517;

  public static final int ll_step_4 = 2131297518;

  public static final int ll_step_5 = 2131297519;

  public static final int ll_type_1 = 2131297525;

  public static final int timeline = 2131297929;

  /**
   * Both the activity binding and the fragment binding look up this one id.
   */
  public static final int title = 2131297938;

  /**
   * The activity binding requires this id, but it only checks that the view exists.
   */
  public static final int toolbar = 2131297948;

  public static final int tv_content = 2131298075;

  public static final int tv_type_2 = 2131298235;
}
