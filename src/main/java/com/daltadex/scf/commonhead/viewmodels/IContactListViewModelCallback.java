package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.MessageAlert;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IContactListViewModelCallback {
    default void onContactFetched(List<Group> contactList) {}

    default void onContactFetchedNative(List<Group> contactList) {
        LogHelper.logFunctionCall("IContactListViewModel", "onContactFetched", new String[] { "contactList" }, new Object[] { contactList });
        final long startTime = System.currentTimeMillis();
        try {
            onContactFetched(contactList);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactFetched", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupsAdded(List<Group> groups) {}

    default void onGroupsAddedNative(List<Group> groups) {
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupsAdded", new String[] { "groups" }, new Object[] { groups });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupsAdded(groups);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupsAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupsRemoved(List<String> groupIds) {}

    default void onGroupsRemovedNative(List<String> groupIds) {
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupsRemoved", new String[] { "groupIds" }, new Object[] { groupIds });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupsRemoved(groupIds);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupRenamed(String groupId, String newName) {}

    default void onGroupRenamedNative(String groupId, String newName) {
        LogHelper.logFunctionCall("IContactListViewModel", "onGroupRenamed", new String[] { "groupId", "newName" }, new Object[] { groupId, newName });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupRenamed(groupId, newName);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onGroupRenamed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onContactsChanged(List<BuddyContact> buddyContacts) {}

    default void onContactsChangedNative(List<BuddyContact> buddyContacts) {
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsChanged", new String[] { "buddyContacts" }, new Object[] { buddyContacts });
        final long startTime = System.currentTimeMillis();
        try {
            onContactsChanged(buddyContacts);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onContactsAddedToGroup(String groupId, List<BuddyContact> contacts) {}

    default void onContactsAddedToGroupNative(String groupId, List<BuddyContact> contacts) {
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsAddedToGroup", new String[] { "groupId", "contacts" }, new Object[] { groupId, contacts });
        final long startTime = System.currentTimeMillis();
        try {
            onContactsAddedToGroup(groupId, contacts);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsAddedToGroup", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onContactsRemovedFromGroup(String groupId, List<String> contactIds) {}

    default void onContactsRemovedFromGroupNative(String groupId, List<String> contactIds) {
        LogHelper.logFunctionCall("IContactListViewModel", "onContactsRemovedFromGroup", new String[] { "groupId", "contactIds" }, new Object[] { groupId, contactIds });
        final long startTime = System.currentTimeMillis();
        try {
            onContactsRemovedFromGroup(groupId, contactIds);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onContactsRemovedFromGroup", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPresenceSettingChanged(List<BuddyContact> buddyContacts) {}

    default void onPresenceSettingChangedNative(List<BuddyContact> buddyContacts) {
        LogHelper.logFunctionCall("IContactListViewModel", "onPresenceSettingChanged", new String[] { "buddyContacts" }, new Object[] { buddyContacts });
        final long startTime = System.currentTimeMillis();
        try {
            onPresenceSettingChanged(buddyContacts);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onPresenceSettingChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onErrorHappened(MessageAlert alert) {}

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IContactListViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IContactListViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }
}
