/*
 * Detects a flip down and back up through state kept in the manager's fields. A third event value
 * of -9.8 or below arms detection when reverseState is negative and records the start time. A
 * value of 9.8 or above while armed disarms it and calls onReverseUp, but only if the flip took 3
 * seconds or less. The manager's sensorCallback may be null.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.huawei.hms.support.log.Logger;

/**
 * 翻转检测传感器监听
 */
class SensorReverseListener implements SensorEventListener {
    final BuoyAutoHideSensorManager manager;

    SensorReverseListener(BuoyAutoHideSensorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Arming only from a negative state means repeated face-down readings do not restart the
        // timer.
        if (event.values[2] <= -9.8F && this.manager.reverseState < 0) {
            this.manager.reverseState = 0;
            this.manager.reverseStartTime = System.currentTimeMillis();
        } else {
            if (event.values[2] >= 9.8F && this.manager.reverseState == 0) {
                // Disarmed before the time check, so a slow flip also needs a new face-down
                // reading. Example: armed at 0 ms, up at 2500 ms fires the callback, while up at
                // 3500 ms only logs.
                this.manager.reverseState = -1;
                long timeInterval = System.currentTimeMillis() - this.manager.reverseStartTime;
                long maxInterval = 3000L;
                if (timeInterval > maxInterval) {
                    Logger.debug("BuoyAutoHideSensorManager", "Reverse time more than 3s.");
                    return;
                }
                Logger.debug("BuoyAutoHideSensorManager", "mSensorCallback onReverseUp");
                if (null != this.manager.sensorCallback) {
                    this.manager.sensorCallback.onReverseUp();
                }
            }
        }
    }
}
