package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupContextMenu;
import com.daltadex.scf.commonhead.models.GroupContextMenuItem;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's contact list behind IContactListViewModel: it holds the contact groups that
 * a test says the user's contact list has, and hands each caller its own copy of them and of their contacts
 * (as each call over the native boundary builds new models); it keeps every callback the app registers (the
 * core reports fetched and changed contacts to each, each report with its own copies of the contacts). A
 * group's menu holds the entries a test gives (groupMenu); a group the app removes leaves the list and is
 * reported removed on the callbacks (recorded, "contacts.removeGroup" with the group's id). A custom contact
 * the core makes (ShadowCustomContactViewModel) joins its groups and is reported added to each; one it
 * updates changes there and is reported changed. It names the contact it holds with an address (its id or
 * e-mail), else by the name the core's people search gave for that id (ShadowSearchViewModel.found), for a
 * direct chat the core makes (ShadowCreateSpaceViewModel). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactListViewModel", isInAndroidSdk = false)
public class ShadowContactListViewModel {
    /** The groups of the user's contact list. */
    public static final List<Group> groups = new ArrayList<>();
    /** The callbacks the app has registered (the core reports its contacts' changes to each). */
    private static final List<IContactListViewModelCallback> callbacks = new ArrayList<>();
    private IContactListViewModelCallback registered;
    /** The entries of a group's menu. */
    public static final List<GroupContextMenuItem> groupMenu = new ArrayList<>();

    @Implementation
    protected List<Group> getContactListNative() {
        List<Group> copies = new ArrayList<>();
        for (Group group : groups) {
            Group copy = new Group(true);
            copy.groupId = group.groupId;
            copy.displayName = group.displayName;
            copy.contactCountLabel = group.contactCountLabel;
            copy.groupType = group.groupType;
            copy.buddyContacts = new ArrayList<>();
            for (BuddyContact contact : group.buddyContacts) copy.buddyContacts.add(NativeCalls.copy(contact, BuddyContact.CREATOR));
            copies.add(copy);
        }
        return copies;
    }

    @Implementation
    protected GroupContextMenu getGroupContextMenuNative(String groupId) {
        GroupContextMenu menu = new GroupContextMenu(true);
        menu.items = new ArrayList<>(groupMenu);
        return menu;
    }

    @Implementation
    protected void removeGroupNative(String groupId) {
        NativeCalls.record("contacts.removeGroup", groupId);
        groups.removeIf(group -> group.groupId.equals(groupId));
        for (IContactListViewModelCallback each : new ArrayList<>(callbacks)) each.onGroupsRemovedNative(new ArrayList<>(Collections.singletonList(groupId)));
    }

    /** A contact the core adds to a group joins it, and is reported added. */
    static void addToGroup(String groupId, BuddyContact contact) {
        for (Group group : groups) {
            if (!group.groupId.equals(groupId)) continue;
            group.buddyContacts = new ArrayList<>(group.buddyContacts);
            group.buddyContacts.add(contact);
            for (IContactListViewModelCallback each : new ArrayList<>(callbacks)) each.onContactsAddedToGroupNative(groupId, new ArrayList<>(Collections.singletonList(NativeCalls.copy(contact, BuddyContact.CREATOR))));
        }
    }

    /** A contact that changes takes its place in each group, and is reported changed. */
    static void change(BuddyContact contact) {
        for (Group group : groups) {
            group.buddyContacts = new ArrayList<>(group.buddyContacts);
            group.buddyContacts.replaceAll(held -> held.contactId.equals(contact.contactId) ? contact : held);
        }
        for (IContactListViewModelCallback each : new ArrayList<>(callbacks)) each.onContactsChangedNative(new ArrayList<>(Collections.singletonList(NativeCalls.copy(contact, BuddyContact.CREATOR))));
    }

    /** The name of the contact the list holds with this address (its id or e-mail), else the name the core's people search gave for that id, else the address. */
    static String name(String address) {
        for (Group group : groups) {
            for (BuddyContact contact : group.buddyContacts) {
                if (address.equals(contact.contactId) || address.equals(contact.emailAddress)) return contact.displayName;
            }
        }
        for (QueryResult found : ShadowSearchViewModel.found.values()) {
            if (address.equals(String.valueOf(found.primaryResultId))) return found.primaryDisplayInfo;
        }
        return address;
    }

    @Implementation
    protected void registerNative(IContactListViewModelCallback registered) {
        this.registered = registered;
        callbacks.add(registered);
    }

    @Implementation
    protected void unregisterNative() {
        callbacks.remove(registered);
        registered = null;
    }

    @Resetter
    public static void reset() {
        groups.clear();
        groupMenu.clear();
        callbacks.clear();
    }
}
