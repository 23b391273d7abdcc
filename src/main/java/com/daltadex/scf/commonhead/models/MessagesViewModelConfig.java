package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Configuration for the messages view model
 */

public class MessagesViewModelConfig implements Parcelable {

	/* maxNumberOfDisplayedParticipants */
	// The max number of participants displayed on the left side of the
	// conversation stream view (for legacy 1:1 or group conversations)
	public int maxNumberOfDisplayedParticipants = 0;

	/* peekMode */
	// Enables peek mode (for peeking at rooms)
	public boolean peekMode = false;

	/* useUpdatedConversationStreamVisuals */
	// Enable updated conversation stream visuals
	public boolean useUpdatedConversationStreamVisuals = false;

	/* legacyGroupType */
	// Type of conversation stream (for legacy 1:1 or group conversations)
	public LegacyWebexMessageGroupType legacyGroupType;

	/* legacyParticipantId */
	// The ID of the participant to consider the left side participant of the
	// conversation (for legacy 1:1 conversations)
	public String legacyParticipantId = "";

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagesViewModelConfig() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagesViewModelConfig(boolean initialize) {
		// legacyGroupType defaults to the first declared LegacyWebexMessageGroupType constant.
		// With initialize false it stays null, while legacyParticipantId keeps its declared empty
		// string and the numeric and boolean fields keep 0 and false.
		if (initialize) {
			/* legacyGroupType */
			this.legacyGroupType = LegacyWebexMessageGroupType.values()[0];

			/* legacyParticipantId */
			this.legacyParticipantId = "";
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagesViewModelConfig(Parcel in) {
		// Five values are read in exactly the order writeToParcel writes them. The int and boolean
		// casts unbox, so a null at those positions throws NullPointerException. The enum and the
		// String may come back null.
		ClassLoader classLoader = getClass().getClassLoader();

		/* maxNumberOfDisplayedParticipants */
		maxNumberOfDisplayedParticipants = (Integer) in.readValue(classLoader);

		/* peekMode */
		peekMode = (Boolean) in.readValue(classLoader);

		/* useUpdatedConversationStreamVisuals */
		useUpdatedConversationStreamVisuals = (Boolean) in.readValue(classLoader);

		/* legacyGroupType */
		legacyGroupType = (LegacyWebexMessageGroupType) in.readValue(classLoader);

		/* legacyParticipantId */
		legacyParticipantId = (String) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagesViewModelConfig class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		// Every field takes part, matching hashCode, so two configs that differ only in peekMode
		// are not equal.
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		MessagesViewModelConfig that = (MessagesViewModelConfig) obj;

		/* compare maxNumberOfDisplayedParticipants */
		if (!(Objects.equals(this.maxNumberOfDisplayedParticipants, that.maxNumberOfDisplayedParticipants)))
			return false;

		/* compare peekMode */
		if (!(Objects.equals(this.peekMode, that.peekMode)))
			return false;

		/* compare useUpdatedConversationStreamVisuals */
		if (!(Objects.equals(this.useUpdatedConversationStreamVisuals, that.useUpdatedConversationStreamVisuals)))
			return false;

		/* compare legacyGroupType */
		if (!(Objects.equals(this.legacyGroupType, that.legacyGroupType)))
			return false;

		/* compare legacyParticipantId */
		return (Objects.equals(this.legacyParticipantId, that.legacyParticipantId));
	}

	/**
	 * HashCode override for the MessagesViewModelConfig class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		// Each step adds Objects.hash(field), which is 31 plus the field's own hash. For peekMode
		// false that term is 31 + 1237 = 1268.
		int result = 7;

		/* maxNumberOfDisplayedParticipants */
		result = result * 31 + Objects.hash(maxNumberOfDisplayedParticipants);

		/* peekMode */
		result = result * 31 + Objects.hash(peekMode);

		/* useUpdatedConversationStreamVisuals */
		result = result * 31 + Objects.hash(useUpdatedConversationStreamVisuals);

		/* legacyGroupType */
		result = result * 31 + Objects.hash(legacyGroupType);

		/* legacyParticipantId */
		result = result * 31 + Objects.hash(legacyParticipantId);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only maxNumberOfDisplayedParticipants is printed; the flags and legacy fields are
		// omitted.
		return String.format("MessagesViewModelConfig{" +
						"maxNumberOfDisplayedParticipants=%s" + "}",
/* maxNumberOfDisplayedParticipants */
				LogHelper.debugStringValue("maxNumberOfDisplayedParticipants", maxNumberOfDisplayedParticipants)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here defines the parcel layout. The Parcel constructor reads it back by position.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* maxNumberOfDisplayedParticipants */
		out.writeValue(maxNumberOfDisplayedParticipants);

		/* peekMode */
		out.writeValue(peekMode);

		/* useUpdatedConversationStreamVisuals */
		out.writeValue(useUpdatedConversationStreamVisuals);

		/* legacyGroupType */
		out.writeValue(legacyGroupType);

		/* legacyParticipantId */
		out.writeValue(legacyParticipantId);
	}

	/**
	 * Android looks up this static CREATOR to rebuild the class from a Parcel.
	 */
	public static final Parcelable.Creator<MessagesViewModelConfig> CREATOR = new Parcelable.Creator<MessagesViewModelConfig>() {
		public MessagesViewModelConfig createFromParcel(Parcel in) {
			return new MessagesViewModelConfig(in);
		}

		public MessagesViewModelConfig[] newArray(int size) {
			return new MessagesViewModelConfig[size];
		}
	};
}
