package com.daltadex.stubs;

import android.util.Patterns;

import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.SpaceTabAction;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback;
import com.daltadex.teams.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space activities behind ISpaceTabActivitiesViewModel: it knows
 * the space's own activities (its menu entries: information, people, content...) and the apps that a
 * test says were added to the space (the core lets a space's own app open), shows the add-apps entry
 * (the stand-in's account holds every capability, with no limit on a space's apps unless a test sets
 * one), takes a link of web form (http or https, a host) as valid, and records the app the user opens
 * (NativeCalls, "spaceTab.addCustomAppToAppExtension" with the app's id). An app the user adds is
 * recorded ("spaceTab.addCustomApp" with its title, link and app id), joins the space's apps as the
 * website or app the user gave, and is reported on the callback the app registered for the space it
 * set up. An app's page offers the actions a test gives; an app the user edits is recorded
 * ("spaceTab.editCustomApp" with the title, link and the app's id), takes the title and link the
 * user gave, and is reported on the callback. A person's name is the one a test gives for their id (names; the
 * empty text for one it doesn't); an app was published (added or last edited) at the time a test gives for it
 * (publishedTimes), or at the moment the user added or edited it. A meeting's content has one tab for each activity the app says it supports, titled with
 * the app's own word for that page (Messages, Recordings, Participants, Description, Meeting information, Content). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel", isInAndroidSdk = false)
public class ShadowSpaceTabActivitiesViewModel {
    /** The space's own activities. */
    public static final List<SpaceTabActivity> activities = new ArrayList<>();
    /** The apps added to the space. */
    public static final List<SpaceTabActivity> apps = new ArrayList<>();
    /** The actions the core offers on an app of the space (its page's menu). */
    public static final List<SpaceTabAction> appActions = new ArrayList<>();
    /** How many apps a space may hold. */
    public static long limitPerSpace = Long.MAX_VALUE;
    /** The names of the people the core knows, by their ids. */
    public static final Map<UUID, String> names = new HashMap<>();
    /** When each app of the space was published (added or last edited), by the app's id, in milliseconds. */
    public static final Map<UUID, Long> publishedTimes = new HashMap<>();

    private ISpaceTabActivitiesViewModelCallback callback;
    private UUID conversationId = new UUID(0, 0);

    private static SpaceTabActivity find(UUID customGuid) {
        for (SpaceTabActivity app : apps) {
            if (app.customGuid.equals(customGuid)) return app;
        }
        return null;
    }

    @Implementation
    protected Button getAddButtonNative() {
        Button add = new Button(true);
        add.isHidden = false;
        return add;
    }

    @Implementation
    protected List<SpaceTabActivity> getSpaceTabActivitiesNative() {
        return new ArrayList<>(activities);
    }

    @Implementation
    protected List<SpaceTabActivity> getCustomSpaceTabActivitiesNative() {
        return new ArrayList<>(apps);
    }

    @Implementation
    protected SpaceTabActivity getCustomSpaceTabActivityNative(UUID customGuid) {
        SpaceTabActivity app = find(customGuid);
        return app != null ? app : new SpaceTabActivity(true);
    }

    @Implementation
    protected String getContactNameNative(UUID contactId) {
        return names.getOrDefault(contactId, "");
    }

    @Implementation
    protected long getPublishedTimeNative(UUID customGuid) {
        return publishedTimes.getOrDefault(customGuid, 0L);
    }

    @Implementation
    protected boolean canOpenEmbeddedAppNative(UUID customGuid) {
        return find(customGuid) != null;
    }

    @Implementation
    protected boolean isValidUrlNative(String url) {
        return (url.startsWith("https://") || url.startsWith("http://")) && Patterns.WEB_URL.matcher(url).matches();
    }

    @Implementation
    protected long getCustomAppsLimitPerSpaceNative() {
        return limitPerSpace;
    }

    @Implementation
    protected void registerNative(ISpaceTabActivitiesViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID conversationId) {
        this.conversationId = conversationId;
    }

    @Implementation
    protected void addCustomAppNative(String title, String url, String appId) {
        NativeCalls.record("spaceTab.addCustomApp", title, url, appId);
        added(SpaceTabActivityType.WebsiteApp, title, url, appId);
    }

    @Implementation
    protected void addCustomAppNative(String title, String internalUrl, String externalUrl, String appId, UUID instanceId) {
        NativeCalls.record("spaceTab.addCustomApp", title, internalUrl, appId);
        added(SpaceTabActivityType.CustomApp, title, internalUrl, appId).externalUrl = externalUrl;
    }

    private SpaceTabActivity added(SpaceTabActivityType type, String title, String url, String appId) {
        SpaceTabActivity app = new SpaceTabActivity(true);
        app.type = type;
        app.customGuid = UUID.randomUUID();
        app.text = title;
        app.url = url;
        app.appId = appId;
        app.isHidden = false;
        apps.add(app);
        publishedTimes.put(app.customGuid, System.currentTimeMillis());
        if (callback != null) callback.onCustomAppAddedNative(true, conversationId, app);
        return app;
    }

    @Implementation
    protected List<SpaceTabAction> getCustomSpaceTabActionsNative(UUID customGuid, boolean isMobile) {
        return new ArrayList<>(appActions);
    }

    @Implementation
    protected void editCustomAppNative(String title, String url, SpaceTabActivity app) {
        NativeCalls.record("spaceTab.editCustomApp", title, url, app.customGuid);
        SpaceTabActivity kept = find(app.customGuid);
        if (kept == null) return;
        SpaceTabActivity edited = NativeCalls.copy(kept, SpaceTabActivity.CREATOR);
        edited.text = title;
        edited.url = url;
        apps.set(apps.indexOf(kept), edited);
        publishedTimes.put(edited.customGuid, System.currentTimeMillis());
        if (callback != null) callback.onCustomAppEditedNative(true, conversationId, edited);
    }

    @Implementation
    protected void addCustomAppToAppExtensionNative(UUID customGuid) {
        NativeCalls.record("spaceTab.addCustomAppToAppExtension", customGuid);
    }

    /** The app's words for the pages of a meeting's content, by the tab's type. */
    private static final Map<SpaceTabActivityType, Integer> tabWords = Map.of(
            SpaceTabActivityType.MeetingMessages, R.string.meeting_container_accessibility_message_bricklet_messages,
            SpaceTabActivityType.MeetingRecordings, R.string.LS_Recordings,
            SpaceTabActivityType.MeetingContentPeople, R.string.LS_Participants,
            SpaceTabActivityType.MeetingContentDescription, R.string.LS_Description,
            SpaceTabActivityType.MeetingContentInformation, R.string.LS_MeetingContentMeetingInformation,
            SpaceTabActivityType.MeetingContent, R.string.content_word);

    /** The activities the app supports where it shows a meeting's content. */
    private List<SpaceTabActivityType> supported = new ArrayList<>();

    @Implementation
    protected void initializeNative(UUID containerId, SpaceTabActivityConfig config) {
        supported = new ArrayList<>(config.supportedActivities);
    }

    @Implementation
    protected List<SpaceTabActivity> getMeetingContentTabActivitiesNative() {
        List<SpaceTabActivity> tabs = new ArrayList<>();
        for (SpaceTabActivityType type : supported) {
            SpaceTabActivity tab = new SpaceTabActivity(true);
            tab.type = type;
            Integer word = tabWords.get(type);
            tab.text = word != null ? RuntimeEnvironment.getApplication().getString(word) : "";
            tabs.add(tab);
        }
        return tabs;
    }

    @Resetter
    public static void reset() {
        activities.clear();
        apps.clear();
        appActions.clear();
        limitPerSpace = Long.MAX_VALUE;
        names.clear();
        publishedTimes.clear();
    }
}
