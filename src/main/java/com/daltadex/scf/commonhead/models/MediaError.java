package com.daltadex.scf.commonhead.models;

/**
 *  MediaError
 */
public enum MediaError
{
    /** None Error */
    NoneError,
    
    /** Unknown */
    Unknown,
    
    /** Video Camera error, Open Camera failed */
    VideoCameraFail,
    
    /** Application not authorized to use Camera */
    VideoCameraNotAuthorized,
    
    /** Do not find Camera device */
    VideoCameraNoDevice,
    
    /** Camera device is occupied by another */
    VideoCameraOccupied,

    /** Camera run out error */
    VideoCameraRuntimeDie,
    
    /** Video encode error */
    VideoEncodeFailed,
    
    /** Video decode error */
    VideoDecodeFailed,
    
    /** Video rending GL failed */
    VideoRenderGLFailed,

    /** Camera startTime out error */
    VideoCameraTimeout,

    /** No audio record device */
    AudioNoCaptureDevice,
    
    /** No audio playback device */
    AudioNoPlaybackDevice,
    
    /** Application not authorized to use Audio Device */
    AudioDeviceNotAuthorized,
    
    /** Start audio capture failed */
    AudioStartCaptureFailed,
    
    /** Audio Capture unknown issue */
    AudioCaptureUnknownIssue,
    
    /** Start audio playback failed */
    AudioStartPlaybackFailed,
    
    /** Audio playback unknown issue */
    AudioPlaybackUnknownIssue,

    /** Audio device can't use */
    AudioDeviceCanntUse,

    /** Audio capture device can't use */
    AudioCaptureDeviceCanntUse,

    /** Audio playback device can't use */
    AudioPlaybackDeviceCanntUse,

    /** Audio services run out */
    AudioServiceRunOut,

    /** Audio services can not capture from device */
    AudioCanntCaptureFromDevice,

    /** Audio services can not play to device */
    AudioCanntPlayToDevice,

    /** Audio session disconnect */
    AudioSessionDisconnectedForExclusiveMode,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForCaptureExclusiveMode,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForPlaybackExclusiveMode,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForCaptureFormatChanged,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForPlaybackFormatChanged,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForDeviceRemoval,

    /** Audio session disconnect  */
    AudioSessionDisconnectedForServiceShutdown,

    /** Audio capture and playback core audio error */
    AudioCapturePlaybackCoreAudioInitError,

    /** Audio capture core audio error */
    AudioCaptureCoreAudioInitError,

    /** Audio playback core audio error */
    AudioPlaybackCoreAudioInitError,

    /** Audio capture and playback core audio error */
    AudioCapturePlaybackCoreAudioServiceError,

    /** Audio capture core audio error */
    AudioCaptureCoreAudioServiceError,

    /** Audio playback core audio error */
    AudioPlaybackCoreAudioServiceError,

    /** Audio capture and playback core audio active client error */
    AudioCapturePlaybackCoreAudioActiveClientError,

    /** Audio playback core audio active client error */
    AudioPlaybackCoreAudioActiveClientError,

    /** Audio capture core audio active client error */
    AudioCaptureCoreAudioActiveClientError,

    /** audio slide error */
    AudioSlideFailed,

    ///////////share capture failure error define///////////////////////
    /* capture failed */
    ScreenShareCaptureFail,

    /* Display plug out */
    ScreenShareCaptureDisplayPlugOut,

    /* capture app no source */
    ScreenShareCaptureNoAppSource,

    /* The specific source is not exist */
    ScreenShareSourceNotExist,

    /* All the sources dispeared */
    ScreenShareNoSource,
}
