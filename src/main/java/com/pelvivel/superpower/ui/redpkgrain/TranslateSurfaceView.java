/*
 * Renders a falling-items animation on a translucent surface that sits on top of the window.
 * initResources must run first: it starts a DrawThread, wraps that thread's looper in a
 * DrawHandler and loads the two bitmaps, and setItems, startAnimation, draw, stop and
 * scheduleRestart all use that handler. setItems places the items above the top edge and posts
 * message 1, the same message startAnimation sends. Each draw frame clears the canvas, paints
 * every item, moves it down by its speed and posts message 1 again. Touches hit-test the same item
 * list and push a tapped item below the bottom edge.
 */
package com.pelvivel.superpower.ui.redpkgrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenvafen.ice.ads.DrawableConverter;
import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.DrawHandler;
import com.zenvafen.ice.ads.SurfaceDrawer;
import com.zenvafen.ice.ads.DrawThread;
import com.zenvafen.ice.ads.TranslateItem;
import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @description 下落动画 view
 */
public class TranslateSurfaceView extends SurfaceView implements SurfaceDrawer {

    /**
     * A CopyOnWriteArrayList, so draw can iterate while setItems or touch handling changes the
     * list without a ConcurrentModificationException.
     */
    public List<TranslateItem> items = new CopyOnWriteArrayList<>();
    public Bitmap redBitmap;
    public Bitmap goldBitmap;
    /**
     * Both sizes come from the red bitmap only, but spacing and hit tests use them for gold items
     * as well.
     */
    public int itemHeight;
    public int itemWidth;
    /**
     * Filled in by onMeasure; if setItems runs before measuring, every x becomes 0.
     */
    public int viewWidth;
    public int viewHeight;
    public OnItemClickListener listener;
    public DrawHandler handler;

    @Override
    public void draw() {
        SurfaceHolder surfaceHolder = getHolder();
        Canvas canvas = surfaceHolder.lockCanvas();
        // lockCanvas gives null while the surface is not ready; returning here skips the repost
        // below, so frames stop until message 1 is sent again.
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Clearing to transparent each frame stops earlier item positions from leaving trails on
        // the translucent surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (TranslateItem item : items) {
            Bitmap bitmap;
            // Type 1 draws the red bitmap and every other type draws the gold one.
            if (item.type == 1) {
                bitmap = redBitmap;
            } else {
                bitmap = goldBitmap;
            }
            canvas.drawBitmap(bitmap, item.x, item.y, paint);

            // An item only advances while its top-left corner is inside the view. With viewHeight
            // 1000 and speed 12, y goes 995 to 1007 and then stays there, off screen.
            if (item.x <= viewWidth && item.y <= viewHeight) {
                item.y += item.speed;

            }
        }
        surfaceHolder.unlockCanvasAndPost(canvas);
        // Reposting after each frame keeps the animation running without a loop.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void stop() {
        // Only pending frame messages are removed; message 2 from scheduleRestart is left alone.
        handler.removeMessages(1);
    }

    public void scheduleRestart() {
        handler.sendEmptyMessage(2);
    }


    /**
     * type is the tapped item's type; index is its position in items at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, int index);
    }


    public TranslateSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TranslateSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurface();
    }

    public final void initSurface() {
        SurfaceHolder holder = getHolder();
        // Putting the surface on top, with a translucent pixel format, lets the cleared pixels
        // show the content underneath.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSLUCENT);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void initResources() {
        DrawThread thread = new DrawThread();
        // The thread is started before its looper is requested for the handler.
        thread.start();
        handler = new DrawHandler(thread.getLooper(), this);
        Drawable redPack = SuperPowerApplication.getInstance().getResources().getDrawable(R.drawable.f6);
        redBitmap = DrawableConverter.toBitmap(redPack);
        itemWidth = redBitmap.getWidth();
        itemHeight = redBitmap.getHeight();
        Drawable goldPack = SuperPowerApplication.getInstance().getResources().getDrawable(R.drawable.vg);
        goldBitmap = DrawableConverter.toBitmap(goldPack);
        int goldWidth = goldBitmap.getWidth();
        int goldHeight = goldBitmap.getHeight();
    }

    /**
     * Drops every queued message and quits the drawing looper; the handler stays non-null, so
     * initResources is needed before animating again.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
    }


    public void startAnimation() {
        handler.sendEmptyMessage(1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<TranslateItem> data) {
        items.clear();
        // The caller's item objects are stored as-is, so the positions below are written into
        // them.
        items.addAll(data);
        for (int i = 0; i < items.size(); i++) {
            Random random = new Random();
            TranslateItem item = items.get(i);
            // x snaps to one of nine columns. With viewWidth 1080 the step is 108, so x ranges
            // over 0 to 864 and the last tenth of the width is left for the bitmap.
            item.x = random.nextInt(9) * (viewWidth / 10);
            if (i == 0) {
                // The first item starts just above the top edge, so it appears on the first
                // frames.
                item.y = -itemHeight;
            } else {
                // Item i starts (i+1) item heights up plus 20 to 39 px. With itemHeight 100, item
                // 2 starts between -320 and -339, which staggers the entries.
                item.y = -(itemHeight * (i + 1) + new Random().nextInt(20) + 20);
            }

        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Caches the size for the column maths in setItems and the bounds check in draw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Items are tested in list order and the first hit wins.
                for (int i = 0; i < items.size(); i++) {
                    TranslateItem item = items.get(i);
                    Rect rect = new Rect((int) item.x, (int) item.y, (int) item.x + itemWidth, (int) item.y + itemHeight);
                    if (rect.contains((int) event.getX(), (int) event.getY())) {
                        if (listener != null) {
                            listener.onItemClick(item.type, i);
                        }
                        // Moving the item to viewHeight still passes draw's bounds check once, so
                        // it moves one more step and then stays below the view.
                        item.y = viewHeight;
                        return true;
                    }
                }
                break;
        }
        // Returning false, including for a missed ACTION_DOWN, means the rest of that gesture is
        // not delivered here.
        return false;
    }
}
