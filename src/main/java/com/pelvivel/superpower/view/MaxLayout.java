/*
 * A CardView that caps its own measured height. The cap is either a ratio of a reference height
 * (the parent's height, or the display height when detached) or a fixed dimension, both read from
 * XML attributes. Each onMeasure refreshes the reference height, recomputes the cap and, when the
 * incoming size is larger, rewrites the height spec to the cap while keeping its mode.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import com.zenvafen.ice.ads.StringDecoder;
import com.pelvivel.superpower.R;

/**
 * 带有最大值的布局
 */
public class MaxLayout extends CardView {
    public float maxHeightRatio = -1; // 比例
    public float maxHeight = -1; // 具体的值
    public int screenHeight; //屏幕的高度
    public boolean useRatio = true; // 是否优先使用比例

    public MaxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    //读取属性
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Reads indices 0, 3 and 2 of styleable a; the -1 defaults mean no value was given.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.a);
        if (a != null) {
            //优先使用比例
            useRatio = a.getBoolean(0, true);
            //最大比例
            maxHeightRatio = a.getFloat(3, -1);
            //最大高度
            maxHeight = a.getDimension(2, -1);
            a.recycle();
        }
    }

    //优先使用父容器的高
    public final void updateScreenHeight() {
        ViewGroup vg = (ViewGroup) getParent();
        if (vg != null) {
            // This is the parent's last laid-out height, so it is 0 before the parent has been
            // laid out.
            screenHeight = vg.getHeight();
        } else {
            // The display height is used only when there is no parent yet.
            WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(""));
            DisplayMetrics metrics = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
                screenHeight = metrics.heightPixels;
            }
        }
    }

    public final void computeMaxHeight() {
        // The ratio is used when it is preferred and positive, or when it is not preferred but no
        // fixed height was given. Ratio 0.6 with a reference height of 2000 gives 1200; a -1 ratio
        // gives a negative cap, which turns capping off.
        if (useRatio && maxHeightRatio > 0 || !useRatio && maxHeight < 0) {
            maxHeight = maxHeightRatio * screenHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateScreenHeight();
        computeMaxHeight();
        int h = heightMeasureSpec;

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // 设置自定义控件最大高度
        if (maxHeight >= 0 && size > maxHeight) {
            // The mode is kept and only the size is lowered: an AT_MOST 1500 spec with a 1200 cap
            // becomes AT_MOST 1200. An UNSPECIFIED spec with size 0 is never capped.
            h = MeasureSpec.makeMeasureSpec((int) maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, h);
    }
}
