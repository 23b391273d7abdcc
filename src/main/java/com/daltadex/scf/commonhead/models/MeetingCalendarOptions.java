/*
 * Holds a visibility flag, a list of calendar options and a selected calendar type, and carries
 * them across Android Parcels. writeToParcel and the Parcel constructor move the three fields as
 * boxed values in one fixed order, and CREATOR is the entry point Android uses to rebuild an
 * instance. equals and hashCode cover all three fields, while toString reports only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class MeetingCalendarOptions implements Parcelable {
	public boolean isVisible = false;
	public List<MeetingCalendarOption> options = null;
	public MeetingCalendarType selected = null;

	public MeetingCalendarOptions() {
		this(true);
	}

	public MeetingCalendarOptions(Parcel in) {
		ClassLoader classLoader = this.getClass().getClassLoader();
		// Reads must follow writeToParcel's order (isVisible, options, selected), and each cast
		// assumes the value at that position has that type.
		this.isVisible = (Boolean) in.readValue(classLoader);
		this.options = (List<MeetingCalendarOption>) in.readValue(classLoader);
		this.selected = (MeetingCalendarType) in.readValue(classLoader);
	}

	/**
	 * With initDefaults false, options and selected stay null; the no-argument constructor passes
	 * true, which selects the enum's first declared constant.
	 */
	public MeetingCalendarOptions(boolean initDefaults) {
		if (initDefaults) {
			this.options = ModelConstants.EMPTY_LIST;
			this.selected = MeetingCalendarType.values()[0];
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MeetingCalendarOptions that = (MeetingCalendarOptions) o;
		return Objects.equals(this.isVisible, that.isVisible) &&
				Objects.equals(this.options, that.options) &&
				Objects.equals(this.selected, that.selected);
	}

	@Override
	public int hashCode() {
		int result = 7;
		// Worked number: with isVisible false, Objects.hash boxes it and gives 31 + 1237 = 1268,
		// so result becomes 31 * 7 + 1268 = 1485.
		result = 31 * result + Objects.hash(isVisible);
		result = 31 * result + Objects.hash(options);
		result = 31 * result + Objects.hash(selected);
		return result;
	}

	@Override
	public String toString() {
		return String.format(
				"MeetingCalendarOptions{" +
						"isVisible=%s" +
				"}"
			,
			LogHelper.debugStringValue("isVisible", isVisible)
		);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.isVisible);
		out.writeValue(this.options);
		out.writeValue(this.selected);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MeetingCalendarOptions> CREATOR = new Creator<MeetingCalendarOptions>() {
		@Override
		public MeetingCalendarOptions createFromParcel(Parcel in) {
			return new MeetingCalendarOptions(in);
		}

		@Override
		public MeetingCalendarOptions[] newArray(int size) {
			return new MeetingCalendarOptions[size];
		}
	};
}
