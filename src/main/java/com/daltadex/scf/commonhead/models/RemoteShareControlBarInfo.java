/*
 * Carries the summary text and display flags for a remote-share control bar through Parcel as a
 * value object. All four fields default to an empty string or false. equals, hashCode and the
 * Parcel round trip each cover every field in one shared order that starts with
 * shouldShowControlBar.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteShareControlBarInfo implements Parcelable {
	public String shareSummary = "";
	public boolean shouldShowControlBar = false;
	public boolean shouldShowShareSummary = false;
	public boolean shouldResetZoom = false;

	public RemoteShareControlBarInfo() {
		this(true);
	}

	public RemoteShareControlBarInfo(boolean dummy) {
		if (dummy) {
			shareSummary = "";
		}
	}

	//region Equality
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		RemoteShareControlBarInfo that = (RemoteShareControlBarInfo) other;
		return  Objects.equals(shouldShowControlBar, that.shouldShowControlBar) &&
				Objects.equals(shareSummary, that.shareSummary) &&
				Objects.equals(shouldShowShareSummary, that.shouldShowShareSummary) &&
				Objects.equals(shouldResetZoom, that.shouldResetZoom);
	}

	@Override
	public int hashCode() {
		// Worked example for a default instance: Objects.hash(false) is 31 + 1237 = 1268, so
		// result becomes 31*217 + 1268 = 7995. The empty summary has hash 0 and adds 31, giving
		// 31*7995 + 31 = 247876 before the last two flags are mixed in.
		int result = 217;
		result = 31 * result + Objects.hash(shouldShowControlBar);
		result = 31 * result + Objects.hash(shareSummary);
		result = 31 * result + Objects.hash(shouldShowShareSummary);
		result = 31 * result + Objects.hash(shouldResetZoom);
		return result;
	}
	//endregion

	@Override
	public String toString() {
		return String.format("RemoteShareControlBarInfo{shouldShowControlBar=%s}", LogHelper.debugStringValue("shouldShowControlBar", this.shouldShowControlBar));
	}

	//region Parcelable
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean goes through writeValue as a boxed value with a type tag. The Parcel
		// constructor unboxes the values in this same order.
		dest.writeValue(shouldShowControlBar);
		dest.writeValue(shareSummary);
		dest.writeValue(shouldShowShareSummary);
		dest.writeValue(shouldResetZoom);
	}

	public static final Creator<RemoteShareControlBarInfo> CREATOR = new Creator<RemoteShareControlBarInfo>() {
		@Override
		public RemoteShareControlBarInfo createFromParcel(Parcel in) {
			return new RemoteShareControlBarInfo(in);
		}

		@Override
		public RemoteShareControlBarInfo[] newArray(int size) {
			return new RemoteShareControlBarInfo[size];
		}
	};

	public RemoteShareControlBarInfo(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		// If writeToParcel and this constructor disagree on order, a non-Boolean value arrives
		// here and this unboxing cast throws ClassCastException.
		shouldShowControlBar = (boolean) in.readValue(loader);
		shareSummary = (String) in.readValue(loader);
		shouldShowShareSummary = (boolean) in.readValue(loader);
		shouldResetZoom = (boolean) in.readValue(loader);
	}
	//endregion
}
