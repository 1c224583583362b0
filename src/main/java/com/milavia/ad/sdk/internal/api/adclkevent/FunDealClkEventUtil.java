/*
 * Turns a touch press and release into click parameters in two forms. generateClickParam builds
 * one shared static string map across the two events, while fillEventInfo writes the same kind of
 * readings into a ClickEventInfoBean. Both choose their branch from the raw getAction value and
 * ignore every other action. For the map, ACTION_DOWN must come first: that branch creates and
 * clears the map, and the up branch only adds to it. The map is returned itself, so each caller
 * holds the instance that the next press will clear.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.zenvafen.ice.ads.StringDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录点击事件的按下和抬起信息
 */
public class FunDealClkEventUtil {


    /**
     * Created on the first press and reused afterwards; never replaced, only cleared.
     */
    public static Map<String,String> eventParams;
    /**
     * 按下时重置并记录按下信息，抬起时追加抬起信息和 rect 的位置与尺寸
     */
    public static Map<String,String> generateClickParam(String approach,String ad_source,MotionEvent motionEvent,Rect rect,String create_at){
        // An up arriving before any down finds eventParams still null, so the first call must
        // carry ACTION_DOWN; other actions return the map untouched (or null if never created).
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                if (eventParams == null) eventParams = new HashMap<>();
                // Clearing matters because the up branch writes keys the down branch does not, and
                // those would otherwise survive into the next gesture.
                eventParams.clear();
                eventParams.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getX()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getY()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getRawX()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getRawY()));
                break;
            case MotionEvent.ACTION_UP:
                // approach, ad_source, rect and create_at are used only on release; the down
                // branch ignores them, and rect must be non-null here.
                eventParams.put(StringDecoder.decode(""),approach);
                eventParams.put(StringDecoder.decode(""),ad_source);
                eventParams.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getX()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getY()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getRawX()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getRawY()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getPressure()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getSize()));
                // Only the first pointer's tool type is read.
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getToolType(0)));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getDeviceId()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(motionEvent.getSource()));
                eventParams.put(StringDecoder.decode(""), String.valueOf(rect.left));
                eventParams.put(StringDecoder.decode(""), String.valueOf(rect.top));
                // Width and height are derived from the edges: a rect with left 100, right 400,
                // top 50 and bottom 250 stores 300 and 200.
                eventParams.put(StringDecoder.decode(""), String.valueOf(rect.right - rect.left));
                eventParams.put(StringDecoder.decode(""), String.valueOf(rect.bottom - rect.top));
                eventParams.put(StringDecoder.decode(""),create_at);
                break;
        }
        return eventParams;

    }

    /**
     * Down readings go into the down-prefixed fields and up readings into the unprefixed ones, so
     * a bean passed both events holds the whole gesture. Timestamps are wall-clock at call time,
     * not the event's own time; for example, a down at 1000 ms and an up at 1120 ms give a 120 ms
     * press from actionUpTs minus actionDownTs.
     */
    public static void fillEventInfo(MotionEvent motionEvent, ClickEventInfoBean clickEventInfoBean) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickEventInfoBean.actionDownTs = System.currentTimeMillis();
                clickEventInfoBean.actionDownX = motionEvent.getX();
                clickEventInfoBean.actionDownY = motionEvent.getY();
                clickEventInfoBean.actionDownRawX = motionEvent.getRawX();
                clickEventInfoBean.actionDownRawY = motionEvent.getRawY();
                clickEventInfoBean.downPressure = motionEvent.getPressure();
                clickEventInfoBean.downSize = motionEvent.getSize();
                clickEventInfoBean.downToolType = motionEvent.getToolType(0);
                clickEventInfoBean.downDeviceId = motionEvent.getDeviceId();
                clickEventInfoBean.downSource = motionEvent.getSource();
                break;
            case MotionEvent.ACTION_UP:
                clickEventInfoBean.actionUpTs = System.currentTimeMillis();
                clickEventInfoBean.actionUpX = motionEvent.getX();
                clickEventInfoBean.actionUpY = motionEvent.getY();
                clickEventInfoBean.actionUpRawX = motionEvent.getRawX();
                clickEventInfoBean.actionUpRawY = motionEvent.getRawY();
                clickEventInfoBean.pressure = motionEvent.getPressure();
                clickEventInfoBean.size = motionEvent.getSize();
                clickEventInfoBean.toolType = motionEvent.getToolType(0);
                clickEventInfoBean.deviceId = motionEvent.getDeviceId();
                clickEventInfoBean.source = motionEvent.getSource();

                break;
        }
    }
}
