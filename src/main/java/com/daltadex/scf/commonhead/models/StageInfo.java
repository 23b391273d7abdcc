/*
 * Bundles a boolean flag, the active speaker, proportion, capability and state, a participant list
 * and an app config for passing across an Android Parcel. The default constructor builds each
 * nested model through that model's own default constructor, while initDefaults false leaves all
 * but the flag null. equals and hashCode reach into the nested objects, so those objects' own
 * equals and hashCode decide the result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class StageInfo implements Parcelable {
    public boolean isShowStageOnlyToAttendee;
    public StageActiveSpeaker activeSpeaker;
    // 左右stage的比例
    public StageProportion proportion;
    public StageCapability capability;
    // stage状态
    public StageState state;
    // stage列表
    public List<ParticipantDevice> plist;
    public AppStageConfig appStageConfig;

    public StageInfo() {
        this(true);
    }

    // Object fields are only filled with defaults when requested.
    public StageInfo(boolean initDefaults) {
        // Starts true under either flag value, unlike the object fields that follow.
        isShowStageOnlyToAttendee = true;
        if (initDefaults) {
            activeSpeaker = new StageActiveSpeaker();
            proportion = new StageProportion();
            capability = new StageCapability();
            // The first declared StageState constant; reordering that enum moves this default.
            state = StageState.values()[0];
            // Default instances share the ModelConstants.EMPTY_LIST object instead of allocating a
            // list each.
            plist = ModelConstants.EMPTY_LIST;
            appStageConfig = new AppStageConfig();
        }
    }

    public StageInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Reads in writeToParcel's order. The nested Parcelable values need the class loader to
        // find their CREATOR fields, and a List written by writeValue comes back as a new
        // ArrayList.
        isShowStageOnlyToAttendee = (boolean) in.readValue(loader);
        activeSpeaker = (StageActiveSpeaker) in.readValue(loader);
        proportion = (StageProportion) in.readValue(loader);
        capability = (StageCapability) in.readValue(loader);
        state = (StageState) in.readValue(loader);
        plist = (List<ParticipantDevice>) in.readValue(loader);
        appStageConfig = (AppStageConfig) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StageInfo other = (StageInfo) obj;
        // plist is compared with List.equals, element by element in order, so a list rebuilt from
        // a Parcel matches the sender's list when its elements are equal.
        return Objects.equals(isShowStageOnlyToAttendee, other.isShowStageOnlyToAttendee)
                && Objects.equals(activeSpeaker, other.activeSpeaker)
                && Objects.equals(proportion, other.proportion)
                && Objects.equals(capability, other.capability)
                && Objects.equals(state, other.state)
                && Objects.equals(plist, other.plist)
                && Objects.equals(appStageConfig, other.appStageConfig);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isShowStageOnlyToAttendee);
        result = 31 * result + Objects.hash(activeSpeaker);
        result = 31 * result + Objects.hash(proportion);
        result = 31 * result + Objects.hash(capability);
        result = 31 * result + Objects.hash(state);
        result = 31 * result + Objects.hash(plist);
        result = 31 * result + Objects.hash(appStageConfig);
        // Nested objects contribute through their own hashCode, so a default StageInfo's hash
        // depends on those classes' defaults; the default StageActiveSpeaker, for example, adds 31
        // + 46066 in its step.
        return result;
    }

    @Override
    public String toString() {
        return String.format("StageInfo{isShowStageOnlyToAttendee=%s}",
                LogHelper.debugStringValue("isShowStageOnlyToAttendee", isShowStageOnlyToAttendee));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isShowStageOnlyToAttendee);
        dest.writeValue(activeSpeaker);
        dest.writeValue(proportion);
        dest.writeValue(capability);
        dest.writeValue(state);
        dest.writeValue(plist);
        dest.writeValue(appStageConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StageInfo> CREATOR = new Creator<StageInfo>() {
        @Override
        public StageInfo createFromParcel(Parcel in) {
            return new StageInfo(in);
        }

        @Override
        public StageInfo[] newArray(int size) {
            return new StageInfo[size];
        }
    };
}
