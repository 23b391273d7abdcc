package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * The result of a meeting summary action: whether it succeeded, which action ran, and the meeting
 * and summary ids it applied to.
 */
public class MeetingSummaryActionResultInfo implements Parcelable {

    /**
     * Creates objects of type MeetingSummaryActionResultInfo from a Parcel.
     *
     */
    public static final Creator<MeetingSummaryActionResultInfo> CREATOR = new Creator<MeetingSummaryActionResultInfo>() {

        @Override
        public MeetingSummaryActionResultInfo createFromParcel(Parcel in) {
            return new MeetingSummaryActionResultInfo(in);
        }


        @Override
        public MeetingSummaryActionResultInfo[] newArray(int size) {
            return new MeetingSummaryActionResultInfo[size];
        }
    };

    /**
     * A flag that represents the result of the current operation.
     */
    public boolean succeed = false;
    /**
     * The meeting summary action type of MeetingSummaryActionResultInfo.
     */
    public MeetingSummaryActionType actionType;
    /**
     * The unique id of a meeting.
     */
    public UUID meetingContainerId;
    /**
     * The unique id of a meeting summary.
     */
    public UUID meetingSummaryId;

    /**
     * Creates an object of type MeetingSummaryActionResultInfo.
     *
     */
    public MeetingSummaryActionResultInfo() {
        this(true);
    }

    /**
     * Creates an object of type MeetingSummaryActionResultInfo.
     *
     * @param in Parcel in.
     */
    public MeetingSummaryActionResultInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The unbox needs the Boolean that writeToParcel always writes for succeed. Reads follow
        // write order: succeed, actionType, meetingContainerId, meetingSummaryId.
        succeed = (Boolean)in.readValue(classLoader);
        actionType = (MeetingSummaryActionType)in.readValue(classLoader);
        meetingContainerId = (UUID)in.readValue(classLoader);
        meetingSummaryId = (UUID)in.readValue(classLoader);
    }

    /**
     * Creates an object of type MeetingSummaryActionResultInfo.
     *
     * @param allInitialize Boolean for all default value.
     */
    public MeetingSummaryActionResultInfo(boolean allInitialize) {
        // With false, actionType and both ids stay null, and succeed is false from its
        // initializer.
        if (allInitialize) {
            succeed = false;
            // values()[0] is None, so a default result names no action.
            actionType = MeetingSummaryActionType.values()[0];
            meetingContainerId = ModelConstants.EMPTY_UUID;
            meetingSummaryId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * Compare this object with the other one.
     *
     * @param o Another object.
     * @return the result of compare.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MeetingSummaryActionResultInfo item = (MeetingSummaryActionResultInfo)o;
        return
                Objects.equals(this.succeed, item.succeed) &&
                Objects.equals(this.actionType, item.actionType) &&
                Objects.equals(this.meetingContainerId, item.meetingContainerId) &&
                Objects.equals(this.meetingSummaryId, item.meetingSummaryId);
    }


    /**
     * Hash code function based on the content of the structure.
     *
     * @return the hash code of the object.
     */
    @Override
    public int hashCode() {
        // For succeed false, Objects.hash gives 31 + 1237 = 1268, so this first step yields 217 +
        // 1268 = 1485.
        int result = 217 + Objects.hash(this.succeed);
        result = 31 * result + Objects.hash(this.actionType);
        result = 31 * result + Objects.hash(this.meetingContainerId);
        result = 31 * result + Objects.hash(this.meetingSummaryId);
        return result;
    }


    /**
     * The string include the content of the model.
     *
     * @return the string of the model.
     */
    @Override
    public String toString() {
        // Only succeed appears; the action type and ids are left out.
        return String.format("MeetingSummaryActionResultInfo{succeed=%s}",
                LogHelper.debugStringValue("succeed", Boolean.valueOf(this.succeed)));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(succeed);
        out.writeValue(actionType);
        out.writeValue(meetingContainerId);
        out.writeValue(meetingSummaryId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
