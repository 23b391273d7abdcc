/*
 * Parcelable key that pairs a NavigationTabType with an app id string, compared on both fields by
 * equals and hashCode. The Parcel constructor reads tabType and then appId, mirroring
 * writeToParcel. NavigationTabSaveInfo embeds one of these as its tabId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabIdentifier implements Parcelable {
	public NavigationTabIdentifier(Parcel in) {
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		this.tabType = (NavigationTabType) in.readValue(clazzLoader);
		this.appId = (String) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabIdentifier> CREATOR = new Creator<NavigationTabIdentifier>() {
		@Override
		public NavigationTabIdentifier createFromParcel(Parcel in) {
		    return new NavigationTabIdentifier(in);
		}

		@Override
		public NavigationTabIdentifier[] newArray(int size) {
		    return new NavigationTabIdentifier[size];
		}
	};

	public NavigationTabIdentifier(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			// values()[0] picks the first declared constant, NavigationTabType.None, so reordering
			// that enum changes this default.
			this.tabType = NavigationTabType.values()[0];
			this.appId = "";
		}
	}

	public NavigationTabIdentifier() {
	    this(true);
	}

	public NavigationTabType tabType;
	public String appId = "";

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabIdentifier that = (NavigationTabIdentifier) o;
	    return Objects.equals(tabType, that.tabType) &&
		Objects.equals(appId, that.appId);
	}

	@Override
	public int hashCode() {
	    // Start from seed 17 and fold in each field as 31 * result + Objects.hash(field), covering
	    // the same two fields that equals compares, so equal identifiers hash alike.
	    int result = 17;
	    result = 31 * result + Objects.hash(tabType);
	    result = 31 * result + Objects.hash(appId);
	    return result;
	}

	@Override
	public String toString() {
	    // Only tabType is shown; appId is left out of the string.
	    return String.format("NavigationTabIdentifier{tabType=%s}", LogHelper.debugStringValue("tabType", tabType));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.tabType);
		dest.writeValue(this.appId);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
