/*
 * Bridges a settings screen to a shared IMobileDebugViewModel: requests such as enabling debug
 * mode or starting and stopping an audio dump are forwarded to it, and its callbacks come back as
 * LiveData updates or as calls to Kotlin lambdas the UI registers. The object registers itself
 * with the shared model on construction and unregisters in onCleared, so it receives callbacks for
 * its whole lifetime. It also counts quick taps on a version entry and reports how many taps
 * remain before debug mode can be unlocked.
 */
package com.daltadex.teams.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModel
import com.daltadex.scf.commonhead.viewmodels.IMobileDebugViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.toUuid

open class MobileDebugViewModel(private val scfMobileDebugVM : IMobileDebugViewModel) : ViewModel(), IMobileDebugViewModelCallback {

    internal val debugModeEnabled = MutableLiveData<Boolean>(false)
    internal val audioDumpState = MutableLiveData<AudioDumpState>(AudioDumpState("", false))
    internal val canShowAudioDumpOptions = MutableLiveData<Boolean>()
    private var lastClickTimeStamp: Long = 0
    private var versionClickCount = 0
    /**
     * Each register method below replaces this single slot, so only the latest lambda is called;
     * while a slot is null, the matching event is dropped.
     */
    private var audioRecordSucceededCallback: ((showRecordAgain: Boolean) -> Unit)? = null
    private var onVersionClickedCallback: ((clicksLeft: Int) -> Unit)? = null
    private var showAudioDumpMessageCallback: ((dialogItems: AudioDumpDialogItems) -> Unit)? = null
    /**
     * Holds the last title and message received, so getDialogItems can return them even if no
     * lambda was registered when they arrived.
     */
    private var audioDumpDialogItems: AudioDumpDialogItems? = null

    fun getDebugModeEnabled(): MutableLiveData<Boolean> = debugModeEnabled
    fun getAudioDumpState(): MutableLiveData<AudioDumpState> = audioDumpState
    fun getCanShowAudioDumpOptions(): MutableLiveData<Boolean> = canShowAudioDumpOptions

    init {
        scfMobileDebugVM.register(this)
    }

    override fun onCleared() {
        scfMobileDebugVM.unregister()
    }

    fun initialize(callId: String) {
        scfMobileDebugVM.initialize(callId.toUuid())
    }

    fun registerAudioRecordSuccessCallback(callback: (showRecordAgain: Boolean) -> Unit) {
        audioRecordSucceededCallback = callback
    }

    fun registerVersionClickedCallback(callback: (clicksLeft: Int) -> Unit) {
        onVersionClickedCallback = callback
    }

    fun registerShowAudioDumpMessageCallback(callback: (dialogItems: AudioDumpDialogItems) -> Unit) {
        showAudioDumpMessageCallback = callback
    }

    fun countVersionClicks() {
        // Once debug mode is on, each tap reports zero clicks left straight away.
        if (isDebugModeEnabled()) {
            onVersionClickedCallback?.invoke(0)
            return
        }

        if(!isDebugModeSupported()) {
            return
        }

        // A gap longer than CLICK_INTERVAL starts a new streak at 1 without reporting anything.
        // Because lastClickTimeStamp starts at 0, the very first tap always lands here.
        if (System.currentTimeMillis() - lastClickTimeStamp > CLICK_INTERVAL) {
            lastClickTimeStamp = System.currentTimeMillis()
            versionClickCount = 1
            return
        }

        ++versionClickCount
        lastClickTimeStamp = System.currentTimeMillis()
        // Example: with taps 600 ms apart, taps 4, 5 and 6 report 3, 2 and 1 clicks left, and tap
        // 7 (or any later one) reports 0. Taps 2 and 3 report nothing. This method only reports
        // the count and never enables debug mode itself.
        if (versionClickCount >= MAX_CLICKS_TO_ENABLE_DEBUG_MODE) {
            onVersionClickedCallback?.invoke(0)
        } else if (versionClickCount > 3) {
            onVersionClickedCallback?.invoke(MAX_CLICKS_TO_ENABLE_DEBUG_MODE - versionClickCount)
        }
    }

    fun enableDebugMode(enable: Boolean) {
        scfMobileDebugVM.enableDebugMode(enable)
    }

    fun isDebugModeEnabled(): Boolean {
        return scfMobileDebugVM.isDebugModeEnabled()
    }

    fun canStartAudioDump(): Boolean {
        return scfMobileDebugVM.canStartAudioDump()
    }

    private fun isDebugModeSupported(): Boolean {
        return scfMobileDebugVM.isDebugModeSupported()
    }

    fun startAudioDump() {
        // When the dump directory cannot be obtained, no dump is started.
        FileUtils.getAudioDumpDir(TeamsApplication.instance)?.let {
            scfMobileDebugVM.startAudioDump(it)
        }
    }

    fun stopAudioDump() {
        scfMobileDebugVM.stopAudioDump()
    }

    fun isRecordingStarted(): Boolean {
        return scfMobileDebugVM.isRecordingStarted()
    }

    fun getAudioDumpSuccessMessage() : String {
        val audioPath: String = FileUtils.getAudioDumpDir(TeamsApplication.applicationContext())?.let{
            // Only the first match is rewritten, and only for a single-digit user folder. For
            // example, "/storage/emulated/0/dumps" becomes "/sdcard/dumps". The method returns an
            // empty string when there is no directory.
            Regex("/storage/emulated/[0-9]/").replaceFirst(it, "/sdcard/")
        } ?: return ""

        return TeamsApplication.instance.getString(R.string.record_audio_dump_success_alert_message, audioPath)
    }

    override fun onDebugModeChanged(enabled: Boolean) {
        // postValue can be called from any thread and delivers on the main thread. Rapid posts may
        // collapse into the last value, which also holds for the other postValue calls here.
        debugModeEnabled.postValue(enabled)
    }

    override fun onAudioRecordSuccess(showRecordAgain: Boolean) {
        audioRecordSucceededCallback?.invoke(showRecordAgain)
    }

    override fun onAudioDumpStateChanged(desc: String, checked: Boolean) {
        audioDumpState.postValue(AudioDumpState(desc, checked))
    }

    override fun onShowAudioDumpOption(show: Boolean) {
        canShowAudioDumpOptions.postValue(show)
    }

    override fun onRemoveDumpFiles() {
        // Nothing is deleted when the dump directory cannot be obtained.
        FileUtils.getAudioDumpDir(TeamsApplication.instance)?.let{
            FileUtils.deleteDir(it)
            FileUtils.getAudioDumpDir(TeamsApplication.instance)
        }
    }

    override fun onShowAudioDumpMessage(title: String, message: String) {
        audioDumpDialogItems = AudioDumpDialogItems(title, message)
        showAudioDumpMessageCallback?.invoke(audioDumpDialogItems!!)
    }

    fun getDialogItems() = audioDumpDialogItems

    companion object {
        /**
         * CLICK_INTERVAL is the longest gap, in milliseconds, still counted as part of the same
         * streak of version taps.
         */
        private const val CLICK_INTERVAL = 700L
        private const val MAX_CLICKS_TO_ENABLE_DEBUG_MODE = 7
    }
}
