/*
 * Holds one snapshot of audio and video settings: four device lists, ten toggle buttons,
 * speech-enhancement options, an error record, two combo settings, a boosting value and two flags.
 * An instance is built with defaults, left unset, or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. equals and hashCode both cover
 * every field, so two snapshots match only when all parts match. toString shows only the speakers.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class AudioVideoData implements Parcelable {
    /**
     * Each device list holds AudioVideoDeviceInfo entries and stays null unless a constructor sets
     * it.
     */
    public List<AudioVideoDeviceInfo> speakers;
    public List<AudioVideoDeviceInfo> microphones;
    public List<AudioVideoDeviceInfo> cameras;
    public List<AudioVideoDeviceInfo> ringers;
    public VideoBoostingValue videoBoostingValue;
    public boolean isVideoSelectionSupported = false;
    public Button mirrorMyVideoButton;
    public Button autoSelectCameraButton;
    public Button autoAdjustVolumeButton;
    public Button removeBackgroundNoiseButton;
    public Button musicModeButton;
    public Button temporarilyUnmuteButton;
    public Button spatialAudioButton;
    public Button enableHDButton;
    public Button videoBoostingButton;
    public Button videoZoomToFitButton;
    public List<SpeechEnhancementOption> speechEnhancementOptions;
    public AudioDeviceErrorInfo audioDeviceErrorInfo;
    public SendVideoResolutionCombo videoResolutionComboBox;
    public BypassWindowsAPOModeCombo bypassWindowsAPOModeCombo;
    public boolean isAgcSet = false;

    /**
     * Same as AudioVideoData(true), so every field starts with a non-null default.
     */
    public AudioVideoData() {
      this(true);
    }
    /**
     * With bInit false nothing is assigned here, so the lists, buttons and nested objects stay
     * null and both flags stay false; callers that pass false must assign them before reading
     * them.
     */
    public AudioVideoData(boolean bInit) {
        if (bInit) {
            // All five lists share the one ModelConstants.EMPTY_LIST reference, so assign a new
            // list instead of editing it in place, since an edit made through one field would
            // reach every field that shares it, or fail if the list does not allow changes.
            speakers = ModelConstants.EMPTY_LIST;
            microphones = ModelConstants.EMPTY_LIST;
            cameras = ModelConstants.EMPTY_LIST;
            ringers = ModelConstants.EMPTY_LIST;
            // The nested settings objects get fresh instances, unlike the lists and buttons, so no
            // two AudioVideoData objects share them by default.
            videoBoostingValue = new VideoBoostingValue();
            isVideoSelectionSupported = false;
            // All ten buttons point at the single ModelConstants.EMPTY_BUTTON object until they
            // are replaced.
            mirrorMyVideoButton = ModelConstants.EMPTY_BUTTON;
            autoSelectCameraButton = ModelConstants.EMPTY_BUTTON;
            autoAdjustVolumeButton = ModelConstants.EMPTY_BUTTON;
            removeBackgroundNoiseButton = ModelConstants.EMPTY_BUTTON;
            musicModeButton = ModelConstants.EMPTY_BUTTON;
            temporarilyUnmuteButton = ModelConstants.EMPTY_BUTTON;
            spatialAudioButton = ModelConstants.EMPTY_BUTTON;
            enableHDButton = ModelConstants.EMPTY_BUTTON;
            videoBoostingButton = ModelConstants.EMPTY_BUTTON;
            videoZoomToFitButton = ModelConstants.EMPTY_BUTTON;
            speechEnhancementOptions = ModelConstants.EMPTY_LIST;
            audioDeviceErrorInfo = new AudioDeviceErrorInfo();
            videoResolutionComboBox = new SendVideoResolutionCombo();
            bypassWindowsAPOModeCombo = new BypassWindowsAPOModeCombo();
            isAgcSet = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioVideoData that = (AudioVideoData) o;
        // Objects.equals boxes the booleans and compares them by value; a null list or object
        // equals only null.
        return Objects.equals(speakers, that.speakers)
            && Objects.equals(microphones, that.microphones)
            && Objects.equals(cameras, that.cameras)
            && Objects.equals(ringers, that.ringers)
            && Objects.equals(videoBoostingValue, that.videoBoostingValue)
            && Objects.equals(isVideoSelectionSupported, that.isVideoSelectionSupported)
            && Objects.equals(mirrorMyVideoButton, that.mirrorMyVideoButton)
            && Objects.equals(autoSelectCameraButton, that.autoSelectCameraButton)
            && Objects.equals(autoAdjustVolumeButton, that.autoAdjustVolumeButton)
            && Objects.equals(removeBackgroundNoiseButton, that.removeBackgroundNoiseButton)
            && Objects.equals(musicModeButton, that.musicModeButton)
            && Objects.equals(temporarilyUnmuteButton, that.temporarilyUnmuteButton)
            && Objects.equals(spatialAudioButton, that.spatialAudioButton)
            && Objects.equals(enableHDButton, that.enableHDButton)
            && Objects.equals(videoBoostingButton, that.videoBoostingButton)
            && Objects.equals(videoZoomToFitButton, that.videoZoomToFitButton)
            && Objects.equals(speechEnhancementOptions, that.speechEnhancementOptions)
            && Objects.equals(audioDeviceErrorInfo, that.audioDeviceErrorInfo)
            && Objects.equals(videoResolutionComboBox, that.videoResolutionComboBox)
            && Objects.equals(bypassWindowsAPOModeCombo, that.bypassWindowsAPOModeCombo)
            && Objects.equals(isAgcSet, that.isAgcSet);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 when the field is null; with a null speakers list the first step gives
        // 31*7+31 = 248. Int overflow wraps silently, which is harmless for a hash. A field added
        // to equals must also be added here so that equal objects keep equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(speakers);
        result = 31 * result + Objects.hash(microphones);
        result = 31 * result + Objects.hash(cameras);
        result = 31 * result + Objects.hash(ringers);
        result = 31 * result + Objects.hash(videoBoostingValue);
        result = 31 * result + Objects.hash(isVideoSelectionSupported);
        result = 31 * result + Objects.hash(mirrorMyVideoButton);
        result = 31 * result + Objects.hash(autoSelectCameraButton);
        result = 31 * result + Objects.hash(autoAdjustVolumeButton);
        result = 31 * result + Objects.hash(removeBackgroundNoiseButton);
        result = 31 * result + Objects.hash(musicModeButton);
        result = 31 * result + Objects.hash(temporarilyUnmuteButton);
        result = 31 * result + Objects.hash(spatialAudioButton);
        result = 31 * result + Objects.hash(enableHDButton);
        result = 31 * result + Objects.hash(videoBoostingButton);
        result = 31 * result + Objects.hash(videoZoomToFitButton);
        result = 31 * result + Objects.hash(speechEnhancementOptions);
        result = 31 * result + Objects.hash(audioDeviceErrorInfo);
        result = 31 * result + Objects.hash(videoResolutionComboBox);
        result = 31 * result + Objects.hash(bypassWindowsAPOModeCombo);
        result = 31 * result + Objects.hash(isAgcSet);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the speakers list reaches the output, formatted by LogHelper.debugStringValue; the
        // other fields are left out of logs.
        return String.format("AudioVideoData{speakers=%s}",
            LogHelper.debugStringValue("speakers", speakers)
        );
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator <AudioVideoData> CREATOR = new Creator<AudioVideoData>() {
        @Override
        public AudioVideoData createFromParcel(Parcel in) {
            return new AudioVideoData(in);
        }

        @Override
        public AudioVideoData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new AudioVideoData[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; moving, adding or
     * dropping a field on one side only shifts every later read onto the wrong value, and the
     * casts then fail.
     */
    public AudioVideoData(Parcel in) {
        // The class's own loader lets readValue resolve the model types stored in the Parcel.
        ClassLoader cl = getClass().getClassLoader();
        speakers = (List<AudioVideoDeviceInfo>) in.readValue(cl);
        microphones = (List<AudioVideoDeviceInfo>) in.readValue(cl);
        cameras = (List<AudioVideoDeviceInfo>) in.readValue(cl);
        ringers = (List<AudioVideoDeviceInfo>) in.readValue(cl);
        videoBoostingValue = (VideoBoostingValue) in.readValue(cl);
        // The cast unboxes the Boolean that writeValue stored from a primitive field, so it is
        // never null here.
        isVideoSelectionSupported = (boolean) in.readValue(cl);
        mirrorMyVideoButton = (Button) in.readValue(cl);
        autoSelectCameraButton = (Button) in.readValue(cl);
        autoAdjustVolumeButton = (Button) in.readValue(cl);
        removeBackgroundNoiseButton = (Button) in.readValue(cl);
        musicModeButton = (Button) in.readValue(cl);
        temporarilyUnmuteButton = (Button) in.readValue(cl);
        spatialAudioButton = (Button) in.readValue(cl);
        enableHDButton = (Button) in.readValue(cl);
        videoBoostingButton = (Button) in.readValue(cl);
        videoZoomToFitButton = (Button) in.readValue(cl);
        speechEnhancementOptions = (List<SpeechEnhancementOption>) in.readValue(cl);
        audioDeviceErrorInfo = (AudioDeviceErrorInfo) in.readValue(cl);
        videoResolutionComboBox = (SendVideoResolutionCombo) in.readValue(cl);
        bypassWindowsAPOModeCombo = (BypassWindowsAPOModeCombo) in.readValue(cl);
        isAgcSet = (boolean) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        // Zero, so no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so that readValue can rebuild it; the flags
        // argument is not used.
        dest.writeValue(speakers);
        dest.writeValue(microphones);
        dest.writeValue(cameras);
        dest.writeValue(ringers);
        dest.writeValue(videoBoostingValue);
        dest.writeValue(isVideoSelectionSupported);
        dest.writeValue(mirrorMyVideoButton);
        dest.writeValue(autoSelectCameraButton);
        dest.writeValue(autoAdjustVolumeButton);
        dest.writeValue(removeBackgroundNoiseButton);
        dest.writeValue(musicModeButton);
        dest.writeValue(temporarilyUnmuteButton);
        dest.writeValue(spatialAudioButton);
        dest.writeValue(enableHDButton);
        dest.writeValue(videoBoostingButton);
        dest.writeValue(videoZoomToFitButton);
        dest.writeValue(speechEnhancementOptions);
        dest.writeValue(audioDeviceErrorInfo);
        dest.writeValue(videoResolutionComboBox);
        dest.writeValue(bypassWindowsAPOModeCombo);
        dest.writeValue(isAgcSet);
    }
}
