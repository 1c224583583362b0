package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvafen.ice.ads.StringDecoder;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class AdClkInfoManager {


  public volatile static AdClkInfoManager instance;
  public ClickEventInfoBean clickEventInfo;
  public final HashMap<Object, CustomWindowCallback> callbackHashMap = new HashMap<>();
  public final HashMap<CustomWindowCallback, Object> ownerHashMap = new HashMap();

  public static AdClkInfoManager getInstance() {
    if (instance == null) {
      synchronized (AdClkInfoManager.class) {
        if (instance == null) {
          instance = new AdClkInfoManager();
        }
      }
    }
    return instance;
  }

  //延迟后拦截点击事件
  public void dealAdClkEventObserve(final Object object, final FunAdType adType) {
    new Handler().postDelayed(() -> attachCallback(adType, object), 100);
  }

  private void attachCallback(FunAdType adType, Object obj) {

    Class windowManagerClz;
    Object innerManager;
    Object windowOwner;
    if (adType.getAdType() == FunAdType.AdType.FULL_SCREEN
        || adType.getAdType() == FunAdType.AdType.REWARD) {
      Activity activity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
      if (activity == null) {
        return;
      }
      Window window = activity.getWindow();
      Window.Callback windowCallback = window.getCallback();
      if (windowCallback == null) {
        return;
      }
      CustomWindowCallback customWindowCallback = new CustomWindowCallback(windowCallback);
      window.setCallback(customWindowCallback);
      synchronized (callbackHashMap) {
        callbackHashMap.put(obj, customWindowCallback);
        ownerHashMap.put(customWindowCallback, activity);
      }
    } else if (adType.getAdType() == FunAdType.AdType.INTERSTITIAL) {
      //直接操作view,插屏
      Activity activity = ResumeActivityCacheManager.getInstance().getCurrentActivity();
      if (activity == null) {
        return;
      }
      try {
        WindowManager windowManager = activity.getWindowManager();
        Field filed = windowManager.getClass().getDeclaredField(
            StringDecoder.decode(""));
        filed.setAccessible(true);
        innerManager = filed.get(windowManager);
        if (innerManager == null) {
          return;
        }
        Field viewsField = innerManager.getClass()
            .getDeclaredField(StringDecoder.decode(""));
        viewsField.setAccessible(true);
        ArrayList<View> viewArrayList = (ArrayList<View>) viewsField
            .get(innerManager);
        View lastView = viewArrayList.get(viewArrayList.size() - 1);
        Field ownerField = lastView.getClass().getDeclaredField(StringDecoder.decode(""));
        ownerField.setAccessible(true);
        windowOwner = ownerField.get(lastView);
        if (windowOwner == null) {
          return;
        }
        windowManagerClz = findWindowClaz(windowOwner.getClass());
      } catch (Exception e) {
        LogPrinter.e(e);
        return;
      }

      Window.Callback callback = null;
      try {
        Method method = windowManagerClz.getDeclaredMethod(StringDecoder.decode(
            ""));
        method.setAccessible(true);
        callback = (Window.Callback) method
            .invoke(windowOwner);
        if (callback == null) {
          return;
        }

      } catch (Exception e) {
        LogPrinter.e(e);
        return;
      }

      CustomWindowCallback customWindowCallback = new CustomWindowCallback(callback);
      //做一遍设置
      try {
        Method setCallback = windowManagerClz.getDeclaredMethod(
            StringDecoder.decode(""),
            Window.Callback.class);
        setCallback.setAccessible(true);
        setCallback.invoke(windowOwner, customWindowCallback);

        synchronized (callbackHashMap) {
          callbackHashMap.put(obj, customWindowCallback);
          ownerHashMap.put(customWindowCallback, windowOwner);
        }
      } catch (Exception e) {
        LogPrinter.e(e);
      }
    }
  }

  //沿父类向上查找目标类
  public Class<? extends Window> findWindowClaz(Class clz) {

    if (clz == null) {
      return null;
    }

    Class superClz = clz.getSuperclass();
    if (superClz == null) {
      return null;
    }
    String name = superClz.getCanonicalName();
    if (TextUtils.isEmpty(name)) {
      return null;
    }
    if (name.equals(StringDecoder.decode(""))) {
      return superClz;
    } else {
      return findWindowClaz(superClz);
    }
  }

  //组装点击参数
  public Object[] getClickParam(String method, String act) {

    if (clickEventInfo == null) {
      return null;
    }
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put(StringDecoder.decode(""), clickEventInfo.type);
      jsonObject.put(StringDecoder.decode(""), act);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionDownX);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionDownY);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionDownRawX);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionDownRawY);
      if (StringDecoder.decode("").equals(method) && clickEventInfo.actionUpTs == 0) {
        fillActionUpFields(clickEventInfo);
      }
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionUpX);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionUpY);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionUpRawX);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionUpRawY);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionDownTs);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.actionUpTs);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.pressure);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.size);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.toolType);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.source);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.deviceId);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.viewOrignRawX);
      jsonObject.put(StringDecoder.decode(""),
          clickEventInfo.viewOrignRawY);

      Activity topActivity = ResumeActivityCacheManager.getInstance().getCurrentActivity();

      if (topActivity != null) {
        View decorView = topActivity.getWindow().getDecorView();
        jsonObject
            .put(StringDecoder.decode(""),
                decorView.getMeasuredWidth());
        jsonObject.put(StringDecoder.decode(""),
            decorView.getMeasuredHeight());
      }


      jsonObject.put(StringDecoder.decode(""),
          "");
      Object params[] = {StringDecoder.decode(""),
          jsonObject};
      clickEventInfo = null;
      LogPrinter.d(StringDecoder.decode(""),
          clickEventInfo);
      return params;
    } catch (Exception e) {
      LogPrinter.e(e);
    }
    return null;
  }


  public void removeActivityObserver(Activity activity) {

    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    Window.Callback windowCallback = window.getCallback();
    //设置了原window Callback的
    if (windowCallback instanceof CustomWindowCallback) {
      try {
        Window.Callback temp = ((CustomWindowCallback) windowCallback).getOriginalCallback();
        if (temp != null) {
          window.setCallback(temp);
        }
      } catch (Exception e) {
        LogPrinter.e(e);
      }
      ((CustomWindowCallback) windowCallback).release();
      synchronized (callbackHashMap) {
        ownerHashMap.remove(windowCallback);
      }
    }

  }

  //释放监听，恢复原Callback
  public void releaseEventObserver(final Object object, FunAdType adType) {

    if (adType.getAdType() == FunAdType.AdType.FULL_SCREEN
        || adType.getAdType() == FunAdType.AdType.REWARD) {
      if (object != null) {
        synchronized (callbackHashMap) {
          CustomWindowCallback windowCallback = callbackHashMap.get(object);
          callbackHashMap.remove(object);
          if (windowCallback != null) {
            Object owner = ownerHashMap.get(windowCallback);
            if (owner instanceof Activity) {
              try {
                Window.Callback temp = windowCallback.getOriginalCallback();
                // A wrapper released before this one no longer passes events on: keep the window's callback
                if (temp != null && !(temp instanceof CustomWindowCallback && ((CustomWindowCallback) temp).getOriginalCallback() == null)) {
                  ((Activity) owner).getWindow().setCallback(temp);
                }
              } catch (Exception e) {
                LogPrinter.e(e);
              }
            }
            windowCallback.release();
            ownerHashMap.remove(windowCallback);
          }
        }
      }
    } else if (adType.getAdType() == FunAdType.AdType.INTERSTITIAL) {
      if (object != null) {
        synchronized (callbackHashMap) {
          CustomWindowCallback windowCallback = callbackHashMap.get(object);
          callbackHashMap.remove(object);
          if (windowCallback != null) {
            Object owner = ownerHashMap.get(windowCallback);
            if (owner != null && !(owner instanceof Activity)) {
              //如果之前window的callback不为空
              Window.Callback temp = windowCallback.getOriginalCallback();
              if (temp != null) {
                //做一遍设置
                try {
                  Class windowManagerClz = findWindowClaz(owner.getClass());
                  Method setCallback = windowManagerClz
                      .getDeclaredMethod(
                          StringDecoder.decode(""),
                          Window.Callback.class);
                  setCallback.setAccessible(true);
                  setCallback.invoke(owner, temp);
                } catch (Exception e) {
                  LogPrinter.e(e);
                }

              }
            }
            windowCallback.release();
            ownerHashMap.remove(windowCallback);
          }
        }
      }
    }

  }

  public ClickEventInfoBean getOrCreateInfoBean(int action) {
    if (action == MotionEvent.ACTION_DOWN || clickEventInfo == null) {
      clickEventInfo = new ClickEventInfoBean();
    }
    return clickEventInfo;
  }

  public void updateClickEventInfoBean(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN || clickEventInfo == null) {
      clickEventInfo = new ClickEventInfoBean();
    }
    FunDealClkEventUtil.fillEventInfo(event, clickEventInfo);
  }

  public final void fillActionUpFields(ClickEventInfoBean clickEventInfo) {
    clickEventInfo.actionUpTs = System.currentTimeMillis();
    if (clickEventInfo.actionUpX == 0) {
      clickEventInfo.actionUpX = clickEventInfo.actionDownX;
    }
    if (clickEventInfo.actionUpY == 0) {
      clickEventInfo.actionUpY = clickEventInfo.actionDownY;
    }
    if (clickEventInfo.actionUpRawX == 0) {
      clickEventInfo.actionUpRawX = clickEventInfo.actionDownRawX;
    }
    if (clickEventInfo.actionUpRawY == 0) {
      clickEventInfo.actionUpRawY = clickEventInfo.actionDownRawY;
    }
    if (clickEventInfo.pressure == 0) {
      clickEventInfo.pressure = clickEventInfo.downPressure;
    }
    if (clickEventInfo.size == 0) {
      clickEventInfo.size = clickEventInfo.downSize;
    }
    if (clickEventInfo.toolType < 0) {
      clickEventInfo.toolType = clickEventInfo.downToolType;
    }
    if (clickEventInfo.deviceId == 0) {
      clickEventInfo.deviceId = clickEventInfo.downDeviceId;
    }
    if (clickEventInfo.source == 0) {
      clickEventInfo.source = clickEventInfo.downSource;
    }
  }
}
