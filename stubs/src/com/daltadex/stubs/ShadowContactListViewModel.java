package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.viewmodels.IContactListViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's contact list behind IContactListViewModel: it holds the contact
 * groups that a test says the user's contact list has, and hands each caller its own copy of them (as
 * each call over the native boundary builds new models); it keeps the callback the app registers (the
 * core reports fetched and changed contacts through it). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactListViewModel", isInAndroidSdk = false)
public class ShadowContactListViewModel {
    /** The groups of the user's contact list. */
    public static final List<Group> groups = new ArrayList<>();
    public static IContactListViewModelCallback callback;

    @Implementation
    protected List<Group> getContactListNative() {
        List<Group> copies = new ArrayList<>();
        for (Group group : groups) {
            Group copy = new Group(true);
            copy.groupId = group.groupId;
            copy.displayName = group.displayName;
            copy.contactCountLabel = group.contactCountLabel;
            copy.groupType = group.groupType;
            copy.buddyContacts = new ArrayList<BuddyContact>(group.buddyContacts);
            copies.add(copy);
        }
        return copies;
    }

    @Implementation
    protected void registerNative(IContactListViewModelCallback registered) {
        callback = registered;
    }

    @Resetter
    public static void reset() {
        groups.clear();
        callback = null;
    }
}
