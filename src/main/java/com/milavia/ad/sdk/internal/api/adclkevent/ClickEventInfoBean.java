package com.milavia.ad.sdk.internal.api.adclkevent;

import com.zenvafen.ice.ads.StringDecoder;

public class ClickEventInfoBean {

    public String type = StringDecoder.decode("");
    public int viewWidth;//点击时的view宽度
    public int viewHeight;//点击时的view高度
    public String caseType;
    public String ext;

    public float actionDownX;//相对x坐标
    public float actionDownY;//相对y坐标
    public float actionDownRawX;//绝对x坐标
    public float actionDownRawY;//绝对y坐标
    public long actionDownTs;//按下时间戳

    public float actionUpX;//相对x坐标
    public float actionUpY;//相对y坐标
    public float actionUpRawX;//绝对x坐标
    public float actionUpRawY;//绝对y坐标
    public long actionUpTs;//抬起时间戳

    public float pressure;//压力值
    public float size;//尺寸
    public int toolType = -1;//工具类型，手指，触摸笔等
    public int source;
    public int deviceId;

    public float viewOrignRawX;
    public float viewOrignRawY;

    //默认值，用于up事件缺失矫正数据
    public int downToolType;
    public int downSource;
    public int downDeviceId;
    public float downPressure;
    public float downSize;

}
