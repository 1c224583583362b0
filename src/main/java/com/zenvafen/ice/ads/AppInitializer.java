/*
 * Lazily created singleton that runs app-wide start-up. init stores and logs a device identifier,
 * starts SdkManager and an SdkStarter, registers two receivers that accept only in-app broadcasts,
 * sends a start broadcast when ActionReceiver is enabled, and attaches AppLifecycleManager to the
 * process lifecycle. Every feature and remaining-time query delegates to the AppConfig2 passed to
 * setConfig, so setConfig must run before any of them, or they throw NullPointerException on the
 * null config.
 */
package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelvivel.nnn.AppLifecycleManager;
import com.pelvivel.superpower.app.SuperPowerApplication;

public class AppInitializer {


    /**
     * volatile is required for the double-checked locking in getInstance, so another thread cannot
     * see a reference to a partly constructed instance.
     */
    private static volatile AppInitializer instance;
    private Context context;
    private AppConfig2 config;

    public AppInitializer() {
        context = SuperPowerApplication.getContext();
        AdLogger.setContext(context);
    }

    public static AppInitializer getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // instance when two threads both pass the outer check.
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    public long getRemainingTime() {
        return config.getRemainingTime();
    }

    public AppConfig2 getConfig() {
        return config;
    }

    /**
     * Returns this so configuration can be chained, as in getInstance().setConfig(c).init().
     */
    public AppInitializer setConfig(AppConfig2 config) {
        this.config = config;
        return this;
    }

    public void init() {
        // The context is read again here, so init uses the application context as it is at this
        // call, not only at construction.
        context = SuperPowerApplication.getContext();
        //初始化参数
        Prefs.setDeviceId(StringDecoder.decode(""));
        // The identifier just stored is read back from Prefs, so the logged value is what was
        // actually saved.
        IdLogger.log(Prefs.getDeviceId());

        SdkManager.getInstance().init(context);

        new SdkStarter().start();

        // 注册广播监听
        registerReceiver();

        // Both receivers are registered before the start broadcast below is sent.
        registerActionReceiver();
        // 发送启动广播
        if (ActionReceiver.Companion.isEnabled()) {
            // Sent only when ActionReceiver reports itself enabled. When it is disabled, init
            // still registers both receivers and the lifecycle observer.
            Intent intent = new Intent(StringDecoder.decode(""));
            context.sendBroadcast(intent);
        }

        // 初始化前后台监听组件
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLifecycleManager.INSTANCE);
    }

    private void registerActionReceiver() {
        ActionReceiver receiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        // ContextCompat applies the flag on platform versions that support it.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public boolean isFeatureOne() {
        return config.isFeatureOne();
    }

    public boolean isFeatureTwo() {
        return config.isFeatureTwo();
    }

    public boolean isFeatureThree() {
        return config.isFeatureThree();
    }

    /**
     * Unlike the other flag queries, this one needs a Context, which is passed straight to the
     * config.
     */
    public boolean isFeatureFour(Context context) {
        return config.isFeatureFour(context);
    }

    private void registerReceiver() {
        CommandReceiver receiver = new CommandReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Replaces the stored device identifier and logs it, the same store-then-log pair that init
     * uses.
     */
    public void saveAndLog(String param) {
        Prefs.setDeviceId(param);
        IdLogger.log(param);
    }

}
