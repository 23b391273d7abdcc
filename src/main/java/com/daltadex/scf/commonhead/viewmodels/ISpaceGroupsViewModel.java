/*
 * Java front for a natively held space-groups view model. Each public property or action checks
 * that the native handle in m_handle is non-zero, logs the call, and passes its arguments
 * unchanged to a matching private native method. It then logs the elapsed milliseconds and the
 * result. The expected lifecycle is register, any number of calls, then unregister and destructor.
 * destructor, which finalize and ucfSignOut also reach, releases the native side once, zeroes the
 * handle and removes the object from the shared UcfViewModels registry. After that, every guarded
 * call throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AddSpaceToGroupInfo;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.CreateSpaceGroupInfo;
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource;

import java.util.List;
import java.util.UUID;

public class ISpaceGroupsViewModel extends UcfViewModelBase {

    /**
     * Native handle for the backing object; zero means released, and it is the only state the
     * guards below test.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        // Lets garbage collection release the native side if no one called destructor; the zero
        // check inside keeps this from releasing it twice.
        destructor();
    }

    /**
     * Final, so subclasses cannot skip the release. Trace with m_handle = 7: destructorNative
     * runs, the handle becomes 0, and the registry entry is removed. A second call skips the
     * native step but still calls removeViewModel.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // Runs outside the handle check, so it happens on every call, including repeat calls after
        // the handle is already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(ISpaceGroupsViewModelCallback callbackHandler) {
        // Not guarded by the handle check, so it reaches the native layer even after destructor
        // has zeroed m_handle.
        registerNative(callbackHandler);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        // Unregister runs while m_handle is still set; destructor then zeroes it, so the reverse
        // order would unregister an already released object.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut(){
        // Same unregister-then-destroy order as unregisterAndDestructor, run when the session
        // signs out.
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(ISpaceGroupsViewModelCallback callbackHandler);

    private native void unregisterNative();

    // properties

    public CreateSpaceGroupInfo getCreateSpaceGroupInfo() {
        // Guard shared by every property and action: a zero handle means destructor already ran,
        // so the call fails before reaching native code.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        // Wall-clock start time; a start of 1000 and an end of 1012 logs a duration of 12 ms.
        long start = System.currentTimeMillis();
        // Empty name and value arrays are passed, so the arguments themselves are never written to
        // the log.
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getCreateSpaceGroupInfo", new String[0], new Object[0]);
        CreateSpaceGroupInfo response = getCreateSpaceGroupInfoNative();
        // The native result is both logged and returned unchanged; null is passed through as it
        // comes back.
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getCreateSpaceGroupInfo", System.currentTimeMillis() - start, response);
        return response;
    }

    private native CreateSpaceGroupInfo getCreateSpaceGroupInfoNative();
    // methods

    public void createSpaceGroup(String spaceGroupName, SpaceListTelemetrySource source) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "createSpaceGroup", new String[0], new Object[0]);
        createSpaceGroupNative(spaceGroupName, source);
        // Void actions log the literal string "void" in place of a result.
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "createSpaceGroup", System.currentTimeMillis() - start, "void");
    }

    private native void createSpaceGroupNative(String spaceGroupName, SpaceListTelemetrySource source);

    public AddSpaceToGroupInfo getAddSpaceToGroupInfo(UUID spaceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getAddSpaceToGroupInfo", new String[0], new Object[0]);
        AddSpaceToGroupInfo response = getAddSpaceToGroupInfoNative(spaceId);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getAddSpaceToGroupInfo", System.currentTimeMillis() - start, response);
        return response;
    }

    private native AddSpaceToGroupInfo getAddSpaceToGroupInfoNative(UUID spaceId);

    /**
     * The UUID list goes to native code as given; this layer does no null, empty or duplicate
     * checks.
     */
    public void addSpacesToGroup(UUID spaceGroupId, List<UUID> spaceIds, SpaceListTelemetrySource source) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "addSpacesToGroup", new String[0], new Object[0]);
        addSpacesToGroupNative(spaceGroupId, spaceIds, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "addSpacesToGroup", System.currentTimeMillis() - start, "void");
    }

    private native void addSpacesToGroupNative(UUID spaceGroupId, List<UUID> spaceIds, SpaceListTelemetrySource source);

    /**
     * One native call both creates the group and adds spaceIds, instead of createSpaceGroup
     * followed by addSpacesToGroup from Java.
     */
    public void createSpaceGroupAndAddSpacesToGroup(String spaceGroupName, List<UUID> spaceIds, SpaceListTelemetrySource source) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "createSpaceGroupAndAddSpacesToGroup", new String[0], new Object[0]);
        createSpaceGroupAndAddSpacesToGroupNative(spaceGroupName, spaceIds, source);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "createSpaceGroupAndAddSpacesToGroup", System.currentTimeMillis() - start, "void");
    }

    private native void createSpaceGroupAndAddSpacesToGroupNative(String spaceGroupName, List<UUID> spaceIds, SpaceListTelemetrySource source);

    public ContextMenu getSpaceGroupContextMenu(UUID groudId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "getSpaceGroupContextMenu", new String[0], new Object[0]);
        ContextMenu response = getSpaceGroupContextMenuNative(groudId);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "getSpaceGroupContextMenu", System.currentTimeMillis() - start, response);
        return response;
    }

    private native ContextMenu getSpaceGroupContextMenuNative(UUID groudId);

    /**
     * insertAfter picks the side of targetGroupId at which groupId is placed: true means after it,
     * false means before it.
     */
    public void reorderSpaceGroup(UUID groupId, UUID targetGroupId, boolean insertAfter) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "reorderSpaceGroup", new String[0], new Object[0]);
        reorderSpaceGroupNative(groupId, targetGroupId, insertAfter);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "reorderSpaceGroup", System.currentTimeMillis() - start, "void");
    }

    private native void reorderSpaceGroupNative(UUID groupId, UUID targetGroupId, boolean insertAfter);

    public void spaceGroupsHeaderContextMenuAction(UUID groupId, ContextMenuItemType contextMenuAction) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "spaceGroupsHeaderContextMenuAction", new String[0], new Object[0]);
        spaceGroupsHeaderContextMenuActionNative(groupId, contextMenuAction);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "spaceGroupsHeaderContextMenuAction", System.currentTimeMillis() - start, "void");
    }

    private native void spaceGroupsHeaderContextMenuActionNative(UUID groupId, ContextMenuItemType contextMenuAction);

    public void updateGroupName(UUID spaceGroupId, String newName, SpaceListTelemetrySource spaceListTelemetrySource) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "updateGroupName", new String[0], new Object[0]);
        updateGroupNameNative(spaceGroupId, newName, spaceListTelemetrySource);
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "updateGroupName", System.currentTimeMillis() - start, "void");
    }

    private native void updateGroupNameNative(UUID spaceGroupId, String newName, SpaceListTelemetrySource spaceListTelemetrySource);

    /**
     * The boolean comes straight from native code and is logged before being returned.
     */
    public boolean isSectionsReorderingEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISpaceGroupsViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISpaceGroupsViewModel", "isSectionsReorderingEnabled", new String[0], new Object[0]);
        boolean response = isSectionsReorderingEnabledNative();
        LogHelper.logFunctionReturn("ISpaceGroupsViewModel", "isSectionsReorderingEnabled", System.currentTimeMillis() - start, response);
        return response;
    }

    private native boolean isSectionsReorderingEnabledNative();
}
