/*
 * Adds nothing to AboutUsActivity; it runs that screen under this class name.
 */
package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.AboutUsActivity;

public class CNDCGJAboutUsActivity extends AboutUsActivity {
}
