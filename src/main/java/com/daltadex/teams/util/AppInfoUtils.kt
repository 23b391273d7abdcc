/*
 * Reports which build and variant of the app is running, and builds identity strings from that.
 * The variant checks match substrings of the package name and log each result; isDevBuild combines
 * them to pick out builds that match none of them. Other helpers build the OAuth redirect and goto
 * URLs from the app scheme and the user agent from version, OS and device details. They also read
 * the branding config from a raw resource and find the device's profile-owner admin.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.getOsLanguage
import com.daltadex.teams.appshared.utils.getOsVersion
import com.daltadex.teams.appshared.utils.getVersionFromPackage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.BrandConfig
import kotlin.jvm.JvmStatic

object AppInfoUtils {

	fun getProdApplicationId(): String = "com.cisco.wx2.android"

	fun getCanaryApplicationId(): String = "com.cisco.wx2.android.test.canary"

	@JvmStatic
	fun getAppScheme(): String = "webex-intune"

	fun getCommitSHA(): String = "964f07ad6d7"

	fun getBranchInfo(): String = "WxRel44.3-MainFeb8"

	fun getOauthRedirectUrlForApp(): String =
		"${getAppScheme()}://oauth2".also {
			TeamsLogger.debug("WebexTeams", "Oauth Redirection Url = $it")
		}

	fun getGotoUrlForApp(): String =
		"${UrlConstants.GOTO_BASE_URL}${getAppScheme()}"

	fun isDevBuild(context: Context): Boolean =
		with(AppInfoUtils) {
			// This is true only when the package contains the production id and every variant
			// check below returns false; each check writes its own debug log.
			isCiscoApp(context)
				&& !isAppIntuneVariant(context)
				&& !isAppCanaryVariant(context)
				&& !isAppExperimentalVariant(context)
				&& !isAppProdVariant(context)
		}

	/**
	 * The result has the form "teams-android/(version) (os) (language) (platform)", with each part
	 * in its own parentheses.
	 */
	fun getUserAgent(context: Context): String =
		"teams-android/(" + context.getVersionFromPackage() + ")" +
			" (${getOsVersion()})" +
			" (${getOsLanguage()})" +
			" (${getPlatformInfo()})"

	fun getPlatformInfo(): String =
		if (MercedesAutoUtils.isForcedAsMercedesForTesting())
			MercedesAutoUtils.hardcodedExpectedPlatformInfo()
		else
			"${OSUtils.getAndroidDeviceTypeForTelemetry()}, ${Build.PRODUCT}, ${Build.BRAND}, ${Build.MANUFACTURER}, ${Build.MODEL}"

	/**
	 * Because this is a contains check, every variant package name tested below also counts as a
	 * match.
	 */
	fun isCiscoApp(context: Context): Boolean = context.packageName.contains(getProdApplicationId())

	fun isSecureFlagEnabled(config: BrandConfig): Boolean =
		config.values.secure_flag.also {
			TeamsLogger.debug("WebexTeams", "secure_flag enabled = $it")
		}

	fun getBrandingConfig(activity: Activity?): BrandConfig {
		val strBrandingObj = activity?.applicationContext?.let {
			FileUtils.readFileFromResource(
				it,
				R.raw.branding_config
			)
		}
		// The TypeToken gives Gson the full BrandConfig type; when the activity is null, no
		// resource is read and null is parsed.
		val type = object : TypeToken<BrandConfig>() {}.type
		return Gson().fromJson(strBrandingObj, type)
	}

	fun isAppIntuneVariant(context: Context) =
		(context.packageName.contains("com.cisco.wx2.android.msintune") ||
			context.packageName.contains("com.cisco.wx2.android.canary.intune")).also {
			TeamsLogger.debug("WebexTeams", "is '${context.packageName}' Intune variants = $it")
		}

	fun isAppCanaryVariant(context: Context) =
		(context.packageName.contains(getCanaryApplicationId()) ||
			context.packageName.contains("com.cisco.wx2.android.canary.intune")).also {
			TeamsLogger.debug("WebexTeams", "is '${context.packageName}' canary  = $it")
		}

	fun isAppExperimentalVariant(context: Context) =
		context.packageName.contains("com.cisco.wx2.android.test.exp").also {
			TeamsLogger.debug("WebexTeams", "is '${context.packageName}' experimental  = $it")
		}

	fun isAppProdVariant(context: Context) =
		(context.packageName == getProdApplicationId()).also {
			TeamsLogger.debug("WebexTeams", "is '${context.packageName}' prod  = $it")
		}
	fun isExperimentalBuild() = false

	/**
	 * Returns the package name of the first active device admin that is the profile owner,
	 * or an empty string if there is none.
	 */
	fun getEmmVendorId(context: Context): String {
		(context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager)?.run {
			// activeAdmins may be null, in which case the loop is skipped; the non-local return
			// stops at the first admin that is the profile owner.
			activeAdmins?.forEach { admin ->
				isProfileOwnerApp(admin.packageName).run {
					TeamsLogger.debug(
						"WebexTeams",
						"name:${admin.packageName},isProfileOwner=$this"
					)
					if (this) {
						return admin.packageName
					}
				}
			}
		}
		return ""
	}
}
