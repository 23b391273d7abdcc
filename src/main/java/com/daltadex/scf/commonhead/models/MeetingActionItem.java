/*
 * Extends BaseSummaryContent with a snippet UUID and two long times, and parcels them after the
 * inherited state. The Parcel constructor runs super(in) before reading its own three values,
 * mirroring writeToParcel, which calls super.writeToParcel before writing them. equals and
 * hashCode start from the superclass result and then fold in the three fields. toString reports
 * only snippetId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingActionItem extends BaseSummaryContent implements Parcelable {

    public UUID snippetId;
    public long startTime = 0;
    public long endTime = 0;

    public MeetingActionItem() {
        this(true);
    }

    public MeetingActionItem(final Parcel in) {
        // Reading the inherited part first matches super.writeToParcel running first. Swapping
        // either order would shift every later read onto the wrong value.
        super(in);
        final ClassLoader loader = getClass().getClassLoader();
        this.snippetId = (UUID) in.readValue(loader);
        // The Long casts unbox, which works because writeToParcel always boxes the two primitive
        // times.
        this.startTime = (Long) in.readValue(loader);
        this.endTime = (Long) in.readValue(loader);
    }

    /**
     * Both this and the Parcel-free path call BaseSummaryContent's no-argument constructor
     * implicitly. With false, snippetId stays null and both times stay 0.
     */
    public MeetingActionItem(final boolean initDefaults) {
        if (initDefaults) {
            this.snippetId = ModelConstants.EMPTY_UUID;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final MeetingActionItem o = (MeetingActionItem) obj;
        // The inherited fields are compared by super.equals. Because of the getClass check above,
        // a subclass instance never matches.
        return super.equals(o) &&
                Objects.equals(this.snippetId, o.snippetId) &&
                Objects.equals(this.startTime, o.startTime) &&
                Objects.equals(this.endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode keeps equal objects equal in hash, since equals also defers
        // to super.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.snippetId);
        hash = 31 * hash + Objects.hash(this.startTime);
        hash = 31 * hash + Objects.hash(this.endTime);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingActionItem{snippetId=%s}", LogHelper.debugStringValue("snippetId", snippetId));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This must stay first, before this class's own values, to line up with super(in) in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.snippetId);
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
    }

    public static final Creator<MeetingActionItem> CREATOR =
            new Creator<MeetingActionItem>() {
                @Override
                public MeetingActionItem createFromParcel(final Parcel in) { return new MeetingActionItem(in); }
                @Override
                public MeetingActionItem[] newArray(final int size) { return new MeetingActionItem[size]; }
            };
}
