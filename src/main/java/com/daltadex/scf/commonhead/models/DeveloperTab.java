/*
 * Gathers the developer tab's settings: five option objects and five Button entries, passed as one
 * Parcelable. The default constructor builds fresh option objects but points every button field at
 * ModelConstants.EMPTY_BUTTON, so until reassigned they share that one instance. writeToParcel and
 * the Parcel constructor process the ten fields in the same order, and equals and hashCode
 * delegate to each field's own implementation.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeveloperTab implements Parcelable
{
	public RightToLeftModeOption rightToLeftModeOption;
	public Button configureHomeTabButton;
	public DoubleLengthStringModeOption doubleLengthStringModeOption;
	public RestrictedNetworkOption restrictedNetworkOption;
	public ModularityOption modularityOption;
	public Button pronounsResetLaunchButton;
	public Button bundleOverridesButton;
	public MemMonitorOption memoryMonitorOption;
	public Button resetDiscoveryButton;
	public Button joinAsGuest;

	public DeveloperTab()
	{
		this(true);
	}

	/**
	 * Option fields each get a new object, but the five buttons all receive the same EMPTY_BUTTON
	 * reference; mutating a button through one field before replacing it would change it for all
	 * five fields and for every other tab built this way. With initialize false all ten fields
	 * stay null.
	 */
	public DeveloperTab(boolean initialize)
	{
		if(initialize)
		{
			this.rightToLeftModeOption = new RightToLeftModeOption();
			this.configureHomeTabButton = ModelConstants.EMPTY_BUTTON;
			this.doubleLengthStringModeOption = new DoubleLengthStringModeOption();
			this.restrictedNetworkOption = new RestrictedNetworkOption();
			this.modularityOption = new ModularityOption();
			this.pronounsResetLaunchButton = ModelConstants.EMPTY_BUTTON;
			this.bundleOverridesButton = ModelConstants.EMPTY_BUTTON;
			this.memoryMonitorOption = new MemMonitorOption();
			this.resetDiscoveryButton = ModelConstants.EMPTY_BUTTON;
			this.joinAsGuest = ModelConstants.EMPTY_BUTTON;
		}
	}

	/**
	 * Compares field by field through Objects.equals, so two null fields match and two fields
	 * holding the shared EMPTY_BUTTON match by identity.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		if(obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		DeveloperTab other = (DeveloperTab) obj;
		return Objects.equals(this.rightToLeftModeOption, other.rightToLeftModeOption)
			   && Objects.equals(this.configureHomeTabButton, other.configureHomeTabButton)
			   && Objects.equals(this.doubleLengthStringModeOption, other.doubleLengthStringModeOption)
			   && Objects.equals(this.restrictedNetworkOption, other.restrictedNetworkOption)
			   && Objects.equals(this.modularityOption, other.modularityOption)
			   && Objects.equals(this.pronounsResetLaunchButton, other.pronounsResetLaunchButton)
			   && Objects.equals(this.bundleOverridesButton, other.bundleOverridesButton)
			   && Objects.equals(this.memoryMonitorOption, other.memoryMonitorOption)
			   && Objects.equals(this.resetDiscoveryButton, other.resetDiscoveryButton)
			   && Objects.equals(this.joinAsGuest, other.joinAsGuest);
	}

	/**
	 * Each null field adds 31 through Objects.hash; for example a tab built with initialize false
	 * starts at 7, becomes 31 * 7 + 31 = 248 after the first field, and continues that way through
	 * all ten.
	 */
	@Override
	public int hashCode()
	{
		int hashCode = 7;
		hashCode = 31 * hashCode + Objects.hash(this.rightToLeftModeOption);
		hashCode = 31 * hashCode + Objects.hash(this.configureHomeTabButton);
		hashCode = 31 * hashCode + Objects.hash(this.doubleLengthStringModeOption);
		hashCode = 31 * hashCode + Objects.hash(this.restrictedNetworkOption);
		hashCode = 31 * hashCode + Objects.hash(this.modularityOption);
		hashCode = 31 * hashCode + Objects.hash(this.pronounsResetLaunchButton);
		hashCode = 31 * hashCode + Objects.hash(this.bundleOverridesButton);
		hashCode = 31 * hashCode + Objects.hash(this.memoryMonitorOption);
		hashCode = 31 * hashCode + Objects.hash(this.resetDiscoveryButton);
		hashCode = 31 * hashCode + Objects.hash(this.joinAsGuest);
		return hashCode;
	}

	@Override
	public String toString()
	{
		// Only rightToLeftModeOption is included, so this text shows none of the buttons.
		return String.format("DeveloperTab{"
							  + "rightToLeftModeOption=%s"
							  + "}",
							 LogHelper.debugStringValue("rightToLeftModeOption", this.rightToLeftModeOption));
	}

	public static final Creator<DeveloperTab> CREATOR = new Creator<DeveloperTab>()
	{
		@Override
		public DeveloperTab createFromParcel(Parcel in)
		{
			return new DeveloperTab(in);
		}

		@Override
		public DeveloperTab[] newArray(int size)
		{
			return new DeveloperTab[size];
		}
	};

	/**
	 * Each readValue builds a separate object, so after a round trip the five button fields no
	 * longer share one instance.
	 */
	public DeveloperTab(Parcel in)
	{
		ClassLoader classLoader = getClass().getClassLoader();
		rightToLeftModeOption = (RightToLeftModeOption) in.readValue(classLoader);
		configureHomeTabButton = (Button) in.readValue(classLoader);
		doubleLengthStringModeOption = (DoubleLengthStringModeOption) in.readValue(classLoader);
		restrictedNetworkOption = (RestrictedNetworkOption) in.readValue(classLoader);
		modularityOption = (ModularityOption) in.readValue(classLoader);
		pronounsResetLaunchButton = (Button) in.readValue(classLoader);
		bundleOverridesButton = (Button) in.readValue(classLoader);
		memoryMonitorOption = (MemMonitorOption) in.readValue(classLoader);
		resetDiscoveryButton = (Button) in.readValue(classLoader);
		joinAsGuest = (Button) in.readValue(classLoader);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes memoryMonitorOption eighth and joinAsGuest last; a new field must be added at the
	 * same position here and in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(rightToLeftModeOption);
		dest.writeValue(configureHomeTabButton);
		dest.writeValue(doubleLengthStringModeOption);
		dest.writeValue(restrictedNetworkOption);
		dest.writeValue(modularityOption);
		dest.writeValue(pronounsResetLaunchButton);
		dest.writeValue(bundleOverridesButton);
		dest.writeValue(memoryMonitorOption);
		dest.writeValue(resetDiscoveryButton);
		dest.writeValue(joinAsGuest);
	}
}
