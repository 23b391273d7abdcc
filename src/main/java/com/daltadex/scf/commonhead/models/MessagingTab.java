package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Messaging tab definition
 */

public class MessagingTab implements Parcelable {

	/* fileDownloadSetting */
	public FileDownloadSetting fileDownloadSetting;

	/* pinFavouritesOption */
	public PinFavouritesOption pinFavouritesOption;

	/* compactModeOption */
	public Button compactModeOption;

	/* messageHighlightsOption */
	public Button messageHighlightsOption;

	/* splitPeopleSpacesOption */
	public Button splitPeopleSpacesOption;

	/* spellCheckSetting */
	public SpellCheckSetting spellCheckSetting;

	/* messageThreadsExpandCollapsedByDefaultOption */
	public MessageThreadsExpandCollapsedByDefaultOption messageThreadsExpandCollapsedByDefaultOption;

	/* sendShowReadReceiptsOption */
	public SendShowReadReceiptsOption sendShowReadReceiptsOption;

	/* translationSetting */
	public TranslationSetting translationSetting;

	/**
	 * Constructs a new instance of this class.
	 */
	public MessagingTab() {
		this(true);
	}

	/**
	 * Constructs a new instance of this class. Allows uninitialized field
	 * creation.
	 *
	 * @param initialize
	 *            indicates if to initialize the instance fields.
	 */
	public MessagingTab(boolean initialize) {
		// compactModeOption, messageHighlightsOption and splitPeopleSpacesOption all receive the
		// same ModelConstants.EMPTY_BUTTON reference. A change made in place on one of them is
		// therefore seen through the other two and through the constant. The remaining options
		// each get a new instance of their own. With initialize false every field stays null.
		if (initialize) {
			/* fileDownloadSetting */
			this.fileDownloadSetting = new FileDownloadSetting();

			/* pinFavouritesOption */
			this.pinFavouritesOption = new PinFavouritesOption();

			/* compactModeOption */
			this.compactModeOption = ModelConstants.EMPTY_BUTTON;

			/* messageHighlightsOption */
			this.messageHighlightsOption = ModelConstants.EMPTY_BUTTON;

			/* splitPeopleSpacesOption */
			this.splitPeopleSpacesOption = ModelConstants.EMPTY_BUTTON;

			/* spellCheckSetting */
			this.spellCheckSetting = new SpellCheckSetting();

			/* messageThreadsExpandCollapsedByDefaultOption */
			this.messageThreadsExpandCollapsedByDefaultOption = new MessageThreadsExpandCollapsedByDefaultOption();

			/* sendShowReadReceiptsOption */
			this.sendShowReadReceiptsOption = new SendShowReadReceiptsOption();

			/* translationSetting */
			this.translationSetting = new TranslationSetting();
		}
	}

	/**
	 * Constructs a new instance of this class from a Parcel.
	 * @param in Parcel to read data from.
	 */
	public MessagingTab(Parcel in) {
		// Each nested value is a Parcelable written together with its class name. The class loader
		// lets readValue find that class and its CREATOR. Fields are read in the exact order
		// writeToParcel writes them.
		ClassLoader classLoader = getClass().getClassLoader();

		/* fileDownloadSetting */
		fileDownloadSetting = (FileDownloadSetting) in.readValue(classLoader);

		/* pinFavouritesOption */
		pinFavouritesOption = (PinFavouritesOption) in.readValue(classLoader);

		/* compactModeOption */
		compactModeOption = (Button) in.readValue(classLoader);

		/* messageHighlightsOption */
		messageHighlightsOption = (Button) in.readValue(classLoader);

		/* splitPeopleSpacesOption */
		splitPeopleSpacesOption = (Button) in.readValue(classLoader);

		/* spellCheckSetting */
		spellCheckSetting = (SpellCheckSetting) in.readValue(classLoader);

		/* messageThreadsExpandCollapsedByDefaultOption */
		messageThreadsExpandCollapsedByDefaultOption = (MessageThreadsExpandCollapsedByDefaultOption) in
				.readValue(classLoader);

		/* sendShowReadReceiptsOption */
		sendShowReadReceiptsOption = (SendShowReadReceiptsOption) in.readValue(classLoader);

		/* translationSetting */
		translationSetting = (TranslationSetting) in.readValue(classLoader);
	}

	/**
	 * Equals override for the MessagingTab class.
	 * @param obj the object to compare equality to.
	 * @return true if the objects are equal, false otherwise.
	   */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		// Objects.equals treats two null options as equal. Otherwise it defers to each option
		// class's own equals.
		MessagingTab that = (MessagingTab) obj;

		/* compare fileDownloadSetting */
		if (!(Objects.equals(this.fileDownloadSetting, that.fileDownloadSetting)))
			return false;

		/* compare pinFavouritesOption */
		if (!(Objects.equals(this.pinFavouritesOption, that.pinFavouritesOption)))
			return false;

		/* compare compactModeOption */
		if (!(Objects.equals(this.compactModeOption, that.compactModeOption)))
			return false;

		/* compare messageHighlightsOption */
		if (!(Objects.equals(this.messageHighlightsOption, that.messageHighlightsOption)))
			return false;

		/* compare splitPeopleSpacesOption */
		if (!(Objects.equals(this.splitPeopleSpacesOption, that.splitPeopleSpacesOption)))
			return false;

		/* compare spellCheckSetting */
		if (!(Objects.equals(this.spellCheckSetting, that.spellCheckSetting)))
			return false;

		/* compare messageThreadsExpandCollapsedByDefaultOption */
		if (!(Objects.equals(this.messageThreadsExpandCollapsedByDefaultOption,
				that.messageThreadsExpandCollapsedByDefaultOption)))
			return false;

		/* compare sendShowReadReceiptsOption */
		if (!(Objects.equals(this.sendShowReadReceiptsOption, that.sendShowReadReceiptsOption)))
			return false;

		/* compare translationSetting */
		return (Objects.equals(this.translationSetting, that.translationSetting));
	}

	/**
	 * HashCode override for the MessagingTab class.
	 * @return the hashcode value.
	   */
	@Override
	public int hashCode() {
		// Mirrors equals field by field so that equal tabs hash alike. A null option contributes
		// Objects.hash(null), which is 31.
		int result = 7;

		/* fileDownloadSetting */
		result = result * 31 + Objects.hash(fileDownloadSetting);

		/* pinFavouritesOption */
		result = result * 31 + Objects.hash(pinFavouritesOption);

		/* compactModeOption */
		result = result * 31 + Objects.hash(compactModeOption);

		/* messageHighlightsOption */
		result = result * 31 + Objects.hash(messageHighlightsOption);

		/* splitPeopleSpacesOption */
		result = result * 31 + Objects.hash(splitPeopleSpacesOption);

		/* spellCheckSetting */
		result = result * 31 + Objects.hash(spellCheckSetting);

		/* messageThreadsExpandCollapsedByDefaultOption */
		result = result * 31 + Objects.hash(messageThreadsExpandCollapsedByDefaultOption);

		/* sendShowReadReceiptsOption */
		result = result * 31 + Objects.hash(sendShowReadReceiptsOption);

		/* translationSetting */
		result = result * 31 + Objects.hash(translationSetting);

		return result;
	}

	/**
	 * Returns a string representation of this object's instance.
	 * @return string representing object.
	   */
	@Override
	public String toString() {
		// Only fileDownloadSetting is printed; the other eight options are omitted.
		return String.format("MessagingTab{" + "fileDownloadSetting=%s" + "}",
/* fileDownloadSetting */ LogHelper.debugStringValue("fileDownloadSetting",fileDownloadSetting)
		);
	}

	/* Parcelable */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the parcel layout. Any added field must be written here and read in
	 * the Parcel constructor at the same position.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		/* fileDownloadSetting */
		out.writeValue(fileDownloadSetting);

		/* pinFavouritesOption */
		out.writeValue(pinFavouritesOption);

		/* compactModeOption */
		out.writeValue(compactModeOption);

		/* messageHighlightsOption */
		out.writeValue(messageHighlightsOption);

		/* splitPeopleSpacesOption */
		out.writeValue(splitPeopleSpacesOption);

		/* spellCheckSetting */
		out.writeValue(spellCheckSetting);

		/* messageThreadsExpandCollapsedByDefaultOption */
		out.writeValue(messageThreadsExpandCollapsedByDefaultOption);

		/* sendShowReadReceiptsOption */
		out.writeValue(sendShowReadReceiptsOption);

		/* translationSetting */
		out.writeValue(translationSetting);
	}

	/**
	 * Android finds this static CREATOR to rebuild a MessagingTab, including when one is nested in
	 * another parcel and read through readValue.
	 */
	public static final Parcelable.Creator<MessagingTab> CREATOR = new Parcelable.Creator<MessagingTab>() {
		public MessagingTab createFromParcel(Parcel in) {
			return new MessagingTab(in);
		}

		public MessagingTab[] newArray(int size) {
			return new MessagingTab[size];
		}
	};
}
