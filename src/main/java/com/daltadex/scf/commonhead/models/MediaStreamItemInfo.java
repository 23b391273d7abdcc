/*
 * Holds the state of one media stream item, a subclass of PipItemBaseInfo that adds a contact id,
 * a long csi value, a list of video render infos, a primary-active-speaker flag, a no-media type,
 * controls and debug info, and passes it across Android process or component boundaries as a
 * Parcelable. The parent's fields always come first: the Parcel constructor calls super(in) before
 * reading, and writeToParcel calls super.writeToParcel before writing. The subclass fields are
 * then written and read back one by one in the same fixed order. Equality and hashing combine the
 * parent's result with every field declared here.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaStreamItemInfo extends PipItemBaseInfo implements Parcelable {
    public UUID contactId;

    public long csi = 0L;

    /**
     * List of video stream render info.
     */
    public List<VideoRenderInfo> renderInfoList;

    public boolean isPrimaryActiveSpeaker = false;

    public NoMediaItemType noMediaType;
    public MediaStreamItemControl controls;
    public MediaDebugInfo debugInfo;


    /**
     * With false, contactId, renderInfoList, noMediaType, controls and debugInfo stay null, and
     * only csi (0) and isPrimaryActiveSpeaker (false) keep their field initializers. With true,
     * noMediaType takes the first constant declared in NoMediaItemType.
     */
    public MediaStreamItemInfo(boolean withDefaultValues) {
        if (withDefaultValues) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.renderInfoList = ModelConstants.EMPTY_LIST;
            this.noMediaType = NoMediaItemType.values()[0];
            this.controls = new MediaStreamItemControl();
            this.debugInfo = new MediaDebugInfo();
        }
    }

    public MediaStreamItemInfo() {
        this(true);
    }

    /**
     * Must read in exactly the order writeToParcel writes, after the parent's own fields. One
     * field out of place shifts every later read and gives a ClassCastException or wrong values.
     * The class's own loader resolves the Parcelable types stored in the parcel.
     */
    public MediaStreamItemInfo(Parcel in) {
        super(in);
        ClassLoader clsLoader = this.getClass().getClassLoader();
        contactId = (UUID) in.readValue(clsLoader);
        // The Long and Boolean casts unbox straight into primitives, which works because
        // writeToParcel always boxes non-null primitives into these slots.
        csi = (Long) in.readValue(clsLoader);
        renderInfoList = (List<VideoRenderInfo>) in.readValue(clsLoader);
        isPrimaryActiveSpeaker = (Boolean) in.readValue(clsLoader);
        noMediaType = (NoMediaItemType) in.readValue(clsLoader);
        controls = (MediaStreamItemControl) in.readValue(clsLoader);
        debugInfo = (MediaDebugInfo) in.readValue(clsLoader);
    }

    /**
     * Android uses this to rebuild instances and arrays of them when unparcelling.
     */
    public static final Parcelable.Creator<MediaStreamItemInfo> CREATOR = new Parcelable.Creator<MediaStreamItemInfo>() {
        @Override
        public MediaStreamItemInfo createFromParcel(Parcel in) {
            return new MediaStreamItemInfo(in);
        }

        @Override
        public MediaStreamItemInfo[] newArray(int size) {
            return new MediaStreamItemInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain MediaStreamItemInfo.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        MediaStreamItemInfo that = (MediaStreamItemInfo) other;
        return super.equals(that)
                && Objects.equals(contactId, that.contactId)
                && Objects.equals(csi, that.csi)
                && Objects.equals(renderInfoList, that.renderInfoList)
                && Objects.equals(isPrimaryActiveSpeaker, that.isPrimaryActiveSpeaker)
                && Objects.equals(noMediaType, that.noMediaType)
                && Objects.equals(controls, that.controls)
                && Objects.equals(debugInfo, that.debugInfo);
    }

    @Override
    public int hashCode() {
        // Seeds with the parent's hash and folds in each field as 31 * result +
        // Objects.hash(field), where Objects.hash(x) is 31 + x's hash (31 for null), in the same
        // field order as equals.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(csi);
        result = 31 * result + Objects.hash(renderInfoList);
        result = 31 * result + Objects.hash(isPrimaryActiveSpeaker);
        result = 31 * result + Objects.hash(noMediaType);
        result = 31 * result + Objects.hash(controls);
        result = 31 * result + Objects.hash(debugInfo);
        return result;
    }

    @Override
    public String toString() {
        // Shows only contactId, passed through LogHelper.debugStringValue, and no other field.
        return String.format("MediaStreamItemInfo{contactId=%s}",  LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor reads it first through
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeValue(contactId);
        dest.writeValue(csi);
        dest.writeValue(renderInfoList);
        dest.writeValue(isPrimaryActiveSpeaker);
        dest.writeValue(noMediaType);
        dest.writeValue(controls);
        dest.writeValue(debugInfo);
    }
}
