/*
 * Adds nothing to ContactUsActivity; it runs that screen under this class name.
 */
package com.pelvivel.superpower.ui.activity;

import com.pelvivel.superpower.ui.ContactUsActivity;

public class CNDCGJContactUsActivity extends ContactUsActivity {
}
