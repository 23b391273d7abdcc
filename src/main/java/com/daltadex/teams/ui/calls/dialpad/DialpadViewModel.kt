/*
 * Wraps a shared dialpad view model in an Android ViewModel and relays its data to the UI through
 * dialpadLiveData. Construction registers this object as the callback and seeds the LiveData with
 * the current data. Later changes arrive through onDialpadDataChanged. initialize sends a config
 * built from the call-capability flag and the default locale. The call, device and voicemail
 * methods delegate straight to the wrapped model, and onCleared unregisters it.
 */
package com.daltadex.teams.ui.calls.dialpad

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.DialpadConfig
import com.daltadex.scf.commonhead.models.DialpadData
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import java.util.Locale

class DialpadViewModel(private val dialpadViewModel: IDialpadViewModel) : ViewModel(), IDialpadViewModelCallback {

  var launchedE911 = false

  val dialpadLiveData = MutableLiveData<DialpadData>()

  init {
    dialpadViewModel.register(this)
    // postValue can be called from any thread, but the value lands on the main thread later. Until
    // then, observers may briefly see no value.
    dialpadLiveData.postValue(dialpadViewModel.dialpadData)
  }

  fun initialize(hasCallCapability: Boolean) {
    // Calling through an external app and joining immediately are always enabled. Only the native
    // call capability and the country change between calls.
    val dialpadConfig = DialpadConfig()
    dialpadConfig.canCallThroughExternalApp = true
    dialpadConfig.joinCallImmediately = true

    dialpadConfig.hasNativeCallCap = hasCallCapability
    // The country is the default locale's region code, for example "US" for en-US.
    dialpadConfig.country = Locale.getDefault().country

    dialpadViewModel.initialize(dialpadConfig)
  }

  fun callWithInput(
    isAudioOnlyCall: Boolean,
    userInput: String,
    bypassE911: Boolean,
    useMyComputerOrPhone: Boolean,
    bypassPhoneDialerOption: Boolean = true,
    isNetworkAvailable: Boolean = true
  ): JoinCallInfo {
    TeamsLogger.debug("CallDialpad", "isAudioOnlyCall:" + isAudioOnlyCall + ", userInput:" + userInput +
        ", bypassE911:" + bypassE911 + ", useMyComputerOrPhone:" + useMyComputerOrPhone)
    // Audio always uses the current device. The audio-only flag picks NoVideo; otherwise the call
    // uses SendReceive. The JoinCallInfo comes straight from the wrapped model.
    return dialpadViewModel.callWithInput(
      JoinCallAudioType.CurrentDevice,
      if (isAudioOnlyCall) JoinCallVideoType.NoVideo else JoinCallVideoType.SendReceive,
      userInput,
      bypassE911,
      useMyComputerOrPhone,
      bypassPhoneDialerOption,
      isNetworkAvailable
    )
  }

  fun setSelectedDevice(deviceId: String) {
    dialpadViewModel.selectDevice(deviceId)
  }

  fun isCallLaunchProtocolHandled(context: Context, protocol: String): Boolean {
    // Builds a launch intent for the protocol and reports whether any app on the device can
    // resolve it.
    val dialIntent = IntentUtils.getCallLaunchIntent(protocol, "")
    return IntentUtils.isIntentAvailable(context, dialIntent)
  }

  fun getDialpadData(): DialpadData {
    return dialpadViewModel.dialpadData
  }

  /**
   * Unlike the no-argument overload, this asks the wrapped model to compute data for the given
   * input.
   */
  fun getDialpadData(input: String): DialpadData {
    return dialpadViewModel.getDialpadData(input)
  }

  fun sendNativaDialerTelemetry(isNativeDialer: Boolean, intent: CallIntent = CallIntent.Unspecified){
    dialpadViewModel.sendNativeDialerTelemetry(isNativeDialer, intent)
  }

  override fun onDialpadDataChanged(dialpadData: DialpadData) {
    // postValue lets this run on any thread. Several updates posted before delivery collapse into
    // the latest one.
    dialpadLiveData.postValue(dialpadData)
  }

  override fun onCleared() {
    super.onCleared()
    // Unregisters and tears down the wrapped model, so this wrapper must not be used after it is
    // cleared.
    dialpadViewModel.unregisterAndDestructor()
  }

  fun canPairedDeviceCallVoicemail(): Boolean {
    return dialpadViewModel.canPairedDeviceCallVoicemail()
  }

  fun selectLocalDeviceForCalling() {
    dialpadViewModel.selectLocalDeviceForCall()
  }

  fun callVoicemail(bypassNativeDialing: Boolean = false): JoinCallInfo {
    return dialpadViewModel.callVoicemail(bypassNativeDialing)
  }

  fun getInviteForVoicemail(): String {
    return dialpadViewModel.getInviteForVoicemail()
  }
}
