/*
 * Decides whether FCM push messaging can be used. Google Play services must report success for the
 * injected application context, and the default locale's country must differ from China's. Koin
 * resolves the context lazily on first use, so Koin must be started before either check runs.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object FcmServiceUtils : KoinComponent {

    private val applicationContext: Context by inject()

    fun isGoogleServiceAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext)
        return resultCode == ConnectionResult.SUCCESS
    }

    private fun isDeviceRegionInChina(): Boolean {
        // Reads the country of the default locale, not the device's location.
        return TextUtils.equals(Locale.getDefault().country, Locale.CHINA.country)
    }

    /**
     * Returns true when Google Play available and not in restricted country.
     */
    @JvmStatic
    fun checkIsFCMServiceReachable(): Boolean {
        return isGoogleServiceAvailable() && !isDeviceRegionInChina()
    }
}
