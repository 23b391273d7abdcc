/*
 * Bundles the state of the meeting template picker: whether the option is shown, two
 * ButtonWithIcon models, the list of template rows and the selected template id. The nested models
 * and the list go through Parcel.writeValue, so each must be a type Parcel can write. The Parcel
 * constructor casts them back in the same order. equals and hashCode rely on the nested types' own
 * equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Represents the meeting templates options.
 */
public class MeetingTemplatesOption implements Parcelable
{
	public boolean displayTemplateOption = false;

	public ButtonWithIcon meetingTemplate;

	public ButtonWithIcon meetingTemplateInfoButton;

	public List<MeetingTemplateListItem> meetingTemplateListItems;

	public String selectedTemplateId = "";

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	@SuppressWarnings("unchecked")
	public MeetingTemplatesOption(boolean initDefaults)
	{
		// With false, only selectedTemplateId keeps its empty-string initializer; both buttons and
		// the list stay null.
		if (initDefaults)
		{
			// Each default instance gets its own new buttons, while every default instance points
			// at the one ModelConstants.EMPTY_LIST object.
			meetingTemplate = new ButtonWithIcon();
			meetingTemplateInfoButton = new ButtonWithIcon();
			meetingTemplateListItems = ModelConstants.EMPTY_LIST;
			selectedTemplateId = "";
		}
	}

	public MeetingTemplatesOption()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingTemplatesOption{displayTemplateOption=%s}",
			LogHelper.debugStringValue("displayTemplateOption", displayTemplateOption));
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		MeetingTemplatesOption other = (MeetingTemplatesOption) o;
		// The list compares through List.equals, element by element and in order, so the same rows
		// in a different order make two options unequal.
		return displayTemplateOption == other.displayTemplateOption
			&& Objects.equals(meetingTemplate, other.meetingTemplate)
			&& Objects.equals(meetingTemplateInfoButton, other.meetingTemplateInfoButton)
			&& Objects.equals(meetingTemplateListItems, other.meetingTemplateListItems)
			&& Objects.equals(selectedTemplateId, other.selectedTemplateId);
	}

	@Override
	public int hashCode()
	{
		// A false displayTemplateOption contributes 1268 and a true one 1262; any null button or
		// list contributes 31.
		return ((((217 + Objects.hash(displayTemplateOption)) * 31 + Objects.hash(meetingTemplate)) * 31
			+ Objects.hash(meetingTemplateInfoButton)) * 31 + Objects.hash(meetingTemplateListItems)) * 31
			+ Objects.hash(selectedTemplateId);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(displayTemplateOption);
		dest.writeValue(meetingTemplate);
		dest.writeValue(meetingTemplateInfoButton);
		// Parcel writes each list element through writeValue in turn, so every
		// MeetingTemplateListItem is written by its own writeToParcel.
		dest.writeValue(meetingTemplateListItems);
		dest.writeValue(selectedTemplateId);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingTemplatesOption> CREATOR =
			new Parcelable.Creator<MeetingTemplatesOption>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTemplatesOption createFromParcel(Parcel in)
		{
			return new MeetingTemplatesOption(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTemplatesOption[] newArray(int size)
		{
			return new MeetingTemplatesOption[size];
		}
	};

	@SuppressWarnings("unchecked")
	public MeetingTemplatesOption(Parcel in)
	{
		// The class loader lets readValue rebuild the nested models and the list elements.
		ClassLoader loader = getClass().getClassLoader();
		displayTemplateOption = (Boolean) in.readValue(loader);
		meetingTemplate = (ButtonWithIcon) in.readValue(loader);
		meetingTemplateInfoButton = (ButtonWithIcon) in.readValue(loader);
		// The unchecked cast does not verify element types; an element of the wrong type only
		// fails later, when it is used.
		meetingTemplateListItems = (List<MeetingTemplateListItem>) in.readValue(loader);
		selectedTemplateId = (String) in.readValue(loader);
	}
}
