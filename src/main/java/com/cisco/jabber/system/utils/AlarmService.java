/*
 * Handles alarm broadcasts: when the intent carries the expected alarm message and the static
 * alarmSet flag is true, it calls the native processAlarmExpiry and then clears the flag, so a
 * repeated delivery does nothing. Any other message, or a delivery while the flag is false, is
 * only logged. Because the flag is static, every receiver instance in the process shares it.
 */
package com.cisco.jabber.system.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;

import java.sql.Timestamp;

public class AlarmService extends MAMBroadcastReceiver {

    private static final String LOG_TAG = "AlarmService";

    private static boolean alarmSet = false;

    private static PendingIntent sender;

    @Override
    public void onMAMReceive(Context context, Intent intent) {
        Log.d(LOG_TAG, "onReceive called.");
        processAlarmExpiryLocal(intent);
    }

    private void processAlarmExpiryLocal(Intent intent) {
        try {
        	Log.d(LOG_TAG, "++++onReceive for AlarmService called  " + alarmSet + (new Timestamp(System.currentTimeMillis())));
        	// getExtras() returns null when the intent has no extras; the resulting
        	// NullPointerException goes to the catch below and is logged instead of escaping the
        	// receiver.
        	String message = intent.getExtras().getString("alarm_message");
        	// A missing extra yields null here and takes the "different message" branch.
        	if (message != null && message.equals("RTC Alarm for CTP")) {
        		Log.d(LOG_TAG, "++++onReceive for AlarmService called with message: " + message);
        		if (alarmSet) {
        			Log.d(LOG_TAG, "++++onReceive for AlarmService - check for alarmSet == true. Calling processAlarmExpiry() " + (new Timestamp(System.currentTimeMillis())));
        			processAlarmExpiry();
        			// The flag is cleared only after the native call returns; if that call throws,
        			// the catch skips this line, the flag stays true, and the next matching alarm
        			// runs expiry again.
        			alarmSet = false;
        			Log.d(LOG_TAG, "+++++ alarmSet=" + alarmSet + (new Timestamp(System.currentTimeMillis())));
        		} else {
        			Log.d(LOG_TAG, "++++onReceive for AlarmService - check for alarmSet == false " + (new Timestamp(System.currentTimeMillis())));
        		}
        	} else {
        		Log.d(LOG_TAG, "++++onReceive for AlarmService called different message: " + message + (new Timestamp(System.currentTimeMillis())));
        	}
        }
        catch (Exception e) {
            Log.e(LOG_TAG, "Error in onReceive", e);
            e.printStackTrace();
        }
    }

    public static void setAlarm(int seconds) {
        Log.d(LOG_TAG, "++++++++++++in setAlarm: " + seconds + " " + alarmSet + " at time " + (new Timestamp(System.currentTimeMillis())));
    }

    /**
     * Implemented in native code; calling it before the native library is loaded throws
     * UnsatisfiedLinkError, which the catch above also logs.
     */
    public static native void processAlarmExpiry();
}
