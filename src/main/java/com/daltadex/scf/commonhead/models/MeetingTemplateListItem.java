/*
 * Describes one row of a meeting template list: display text, a template id, a tooltip, a row
 * type, and flags for selection and a divider line. equals and hashCode compare all six fields.
 * writeToParcel and the Parcel constructor must agree on field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents an item in the list of meeting templates.
 */
public class MeetingTemplateListItem implements Parcelable
{
	public MeetingTemplateListItemType type;

	public String text = "";

	public String templateId = "";

	public String tooltip = "";

	public boolean isSelected = false;

	public boolean showDividerLine = false;

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	public MeetingTemplateListItem(boolean initDefaults)
	{
		// With false, the initializers still leave the three strings empty and both flags false,
		// but type stays null.
		if (initDefaults)
		{
			text = "";
			templateId = "";
			tooltip = "";
			// The default type is the first declared constant of MeetingTemplateListItemType, so
			// reordering that enum changes the default; an enum with no constants would throw
			// ArrayIndexOutOfBoundsException here.
			type = MeetingTemplateListItemType.values()[0];
		}
	}

	public MeetingTemplateListItem()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingTemplateListItem{text=%s}",
			LogHelper.debugStringValue("text", text));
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
		MeetingTemplateListItem other = (MeetingTemplateListItem) o;
		// The UI flags count too, so two rows for the same template that differ only in isSelected
		// are not equal.
		return Objects.equals(text, other.text)
			&& Objects.equals(templateId, other.templateId)
			&& Objects.equals(tooltip, other.tooltip)
			&& isSelected == other.isSelected
			&& Objects.equals(type, other.type)
			&& showDividerLine == other.showDividerLine;
	}

	@Override
	public int hashCode()
	{
		// Terms are folded in the same order as equals; for example, a selected row's isSelected
		// term is Objects.hash(true) = 31 + 1231 = 1262.
		return (((((217 + Objects.hash(text)) * 31 + Objects.hash(templateId)) * 31 + Objects.hash(tooltip)) * 31
			+ Objects.hash(isSelected)) * 31 + Objects.hash(type)) * 31 + Objects.hash(showDividerLine);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(text);
		dest.writeValue(templateId);
		dest.writeValue(tooltip);
		dest.writeValue(isSelected);
		// writeValue stores the enum constant as a Serializable value, and the cast in the Parcel
		// constructor restores it.
		dest.writeValue(type);
		dest.writeValue(showDividerLine);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingTemplateListItem> CREATOR =
			new Parcelable.Creator<MeetingTemplateListItem>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTemplateListItem createFromParcel(Parcel in)
		{
			return new MeetingTemplateListItem(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTemplateListItem[] newArray(int size)
		{
			return new MeetingTemplateListItem[size];
		}
	};

	public MeetingTemplateListItem(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		// The reads must follow writeToParcel one to one; swapping two String reads would silently
		// exchange text and templateId.
		text = (String) in.readValue(loader);
		templateId = (String) in.readValue(loader);
		tooltip = (String) in.readValue(loader);
		isSelected = (Boolean) in.readValue(loader);
		type = (MeetingTemplateListItemType) in.readValue(loader);
		showDividerLine = (Boolean) in.readValue(loader);
	}
}
