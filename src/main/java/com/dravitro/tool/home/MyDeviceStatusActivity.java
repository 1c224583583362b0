/*
 * Shows a device status screen: it inflates its view binding, then fills text views with the
 * model, Android release, storage sizes and battery figures. onCreate must assign binding before
 * refreshDeviceInfo runs, because the refresh writes through binding at every step. Battery
 * capacity is read by reflection and cached in a field, while the charge level is read fresh on
 * each call.
 */
package com.dravitro.tool.home;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.zenvafen.ice.ads.SizeFormatter;
import com.zenvafen.ice.ads.StorageStats;
import com.zenvafen.ice.ads.WindowStyle;
import com.dravitro.common.base.BaseActivity;
import com.dravitro.tool.home.databinding.LibHomeChargeActivityOptimizeBinding;

public class MyDeviceStatusActivity extends BaseActivity {
    public LibHomeChargeActivityOptimizeBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LibHomeChargeActivityOptimizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowStyle.apply(this, true, false);

        refreshDeviceInfo();
    }

    /**
     * 获取电池剩余电量
     */
    public int getBatteryLevel(Context context) {
        // Returns the charge as a percentage from the battery service; any exception, including
        // one from a null service, falls through to 0.
        try {

            BatteryManager batteryManager = (BatteryManager) context.getSystemService(BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
        }
        return 0;
    }

    public double batteryCapacity;

    /**
     * 获取电池容量
     */
    public double getBatteryCapacity(Context context) {
        // Only a positive value counts as cached, so after a failed or zero read the reflective
        // lookup is retried on every call.
        if (batteryCapacity > 0) {
            return batteryCapacity;
        }
        try {
            Object mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);
            // The Object from invoke is unboxed by the double cast; a result of another type
            // throws, is caught, and leaves the field unchanged.
            batteryCapacity = (double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(mPowerProfile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return batteryCapacity;
    }

    public final void refreshDeviceInfo() {
        binding.backButton.setOnClickListener(this::onBackClick);

        binding.brandText.setText(android.os.Build.MODEL);
        binding.romText.setText("Android " + android.os.Build.VERSION.RELEASE);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            long[] aLong = StorageStats.get(this).getSizes();
            binding.storageText.setText(SizeFormatter.format(aLong[0]));
            binding.storageFreeText.setText(SizeFormatter.format(aLong[1]));
        } else {
            binding.storageText.setText("未知");
            binding.storageFreeText.setText("未知");
        }

        binding.batteryTotalText.setText((int) getBatteryCapacity(this) + "mAh");
        // The second capacity call hits the cache when the first was positive. Example: capacity
        // 4000 at level 65 gives 4000*65/100.0 = 2600.0, shown as 2600mAh; the int cast drops any
        // fraction.
        binding.batteryCurrentText.setText((int) (getBatteryCapacity(this) * getBatteryLevel(this) / 100.0) + "mAh");
    }
}
