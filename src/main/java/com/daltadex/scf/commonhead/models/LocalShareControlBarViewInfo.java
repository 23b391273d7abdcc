/*
 * Holds the state of the local share control bar and carries it across Android Parcels: color
 * mode, bar and "more" menu items, drag direction, preview button, instruction label, three flags
 * and two widths. writeToParcel writes the eleven fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must change
 * together. equals and hashCode cover all eleven fields, while toString reports only colorMode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class LocalShareControlBarViewInfo implements Parcelable {
    public LocalShareControlWindowColorMode colorMode;//window color mode
    public List<LocalShareControlItem> controlItems;//items displayed in share control bar
    public List<LocalShareControlBarMoreItem> moreMenuItems;//items displayed in "more" menu
    public LocalShareControlBarDragDirection dragDirection;//share control bar dragging direction
    public Button previewButton;//"preview" button info
    public Label endRdcInstructionLabel;//"end remote desktop control" instruction string

    /**
     * If true, the share control items have changed
     */
    public boolean shareControlStripChanged = true;
    /**
     * If true, control bar should be moved to the top
     */
    public boolean shouldMoveToTop = false;
    /**
     * If true, show full string
     */
    public boolean showFullString = false;

    /**
     * Plain pixel-free ints that stay 0 unless a caller assigns them. Both still travel through
     * the Parcel and count in equals and hashCode.
     */
    public int maxBarWidth = 0;
    public int expandedViewWidth = 0;

    /**
     * Delegates to this(true), so a default-built instance has no null object fields.
     */
    public LocalShareControlBarViewInfo() {
        this(true);
    }

    /**
     * With false, the six object fields stay null, while the primitives keep their initializers
     * (true, false, false, 0, 0). With true, each enum takes its first declared constant, both
     * lists and the button take ModelConstants values, and the label is a new Label.
     */
    public LocalShareControlBarViewInfo(boolean withDefaults) {
        if(withDefaults) {
            this.colorMode = LocalShareControlWindowColorMode.values()[0];
            // Both lists are set to the same ModelConstants.EMPTY_LIST reference, so they point to
            // one object until reassigned.
            this.controlItems = ModelConstants.EMPTY_LIST;
            this.moreMenuItems = ModelConstants.EMPTY_LIST;
            this.dragDirection = LocalShareControlBarDragDirection.values()[0];
            this.previewButton = ModelConstants.EMPTY_BUTTON;
            this.endRdcInstructionLabel = new Label();
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two reads would feed a value
     * to the wrong cast and throw ClassCastException. This class's own loader lets readValue
     * resolve the nested model types it finds.
     */
    public LocalShareControlBarViewInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.colorMode = (LocalShareControlWindowColorMode) in.readValue(loader);
        this.controlItems = (List) in.readValue(loader);
        this.moreMenuItems = (List) in.readValue(loader);
        this.dragDirection = (LocalShareControlBarDragDirection) in.readValue(loader);
        this.previewButton = (Button) in.readValue(loader);
        this.endRdcInstructionLabel = (Label) in.readValue(loader);
        // These casts unbox. The values came from primitive fields boxed by writeValue, so they
        // are non-null when the Parcel was produced by writeToParcel.
        this.shareControlStripChanged = (Boolean) in.readValue(loader);
        this.shouldMoveToTop = (Boolean) in.readValue(loader);
        this.showFullString = (Boolean) in.readValue(loader);
        this.maxBarWidth = (Integer) in.readValue(loader);
        this.expandedViewWidth = (Integer) in.readValue(loader);
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<LocalShareControlBarViewInfo> CREATOR = new Creator<LocalShareControlBarViewInfo>() {
        @Override
        public LocalShareControlBarViewInfo createFromParcel(Parcel in) {
            return new LocalShareControlBarViewInfo(in);
        }

        @Override
        public LocalShareControlBarViewInfo[] newArray(int size) {
            return new LocalShareControlBarViewInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means an instance of any subclass is never equal to this one,
        // even with identical fields.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LocalShareControlBarViewInfo o = (LocalShareControlBarViewInfo) obj;
        // Objects.equals is null-safe, and the primitive fields are autoboxed for it. The lists
        // compare by List.equals, element by element and in order.
        boolean eq = Objects.equals(this.colorMode, o.colorMode);
        eq = eq && Objects.equals(this.controlItems, o.controlItems);
        eq = eq && Objects.equals(this.moreMenuItems, o.moreMenuItems);
        eq = eq && Objects.equals(this.dragDirection, o.dragDirection);
        eq = eq && Objects.equals(this.previewButton, o.previewButton);
        eq = eq && Objects.equals(this.endRdcInstructionLabel, o.endRdcInstructionLabel);
        eq = eq && Objects.equals(shareControlStripChanged, o.shareControlStripChanged);
        eq = eq && Objects.equals(this.shouldMoveToTop, o.shouldMoveToTop);
        eq = eq && Objects.equals(this.showFullString, o.showFullString);
        eq = eq && Objects.equals(this.maxBarWidth, o.maxBarWidth);
        eq = eq && Objects.equals(this.expandedViewWidth, o.expandedViewWidth);

        return eq;
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(x), which is 31 + x.hashCode() for one argument. For
        // example, a false flag contributes 31 + 1237 = 1268, and the running total is multiplied
        // by 31 before each addition.
        int result = 7;
        result = 31 * result + Objects.hash(colorMode);
        result = 31 * result + Objects.hash(controlItems);
        result = 31 * result + Objects.hash(moreMenuItems);
        result = 31 * result + Objects.hash(dragDirection);
        result = 31 * result + Objects.hash(previewButton);
        result = 31 * result + Objects.hash(endRdcInstructionLabel);
        result = 31 * result + Objects.hash(shareControlStripChanged);
        result = 31 * result + Objects.hash(shouldMoveToTop);
        result = 31 * result + Objects.hash(showFullString);
        result = 31 * result + Objects.hash(maxBarWidth);
        result = 31 * result + Objects.hash(expandedViewWidth);

        return result;
    }

    @Override
    public String toString() {
        // Only colorMode goes into the text; the other ten fields do not appear in it.
        return String.format("LocalShareControlBarViewInfo{"
            + "colorMode=%s"
            + "}",
            LogHelper.debugStringValue("colorMode", colorMode)
        );
    }

    @Override
    public int describeContents() {
        // Zero declares that nothing in the written contents needs special marshalling flags such
        // as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the Parcel format. It must mirror the reads in the Parcel constructor one
        // for one.
        dest.writeValue(this.colorMode);
        dest.writeValue(this.controlItems);
        dest.writeValue(this.moreMenuItems);
        dest.writeValue(this.dragDirection);
        dest.writeValue(this.previewButton);
        dest.writeValue(this.endRdcInstructionLabel);
        dest.writeValue(this.shareControlStripChanged);
        dest.writeValue(this.shouldMoveToTop);
        dest.writeValue(this.showFullString);
        dest.writeValue(this.maxBarWidth);
        dest.writeValue(this.expandedViewWidth);
    }
}
