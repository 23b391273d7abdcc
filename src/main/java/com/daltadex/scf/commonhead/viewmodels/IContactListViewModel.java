package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ContactContextMenu;
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupContextMenu;
import java.util.List;

/**
 * Java wrapper over a native view model. m_handle is nonzero while the native object exists; every
 * call except register and unregister throws IllegalStateException once it is zero.
 */
public class IContactListViewModel extends UcfViewModelBase {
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

    public void register(final IContactListViewModelCallback callback) {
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

    public List<Group> getContactList() {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "getContactList", new String[] {  }, new Object[] {  });
        final List<Group> result = getContactListNative();
        LogHelper.logFunctionReturn("IContactListViewModel", "getContactList", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public ContactContextMenu getContactContextMenu(final String contactId, final String groupId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "getContactContextMenu", new String[] { "contactId", "groupId" }, new Object[] { contactId, groupId });
        final ContactContextMenu result = getContactContextMenuNative(contactId, groupId);
        LogHelper.logFunctionReturn("IContactListViewModel", "getContactContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public GroupContextMenu getGroupContextMenu(final String groupId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "getGroupContextMenu", new String[] { "groupId" }, new Object[] { groupId });
        final GroupContextMenu result = getGroupContextMenuNative(groupId);
        LogHelper.logFunctionReturn("IContactListViewModel", "getGroupContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    public void removeGroup(final String groupId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "removeGroup", new String[] { "groupId" }, new Object[] { groupId });
        removeGroupNative(groupId);
        LogHelper.logFunctionReturn("IContactListViewModel", "removeGroup", System.currentTimeMillis() - startTime, "void");
    }

    public void removeContact(final String contactId, final String groupId) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "removeContact", new String[] { "contactId", "groupId" }, new Object[] { contactId, groupId });
        removeContactNative(contactId, groupId);
        LogHelper.logFunctionReturn("IContactListViewModel", "removeContact", System.currentTimeMillis() - startTime, "void");
    }

    public void contactContextMenuAction(final String contactId, final String groupId, final ContactContextMenuItemType type, final String value) {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel IContactListViewModel is destroyed");
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IContactListViewModel", "contactContextMenuAction", new String[] { "contactId", "groupId", "type", "value" }, new Object[] { contactId, groupId, type, value });
        contactContextMenuActionNative(contactId, groupId, type, value);
        LogHelper.logFunctionReturn("IContactListViewModel", "contactContextMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    private native List<Group> getContactListNative();
    private native ContactContextMenu getContactContextMenuNative(final String contactId, final String groupId);
    private native GroupContextMenu getGroupContextMenuNative(final String groupId);
    private native void removeGroupNative(final String groupId);
    private native void removeContactNative(final String contactId, final String groupId);
    private native void contactContextMenuActionNative(final String contactId, final String groupId, final ContactContextMenuItemType type, final String value);
    private native void destructorNative();
    private native void registerNative(final IContactListViewModelCallback callback);
    private native void unregisterNative();
}
