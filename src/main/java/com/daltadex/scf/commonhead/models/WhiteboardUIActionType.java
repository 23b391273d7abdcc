/*
 * Names three UI action kinds; declaration order fixes each constant's ordinal.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardUIActionType {
	Unknow,
	BrowserNavigationStart,
	BrowserNavigationFinish,
}
