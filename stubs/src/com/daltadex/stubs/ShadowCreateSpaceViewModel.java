package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ConversationClassification;
import com.daltadex.scf.commonhead.models.CreateSpaceInfo;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space creation behind ICreateSpaceViewModel: records each space
 * the app asks to create (NativeCalls); with no server behind it, no space comes of it and the answer
 * is the nil id. It keeps the callback the app registers (the core reports the SMS chat it gets or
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

    @Implementation
    protected void registerNative(ICreateSpaceViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void getOrCreateSmsChatNative(String phoneNumber, String origin) {
        NativeCalls.record("getOrCreateSmsChat", phoneNumber, origin);
    }

    @Implementation
    protected String createSpaceNative(String title, List<String> emailAddresses, List<String> cohostEmailAddresses,
            String teamId, boolean lock) {
        NativeCalls.record("createSpace", title, emailAddresses, cohostEmailAddresses, teamId, lock);
        return "00000000-0000-0000-0000-000000000000";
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
    }
}
