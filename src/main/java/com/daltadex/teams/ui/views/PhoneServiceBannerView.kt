/*
 * Shows a banner for the phone-service connection state held in UCConnectionManager's health live
 * data. A caller triggers it with showPhoneServicesIndicatorIfNeeded, which picks one of three
 * looks: hidden, a "connecting" state with no icons, or a warning with an optional close icon.
 * Tapping the banner first tries the manager's recovery action and falls back to opening
 * phone-service settings. The close icon tells the manager to stop showing the error and hides the
 * banner. hideCloseIcon only affects error displays that happen after it is called.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.PhoneServiceConnectionStateIndicatorBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.navigateOrCatch
import org.koin.core.context.GlobalContext

class PhoneServiceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Both dependencies are lazily resolved from Koin's global context, so Koin must be started
     * before the first show or click reaches them.
     */
    private val scfSettingViewModel: ISettingsViewModel by GlobalContext.get().inject()

    private val ucConnectionManager: UCConnectionManager by GlobalContext.get().inject()

    /**
     * Starts true. Once hideCloseIcon clears it, nothing in this class sets it back, so every
     * later error display from this instance has no close icon.
     */
    private var showCloseIcon: Boolean = true

    internal val binding = PhoneServiceConnectionStateIndicatorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setOnClickListener()
        // The banner stays hidden until showPhoneServicesIndicatorIfNeeded chooses a state.
        hideView()
        ViewUtils.clipToRoundRect(binding.warningArea, 16.getDp())
    }

    fun hideCloseIcon() {
        showCloseIcon = false
    }

    /**
     * Reads the live data's current value once and does not observe it, so callers must call again
     * whenever the state changes.
     */
    fun showPhoneServicesIndicatorIfNeeded() {
        val connectHealthInfo: CallSettingsHealthInfo? =
            ucConnectionManager.ucConnectionHealthLiveData.value
        val connectedState = connectHealthInfo?.state
        TeamsLogger.debug("PhoneServiceNavigation", "phone service connection state -> $connectedState")
        // The hide check runs before the state switch, so it wins even while Connecting.
        if (shouldHidePhoneServiceIndicator()) {
            TeamsLogger.debug("PhoneServiceNavigation", "don't need to show the phone service error banner")
            hideView()
            return
        }
        when (connectedState) {
            CallSettingsHealthState.Connected -> {
                hideView()
            }
            CallSettingsHealthState.NoDeviceConfigured -> {
                hideView()
            }
            CallSettingsHealthState.Connecting -> {
                showConnecting()
            }
            else -> {
                showErrorContent(R.string.uc_login_phone_services_disconnected)
            }
        }
    }

    private fun setOnClickListener() {
        // Taps are ignored while Connecting. Otherwise settings open only when
        // performGeneralRecoveryAction returns false.
        setOnClickListener {
            val connectHealthInfo: CallSettingsHealthInfo? =
                ucConnectionManager.ucConnectionHealthLiveData.value
            if (connectHealthInfo?.state != CallSettingsHealthState.Connecting) {
                val isHandled = ucConnectionManager.performGeneralRecoveryAction()
                if (!isHandled) {
                    openPhoneServiceSettings()
                }
            }
        }
        binding.closeIcon.setOnClickListener {
            // shouldHidePhoneServiceIndicator checks the manager's isShowPhoneServiceErrorDisabled
            // on later calls.
            ucConnectionManager.disableShowPhoneServiceError()
            hideView()
        }
    }

    /**
     * Widens the close icon's tap target by 12dp on each side, delegated from warningArea. For
     * example, a 24dp icon gets a 48dp target.
     */
    private fun setCloseIconTouchArea() {
        val rect = Rect()
        binding.closeIcon.getHitRect(rect)
        // rect may be empty when the close icon has not been laid out yet
        if (!rect.isEmpty) {
            rect.inset(-12.getDp(), -12.getDp())
            binding.warningArea.touchDelegate = TouchDelegate(rect, binding.closeIcon)
        } else {
            // The same rect is filled again just before the icon's next draw, once its bounds are
            // known.
            binding.closeIcon.doOnPreDraw {
                binding.closeIcon.getHitRect(rect)
                rect.inset(-12.getDp(), -12.getDp())
                binding.warningArea.touchDelegate = TouchDelegate(rect, binding.closeIcon)
            }
        }
    }

    private fun openPhoneServiceSettings() {
        TeamsLogger.debug("PhoneServiceNavigation", "open phone service settings")
        // In dual-pane mode the general settings screen opens with a destination ordinal that
        // selects the UC preference page. In single-pane mode the UC account preferences screen
        // opens directly.
        val navDirection: NavDirections = if (OSUtils.isDualPane(context)) {
            MainNavDirections.actionGlobalSettingsFragment().apply {
                settingsDestination =
                    PushNotificationUtils.NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal
            }
        } else {
            MainNavDirections.actionGlobalUcAccountPreferencesFragment()
        }
        navigateOrCatch(
            navController = Navigation.findNavController(this),
            context = context,
            direction = navDirection
        )
    }

    private fun showConnecting() {
        binding.warningIcon.isVisible = false
        binding.closeIcon.isVisible = false
        // Clears any delegate left by an earlier error display, so the enlarged area no longer
        // forwards taps to the hidden close icon.
        binding.warningArea.touchDelegate = null
        binding.errorText.text =
            context.getString(R.string.uc_settings_phone_service_connecting)
        binding.errorText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.theme_text_accent_normal_ldt
            )
        )
        binding.warningArea.setBackgroundResource(R.color.theme_background_alert_theme_normal_ldt)
        isVisible = true
    }

    /**
     * clickable defaults to true, and the only caller uses that default, so here the close icon
     * follows showCloseIcon alone.
     */
    private fun showErrorContent(errorStringId: Int, clickable: Boolean = true) {
        binding.warningIcon.isVisible = true
        binding.closeIcon.isVisible =
            clickable && showCloseIcon
        if (clickable && showCloseIcon) {
            setCloseIconTouchArea()
        } else {
            binding.warningArea.touchDelegate = null
        }
        binding.errorText.text = context.getString(errorStringId)
        binding.errorText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.theme_text_warning_normal_ldt
            )
        )
        binding.warningArea.setBackgroundResource(R.color.theme_background_alert_warning_normal_ldt)
        isVisible = true
    }

    private fun hideView() {
        isVisible = false
    }

    /**
     * Returns true when neither ECC nor BroadWorks calling is enabled, or when the manager has
     * disabled the error. For example, ECC on, BroadWorks off and not disabled gives false.
     */
    private fun shouldHidePhoneServiceIndicator(): Boolean {
        return (!scfSettingViewModel.isEccCallingEnabled() && !scfSettingViewModel.isBroadWorksCallingEnabled()) ||
                ucConnectionManager.isShowPhoneServiceErrorDisabled()
    }
}
