/*
 * Carries one line of a meeting transcript: the speaker's contact id and name, whether it was the
 * local user, the spoken content and a speaker time string. Equality and hashing cover every
 * field. The parcel form is five values written and read in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents the transcript item of meeting.
 */
public class MeetingTranscriptItem implements Parcelable
{
	public boolean isSelfSpeaker = false;

	public UUID contactId;

	public String contactName = "";

	public String content = "";

	/**
	 * speakerTime is kept as text, so it is compared and parceled exactly as given, not as a
	 * parsed time.
	 */
	public String speakerTime = "";

	/**
	 * @param initDefaults when true, the fields are set to their empty values
	 */
	public MeetingTranscriptItem(boolean initDefaults)
	{
		// With false, contactId stays null while the three strings keep their empty initializers.
		if (initDefaults)
		{
			// The default id is the shared ModelConstants.EMPTY_UUID rather than null, so default
			// items compare equal by id.
			contactId = ModelConstants.EMPTY_UUID;
			contactName = "";
			content = "";
			speakerTime = "";
		}
	}

	public MeetingTranscriptItem()
	{
		this(true);
	}

	/**
	 * Returns a readable representation of this model for log printing.
	 */
	@Override @androidx.annotation.NonNull
	public String toString()
	{
		return String.format("MeetingTranscriptItem{isSelfSpeaker=%s}",
			LogHelper.debugStringValue("isSelfSpeaker", isSelfSpeaker));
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
		MeetingTranscriptItem other = (MeetingTranscriptItem) o;
		return isSelfSpeaker == other.isSelfSpeaker
			&& Objects.equals(contactId, other.contactId)
			&& Objects.equals(contactName, other.contactName)
			&& Objects.equals(content, other.content)
			&& Objects.equals(speakerTime, other.speakerTime);
	}

	@Override
	public int hashCode()
	{
		// For example, with isSelfSpeaker false the seed is 217 + 1268 = 1485, which is then
		// multiplied by 31 before contactId's term is added.
		return ((((217 + Objects.hash(isSelfSpeaker)) * 31 + Objects.hash(contactId)) * 31 + Objects.hash(contactName))
			* 31 + Objects.hash(content)) * 31 + Objects.hash(speakerTime);
	}

	//------------------------------------------------------------------------------------------
	// Parcelable implementation
	//------------------------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(isSelfSpeaker);
		// writeValue stores the UUID as a Serializable value, and the Parcel constructor casts it
		// back.
		dest.writeValue(contactId);
		dest.writeValue(contactName);
		dest.writeValue(content);
		dest.writeValue(speakerTime);
	}

	/** {@inheritDoc} */
	@Override
	public int describeContents()
	{
		return 0;
	}

	@androidx.annotation.NonNull
	public static final Parcelable.Creator<MeetingTranscriptItem> CREATOR =
			new Parcelable.Creator<MeetingTranscriptItem>()
	{
		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTranscriptItem createFromParcel(Parcel in)
		{
			return new MeetingTranscriptItem(in);
		}

		/** {@inheritDoc} */
		@Override @androidx.annotation.NonNull
		public MeetingTranscriptItem[] newArray(int size)
		{
			return new MeetingTranscriptItem[size];
		}
	};

	public MeetingTranscriptItem(Parcel in)
	{
		ClassLoader loader = getClass().getClassLoader();
		// These reads must stay in step with writeToParcel; reading contactId before isSelfSpeaker
		// would make the casts fail.
		isSelfSpeaker = (Boolean) in.readValue(loader);
		contactId = (UUID) in.readValue(loader);
		contactName = (String) in.readValue(loader);
		content = (String) in.readValue(loader);
		speakerTime = (String) in.readValue(loader);
	}
}
