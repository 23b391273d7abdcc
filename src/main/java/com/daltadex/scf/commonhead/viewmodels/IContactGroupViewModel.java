package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.GroupInfo;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IContactGroupViewModel extends UcfViewModelBase {
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(final IContactGroupViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public boolean isGroupNameExist(final String groupName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "isGroupNameExist", new String[] { "groupName" }, new Object[] { groupName });
        final boolean result = isGroupNameExistNative(groupName);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "isGroupNameExist", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void addGroup(final String groupName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "addGroup", new String[] { "groupName" }, new Object[] { groupName });
        addGroupNative(groupName);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "addGroup", System.currentTimeMillis() - startTime, "void");
    }

    public void renameGroup(final String groupId, final String newGroupName) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "renameGroup", new String[] { "groupId", "newGroupName" }, new Object[] { groupId, newGroupName });
        renameGroupNative(groupId, newGroupName);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "renameGroup", System.currentTimeMillis() - startTime, "void");
    }

    public List<GroupInfo> getGroupList() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "getGroupList", new String[] {  }, new Object[] {  });
        final List<GroupInfo> result = getGroupListNative();
        LogHelper.logFunctionReturn("IContactGroupViewModel", "getGroupList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public boolean isContactExistInGroup(final String contactId, final String groupId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactGroupViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactGroupViewModel", "isContactExistInGroup", new String[] { "contactId", "groupId" }, new Object[] { contactId, groupId });
        final boolean result = isContactExistInGroupNative(contactId, groupId);
        LogHelper.logFunctionReturn("IContactGroupViewModel", "isContactExistInGroup", System.currentTimeMillis() - startTime, result);
        return result;
    }

    private native boolean isGroupNameExistNative(final String groupName);
    private native void addGroupNative(final String groupName);
    private native void renameGroupNative(final String groupId, final String newGroupName);
    private native List<GroupInfo> getGroupListNative();
    private native boolean isContactExistInGroupNative(final String contactId, final String groupId);
    private native void destructorNative();
    private native void registerNative(final IContactGroupViewModelCallback callback);
    private native void unregisterNative();
}
