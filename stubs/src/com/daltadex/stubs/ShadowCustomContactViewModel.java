package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.CustomContact;
import com.daltadex.scf.commonhead.models.CustomContactFailureType;
import com.daltadex.scf.commonhead.models.CustomContactInfoType;
import com.daltadex.scf.commonhead.models.CustomGroup;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModelCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's custom-contact view model behind ICustomContactViewModel: records
 * each contact the app creates or updates (NativeCalls) and keeps it, a new one under a new id; a new
 * contact joins the groups of the user's contact list that the app chose for it (ShadowContactListViewModel),
 * an updated one changes there, and the creation (with its id) or update is reported, with a copy of the
 * contact, on the callback the app registered. The groups a contact may join are those of the contact list (not
 * its frequents), the first the default. An e-mail the app checks (recorded, "checkUserInfo") is answered on the callback once the call
 * has returned, on the main looper: it exists when a person the core holds (in the contact list, or a custom contact)
 * other than the contact being edited has it, with that person's id. Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel", isInAndroidSdk = false)
public class ShadowCustomContactViewModel {
    /** The custom contacts the core holds, by id. */
    public static final Map<String, CustomContact> contacts = new LinkedHashMap<>();

    private ICustomContactViewModelCallback callback;

    @Implementation
    protected void registerNative(ICustomContactViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void createCustomContactNative(CustomContact contact, Image image) {
        NativeCalls.record("createCustomContact", contact, image);
        String id = UUID.randomUUID().toString();
        contacts.put(id, contact);
        for (CustomGroup group : contact.customGroups) ShadowContactListViewModel.addToGroup(group.groupId, buddy(id, contact));
        if (callback != null) callback.onCustomContactCreatedNative(id, NativeCalls.copy(contact, CustomContact.CREATOR), true);
    }

    @Implementation
    protected void updateCustomContactNative(String contactId, CustomContact contact, Image image, boolean imageChanged) {
        NativeCalls.record("updateCustomContact", contactId, contact, image, imageChanged);
        contacts.put(contactId, contact);
        ShadowContactListViewModel.change(buddy(contactId, contact));
        if (callback != null) callback.onCustomContactUpdatedNative(contactId, NativeCalls.copy(contact, CustomContact.CREATOR), true, CustomContactFailureType.Unknown);
    }

    @Implementation
    protected CustomContact getCustomContactNative(String contactId) {
        CustomContact contact = contacts.get(contactId);
        return contact == null ? new CustomContact(true) : NativeCalls.copy(contact, CustomContact.CREATOR);
    }

    @Implementation
    protected List<CustomGroup> getGroupListNative() {
        List<CustomGroup> list = new ArrayList<>();
        for (Group group : ShadowContactListViewModel.groups) {
            if (group.groupType == GroupType.Frequents) continue;
            CustomGroup custom = new CustomGroup(true);
            custom.groupId = group.groupId;
            custom.groupName = group.displayName;
            custom.isDefaultSelectedGroup = list.isEmpty();
            list.add(custom);
        }
        return list;
    }

    @Implementation
    protected void checkUserInfoExistsOnCIOrBelongToCustomContactNative(String contactId, CustomContactInfoType type, String email) {
        NativeCalls.record("checkUserInfo", contactId, type, email);
        String owner = "";
        for (Group group : ShadowContactListViewModel.groups) {
            for (BuddyContact held : group.buddyContacts) if (email.equalsIgnoreCase(held.emailAddress) && !held.contactId.equals(contactId)) owner = held.contactId;
        }
        for (Map.Entry<String, CustomContact> held : contacts.entrySet()) {
            if (email.equalsIgnoreCase(held.getValue().email) && !held.getKey().equals(contactId)) owner = held.getKey();
        }
        ICustomContactViewModelCallback to = callback;
        String found = owner;
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.onCustomContactUserInfoCheckedNative(type, email, !found.isEmpty(), found));
    }

    /** The contact as the contact list shows it, in the groups it was made for. */
    private static BuddyContact buddy(String id, CustomContact contact) {
        BuddyContact buddy = new BuddyContact(true);
        buddy.contactId = id;
        buddy.displayName = contact.displayName;
        buddy.emailAddress = contact.email;
        buddy.isEditable = true;
        buddy.groupIds = new ArrayList<>();
        for (CustomGroup group : contact.customGroups) buddy.groupIds.add(group.groupId);
        return buddy;
    }

    @Resetter
    public static void reset() {
        contacts.clear();
    }
}
