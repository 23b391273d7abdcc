/*
 * Enum of network, connection and sign-in events for the app and several linked services; it has
 * no fields or methods. values() and ordinal() follow declaration order, so inserting a constant
 * in the middle shifts the ordinals of every later one.
 */
package com.daltadex.scf.commonhead.models;

public enum NetworkEvent {
	WebexBlocked,
	NetworkLost,
	NetworkRestored,
	InternetRestored,
	UserAuthenticated,
	NetworkProxySettingsChanged,
	MercuryConnectionLost,
	MercuryCertsRejected,
	MercuryConnectionRestored,
	MercuryConnecting,
	UserNotAuthenticated,
	MsEcmAuthenticated,
	MsEcmNotAuthenticated,
	MsEcmReAuthenticated,
	GoogleEcmAuthenticated,
	GoogleEcmNotAuthenticated,
	GoogleEcmReAuthenticated,
	BoxEcmAuthenticated,
	BoxEcmNotAuthenticated,
	BoxEcmReAuthenticated,
	PersonalInsightsAuthenticated,
	PersonalInsightsNotAuthenticated,
	PersonalInsightsReAuthenticated,
	NetworkRouteChanged,
	NotifyAddrChange,
	GuestIssuerAccessTokenExpired,
	BitmojiAuthenticated,
	BitmojiNotAuthenticated,
	BitmojiReAuthenticated,
	MsFilePickerAuthenticated,
	MsFilePickerNotAuthenticated,
	MsFilePickerReAuthenticated,
	ProxyCredentialsSet
}
