/*
 * The model behind the local share control view: a label-info object, recording and live-streaming
 * states, five labels, eight buttons and a preview flag. writeToParcel writes the seventeen fields
 * in declaration order. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so adding or moving a field means editing both lists the same way. equals and
 * hashCode fold in every field, while toString shows only labelInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class LocalShareControlViewInfo implements Parcelable {
    public LocalShareControlViewLabelInfo labelInfo;//label info
    public MeetingRecordingState recordingState;//meeting recording state
    public LiveStreamingState liveStreamingState;//live streaming state
    public Label draggerSvgLabel;//svg label
    public Label recordingSvgLabel;//svg label
    public Label liveStreamingSvgLabel;//svg label
    public Label meetingLockedLabel; //meeting locked label
    public Label endControlInstructionLabel; //"end control" instruction string
    public Button shareTitleButton;//share control view title
    public Button rdcButton;//"remote desktop control" button
    public Button annotateButton;//"annotate" button
    public Button pauseButton;//"pause" button
    public Button stopButton;//"stop" button
    public Button switchShareButton;//"switch share" button
    public Button moreButton;//"more" button
    public Button stopControlButton;//"stop control" button
    /**
     * Show preview view
     */
    public boolean showPreviewView = false;

    public LocalShareControlViewInfo() {
        this(true);
    }

    /**
     * With false, every object field stays null and only showPreviewView keeps false. With true,
     * each enum takes its first declared constant and each label gets its own new Label.
     */
    public LocalShareControlViewInfo(boolean withDefaults) {
        if(withDefaults) {
            this.labelInfo = new LocalShareControlViewLabelInfo();
            this.recordingState = MeetingRecordingState.values()[0];
            this.liveStreamingState = LiveStreamingState.values()[0];
            this.draggerSvgLabel = new Label();
            this.recordingSvgLabel = new Label();
            this.liveStreamingSvgLabel = new Label();
            this.meetingLockedLabel = new Label();
            this.endControlInstructionLabel = new Label();
            // All eight button fields are set to the single ModelConstants.EMPTY_BUTTON reference.
            // A change made through one of them is therefore visible through all of them until the
            // field is reassigned.
            this.shareTitleButton = ModelConstants.EMPTY_BUTTON;
            this.rdcButton = ModelConstants.EMPTY_BUTTON;
            this.annotateButton = ModelConstants.EMPTY_BUTTON;
            this.pauseButton = ModelConstants.EMPTY_BUTTON;
            this.stopButton = ModelConstants.EMPTY_BUTTON;
            this.switchShareButton = ModelConstants.EMPTY_BUTTON;
            this.moreButton = ModelConstants.EMPTY_BUTTON;
            this.stopControlButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Reads must follow writeToParcel's seventeen writes exactly. Labels and buttons alternate in
     * type groups, so reading one group shifted would cast a Label as a Button and throw
     * ClassCastException.
     */
    public LocalShareControlViewInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // labelInfo comes back as a nested Parcelable, found through its own CREATOR via this
        // class's loader.
        this.labelInfo = (LocalShareControlViewLabelInfo) in.readValue(loader);
        this.recordingState = (MeetingRecordingState) in.readValue(loader);
        this.liveStreamingState = (LiveStreamingState) in.readValue(loader);
        this.draggerSvgLabel = (Label) in.readValue(loader);
        this.recordingSvgLabel = (Label) in.readValue(loader);
        this.liveStreamingSvgLabel = (Label) in.readValue(loader);
        this.meetingLockedLabel = (Label) in.readValue(loader);
        this.endControlInstructionLabel = (Label) in.readValue(loader);
        this.shareTitleButton = (Button) in.readValue(loader);
        this.rdcButton = (Button) in.readValue(loader);
        this.annotateButton = (Button) in.readValue(loader);
        this.pauseButton = (Button) in.readValue(loader);
        this.stopButton = (Button) in.readValue(loader);
        this.switchShareButton = (Button) in.readValue(loader);
        this.moreButton = (Button) in.readValue(loader);
        this.stopControlButton = (Button) in.readValue(loader);
        // Unboxing the last value: showPreviewView is written from a primitive, so it is non-null
        // for Parcels made by writeToParcel.
        this.showPreviewView = (Boolean) in.readValue(loader);
    }

    public static final Creator<LocalShareControlViewInfo> CREATOR = new Creator<LocalShareControlViewInfo>() {
        @Override
        public LocalShareControlViewInfo createFromParcel(Parcel in) {
            return new LocalShareControlViewInfo(in);
        }

        @Override
        public LocalShareControlViewInfo[] newArray(int size) {
            return new LocalShareControlViewInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class comparison keeps subclasses from comparing equal to this type.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LocalShareControlViewInfo o = (LocalShareControlViewInfo) obj;
        // Each field is compared with the null-safe Objects.equals, so two instances built with
        // withDefaults false compare equal while their fields are still null.
        boolean eq = Objects.equals(this.labelInfo, o.labelInfo);
        eq = eq && Objects.equals(this.recordingState, o.recordingState);
        eq = eq && Objects.equals(this.liveStreamingState, o.liveStreamingState);
        eq = eq && Objects.equals(this.draggerSvgLabel, o.draggerSvgLabel);
        eq = eq && Objects.equals(this.recordingSvgLabel, o.recordingSvgLabel);
        eq = eq && Objects.equals(this.liveStreamingSvgLabel, o.liveStreamingSvgLabel);
        eq = eq && Objects.equals(this.meetingLockedLabel, o.meetingLockedLabel);
        eq = eq && Objects.equals(this.endControlInstructionLabel, o.endControlInstructionLabel);
        eq = eq && Objects.equals(this.shareTitleButton, o.shareTitleButton);
        eq = eq && Objects.equals(this.rdcButton, o.rdcButton);
        eq = eq && Objects.equals(this.annotateButton, o.annotateButton);
        eq = eq && Objects.equals(this.pauseButton, o.pauseButton);
        eq = eq && Objects.equals(this.stopButton, o.stopButton);
        eq = eq && Objects.equals(this.switchShareButton, o.switchShareButton);
        eq = eq && Objects.equals(this.moreButton, o.moreButton);
        eq = eq && Objects.equals(this.stopControlButton, o.stopControlButton);
        eq = eq && Objects.equals(this.showPreviewView, o.showPreviewView);

        return eq;
    }

    @Override
    public int hashCode() {
        // Starts at 7, then applies 31 * result + (31 + field hash) for all seventeen fields in
        // declaration order. Null fields add 31 + 0.
        int result = 7;
        result = 31 * result + Objects.hash(labelInfo);
        result = 31 * result + Objects.hash(recordingState);
        result = 31 * result + Objects.hash(liveStreamingState);
        result = 31 * result + Objects.hash(draggerSvgLabel);
        result = 31 * result + Objects.hash(recordingSvgLabel);
        result = 31 * result + Objects.hash(liveStreamingSvgLabel);
        result = 31 * result + Objects.hash(meetingLockedLabel);
        result = 31 * result + Objects.hash(endControlInstructionLabel);
        result = 31 * result + Objects.hash(shareTitleButton);
        result = 31 * result + Objects.hash(rdcButton);
        result = 31 * result + Objects.hash(annotateButton);
        result = 31 * result + Objects.hash(pauseButton);
        result = 31 * result + Objects.hash(stopButton);
        result = 31 * result + Objects.hash(switchShareButton);
        result = 31 * result + Objects.hash(moreButton);
        result = 31 * result + Objects.hash(stopControlButton);
        result = 31 * result + Objects.hash(showPreviewView);

        return result;
    }

    @Override
    public String toString() {
        // Only labelInfo is formatted; the buttons, labels, states and flag do not appear in the
        // text.
        return String.format("LocalShareControlViewInfo{"
            + "labelInfo=%s"
            + "}",
            LogHelper.debugStringValue("labelInfo", labelInfo)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel format and must match the constructor's reads one for one.
        dest.writeValue(this.labelInfo);
        dest.writeValue(this.recordingState);
        dest.writeValue(this.liveStreamingState);
        dest.writeValue(this.draggerSvgLabel);
        dest.writeValue(this.recordingSvgLabel);
        dest.writeValue(this.liveStreamingSvgLabel);
        dest.writeValue(this.meetingLockedLabel);
        dest.writeValue(this.endControlInstructionLabel);
        dest.writeValue(this.shareTitleButton);
        dest.writeValue(this.rdcButton);
        dest.writeValue(this.annotateButton);
        dest.writeValue(this.pauseButton);
        dest.writeValue(this.stopButton);
        dest.writeValue(this.switchShareButton);
        dest.writeValue(this.moreButton);
        dest.writeValue(this.stopControlButton);
        dest.writeValue(this.showPreviewView);
    }
}
