/*
 * Lays out a large number and its unit side by side in a horizontal row of two TextViews built in
 * code; each part is set on its own.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An amount followed by its unit; {@link #getText()} gives the amount alone. */
public class AmountUnitView extends LinearLayout {

    private final TextView numberView;
    private final TextView unitView;

    public AmountUnitView(Context context) {
        this(context, null);
    }

    public AmountUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Bottom gravity lines the smaller unit up with the bottom of the larger number.
        setGravity(Gravity.BOTTOM);
        numberView = new TextView(context);
        // 32 sp, the unit this setter uses; the unit text keeps its default size.
        numberView.setTextSize(32);
        unitView = new TextView(context);
        addView(numberView);
        addView(unitView);
    }

    public void setNumberText(String text) {
        numberView.setText(text);
    }

    public void setUnitText(String text) {
        unitView.setText(text);
    }

    public CharSequence getText() {
        return numberView.getText();
    }
}
