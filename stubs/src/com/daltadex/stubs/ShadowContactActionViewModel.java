package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.BuddyContact;
import com.daltadex.scf.commonhead.models.Group;
import com.daltadex.scf.commonhead.models.GroupInfo;
import com.daltadex.scf.commonhead.models.GroupType;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's contact actions behind IContactActionViewModel: the groups a contact
 * may be put in are those of the user's contact list (ShadowContactListViewModel), not its frequents; a
 * group that already holds the contact can't be chosen, and the first that can is the default. Its other
 * natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IContactActionViewModel", isInAndroidSdk = false)
public class ShadowContactActionViewModel {

    @Implementation
    protected List<GroupInfo> getGroupListWithSelectedInfoNative(String contactId) {
        List<GroupInfo> list = new ArrayList<>();
        boolean chosen = false;
        for (Group group : ShadowContactListViewModel.groups) {
            if (group.groupType == GroupType.Frequents) continue;
            GroupInfo info = new GroupInfo(true);
            info.groupId = group.groupId;
            info.displayName = group.displayName;
            for (BuddyContact held : group.buddyContacts) if (!contactId.isEmpty() && held.contactId.equals(contactId)) info.enabled = false;
            info.isDefaultSeletedGroup = info.enabled && !chosen;
            chosen |= info.enabled;
            list.add(info);
        }
        return list;
    }
}
