package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem;
import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.ContextMenuItem;
import com.daltadex.scf.commonhead.models.ContextMenuItemType;
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource;
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space groups behind ISpaceGroupsViewModel: it holds the user's groups
 * that a test gives, keeps the callbacks the app registers and reports the groups on each as it registers
 * (a list of its own to each; the core reports later changes through them), and records the spaces the app adds
 * to a group (NativeCalls, "spaceGroups.addSpacesToGroup" with the group and the spaces). A group the user
 * creates joins them under a new id with its name, one the user may edit; a group the user may edit has a menu
 * to rename it, add spaces to it and remove it, and a renamed or removed group changes them; each change is
 * reported on every callback. The space list's paged lists (ShadowBrickletsViewModel) show each group as a
 * collapsible header, expanded until the user collapses it, with the spaces added to it (a space is in one group)
 * under it, and then the other spaces; they are told of each change after the call returns, by their pages anew.
 * Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel", isInAndroidSdk = false)
public class ShadowSpaceGroupsViewModel {
    /** The callbacks of the app's live space group view models (the core reports the groups to each). */
    public static final List<ISpaceGroupsViewModelCallback> callbacks = new ArrayList<>();
    /** The user's groups. */
    public static final List<AddToSpaceGroupSelectionItem> groups = new ArrayList<>();
    /** The group that each space added to one is in, by the space's conversation id. */
    private static final Map<UUID, UUID> spaceGroups = new HashMap<>();
    /** The groups the user collapsed. */
    private static final Set<UUID> collapsed = new HashSet<>();

    private ISpaceGroupsViewModelCallback registered;

    @Implementation
    protected void registerNative(ISpaceGroupsViewModelCallback registered) {
        this.registered = registered;
        callbacks.add(registered);
        registered.onSpaceGroupsChangedNative(new ArrayList<>(groups));
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(registered);
    }

    @Implementation
    protected void addSpacesToGroupNative(UUID groupId, List<UUID> spaceIds, SpaceListTelemetrySource source) {
        NativeCalls.record("spaceGroups.addSpacesToGroup", groupId, new ArrayList<>(spaceIds));
        for (UUID space : spaceIds) spaceGroups.put(space, groupId);
        ShadowBrickletsViewModel.tell(to -> { });
    }

    @Implementation
    protected void createSpaceGroupNative(String name, SpaceListTelemetrySource source) {
        AddToSpaceGroupSelectionItem group = new AddToSpaceGroupSelectionItem(true);
        group.groupId = UUID.randomUUID();
        group.title = name;
        group.isEditable = true;
        group.sortOrder = groups.size();
        groups.add(group);
        changed();
    }

    @Implementation
    protected void createSpaceGroupAndAddSpacesToGroupNative(String name, List<UUID> spaceIds, SpaceListTelemetrySource source) {
        createSpaceGroupNative(name, source);
        addSpacesToGroupNative(groups.get(groups.size() - 1).groupId, spaceIds, source);
    }

    /** A group the user may edit offers to rename it, add spaces to it and remove it; another offers nothing. */
    @Implementation
    protected ContextMenu getSpaceGroupContextMenuNative(UUID groupId) {
        ContextMenu menu = new ContextMenu(true);
        menu.items = new ArrayList<>();
        for (AddToSpaceGroupSelectionItem group : groups) {
            if (!group.groupId.equals(groupId) || !group.isEditable) continue;
            for (ContextMenuItemType type : List.of(ContextMenuItemType.RenameGroup, ContextMenuItemType.AddSpacesToGroup, ContextMenuItemType.RemoveGroup)) {
                ContextMenuItem item = new ContextMenuItem(true);
                item.type = type;
                menu.items.add(item);
            }
        }
        return menu;
    }

    @Implementation
    protected void updateGroupNameNative(UUID groupId, String name, SpaceListTelemetrySource source) {
        for (int i = 0; i < groups.size(); i++) {
            if (!groups.get(i).groupId.equals(groupId)) continue;
            AddToSpaceGroupSelectionItem renamed = NativeCalls.copy(groups.get(i), AddToSpaceGroupSelectionItem.CREATOR);
            renamed.title = name;
            groups.set(i, renamed);
        }
        changed();
    }

    @Implementation
    protected void spaceGroupsHeaderContextMenuActionNative(UUID groupId, ContextMenuItemType action) {
        if (action == ContextMenuItemType.RemoveGroup && groups.removeIf(group -> group.groupId.equals(groupId))) changed();
    }

    /** The groups changed: reported on each callback, a list of its own to each, and the space list is told. */
    private static void changed() {
        for (ISpaceGroupsViewModelCallback to : new ArrayList<>(callbacks)) to.onSpaceGroupsChangedNative(new ArrayList<>(groups));
        ShadowBrickletsViewModel.tell(to -> { });
    }

    /** The user expanded or collapsed a group's header. */
    static void expand(UUID groupId, boolean isExpanded) {
        if (isExpanded) collapsed.remove(groupId); else collapsed.add(groupId);
    }

    /** The space list with the groups: each group's header, the spaces added to it under it, then the other spaces. */
    static List<Bricklet> grouped(List<Bricklet> spaces) {
        List<Bricklet> listed = new ArrayList<>();
        List<Bricklet> others = new ArrayList<>(spaces);
        for (AddToSpaceGroupSelectionItem group : groups) {
            Bricklet header = new Bricklet(true);
            header.brickletId = group.groupId;
            header.isGroupHeader = true;
            header.headerText = group.title;
            header.isCollapsible = true;
            header.isExpanded = !collapsed.contains(group.groupId);
            listed.add(header);
            for (Bricklet space : spaces) {
                if (!group.groupId.equals(spaceGroups.get(space.conversationId))) continue;
                Bricklet in = NativeCalls.copy(space, Bricklet.CREATOR);
                in.isGrouped = true;
                in.groupId = group.groupId;
                listed.add(in);
                others.remove(space);
            }
        }
        listed.addAll(others);
        return listed;
    }

    @Resetter
    public static void reset() {
        callbacks.clear();
        groups.clear();
        spaceGroups.clear();
        collapsed.clear();
    }
}
