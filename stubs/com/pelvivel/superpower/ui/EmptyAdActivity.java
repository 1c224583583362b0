// Stand-in for the transparent activity that hosts the ad SDKs' full-screen ads; the main screen only tests for it.
package com.pelvivel.superpower.ui;

import android.app.Activity;

public class EmptyAdActivity extends Activity {
}
