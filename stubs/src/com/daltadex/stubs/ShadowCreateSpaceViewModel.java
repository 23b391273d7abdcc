package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.Bricklet;
import com.daltadex.scf.commonhead.models.BrickletFilterType;
import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationClassification;
import com.daltadex.scf.commonhead.models.CreateSpaceInfo;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.MeetingContainerInfo;
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType;
import com.daltadex.scf.commonhead.models.MessagesListRow;
import com.daltadex.scf.commonhead.models.MessagesListRowType;
import com.daltadex.scf.commonhead.models.Participant;
import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.ParticipantGroupType;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.RecordingDay;
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space creation behind ICreateSpaceViewModel: records each space
 * the app asks to create (NativeCalls). A space with a title is made: answered under a local id whose information
 * holds its title (ShadowConversationInfoViewModel); after the call has returned, the server's space, under an id of
 * its own, joins the space list (ShadowBrickletsViewModel) with its title and members (their roster,
 * ShadowRosterViewModel), the local id's information turns to it (reported to the view models that have it open),
 * and it is reported fully created on the callback of the view model asked. A space made with a first message, or
 * with a recording's meeting shared to it, is made so, its message list (ShadowMessagesList) holding that message
 * or the meeting (ShadowMeetingContentViewModel's); a recording shared to a space the app names is that space's
 * last message once the call has returned, and the share is reported (onMeetingContainerShared). Another space with no title is
 * not made (the nil id). A one-to-one space (no title, one person) is the person's direct chat: the one the
 * space list holds with that person (ShadowBrickletsViewModel), else the one made for them before, else a new
 * space under a new id, kept (oneToOneSpaces), whose information names the person (ShadowContactListViewModel.name: the contact's name,
 * else the name the core's people search gave, else the address), and which leads the space list as a titled space does,
 * headed by that name, with the person's id as its participantId where the person is an id; its id is the answer (the space list's
 * stand-in answers a direct chat the same way), and once the call has returned it is
 * reported available for that person (onSpaceAvailable) on the callback of the view model asked, on the main
 * looper, as a core does with the user's account. It keeps the callback the app registers (the core reports the SMS chat it gets or
 * creates through it) and records the number the app asks an SMS chat for ("getOrCreateSmsChat"); it
 * answers a new space's settings with classifications to choose when a test says the account has them
 * (those a test gives), and the user's first space (its journey's steps and celebration) as a test gives it.
 * An address of the form name@domain.tld is a valid e-mail; for addresses that aren't, it answers the
 * hint a test gives (participantErrorHint).
 * Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel", isInAndroidSdk = false)
public class ShadowCreateSpaceViewModel {
    public static ICreateSpaceViewModelCallback callback;
    /** Whether the account asks a classification of each space it creates. */
    public static boolean showClassifications;
    /** The classifications the account offers for a space. */
    public static final List<ConversationClassification> classifications = new ArrayList<>();
    /** The user's first space as the core describes its journey. */
    public static CreateSpaceInfo firstSpace;
    /** What the core says of addresses it can't add. */
    public static String participantErrorHint = "";

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Implementation
    protected CreateSpaceInfo getCreateSpaceInfo1Native(CreateSpaceType createSpaceType) {
        if (createSpaceType == CreateSpaceType.CreateFirstSpace && firstSpace != null) {
            return firstSpace;
        }
        CreateSpaceInfo info = new CreateSpaceInfo(true);
        info.showClassifications = showClassifications;
        if (showClassifications) info.classifications = new ArrayList<>(classifications);
        return info;
    }

    private ICreateSpaceViewModelCallback registered;

    @Implementation
    protected void registerNative(ICreateSpaceViewModelCallback registered) {
        callback = registered;
        this.registered = registered;
    }

    @Implementation
    protected void getOrCreateSmsChatNative(String phoneNumber, String origin) {
        NativeCalls.record("getOrCreateSmsChat", phoneNumber, origin);
    }

    /** The one-to-one spaces made for people, by the person's id. */
    public static final Map<String, String> oneToOneSpaces = new HashMap<>();

    @Implementation
    protected String createSpaceNative(String title, List<String> emailAddresses, List<String> cohostEmailAddresses,
            String teamId, boolean lock) {
        NativeCalls.record("createSpace", title, emailAddresses, cohostEmailAddresses, teamId, lock);
        if (!title.isEmpty()) return newSpace(title, emailAddresses, cohostEmailAddresses, null);
        if (emailAddresses.size() != 1 || !cohostEmailAddresses.isEmpty()) {
            return "00000000-0000-0000-0000-000000000000";
        }
        String person = emailAddresses.get(0);
        String space = directChat(person);
        ICreateSpaceViewModelCallback to = registered;
        if (to != null) new Handler(Looper.getMainLooper()).post(() -> to.onSpaceAvailableNative(person, space));
        return space;
    }

    @Implementation
    protected String createSpaceAndSendMessageNative(String title, List<String> people, List<String> emails,
            String teamId, String text, boolean lock) {
        NativeCalls.record("createSpaceAndSendMessage", title, people, emails, text);
        MessagesListRow first = row(MessageDetailsActivityType.NormalMessage);
        first.messageDetails.messageText = text;
        first.messageDetails.copyMessageText = text;
        return title.isEmpty() ? "00000000-0000-0000-0000-000000000000" : newSpace(title, people, emails, first);
    }

    /** The app hands the recording's container second (where the native names a team) and its classification last. */
    @Implementation
    protected String createSpaceAndShareMeetingContainerNative(String title, String containerId, List<String> people,
            List<String> emails, String classificationId) {
        NativeCalls.record("createSpaceAndShareMeetingContainer", title, containerId, people, emails);
        MessagesListRow shared = shared(containerId);
        return title.isEmpty() ? "00000000-0000-0000-0000-000000000000" : newSpace(title, people, emails, shared);
    }

    /** The recording's meeting shared to a space: once the call has returned it is the space's last message, and the share is reported. */
    @Implementation
    protected void shareMeetingContainerNative(String spaceId, String containerId) {
        NativeCalls.record("shareMeetingContainer", spaceId, containerId);
        MessagesListRow shared = shared(containerId);
        ICreateSpaceViewModelCallback to = registered;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<MessagesListRow> rows = new ArrayList<>(ShadowMessagesList.rows.getOrDefault(UUID.fromString(spaceId), List.of()));
            rows.add(shared);
            ShadowMessagesList.rows.put(UUID.fromString(spaceId), rows);
            if (to != null) to.onMeetingContainerSharedNative(spaceId, containerId);
        });
    }

    /** The user's message sharing the recording's meeting (one of ShadowMeetingContentViewModel's days). */
    private static MessagesListRow shared(String containerId) {
        MessagesListRow shared = row(MessageDetailsActivityType.MeetingContainer);
        shared.messageDetails.meetingContainerInfo.containerId = UUID.fromString(containerId);
        for (RecordingDay day : ShadowMeetingContentViewModel.days) {
            for (MeetingContainerInfo container : day.meetingContainerInfoVector) {
                if (container.containerId.toString().equals(containerId)) shared.messageDetails.meetingContainerInfo = container;
            }
        }
        return shared;
    }

    /** The user's own message of this kind, as the core's message list gives it. */
    private static MessagesListRow row(MessageDetailsActivityType kind) {
        MessagesListRow row = new MessagesListRow(true);
        row.type = MessagesListRowType.Message;
        row.key.primary = System.nanoTime();
        row.messageDetails.messageId = UUID.randomUUID();
        row.messageDetails.messageActivityType = kind;
        row.messageDetails.isSelfMessage = true;
        row.messageDetails.publishedTime = System.currentTimeMillis();
        return row;
    }

    /**
     * A space with a title, made as the core does: known at once under a local id (the answer), with its title;
     * once the call has returned the server's space, under an id of its own, joins the space list with its title
     * and members, and the local id's information turns to it; its message list holds the first message given, if any.
     */
    private String newSpace(String title, List<String> people, List<String> emails, MessagesListRow first) {
        UUID local = UUID.randomUUID();
        ShadowConversationInfoViewModel.spaces.put(local, info(local, title));
        UUID made = UUID.randomUUID();
        List<String> members = new ArrayList<>(people);
        members.addAll(emails);
        ICreateSpaceViewModelCallback to = registered;
        new Handler(Looper.getMainLooper()).post(() -> {
            ShadowRosterViewModel.spaces.put(made.toString(), List.of(roster(members)));
            if (first != null) ShadowMessagesList.rows.put(made, new ArrayList<>(List.of(first)));
            ShadowBrickletsViewModel.added(listed(made, title, members.size() + 1, BrickletFilterType.AllSpaces));
            ConversationInfo server = info(made, title);
            ShadowConversationInfoViewModel.changed(made, server);
            ShadowConversationInfoViewModel.changed(local, server);
            if (to != null) to.onSpaceFullyCreatedNative(made.toString(), new QuoteMessage(true));
        });
        return local.toString();
    }

    private static ConversationInfo info(UUID space, String title) {
        ConversationInfo info = new ConversationInfo(true);
        info.conversationId = space;
        info.roomInfo.title = title;
        return info;
    }

    /** The space's people: each by the contact's id (named as the core's search found them) or by address. */
    private static ParticipantGroup roster(List<String> members) {
        ParticipantGroup group = new ParticipantGroup(true);
        group.groupType = ParticipantGroupType.ConversationRegularParticipants;
        group.participants = new ArrayList<>();
        for (String member : members) {
            Participant participant = new Participant(true);
            try {
                participant.contactId = UUID.fromString(member);
                QueryResult found = ShadowSearchViewModel.found.get(participant.contactId);
                participant.displayName = found != null ? found.primaryDisplayInfo : "";
            } catch (IllegalArgumentException address) {
                participant.displayName = member;
                participant.userSpecifier = member;
            }
            participant.sortValue = participant.displayName;
            group.participants.add(participant);
        }
        return group;
    }

    /** The direct chat with this person: the one the space list holds, or one made before, or a new one. */
    static String directChat(String person) {
        for (Bricklet bricklet : ShadowBrickletsViewModel.bricklets) {
            if (bricklet.participantId != null && bricklet.participantId.toString().equals(person)) {
                return bricklet.conversationId.toString();
            }
        }
        return oneToOneSpaces.computeIfAbsent(person, p -> {
            UUID space = UUID.randomUUID();
            String name = ShadowContactListViewModel.name(p);
            ShadowConversationInfoViewModel.spaces.put(space, info(space, name));
            Bricklet chat = listed(space, name, 2, BrickletFilterType.People);
            try {
                chat.participantId = UUID.fromString(p);
            } catch (IllegalArgumentException address) {
                // A person by address has no id.
            }
            ShadowBrickletsViewModel.added(chat);
            return space.toString();
        });
    }

    /** The space list's entry for a space the core made: headed so, with this many people, in All and this filter. */
    private static Bricklet listed(UUID id, String header, int participants, BrickletFilterType filter) {
        Bricklet space = new Bricklet(true);
        space.brickletId = id;
        space.conversationId = id;
        space.headerText = header;
        space.participantCount = participants;
        space.filterMembership = new ArrayList<>(List.of(BrickletFilterType.All, filter));
        return space;
    }

    @Implementation
    protected boolean isValidEmailNative(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    @Implementation
    protected String getAddParticipantErrorHintNative(List<String> invalidEmails) {
        return participantErrorHint;
    }

    @Resetter
    public static void reset() {
        callback = null;
        showClassifications = false;
        classifications.clear();
        firstSpace = null;
        participantErrorHint = "";
        oneToOneSpaces.clear();
    }
}
