/*
 * Watches GPS speed and tells a listener to enter drive mode once a fix reports 30 to 300 km/h.
 * startMonitorSpeed registers one location listener only when fine location is granted, the
 * OSUtils check passes and GPS is on. The first qualifying fix, if a listener is set, calls
 * enterDriveMode, marks drive mode as entered and unregisters. That mark blocks any later start,
 * and clearing the view model stops updates.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModel
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils

class LocationForDriveModelViewModel : ViewModel() {
    var listener: DriveModeListener? = null
    fun startMonitorSpeed() {
        TeamsLogger.info("drivingmode", "prepare start")
        // Repeat calls do nothing while updates are registered.
        if(isMonitorStart) {
            return
        }
        if(locationManager == null) {
            locationManager = TeamsApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        val locationManager:LocationManager = locationManager?:return

        // Permission counts only when OSUtils.hasAndroid10() holds; otherwise monitoring never
        // starts.
        val hasPermission = (OSUtils.hasAndroid10() && ActivityCompat.checkSelfPermission(TeamsApplication.getInstance(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

        val ifGPSEnable = isGPSEnable()
        // Once drive mode has been entered, monitoring is not restarted by this view model.
        if(isAudioOnlyModeStartFromDriving) {
            return
        }
        if(!hasPermission || !ifGPSEnable) {
            return
        }
        val listener:LocationListener = locationListener?:object: LocationListener {
            override fun onLocationChanged(location: Location) {
                // m/s to km/h
                var speed: Double = location.speed * 3.6
                // 10 m/s becomes 36 km/h and triggers. With no listener set, the fix is ignored
                // and monitoring continues.
                if (speed in 30.0..300.0) {
                    TeamsLogger.info("drivingmode", "in drive mode")
                    this@LocationForDriveModelViewModel.listener?.let {
                        it.enterDriveMode()
                        isAudioOnlyModeStartFromDriving = true
                        stopMonitorSpeed()
                    }
                }
            }

            override fun onProviderEnabled(provider: String) {
                TeamsLogger.info("drivingmode", "providerenable")
            }

            override fun onProviderDisabled(provider: String) {
                TeamsLogger.info("drivingmode", "providerdisable")
            }

            override fun onFlushComplete(requestCode: Int) {
                TeamsLogger.info("drivingmode", "onFlushComplete")
            }
        }.also {
            locationListener = it
        }
        if(locationManager !=null && listener!=null) {
            // Updates are requested with a minimum interval of 60,000 ms and a minimum distance of
            // 1000 m.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60 * 1000, 1000f, listener)
            TeamsLogger.info("drivingmode", "real start")
            isMonitorStart = true
        }
    }
    fun isGPSEnable(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)?:false
    }

    /**
     * Clears the flag first and drops the listener, so the next start builds a fresh one.
     */
    fun stopMonitorSpeed() {
        isMonitorStart = false
        locationManager?.let {
           locationListener?.let { locationListener->
               it.removeUpdates(locationListener)
           }
        }
        locationListener = null
    }

    override fun onCleared() {
        super.onCleared()
        stopMonitorSpeed()
    }
    var locationListener: LocationListener? = null
    var locationManager:LocationManager? = null
    var isMonitorStart = false
    var isAudioOnlyModeStartFromDriving = false
    public interface DriveModeListener {
        fun enterDriveMode()
    }
}
