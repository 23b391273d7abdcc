/*
 * Lists the contact context-menu actions; ContactContextMenuItem defaults to the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum ContactContextMenuItemType {
    CopyToGroup,
    MoveToGroup,
    RemoveContact,
    ViewProfile,
    ShowPresence,
    HidePresence,
    LastContactContextMenuItemType; 
    

}
