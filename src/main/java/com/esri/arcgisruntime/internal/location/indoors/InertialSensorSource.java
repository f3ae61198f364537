/*
 * Registers this object with the Android SensorManager for the accelerometer, gyroscope and
 * magnetometer, each started and stopped on its own. Each sensor event's type and copied values
 * are handed to a shared executor. There, processSensorEvent stamps them with the current time and
 * forwards the three axis values to the matching SensorDataListener method.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.Calendar;

import unnamed.IllegalStateHelper;

public final class InertialSensorSource implements SensorEventListener {
    /**
     * Passed to registerListener as the sampling period in microseconds.
     */
    private static final int SENSOR_DELAY = 5000;
    /**
     * Passed as the maximum report latency in microseconds, letting the framework batch events for
     * up to that long.
     */
    private static final int MAX_REPORT_LATENCY = 5000;
    private final SensorManager mSensorManager;
    private final SensorDataListener mListener;
    /**
     * Each sensor field is set by its start method and passed back by the matching stop method.
     */
    private Sensor mAccelerometer;
    private Sensor mGyroscope;
    private Sensor mMagnetometer;

    public InertialSensorSource(Context context, SensorDataListener listener) {
        Preconditions2.checkNotNull(listener, "listener");
        this.mListener = listener;
        this.mSensorManager = (SensorManager) context.getSystemService("sensor");
    }

    private void processSensorEvent(int sensorType, float[] values) {
        // The time is taken when the executor runs the task, not when the event was raised.
        Calendar timestamp = Calendar.getInstance();
        // Only the first three values are read, so each event must carry at least three.
        float sensorX = values[0];
        float sensorY = values[1];
        float sensorZ = values[2];
        // Event types other than those of the three registered sensors are ignored.
        switch(sensorType) {
            case 1:
                this.mListener.onAccelerometerChanged(timestamp, sensorX, sensorY, sensorZ);
                break;
            case 2:
                this.mListener.onMagnetometerChanged(timestamp, sensorX, sensorY, sensorZ);
                break;
            case 4:
                this.mListener.onGyroscopeChanged(timestamp, sensorX, sensorY, sensorZ);
        }

    }

    public void startAccelerometer() {
        // A device without the sensor leaves the field null and reports a failure instead of
        // registering.
        this.mAccelerometer = this.mSensorManager.getDefaultSensor(1);
        if (this.mAccelerometer != null) {
            this.mSensorManager.registerListener(this, this.mAccelerometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
        } else {
            IllegalStateHelper.fail("Start failed. The device does not have an accelerometer");
        }    }

    public void startGyroscope() {
        this.mGyroscope = this.mSensorManager.getDefaultSensor(4);
        if (this.mGyroscope != null) {
            this.mSensorManager.registerListener(this, this.mGyroscope, SENSOR_DELAY, MAX_REPORT_LATENCY);
        } else {
            IllegalStateHelper.fail("Start failed. The device does not have a gyroscope");
        }    }

    public void startMagnetometer() {
        this.mMagnetometer = this.mSensorManager.getDefaultSensor(2);
        if (this.mMagnetometer != null) {
            this.mSensorManager.registerListener(this, this.mMagnetometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
        } else {
            IllegalStateHelper.fail("Start failed. The device does not have a magnetometer");
        }    }


    public void stopAccelerometer() {
        this.mSensorManager.unregisterListener(this, this.mAccelerometer);
    }

    public void stopGyroscope() {
        this.mSensorManager.unregisterListener(this, this.mGyroscope);
    }

    public void stopMagnetometer() {
        this.mSensorManager.unregisterListener(this, this.mMagnetometer);
    }

    public void onSensorChanged(SensorEvent event) {
        // Readings are handled off the sensor callback thread.
        final int sensorType = event.sensor.getType();
        // The values are cloned so the queued task keeps its own copy, independent of any later
        // change to the event's array.
        final float[] values = event.values.clone();
        ExecutorProvider.getExecutor().execute(() -> processSensorEvent(sensorType, values));
    }

    /**
     * Accuracy changes are not reported to the listener.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface SensorDataListener {
        void onGyroscopeChanged(Calendar timestamp, float x, float y, float z);

        void onAccelerometerChanged(Calendar timestamp, float x, float y, float z);

        void onMagnetometerChanged(Calendar timestamp, float x, float y, float z);
    }
}
