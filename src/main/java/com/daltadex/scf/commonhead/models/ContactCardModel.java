/*
 * Holds the data for a contact card as public mutable fields and carries it across Android
 * component or process boundaries as a Parcelable. The fields cover text, nested location and
 * phone objects, a phone-number list, action buttons, status labels and visibility flags. The
 * no-argument constructor goes through the boolean constructor, so callers get non-null defaults.
 * The Parcel constructor rebuilds an instance by reading values back in exactly the order
 * writeToParcel wrote them. equals and hashCode both cover every field, so two cards match only
 * when all content and flags match, while toString exposes only the display name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class ContactCardModel implements Parcelable {

    /**
     * String fields carry an empty-string initializer, which runs before every constructor body,
     * so even new ContactCardModel(false) leaves them non-null; only the Parcel constructor can
     * make them null, and only when null was written.
     */
    public String displayName = "";
    public String email = "";
    public String sipMeetingUri = "";
    public String webexSiteUri = "";
    public String companyName = "";
    public String jobTitle = "";
    public String departmentName = "";
    public String managerName = "";
    public String departmentLabel = "";
    public String managerLabel = "";
    public String xmppAddress = "";
    public String peopleInsightsProfileUrl = "";
    public String emailLabel = "";
    public String workPhoneLabel = "";
    public String mobilePhoneLabel = "";
    public String webexSiteLabel = "";
    public String extensionLabel = "";
    /**
     * The object-typed fields below have no initializer: they stay null after new
     * ContactCardModel(false) and are filled only by the true branch of the boolean constructor or
     * by the Parcel constructor.
     */
    public ContactCardLocation location;
    public ContactCardPhone phone;
    public Label pronounLabel;
    //In case there are multiple phone numbers to be shown
    public List<PhoneNumber> phoneNumbers;
    /**
     * With init true every button field points to the same ModelConstants.EMPTY_BUTTON reference
     * rather than a fresh Button, unlike the Label fields, which each get a new Label.
     */
    public Button smsButton;
    public Button chatButton;
    public Button callButton;
    public Button audioCallButton;
    public Button emailButton;
    public Button copyEmailButton;
    public Button personalRoomButton;
    public Button addContactButton;
    public Button removeContactButton;
    public Button createCustomContactButton;
    public Button editContactButton;
    public Button searchButton;
    public Label blockedPresenceLabel;
    public Label deactivatedAccountLabel;
    public Label guestContactStatusLabel;
    public Label guestContactDescriptionLabel;
    /**
     * Boolean flags have no initializer and no assignment in the boolean constructor, so they
     * start false on both the default and the false-init paths and change only when callers set
     * them or a Parcel supplies them.
     */
    public boolean showPersonalMeetingRoom;
    public boolean showEmail;
    public boolean showCopyEmail;
    public boolean showCompanyName;
    public boolean showJobTitle;
    public boolean showPhoneNumbers;
    //True if any phone number shown is capable of ECC
    public boolean isEccCallingEnabled;
    public boolean showPhone;
    public boolean showWebexSite;
    public boolean showDepartment;
    public boolean showManager;
    public boolean showXMPPInformation;
    public boolean showPeopleInsightsProfile;
    public boolean canActionNumberToMakeCall;
    public boolean isInContactList;
    public boolean isSelfProfile;
    public boolean isCIGuest;

    /**
     * Delegates to this(true) so a plain new ContactCardModel() has every object field populated
     * with a default instead of null.
     */
    public ContactCardModel() {
        this(true);
    }

    /**
     * Parcel's reader looks up this static CREATOR field to rebuild instances; createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray returns an array of the requested
     * size whose slots are all null.
     */
    public static final Parcelable.Creator<ContactCardModel> CREATOR = new Parcelable.Creator<ContactCardModel>() {
        @Override
        public ContactCardModel createFromParcel(Parcel source) {
            return new ContactCardModel(source);
        }

        @Override
        public ContactCardModel[] newArray(int size) {
            return new ContactCardModel[size];
        }
    };

    /**
     * Reads values in exactly the sequence writeToParcel writes them; a Parcel stores no field
     * names, so adding, removing or reordering a field on one side without the other makes later
     * reads land in the wrong field, and the casts then fail with ClassCastException.
     */
    public ContactCardModel(Parcel in) {
        // The class's own loader is passed to readValue so it can find and instantiate this
        // package's Parcelable types (location, phone, labels, buttons, list elements) from the
        // class names stored in the parcel.
        ClassLoader classLoader = getClass().getClassLoader();
        displayName = (String) in.readValue(classLoader);
        email = (String) in.readValue(classLoader);
        sipMeetingUri = (String) in.readValue(classLoader);
        webexSiteUri = (String) in.readValue(classLoader);
        companyName = (String) in.readValue(classLoader);
        jobTitle = (String) in.readValue(classLoader);
        departmentName = (String) in.readValue(classLoader);
        managerName = (String) in.readValue(classLoader);
        departmentLabel = (String) in.readValue(classLoader);
        managerLabel = (String) in.readValue(classLoader);
        xmppAddress = (String) in.readValue(classLoader);
        peopleInsightsProfileUrl = (String) in.readValue(classLoader);
        emailLabel = (String) in.readValue(classLoader);
        workPhoneLabel = (String) in.readValue(classLoader);
        mobilePhoneLabel = (String) in.readValue(classLoader);
        webexSiteLabel = (String) in.readValue(classLoader);
        extensionLabel = (String) in.readValue(classLoader);
        location = (ContactCardLocation) in.readValue(classLoader);
        phone = (ContactCardPhone) in.readValue(classLoader);
        pronounLabel = (Label) in.readValue(classLoader);
        // The cast is unchecked: readValue returns a plain List, and its elements are only treated
        // as PhoneNumber when a caller reads them.
        phoneNumbers = (List<PhoneNumber>) in.readValue(classLoader);
        smsButton = (Button) in.readValue(classLoader);
        chatButton = (Button) in.readValue(classLoader);
        callButton = (Button) in.readValue(classLoader);
        audioCallButton = (Button) in.readValue(classLoader);
        emailButton = (Button) in.readValue(classLoader);
        copyEmailButton = (Button) in.readValue(classLoader);
        personalRoomButton = (Button) in.readValue(classLoader);
        addContactButton = (Button) in.readValue(classLoader);
        removeContactButton = (Button) in.readValue(classLoader);
        createCustomContactButton = (Button) in.readValue(classLoader);
        editContactButton = (Button) in.readValue(classLoader);
        searchButton = (Button) in.readValue(classLoader);
        blockedPresenceLabel = (Label) in.readValue(classLoader);
        deactivatedAccountLabel = (Label) in.readValue(classLoader);
        guestContactStatusLabel = (Label) in.readValue(classLoader);
        guestContactDescriptionLabel = (Label) in.readValue(classLoader);
        // Each flag was boxed to Boolean by writeValue; the cast unboxes it back to the primitive,
        // which would throw NullPointerException if a null value sat at this position.
        showPersonalMeetingRoom = (Boolean) in.readValue(classLoader);
        showEmail = (Boolean) in.readValue(classLoader);
        showCopyEmail = (Boolean) in.readValue(classLoader);
        showCompanyName = (Boolean) in.readValue(classLoader);
        showJobTitle = (Boolean) in.readValue(classLoader);
        showPhoneNumbers = (Boolean) in.readValue(classLoader);
        isEccCallingEnabled = (Boolean) in.readValue(classLoader);
        showPhone = (Boolean) in.readValue(classLoader);
        showWebexSite = (Boolean) in.readValue(classLoader);
        showDepartment = (Boolean) in.readValue(classLoader);
        showManager = (Boolean) in.readValue(classLoader);
        showXMPPInformation = (Boolean) in.readValue(classLoader);
        showPeopleInsightsProfile = (Boolean) in.readValue(classLoader);
        canActionNumberToMakeCall = (Boolean) in.readValue(classLoader);
        isInContactList = (Boolean) in.readValue(classLoader);
        isSelfProfile = (Boolean) in.readValue(classLoader);
        isCIGuest = (Boolean) in.readValue(classLoader);
    }

    /**
     * With init true, every object field gets a default; with init false the body is skipped,
     * leaving strings at their empty-string initializer, all other reference fields null and flags
     * false.
     */
    public ContactCardModel(boolean init) {
        if (init) {
            displayName = "";
            email = "";
            sipMeetingUri = "";
            webexSiteUri = "";
            companyName = "";
            jobTitle = "";
            departmentName = "";
            managerName = "";
            departmentLabel = "";
            managerLabel = "";
            xmppAddress = "";
            peopleInsightsProfileUrl = "";
            emailLabel = "";
            workPhoneLabel = "";
            mobilePhoneLabel = "";
            webexSiteLabel = "";
            extensionLabel = "";
            // Location, phone and each label get their own new instance built through a
            // no-argument constructor; the ContactCardPhone one in turn defaults its number type
            // to the first value of PhoneNumberType.
            location = new ContactCardLocation();
            phone = new ContactCardPhone();
            pronounLabel = new Label();
            // phoneNumbers and every button take one shared constant from ModelConstants rather
            // than a fresh object per card, so all default-built cards hold the same references
            // for these fields.
            phoneNumbers = ModelConstants.EMPTY_LIST;
            smsButton = ModelConstants.EMPTY_BUTTON;
            chatButton = ModelConstants.EMPTY_BUTTON;
            callButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            emailButton = ModelConstants.EMPTY_BUTTON;
            copyEmailButton = ModelConstants.EMPTY_BUTTON;
            personalRoomButton = ModelConstants.EMPTY_BUTTON;
            addContactButton = ModelConstants.EMPTY_BUTTON;
            removeContactButton = ModelConstants.EMPTY_BUTTON;
            createCustomContactButton = ModelConstants.EMPTY_BUTTON;
            editContactButton = ModelConstants.EMPTY_BUTTON;
            searchButton = ModelConstants.EMPTY_BUTTON;
            blockedPresenceLabel = new Label();
            deactivatedAccountLabel = new Label();
            guestContactStatusLabel = new Label();
            guestContactDescriptionLabel = new Label();
        }
    }

    // @formatter:off

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; a null or any object whose runtime class
        // differs, including a subclass, is unequal; otherwise every field is compared with
        // Objects.equals, which treats two nulls as equal and autoboxes the boolean flags, and the
        // trailing && true never changes the result.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactCardModel that = (ContactCardModel) o;
        return
                (Objects.equals(displayName,that.displayName)) &&
                        (Objects.equals(email,that.email)) &&
                        (Objects.equals(sipMeetingUri,that.sipMeetingUri)) &&
                        (Objects.equals(webexSiteUri,that.webexSiteUri)) &&
                        (Objects.equals(companyName,that.companyName)) &&
                        (Objects.equals(jobTitle,that.jobTitle)) &&
                        (Objects.equals(departmentName,that.departmentName)) &&
                        (Objects.equals(managerName,that.managerName)) &&
                        (Objects.equals(departmentLabel,that.departmentLabel)) &&
                        (Objects.equals(managerLabel,that.managerLabel)) &&
                        (Objects.equals(xmppAddress,that.xmppAddress)) &&
                        (Objects.equals(peopleInsightsProfileUrl,that.peopleInsightsProfileUrl)) &&
                        (Objects.equals(emailLabel,that.emailLabel)) &&
                        (Objects.equals(workPhoneLabel,that.workPhoneLabel)) &&
                        (Objects.equals(mobilePhoneLabel,that.mobilePhoneLabel)) &&
                        (Objects.equals(webexSiteLabel,that.webexSiteLabel)) &&
                        (Objects.equals(extensionLabel,that.extensionLabel)) &&
                        (Objects.equals(location,that.location)) &&
                        (Objects.equals(phone,that.phone)) &&
                        (Objects.equals(pronounLabel,that.pronounLabel)) &&
                        (Objects.equals(phoneNumbers,that.phoneNumbers)) &&
                        (Objects.equals(smsButton,that.smsButton)) &&
                        (Objects.equals(chatButton,that.chatButton)) &&
                        (Objects.equals(callButton,that.callButton)) &&
                        (Objects.equals(audioCallButton,that.audioCallButton)) &&
                        (Objects.equals(emailButton,that.emailButton)) &&
                        (Objects.equals(copyEmailButton,that.copyEmailButton)) &&
                        (Objects.equals(personalRoomButton,that.personalRoomButton)) &&
                        (Objects.equals(addContactButton,that.addContactButton)) &&
                        (Objects.equals(removeContactButton,that.removeContactButton)) &&
                        (Objects.equals(createCustomContactButton,that.createCustomContactButton)) &&
                        (Objects.equals(editContactButton,that.editContactButton)) &&
                        (Objects.equals(searchButton,that.searchButton)) &&
                        (Objects.equals(blockedPresenceLabel,that.blockedPresenceLabel)) &&
                        (Objects.equals(deactivatedAccountLabel,that.deactivatedAccountLabel)) &&
                        (Objects.equals(guestContactStatusLabel,that.guestContactStatusLabel)) &&
                        (Objects.equals(guestContactDescriptionLabel,that.guestContactDescriptionLabel)) &&
                        (Objects.equals(showPersonalMeetingRoom,that.showPersonalMeetingRoom)) &&
                        (Objects.equals(showEmail,that.showEmail)) &&
                        (Objects.equals(showCopyEmail,that.showCopyEmail)) &&
                        (Objects.equals(showCompanyName,that.showCompanyName)) &&
                        (Objects.equals(showJobTitle,that.showJobTitle)) &&
                        (Objects.equals(showPhoneNumbers,that.showPhoneNumbers)) &&
                        (Objects.equals(isEccCallingEnabled,that.isEccCallingEnabled)) &&
                        (Objects.equals(showPhone,that.showPhone)) &&
                        (Objects.equals(showWebexSite,that.showWebexSite)) &&
                        (Objects.equals(showDepartment,that.showDepartment)) &&
                        (Objects.equals(showManager,that.showManager)) &&
                        (Objects.equals(showXMPPInformation,that.showXMPPInformation)) &&
                        (Objects.equals(showPeopleInsightsProfile,that.showPeopleInsightsProfile)) &&
                        (Objects.equals(canActionNumberToMakeCall,that.canActionNumberToMakeCall)) &&
                        (Objects.equals(isInContactList,that.isInContactList)) &&
                        (Objects.equals(isSelfProfile,that.isSelfProfile)) &&
                        (Objects.equals(isCIGuest,that.isCIGuest)) && true;
    }

    /**
     * Folds the hash of every field that equals compares, in the same order, as h = h * 31 +
     * Objects.hash(field) starting from 217, so equal cards hash alike; int overflow just wraps.
     * Objects.hash(x) on one argument yields 31 + x.hashCode(), or 31 for null; for a flag,
     * Boolean.hashCode gives 1231 for true and 1237 for false, so that step adds 1262 or 1268.
     */
    @Override
    public int hashCode() {
        // One step traced: starting from 217 with displayName null, the first step gives 217 + 31
        // = 248, which the next step multiplies by 31 to reach 7688 before adding the email term.
        return
                (((((((((((((((((((((((((((((((((((((((((((((((((((((217 +
                        Objects.hash(displayName))
                        * 31 +
                        Objects.hash(email))
                        * 31 +
                        Objects.hash(sipMeetingUri))
                        * 31 +
                        Objects.hash(webexSiteUri))
                        * 31 +
                        Objects.hash(companyName))
                        * 31 +
                        Objects.hash(jobTitle))
                        * 31 +
                        Objects.hash(departmentName))
                        * 31 +
                        Objects.hash(managerName))
                        * 31 +
                        Objects.hash(departmentLabel))
                        * 31 +
                        Objects.hash(managerLabel))
                        * 31 +
                        Objects.hash(xmppAddress))
                        * 31 +
                        Objects.hash(peopleInsightsProfileUrl))
                        * 31 +
                        Objects.hash(emailLabel))
                        * 31 +
                        Objects.hash(workPhoneLabel))
                        * 31 +
                        Objects.hash(mobilePhoneLabel))
                        * 31 +
                        Objects.hash(webexSiteLabel))
                        * 31 +
                        Objects.hash(extensionLabel))
                        * 31 +
                        Objects.hash(location))
                        * 31 +
                        Objects.hash(phone))
                        * 31 +
                        Objects.hash(pronounLabel))
                        * 31 +
                        Objects.hash(phoneNumbers))
                        * 31 +
                        Objects.hash(smsButton))
                        * 31 +
                        Objects.hash(chatButton))
                        * 31 +
                        Objects.hash(callButton))
                        * 31 +
                        Objects.hash(audioCallButton))
                        * 31 +
                        Objects.hash(emailButton))
                        * 31 +
                        Objects.hash(copyEmailButton))
                        * 31 +
                        Objects.hash(personalRoomButton))
                        * 31 +
                        Objects.hash(addContactButton))
                        * 31 +
                        Objects.hash(removeContactButton))
                        * 31 +
                        Objects.hash(createCustomContactButton))
                        * 31 +
                        Objects.hash(editContactButton))
                        * 31 +
                        Objects.hash(searchButton))
                        * 31 +
                        Objects.hash(blockedPresenceLabel))
                        * 31 +
                        Objects.hash(deactivatedAccountLabel))
                        * 31 +
                        Objects.hash(guestContactStatusLabel))
                        * 31 +
                        Objects.hash(guestContactDescriptionLabel))
                        * 31 +
                        Objects.hash(showPersonalMeetingRoom))
                        * 31 +
                        Objects.hash(showEmail))
                        * 31 +
                        Objects.hash(showCopyEmail))
                        * 31 +
                        Objects.hash(showCompanyName))
                        * 31 +
                        Objects.hash(showJobTitle))
                        * 31 +
                        Objects.hash(showPhoneNumbers))
                        * 31 +
                        Objects.hash(isEccCallingEnabled))
                        * 31 +
                        Objects.hash(showPhone))
                        * 31 +
                        Objects.hash(showWebexSite))
                        * 31 +
                        Objects.hash(showDepartment))
                        * 31 +
                        Objects.hash(showManager))
                        * 31 +
                        Objects.hash(showXMPPInformation))
                        * 31 +
                        Objects.hash(showPeopleInsightsProfile))
                        * 31 +
                        Objects.hash(canActionNumberToMakeCall))
                        * 31 +
                        Objects.hash(isInContactList))
                        * 31 +
                        Objects.hash(isSelfProfile))
                        * 31 +
                        Objects.hash(isCIGuest)
                ;
    }

    /**
     * Prints only displayName, passed through LogHelper.debugStringValue, so two unequal cards
     * with the same display name print identically and no other field reaches the log text.
     */
    @Override
    public String toString() {
        return String.format(
                "ContactCardModel{" +
                        "displayName=%s" +
                        "}",
                LogHelper.debugStringValue("displayName", displayName));
    }

    // @formatter:on

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes every field with writeValue, which tags each value with its type so readValue can
     * restore it, null included; nested Parcelables are written as their class name followed by
     * their own writeToParcel output. This sequence is the contract the Parcel constructor depends
     * on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(sipMeetingUri);
        dest.writeValue(webexSiteUri);
        dest.writeValue(companyName);
        dest.writeValue(jobTitle);
        dest.writeValue(departmentName);
        dest.writeValue(managerName);
        dest.writeValue(departmentLabel);
        dest.writeValue(managerLabel);
        dest.writeValue(xmppAddress);
        dest.writeValue(peopleInsightsProfileUrl);
        dest.writeValue(emailLabel);
        dest.writeValue(workPhoneLabel);
        dest.writeValue(mobilePhoneLabel);
        dest.writeValue(webexSiteLabel);
        dest.writeValue(extensionLabel);
        dest.writeValue(location);
        dest.writeValue(phone);
        dest.writeValue(pronounLabel);
        // The list is written as a list whose elements each go through writeValue, so every
        // PhoneNumber in it must itself be a type Parcel can write, or writing throws.
        dest.writeValue(phoneNumbers);
        dest.writeValue(smsButton);
        dest.writeValue(chatButton);
        dest.writeValue(callButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(emailButton);
        dest.writeValue(copyEmailButton);
        dest.writeValue(personalRoomButton);
        dest.writeValue(addContactButton);
        dest.writeValue(removeContactButton);
        dest.writeValue(createCustomContactButton);
        dest.writeValue(editContactButton);
        dest.writeValue(searchButton);
        dest.writeValue(blockedPresenceLabel);
        dest.writeValue(deactivatedAccountLabel);
        dest.writeValue(guestContactStatusLabel);
        dest.writeValue(guestContactDescriptionLabel);
        // Primitives are autoboxed here, so each flag travels as a Boolean and the Parcel
        // constructor casts it back.
        dest.writeValue(showPersonalMeetingRoom);
        dest.writeValue(showEmail);
        dest.writeValue(showCopyEmail);
        dest.writeValue(showCompanyName);
        dest.writeValue(showJobTitle);
        dest.writeValue(showPhoneNumbers);
        dest.writeValue(isEccCallingEnabled);
        dest.writeValue(showPhone);
        dest.writeValue(showWebexSite);
        dest.writeValue(showDepartment);
        dest.writeValue(showManager);
        dest.writeValue(showXMPPInformation);
        dest.writeValue(showPeopleInsightsProfile);
        dest.writeValue(canActionNumberToMakeCall);
        dest.writeValue(isInContactList);
        dest.writeValue(isSelfProfile);
        dest.writeValue(isCIGuest);
    }
}
