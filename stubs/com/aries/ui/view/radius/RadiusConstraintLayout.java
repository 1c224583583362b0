// Stand-in for the rounded-corner widget library's RadiusConstraintLayout (JitPack only, not on Maven Central): a plain ConstraintLayout.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RadiusConstraintLayout extends ConstraintLayout {
    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
