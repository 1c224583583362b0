/*
 * Draws a rounded-rectangle outline stroked with a sweep gradient, and a ValueAnimator turns that
 * gradient around the centre. The animator runs from start() until stop(). Each frame stores the
 * angle and invalidates, and draw() rebuilds the shader at that angle for the current bounds.
 */
package com.zenvafen.ice.ads;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/** A rounded border whose gradient turns once per period while started. */
public class RunningBorderDrawable extends android.graphics.drawable.Drawable {
    private final float rx;
    private final float ry;
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF rect = new RectF();
    private final ValueAnimator animator;
    private float degrees;

    public RunningBorderDrawable(float rx, float ry, long periodMs, int[] colors) {
        this.rx = rx;
        this.ry = ry;
        this.colors = colors;
        paint.setStyle(Paint.Style.STROKE);
        // The x corner radius also serves as the stroke width.
        paint.setStrokeWidth(rx);
        // 0 to 360 degrees, linear, repeated forever; with a 2000 ms period the gradient has
        // turned 90 degrees at 500 ms.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(periodMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            degrees = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    public void start() {
        // Guarded so that a second start() while running does not restart the turn from 0.
        if (!animator.isStarted()) animator.start();
    }

    public void stop() {
        // Cancel leaves degrees at its last value, so the border stays drawn at that angle.
        animator.cancel();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        rect.set(getBounds());
        // Insetting by half the stroke keeps the line inside the bounds rather than clipped at the
        // edges.
        rect.inset(rx / 2, ry / 2);
        // The shader is rebuilt on each draw because its centre follows the current bounds.
        SweepGradient shader = new SweepGradient(rect.centerX(), rect.centerY(), colors, null);
        matrix.setRotate(degrees, rect.centerX(), rect.centerY());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(rect, rx, ry, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the gradient colours and setAlpha can leave pixels see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
