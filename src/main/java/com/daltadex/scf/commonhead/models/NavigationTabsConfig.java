/*
 * Parcelable configuration for the navigation tabs that holds a desktop flag and a nested
 * VoicemailConfig. writeToParcel and the Parcel constructor both handle isDesktop first and
 * voicemailConfig second. Changing the order on one side only would make the reader cast values to
 * the wrong types.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabsConfig implements Parcelable {
	public NavigationTabsConfig(Parcel in) {
		ClassLoader clazzLoader = this.getClass().getClassLoader();
		// Read back as a boxed Boolean and unboxed into the primitive field.
		this.isDesktop = (Boolean) in.readValue(clazzLoader);
		this.voicemailConfig = (VoicemailConfig) in.readValue(clazzLoader);
	}

	public static final Creator<NavigationTabsConfig> CREATOR = new Creator<NavigationTabsConfig>() {
		@Override
		public NavigationTabsConfig createFromParcel(Parcel in) {
		    return new NavigationTabsConfig(in);
		}

		@Override
		public NavigationTabsConfig[] newArray(int size) {
		    return new NavigationTabsConfig[size];
		}
	};

	/**
	 * Passing false leaves voicemailConfig null, unlike the default constructor, which creates a
	 * new VoicemailConfig.
	 */
	public NavigationTabsConfig(boolean shouldInitDefaults) {
		if (shouldInitDefaults) {
			this.isDesktop = false;
			this.voicemailConfig = new VoicemailConfig();
		}
	}

	public NavigationTabsConfig() {
	    this(true);
	}

	public boolean isDesktop = false;
	public VoicemailConfig voicemailConfig;

	@Override
	public boolean equals(Object o) {
	    if (this == o) {
	        return true;
	    }
	    if (o == null || getClass() != o.getClass()) {
	        return false;
	    }
	    NavigationTabsConfig that = (NavigationTabsConfig) o;
	    return Objects.equals(isDesktop, that.isDesktop) &&
		Objects.equals(voicemailConfig, that.voicemailConfig);
	}

	@Override
	public int hashCode() {
	    // Example with isDesktop false: 31 * 17 + (31 + 1237) = 527 + 1268 = 1795, then 31 * 1795
	    // + Objects.hash(voicemailConfig).
	    int result = 17;
	    result = 31 * result + Objects.hash(isDesktop);
	    result = 31 * result + Objects.hash(voicemailConfig);
	    return result;
	}

	@Override
	public String toString() {
	    // Only isDesktop appears; voicemailConfig is omitted.
	    return String.format("NavigationTabsConfig{isDesktop=%s}", LogHelper.debugStringValue("isDesktop", isDesktop));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.isDesktop);
		dest.writeValue(this.voicemailConfig);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
