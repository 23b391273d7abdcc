/*
 * Holds the state of a control bar: whether it is shown, its summary label and its list of control
 * items, and can be sent through a Parcel. The Parcel constructor reads the three values in the
 * same order writeToParcel writes them, so any new field must go at the same position in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class CallingShareControlBarInfo implements Parcelable {

	public static final Creator<CallingShareControlBarInfo> CREATOR = new Creator<CallingShareControlBarInfo>() {

		@Override
		public CallingShareControlBarInfo createFromParcel(Parcel source) {
			return new CallingShareControlBarInfo(source);
		}

		@Override
		public CallingShareControlBarInfo[] newArray(int size) {
			return new CallingShareControlBarInfo[size];
		}
	};

	/** === BEGIN FIELDS === **/

	public boolean shouldShowControlBar = false;

	public CallingShareSummaryLabel summaryLabel;

	public List<CallingShareControlItem> controlItems;

	/** === END FIELDS === **/

	public CallingShareControlBarInfo() {
		this(true);
	}

	public CallingShareControlBarInfo(boolean initDefaultsAndGroup) {
		// With false, summaryLabel and controlItems stay null while shouldShowControlBar keeps its
		// false initializer, since field initializers run before this body.
		if (!initDefaultsAndGroup) return;

		this.summaryLabel = new CallingShareSummaryLabel();
		// The default list is the shared ModelConstants.EMPTY_LIST reference, so every info built
		// with defaults points at the same list object.
		this.controlItems = ModelConstants.EMPTY_LIST;
	}

	public CallingShareControlBarInfo(Parcel source) {
		ClassLoader classLoader = getClass().getClassLoader();
		
		// The cast unboxes the Boolean that readValue returns, so the Parcel must hold a non-null
		// value at this position.
		this.shouldShowControlBar = (boolean) source.readValue(classLoader);
		this.summaryLabel = (CallingShareSummaryLabel) source.readValue(classLoader);
		this.controlItems = (List<CallingShareControlItem>) source.readValue(classLoader);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		CallingShareControlBarInfo that = (CallingShareControlBarInfo) obj;

		return Objects.equals(this.shouldShowControlBar, that.shouldShowControlBar) && Objects.equals(this.summaryLabel, that.summaryLabel) && Objects.equals(this.controlItems, that.controlItems);
	}

	@Override
	public int hashCode() {
		// Starts at 7 and folds in each field as 31 * result + Objects.hash(field); for a hidden
		// bar the first step gives 31 * 7 + (31 + 1237) = 1485.
		int result = 7;
		result = 31 * result + Objects.hash(this.shouldShowControlBar);
		result = 31 * result + Objects.hash(this.summaryLabel);
		result = 31 * result + Objects.hash(this.controlItems);
		return result;
	}

	@Override
	public String toString() {
		return String.format("CallingShareControlBarInfo{shouldShowControlBar=%s}",
			LogHelper.debugStringValue("shouldShowControlBar", this.shouldShowControlBar));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.shouldShowControlBar);
		dest.writeValue(this.summaryLabel);
		dest.writeValue(this.controlItems);
	}
}
