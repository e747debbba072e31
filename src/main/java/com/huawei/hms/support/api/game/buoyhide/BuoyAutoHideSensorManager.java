package com.huawei.hms.support.api.game.buoyhide;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer for the phone turned face down and back up, which brings the hidden
 * floating button back.
 */
public class BuoyAutoHideSensorManager {
    /** Below 0 while waiting for face down; 0 once face down, until face up. */
    int reverseState = -1;
    long reverseStartTime;
    SensorCallback sensorCallback;

    private SensorManager sensorManager;
    private SensorReverseListener listener;

    /**
     * @param context context
     * @param callback told on each flip back up within 3 s
     * @return whether the device has an accelerometer to listen to
     */
    public boolean registerSensor(Context context, SensorCallback callback) {
        unregisterSensor();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return false;
        }
        sensorCallback = callback;
        reverseState = -1;
        listener = new SensorReverseListener(this);
        return sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor() {
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
        }
        listener = null;
        sensorCallback = null;
    }

    public interface SensorCallback {
        void onReverseUp();
    }
}
