package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaAudio;
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWebexMeetingInfoPasswordViewModelCallback {

    default void onCaptchaAudioArrivingNative(MeetingInfoCaptchaAudio audio) {
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "onCaptchaAudioArriving", new String[] { "audio" }, new Object[] { audio });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCaptchaAudioArriving(audio);
        } finally {
            LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "onCaptchaAudioArriving", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCaptchaAudioArriving(MeetingInfoCaptchaAudio audio) {}

    default void onCaptchaImageArrivingNative(Image image) {
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "onCaptchaImageArriving", new String[] { "image" }, new Object[] { image });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCaptchaImageArriving(image);
        } finally {
            LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "onCaptchaImageArriving", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCaptchaImageArriving(Image image) {}

    default void onQueryMeetingInfoStateChangeNative(MeetingInfoQueryState state) {
        LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "onQueryMeetingInfoStateChange", new String[] { "state" }, new Object[] { state });
        long __nStart = System.currentTimeMillis();
        try {
            this.onQueryMeetingInfoStateChange(state);
        } finally {
            LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "onQueryMeetingInfoStateChange", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onQueryMeetingInfoStateChange(MeetingInfoQueryState state) {}

}
