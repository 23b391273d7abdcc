/*
 * Parcelable record that saves one tab's identity together with its pinned and static flags. Both
 * writeToParcel and the Parcel constructor handle tabId, isPinned and isStatic in that order.
 * tabId travels as a nested NavigationTabIdentifier parcelable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabSaveInfo implements Parcelable {
	public NavigationTabSaveInfo(Parcel in) {
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.tabId = (NavigationTabIdentifier) in.readValue(clazzLoader);
		this.isPinned = (Boolean) in.readValue(clazzLoader);
		this.isStatic = (Boolean) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabSaveInfo> CREATOR = new Creator<NavigationTabSaveInfo>() {
		@Override
		public NavigationTabSaveInfo createFromParcel(Parcel in) {
		    return new NavigationTabSaveInfo(in);
		}

		@Override
		public NavigationTabSaveInfo[] newArray(int size) {
		    return new NavigationTabSaveInfo[size];
		}
	};

	public NavigationTabSaveInfo(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			// The default tabId is a fresh NavigationTabIdentifier whose tabType is
			// NavigationTabType.None. Passing false leaves tabId null, while both flags keep their
			// false initializers.
			this.tabId = new NavigationTabIdentifier();
			this.isPinned = false;
			this.isStatic = false;
		}
	}

	public NavigationTabSaveInfo() {
	    this(true);
	}

	public NavigationTabIdentifier tabId;
	public boolean isPinned = false;
	public boolean isStatic = false;

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabSaveInfo that = (NavigationTabSaveInfo) o;
	    return Objects.equals(tabId, that.tabId) &&
		Objects.equals(isPinned, that.isPinned) &&
		Objects.equals(isStatic, that.isStatic);
	}

	@Override
	public int hashCode() {
	    // For a default instance, after tabId is folded in, each false flag adds
	    // Objects.hash(false) = 31 + 1237 = 1268, so the result becomes 31 * previous + 1268
	    // twice.
	    int result = 17;
	    result = 31 * result + Objects.hash(tabId);
	    result = 31 * result + Objects.hash(isPinned);
	    result = 31 * result + Objects.hash(isStatic);
	    return result;
	}

	@Override
	public String toString() {
	    return String.format("NavigationTabSaveInfo{tabId=%s}", LogHelper.debugStringValue("tabId", tabId));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.tabId);
		dest.writeValue(this.isPinned);
		dest.writeValue(this.isStatic);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
