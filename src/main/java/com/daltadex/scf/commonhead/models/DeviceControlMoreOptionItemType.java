/*
 * Kinds a more-option item can take; None, declared first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceControlMoreOptionItemType {
	
	None,
	Separator,
	HeaderText,
	MoveMedia,
	ShowVideoLocally
	
}
