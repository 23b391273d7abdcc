/*
 * Tracks USB devices for the app and moves each one through attach, permission, connect,
 * disconnect and detach states, reporting every change to a single listener. startMonitor
 * registers a broadcast receiver for attach, detach and permission-reply intents, then scans the
 * devices already plugged in. The listener's onCreateDevice decides which devices are tracked by
 * returning a USBDeviceBase or null. Tracked devices live in one shared list, guarded by
 * synchronizing on it. connectDevice either connects at once or requests permission, and the
 * receiver finishes the connect when the reply arrives.
 */
package com.daltadex.wseclient.usb.uvc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Owns the shared device list and the listener, and turns system USB broadcasts into calls on the
 * tracked USBDeviceBase objects; startMonitor must run before connectDevice, because it creates
 * the permission intent.
 */
public class USBMonitor {

    /**
     * Per-device state holder whose set* methods are idempotent transitions that notify the
     * listener; subclasses hook into connect and disconnect through onConnect and onDisconnect.
     */
    public static class USBDeviceBase {
        protected USBMonitor        mMonitor;
        protected UsbManager        mUsbManager;
        protected UsbDevice         mDevice;
        /**
         * Null until setConnected opens the device; setDisconnected closes it again and sets it
         * back to null.
         */
        protected UsbDeviceConnection mConnection;
        protected boolean           mAttached;
        protected boolean           mConnected;

        // Common device capabilities
        protected String            mName;
        protected int               mClass;
        protected int               mSubclass;
        protected int               mVendorId;
        protected int               mProductId;
        protected String            mManufacturerName;
        protected String            mProductName;
        protected boolean           mSelfPowered;
        /**
         * Read from the first configuration's getMaxPower, which Android reports in milliamps, or
         * set to the fallback in the constructor.
         */
        protected int               mMaxPower;

        public String getName() {
            return mName;
        }

        public int getDeviceClass() {
            return mClass;
        }

        public int getDeviceSubclass() {
            return mSubclass;
        }

        public int getVendorId() {
            return mVendorId;
        }

        public int getProductId() {
            return mProductId;
        }

        public String getProductName() {
            return mProductName;
        }

        public String getManufacturerName() {
            return mManufacturerName;
        }

        public int getMaxPower() {
            return mMaxPower;
        }

        /**
         * Asks UsbManager every time rather than caching, so it reflects a grant made after
         * construction.
         */
        public boolean hasPermission() {
            return mUsbManager.hasPermission(mDevice);
        }

        public boolean isAttached() {
            return mAttached;
        }

        public boolean isConnected() {
            return mConnected;
        }

        public boolean isSelfPowered() {
            return mSelfPowered;
        }

        public USBDeviceBase(USBMonitor monitor, UsbManager usbManager, UsbDevice device) {

            mMonitor                = monitor;
            mUsbManager             = usbManager;
            mDevice                 = device;

            mConnection     = null;
            // The system device name is the key that getDeviceByName matches broadcasts against.
            mName = mDevice.getDeviceName();
            mClass = mDevice.getDeviceClass();
            mSubclass      = mDevice.getDeviceSubclass();
            mVendorId    = mDevice.getVendorId();
            mProductId  = mDevice.getProductId();
            mProductName = mDevice.getProductName();
            mManufacturerName = mDevice.getManufacturerName();

            Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: conf count=" + mDevice.getConfigurationCount());

            // Only configuration 0 is consulted for the power values, even when the device reports
            // several.
            if(mDevice.getConfigurationCount() > 0) {
                UsbConfiguration conf = mDevice.getConfiguration(0);
                mSelfPowered = conf.isSelfPowered();
                mMaxPower   = conf.getMaxPower();

                Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: maxPower = " + mMaxPower + ", selfPowered =" + mSelfPowered + ", conf=" + conf);
            } else {
                // Assume default value: not self powered, max power 96
                mSelfPowered = false;
                // Fallback used when the device reports no configurations at all.
                mMaxPower = 96;
                Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: conf= null" + " set mMaxPower to 96");
            }

            // Both flags start false; setAttached is what marks a new device as attached.
            mAttached = false;
            mConnected = false;
            Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: " + this);
        }

        /**
         * Does nothing when already connected. When onConnect returns false, it closes any opened
         * connection and returns without notifying the listener, so the device stays disconnected.
         */
        protected void setConnected(IUSBDeviceListener listener) {
            if(isConnected()) {
                return;
            }
            // openDevice returns null when the device cannot be opened, and onConnect still runs
            // in that case, so overrides must cope with a null mConnection.
            mConnection = mUsbManager.openDevice(mDevice);
            if(!onConnect()) {
                if (mConnection != null) {
                    Log.i(WBX_USB_TAG, "USBDeviceBase.setConnected: call mConnection.close.");
                    mConnection.close();
                    mConnection = null;
                }
                return;
            }
            mConnected = true;
            Log.i(WBX_USB_TAG, "USBDeviceBase.setConnected: " + stateString());
            if(listener != null) {
                listener.onConnected(this);
            }

        }

        /**
         * The order matters: onDisconnect and the listener's onDisconnected both run while
         * mConnection is still open, and the connection is closed only afterwards.
         */
        protected void setDisconnected(IUSBDeviceListener listener) {
            if(isConnected() == false) {
                return;
            }
            onDisconnect();
            mConnected = false;
            Log.i(WBX_USB_TAG, "USBDeviceBase.setDisconnected: " + stateString());
            if(listener != null) {
                listener.onDisconnected(this);
            }
            if (mConnection != null) {
                Log.i(WBX_USB_TAG, "USBDeviceBase.setDisconnected: call mConnection.close.");
                mConnection.close();
                mConnection = null;
            }
        }

        /**
         * Used when permission is denied; setDisconnected is a no-op for a device that never
         * connected, while onCancelled is always reported.
         */
        protected void setCancelled(IUSBDeviceListener listener) {
            setDisconnected(listener);

            Log.i(WBX_USB_TAG, "USBDeviceBase.setCancelled: " + stateString());
            if(listener != null) {
                listener.onCancelled(this);
            }
        }

        /**
         * A second call does nothing, so a device seen by both the startup scan and a broadcast is
         * announced only once.
         */
        protected void setAttached(IUSBDeviceListener listener) {
            if(isAttached()) {
                return;
            }
            mAttached = true;
            Log.i(WBX_USB_TAG, "USBDeviceBase.setAttached: " + stateString());
            if(listener != null) {
                listener.onAttached(this);
            }
        }

        /**
         * Disconnects first so the listener gets onDisconnected before onDetached. A device that
         * was never attached returns early, after that disconnect.
         */
        protected void setDetached(IUSBDeviceListener listener) {
            setDisconnected(listener);

            if(isAttached() == false) {
                return;
            }
            mAttached = false;
            Log.i(WBX_USB_TAG, "USBDeviceBase.setDetached: " + stateString());
            listener.onDetached(this);
        }

        /**
         * Override point for subclasses; returning false makes setConnected close the connection
         * and skip the onConnected callback.
         */
        protected boolean onConnect() {
            return true;
        }

        protected void onDisconnect() {
            return;
        }

        @Override
        public String toString() {
            if(mDevice == null) {
                return "mDevice is null";
            }

            // Calls hasPermission, so every toString queries UsbManager.
            return String.format("mName=%s, mHasPermission=%b, mAttached=%b, mConnected=%b"
                + " mClass=%d, mSubclass=%d, mMaxPower=%d,mSelfPowered=%b"
                + " mVendorId=%d, mProductId=%d, mManufacturerName=%s, mProductName=%s",
                getName(), hasPermission(), isAttached(), isConnected(),
                getDeviceClass(), getDeviceSubclass(), getMaxPower(), isSelfPowered(),
                getVendorId(), getProductId(), getManufacturerName(), getProductName());
        }

        public String stateString() {
            return String.format("mName=%s, mHasPermission=%b, mAttached=%b, mConnected=%b",
                getName(), hasPermission(), isAttached(), isConnected());
        }
    }

    /**
     * onCreateDevice acts as the filter: a null return means the device is ignored and never added
     * to the list.
     */
    public interface IUSBDeviceListener {
        public USBDeviceBase onCreateDevice(UsbManager usbManager, UsbDevice usbDevice);
        public void onAttached(USBDeviceBase base);
        public void onConnected(USBDeviceBase base);
        public void onCancelled(USBDeviceBase base);
        public void onExtStateUpdated(USBDeviceBase base, int state);
        public void onDisconnected(USBDeviceBase base);
        public void onDetached(USBDeviceBase base);
    }

    /**
     * Set true when connectDevice starts a permission request and cleared when any permission
     * reply arrives, so it is true only while a request is pending.
     */
    private boolean mDisablePIP = false;

    private final Context mContext;
    private final UsbManager mUsbManager;

    private IUSBDeviceListener mUSBDeviceListener;
    private PendingIntent mPermissionIntent;
    /**
     * Appending hashCode makes the action specific to this instance, so two monitors do not handle
     * each other's permission replies.
     */
    private final String ACTION_USB_PERMISSION = "android.hardware.usb.action.USB_PERMISSION_" + hashCode();
    private final List<USBDeviceBase> mDevices = new ArrayList<USBDeviceBase>();

    private static final String WBX_USB_TAG = "WBX_USB_JAVA";

    public USBMonitor(Context context) {
        Log.i(WBX_USB_TAG, "USBMonitor.USBMonitor begin");

        this.mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        Log.i(WBX_USB_TAG, "USBMonitor.USBMonitor end");
    }

    /**
     * Unregisters the receiver if the object is collected without an explicit stopMonitor.
     */
    @Override
    protected void finalize() {
        Log.i(WBX_USB_TAG, "USBMonitor.finalize begin");

        stopMonitor();

        Log.i(WBX_USB_TAG, "USBMonitor.finalize end");
    }

    public boolean isDisablePIP() {
        return mDisablePIP;
    }

    /**
     * The listener is stored before the receiver is registered and the scan runs; both the
     * receiver and the scan return early while the listener is null.
     */
    public void startMonitor(IUSBDeviceListener listener) {
        Log.i(WBX_USB_TAG, "USBMonitor.startMonitor begin");

        mUSBDeviceListener = listener;

        // The instance hash is also the request code, and the intent carries the per-instance
        // action that the filter below listens for.
        mPermissionIntent = MAMPendingIntent.getBroadcast(mContext, this.hashCode(), new Intent(ACTION_USB_PERMISSION), UsbCameraUtil.buildPendingIntentFlag(0, false));

        final IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mContext.registerReceiver(mOnUSBReceiver, filter);

        // Check device attach status manually.
        mOnUSBDeviceCheck.run();
        Log.i(WBX_USB_TAG, "USBMonitor.startMonitor end");
    }

    /**
     * A non-null mPermissionIntent marks a started monitor; a failed unregister is only logged.
     * The device list and the listener are left as they are.
     */
    public void stopMonitor() {
        Log.i(WBX_USB_TAG, "USBMonitor.stopMonitor begin");

        if(mPermissionIntent != null) {
            try {
                if(mContext != null) { 
                   mContext.unregisterReceiver(mOnUSBReceiver);
                }
            } catch(Exception e) {
                Log.w(WBX_USB_TAG, "USBMonitor.stopMonitor exception: " + e.toString());
            }
            mPermissionIntent = null;
        }

        Log.i(WBX_USB_TAG, "USBMonitor.stopMonitor end");
    }

    /**
     * Every branch needs a device extra and a listener, and looks up the tracked device by name
     * before choosing what to do by the action.
     */
    private final BroadcastReceiver mOnUSBReceiver = new MAMBroadcastReceiver() {
        @Override
        public void onMAMReceive(Context context, Intent intent) {

            final String action = intent.getAction();

            Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive begin: action = " + action);

            final UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if(device == null) {
                Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: device = null");
                return;
            }

            if(mUSBDeviceListener == null) {
                Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: mUSBDeviceListener = null");
                return;
            }

            String deviceName = device.getDeviceName();
            USBDeviceBase deviceBase = getDeviceByName(deviceName);

            // Permission replies only affect devices already in the list; a grant connects the
            // device, while a denial or a missing extra (read as false) cancels it.
            if(ACTION_USB_PERMISSION.equals(action)) {
                if(deviceBase == null) {
                    Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: deviceBase = null for " + deviceName);
                    // Cleared on this early return as well, so a reply for an untracked device
                    // still ends the pending state.
                    mDisablePIP = false;
                    return;
                }
                else if(intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    deviceBase.setConnected(mUSBDeviceListener);
                } else {
                    deviceBase.setCancelled(mUSBDeviceListener);
                }
                mDisablePIP = false;
            } else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action) && deviceBase != null) {
                Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive: device already tracked: " + deviceName);
            } else if(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                USBDeviceBase newDevice = mUSBDeviceListener.onCreateDevice(mUsbManager, device);
                if(newDevice != null) {
                    // Added under the lock, but setAttached runs outside it, so the listener's
                    // onAttached is not called while the list is locked.
                    synchronized(mDevices) {
                        mDevices.add(newDevice);
                        Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive mDevices size = " + mDevices.size());
                    }

                    newDevice.setAttached(mUSBDeviceListener);
                } else {
                    Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: ignore usb device: " + deviceName);
                }
            } else if(UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Untracked devices are ignored. For a tracked one, removal and the detach
                // callbacks run while the list is locked.
                if(deviceBase != null) {
                    synchronized(mDevices) {
                        mDevices.remove(deviceBase);

                        deviceBase.setDetached(mUSBDeviceListener);
                        Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive mDevices size = " + mDevices.size());
                    }
                }
            }

            Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: action = " + action);
        }
    };

    /**
     * Same creation path as the attach broadcast, applied to every device UsbManager currently
     * lists; devices already tracked are skipped.
     */
    private final Runnable mOnUSBDeviceCheck = new Runnable() {
        @Override
        public void run() {
            Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run begin");

            if(mUSBDeviceListener == null) {
                Log.w(WBX_USB_TAG, "mOnUSBDeviceCheck.run: mUSBDeviceListener = null");
                return;
            }

            HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
            USBDeviceBase deviceBase;
            String deviceName;
            // Held for the whole loop so no broadcast can add the same device between the lookup
            // and the add; Java monitors are reentrant, so the nested locks below do not block.
            synchronized(mDevices) {
                for(UsbDevice device: deviceList.values()) {
                    deviceName = device.getDeviceName();
                    // Check if accepted
                    deviceBase = getDeviceByName(deviceName);
                    if(deviceBase == null) {
                        USBDeviceBase newDevice = mUSBDeviceListener.onCreateDevice(mUsbManager, device);
                        if(newDevice != null) {
                            synchronized(mDevices) {
                                mDevices.add(newDevice);
                                Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run mDevices size = " + mDevices.size());
                            }

                            newDevice.setAttached(mUSBDeviceListener);
                        } else {
                            Log.w(WBX_USB_TAG, "mOnUSBDeviceCheck.run: ignore usb device: " + deviceName);
                        }
                    }
                }
            }
            
            Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run end usbDevices size = " + deviceList.size());
        }
    };

    /**
     * Searches the UsbDevice string form for the token. A device whose toString contains
     * "mHasVideoCapture=true" gives true; null or any other string gives false.
     */
    public static boolean hasVideo(UsbDevice device) {
       if(device == null) {
          return false;
       }
       
       String deviceString = device.toString();
       return deviceString.contains("mHasVideoCapture=true");
    }
    
    /**
     * Without permission, it only sends the request; the connect then happens in the receiver's
     * permission branch once the user answers.
     */
    public void connectDevice(USBDeviceBase device) {
        Log.i(WBX_USB_TAG, "USBMonitor.connectDevice begin");

        if(!device.hasPermission()) {
            Log.i(WBX_USB_TAG, "USBMonitor.connectDevice requestPermission for " + device);
            mDisablePIP = true;
            mUsbManager.requestPermission(device.mDevice, mPermissionIntent);
        } else {
            device.setConnected(mUSBDeviceListener);
        }

        Log.i(WBX_USB_TAG, "USBMonitor.connectDevice end");
    }

    public IUSBDeviceListener getListener() {
        return mUSBDeviceListener;
    }

    /**
     * Read under the lock, so the count matches a consistent state of the list.
     */
    public int getDeviceCount() {
        synchronized(mDevices) {
            return mDevices.size();
        }
    }

    /**
     * Linear search by exact name; on a miss it logs every tracked name and returns null.
     */
    public USBDeviceBase getDeviceByName(String name) {
        synchronized(mDevices) {
            for(USBDeviceBase base : mDevices) {
                if(base.getName().equals(name)) {
                    return base;
                }
            }
            Log.w(WBX_USB_TAG, "USBMonitor.getDeviceByName can't find device: " + name + ", mDevices size = " + mDevices.size());
            for(USBDeviceBase base : mDevices) {
                Log.w(WBX_USB_TAG, "USBMonitor.getDeviceByName exist device: " + base.getName());
            }
        }

        return null;
    }

    /**
     * Bounds-checked under the lock: with 3 devices, positions 0 to 2 return entries, while -1 and
     * 3 return null.
     */
    public USBDeviceBase getDevice(int position) {
        synchronized(mDevices) {
            if(position < 0 || position >= mDevices.size()) {
                return null;
            } else {
                return getDeviceList().get(position);
            }
        }
    }

    /**
     * Returns the live shared list, so callers that iterate it should hold the same lock that the
     * monitor uses.
     */
    public List<USBDeviceBase> getDeviceList() {
        return mDevices;
    }

}
