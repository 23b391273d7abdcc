package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IContactGroupViewModelCallback {
    default void onGroupAdded(String groupId, String groupName, boolean success) {}

    default void onGroupAddedNative(String groupId, String groupName, boolean success) {
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupAdded", new String[] { "groupId", "groupName", "success" }, new Object[] { groupId, groupName, success });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupAdded(groupId, groupName, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupRenamed(String groupId, String newName, boolean success) {}

    default void onGroupRenamedNative(String groupId, String newName, boolean success) {
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupRenamed", new String[] { "groupId", "newName", "success" }, new Object[] { groupId, newName, success });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupRenamed(groupId, newName, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupRenamed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGroupsRemoved(List<String> groupIds, boolean success) {}

    default void onGroupsRemovedNative(List<String> groupIds, boolean success) {
        LogHelper.logFunctionCall("IContactGroupViewModel", "onGroupsRemoved", new String[] { "groupIds", "success" }, new Object[] { groupIds, success });
        final long startTime = System.currentTimeMillis();
        try {
            onGroupsRemoved(groupIds, success);
        } finally {
            LogHelper.logFunctionReturn("IContactGroupViewModel", "onGroupsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }
}
