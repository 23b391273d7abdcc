package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's contact-group view model behind IContactGroupViewModel: records
 * each group the app adds or renames (NativeCalls). Its other natives answer Robolectric's defaults
 * (no group exists yet).
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactGroupViewModel", isInAndroidSdk = false)
public class ShadowContactGroupViewModel {

    @Implementation
    protected void addGroupNative(String groupName) {
        NativeCalls.record("addGroup", groupName);
    }

    @Implementation
    protected void renameGroupNative(String groupId, String newGroupName) {
        NativeCalls.record("renameGroup", groupId, newGroupName);
    }
}
