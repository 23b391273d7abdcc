/*
 * Models a meeting transcript view: loading and error flags with an error message, a retry button,
 * search placeholder and no-results texts, and the transcript rows. A new instance starts in the
 * loading state with no error. All seven fields feed equals and hashCode. writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * The transcript of meeting.
 */
public class MeetingTranscript implements Parcelable
{
	public boolean isLoading = true;

	public String searchPlaceholderText = "";

	public String noResultsText = "";

	public boolean hasError = false;

	public String errorMessage = "";

	public Button retryButton;

	public List<MeetingTranscriptItem> transcriptItems;

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	@SuppressWarnings("unchecked")
	public MeetingTranscript(boolean initDefaults)
	{
		// isLoading and hasError are not set here, so they keep their initializers (true and
		// false) either way; with false, retryButton and transcriptItems stay null.
		if (initDefaults)
		{
			searchPlaceholderText = "";
			noResultsText = "";
			errorMessage = "";
			// Default instances share the ModelConstants.EMPTY_BUTTON and EMPTY_LIST objects by
			// reference rather than holding their own.
			retryButton = ModelConstants.EMPTY_BUTTON;
			transcriptItems = ModelConstants.EMPTY_LIST;
		}
	}

	public MeetingTranscript()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingTranscript{isLoading=%s}",
			LogHelper.debugStringValue("isLoading", isLoading));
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
		MeetingTranscript other = (MeetingTranscript) o;
		// Every field counts, so a change only in isLoading makes two transcripts unequal.
		return isLoading == other.isLoading
			&& Objects.equals(searchPlaceholderText, other.searchPlaceholderText)
			&& Objects.equals(noResultsText, other.noResultsText)
			&& hasError == other.hasError
			&& Objects.equals(errorMessage, other.errorMessage)
			&& Objects.equals(retryButton, other.retryButton)
			&& Objects.equals(transcriptItems, other.transcriptItems);
	}

	@Override
	public int hashCode()
	{
		// The seed is 217 and each step multiplies by 31 before adding the next field's term. A
		// fresh instance starts at 217 + Objects.hash(true) = 217 + 1262 = 1479.
		return ((((((217 + Objects.hash(isLoading)) * 31 + Objects.hash(searchPlaceholderText)) * 31
			+ Objects.hash(noResultsText)) * 31 + Objects.hash(hasError)) * 31 + Objects.hash(errorMessage)) * 31
			+ Objects.hash(retryButton)) * 31 + Objects.hash(transcriptItems);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(isLoading);
		dest.writeValue(searchPlaceholderText);
		dest.writeValue(noResultsText);
		dest.writeValue(hasError);
		dest.writeValue(errorMessage);
		// The button and the item list go through writeValue, so the button type and every list
		// element must be writable by Parcel.
		dest.writeValue(retryButton);
		dest.writeValue(transcriptItems);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingTranscript> CREATOR =
			new Parcelable.Creator<MeetingTranscript>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTranscript createFromParcel(Parcel in)
		{
			return new MeetingTranscript(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTranscript[] newArray(int size)
		{
			return new MeetingTranscript[size];
		}
	};

	@SuppressWarnings("unchecked")
	public MeetingTranscript(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		// The reads mirror writeToParcel one to one, and both Boolean casts unbox into primitive
		// fields.
		isLoading = (Boolean) in.readValue(loader);
		searchPlaceholderText = (String) in.readValue(loader);
		noResultsText = (String) in.readValue(loader);
		hasError = (Boolean) in.readValue(loader);
		errorMessage = (String) in.readValue(loader);
		retryButton = (Button) in.readValue(loader);
		// This cast is unchecked, so element types are not verified when the list is read.
		transcriptItems = (List<MeetingTranscriptItem>) in.readValue(loader);
	}
}
