/*
 * WidgetGuideActivity under this class name, with nothing added or changed.
 */
package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.widget.WidgetGuideActivity;

public class WFBHWidgetGuideActivity extends WidgetGuideActivity {
}
