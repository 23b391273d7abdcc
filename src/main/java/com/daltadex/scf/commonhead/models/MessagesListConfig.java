/*
 * Carries the settings for a messages list: a nested view-model config, three size limits,
 * welcome-button settings and six feature switches. Every value crosses a Parcel in one order
 * shared by writeToParcel and the Parcel constructor, and equality and hashing cover all eleven
 * fields. The no-argument constructor gives the default configuration, including fresh nested
 * config objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MessagesListConfig implements Parcelable {

	public MessagesViewModelConfig messagesViewModelConfig;
	/**
	 * These initializers give 100 for each limit and fixed switch values even when the boolean
	 * constructor gets false; only the two object fields then stay null.
	 */
	public int fetchBlockSize = 100;
	public int messageProcessingBatchLimit = 100;
	public int initialMessagesLimit = 100;
	public boolean collapseAddRemoveMessages = false;
	public EnabledWelcomeMessageButtons enabledWelcomeMessageButtons;
	public boolean enabledLastReplyTimeBannerUpdates = true;
	public boolean enabledReplyToThreadButton = true;
	public boolean showDateBannersInReplyChain = false;
	public boolean allowCollapseThreads = false;
	public boolean allowSummarizeThreads = false;

	public MessagesListConfig(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		// Values are read by position: a reordered or added field must move to the same place in
		// writeToParcel, or values land in the wrong fields or fail their casts with
		// ClassCastException.
		this.messagesViewModelConfig = (MessagesViewModelConfig) in.readValue(loader);
		// The (int) and (boolean) casts unbox the read value, so a null read throws instead of
		// falling back to a default.
		this.fetchBlockSize = (int) in.readValue(loader);
		this.messageProcessingBatchLimit = (int) in.readValue(loader);
		this.initialMessagesLimit = (int) in.readValue(loader);
		this.collapseAddRemoveMessages = (boolean) in.readValue(loader);
		this.enabledWelcomeMessageButtons = (EnabledWelcomeMessageButtons) in.readValue(loader);
		this.enabledLastReplyTimeBannerUpdates = (boolean) in.readValue(loader);
		this.enabledReplyToThreadButton = (boolean) in.readValue(loader);
		this.showDateBannersInReplyChain = (boolean) in.readValue(loader);
		this.allowCollapseThreads = (boolean) in.readValue(loader);
		this.allowSummarizeThreads = (boolean) in.readValue(loader);
	}

	public MessagesListConfig(boolean apply_defaults) {
		if (apply_defaults) {
			// Builds new nested objects on each call, so two default configs never share their
			// view-model config or button settings.
			this.messagesViewModelConfig = new MessagesViewModelConfig();
			this.fetchBlockSize = 100;
			this.messageProcessingBatchLimit = 100;
			this.initialMessagesLimit = 100;
			this.collapseAddRemoveMessages = false;
			this.enabledWelcomeMessageButtons = new EnabledWelcomeMessageButtons();
			this.enabledLastReplyTimeBannerUpdates = true;
			this.enabledReplyToThreadButton = true;
			this.showDateBannersInReplyChain = false;
			this.allowCollapseThreads = false;
			this.allowSummarizeThreads = false;
		}
	}

	public MessagesListConfig() {
		this(true);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MessagesListConfig other = (MessagesListConfig) o;
		// Primitive fields are boxed for Objects.equals, which still compares them by value; the
		// two nested objects compare through their own equals.
		return (Objects.equals(messagesViewModelConfig, other.messagesViewModelConfig)) &&
		Objects.equals(fetchBlockSize, other.fetchBlockSize) &&
		Objects.equals(messageProcessingBatchLimit, other.messageProcessingBatchLimit) &&
		Objects.equals(initialMessagesLimit, other.initialMessagesLimit) &&
		Objects.equals(collapseAddRemoveMessages, other.collapseAddRemoveMessages) &&
		Objects.equals(enabledWelcomeMessageButtons, other.enabledWelcomeMessageButtons) &&
		Objects.equals(enabledLastReplyTimeBannerUpdates, other.enabledLastReplyTimeBannerUpdates) &&
		Objects.equals(enabledReplyToThreadButton, other.enabledReplyToThreadButton) &&
		Objects.equals(showDateBannersInReplyChain, other.showDateBannersInReplyChain) &&
		Objects.equals(allowCollapseThreads, other.allowCollapseThreads) &&
		Objects.equals(allowSummarizeThreads, other.allowSummarizeThreads);
	}

	@Override
	public int hashCode() {
		// Same fold as the other models, result = 31 * result + Objects.hash(field) with silent
		// int wraparound, taken in declaration order, so reordering these lines changes hash
		// values but not equality.
		int result = 7;
		result = 31 * result + Objects.hash(messagesViewModelConfig);
		result = 31 * result + Objects.hash(fetchBlockSize);
		result = 31 * result + Objects.hash(messageProcessingBatchLimit);
		result = 31 * result + Objects.hash(initialMessagesLimit);
		result = 31 * result + Objects.hash(collapseAddRemoveMessages);
		result = 31 * result + Objects.hash(enabledWelcomeMessageButtons);
		result = 31 * result + Objects.hash(enabledLastReplyTimeBannerUpdates);
		result = 31 * result + Objects.hash(enabledReplyToThreadButton);
		result = 31 * result + Objects.hash(showDateBannersInReplyChain);
		result = 31 * result + Objects.hash(allowCollapseThreads);
		result = 31 * result + Objects.hash(allowSummarizeThreads);
		return result;
	}

	@Override
	public String toString() {
		// Only messagesViewModelConfig is formatted; the limits and switches do not appear in the
		// string.
		return String.format("MessagesListConfig{messagesViewModelConfig=%s}",
				LogHelper.debugStringValue("messagesViewModelConfig", messagesViewModelConfig));
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this.messagesViewModelConfig);
		// The int and boolean fields are boxed here, which is what lets the Parcel constructor
		// read them back with readValue.
		out.writeValue(this.fetchBlockSize);
		out.writeValue(this.messageProcessingBatchLimit);
		out.writeValue(this.initialMessagesLimit);
		out.writeValue(this.collapseAddRemoveMessages);
		out.writeValue(this.enabledWelcomeMessageButtons);
		out.writeValue(this.enabledLastReplyTimeBannerUpdates);
		out.writeValue(this.enabledReplyToThreadButton);
		out.writeValue(this.showDateBannersInReplyChain);
		out.writeValue(this.allowCollapseThreads);
		out.writeValue(this.allowSummarizeThreads);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<MessagesListConfig> CREATOR = new Creator<MessagesListConfig>() {
		@Override
		public MessagesListConfig createFromParcel(Parcel in) {
			return new MessagesListConfig(in);
		}

		@Override
		public MessagesListConfig[] newArray(int size) {
			return new MessagesListConfig[size];
		}
	};
}
