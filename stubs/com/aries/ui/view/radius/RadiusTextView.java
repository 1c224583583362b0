// Stand-in for the rounded-corner widget library's RadiusTextView (JitPack only, not on Maven Central): a plain TextView.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {
    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
