// Stand-in for the rounded-corner widget library's RadiusView (JitPack only, not on Maven Central): a plain View.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadiusView extends View {
    public RadiusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
