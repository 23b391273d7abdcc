/*
 * Holds a flat record of strings, string lists, enums, flags and two long timestamps in public
 * mutable fields, and carries it through an Android Parcel. writeToParcel writes every field with
 * Parcel.writeValue in one fixed order, and CREATOR rebuilds an object by handing the parcel to
 * the Parcel constructor, which reads them back in that same order, so the two sequences must
 * always change together. The no-argument constructor gives every string and enum field a non-null
 * default and every list field ModelConstants.EMPTY_LIST, while equals and hashCode walk the full
 * field set so that equal records hash alike. toString reports only isNative.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

/**
 * Because all fields are public and mutable, changing one after the object has been stored in a
 * HashSet or used as a HashMap key changes its hash code and can make that entry unreachable.
 */
public class AppExtension implements Parcelable {

    /**
     * When z is true every string and enum field receives a non-null value and each list field
     * takes ModelConstants.EMPTY_LIST; when z is false the body is skipped, so strings keep the
     * empty values of their initializers, booleans stay false and longs stay 0, but type, the list
     * fields, both statuses and meetingLayoutPreference stay null.
     */
    public AppExtension(boolean z) {
        if (z) {
            this.appId = "";
            // values()[0] ties the default to declaration order: moving another constant to the
            // top of Type, SubmissionStatus or MeetingLayoutPreference changes what a fresh
            // instance starts with.
            this.type = Type.values()[0];
            // Every list field of every default-built instance points at this one shared object,
            // so an in-place change to it would be seen by all of them; give a field its own list
            // before adding entries.
            this.tags = ModelConstants.EMPTY_LIST;
            this.keywords = ModelConstants.EMPTY_LIST;
            this.categories = ModelConstants.EMPTY_LIST;
            this.name = "";
            this.logo = "";
            this.appDescription = "";
            this.startPageUrl = "";
            this.appContexts = ModelConstants.EMPTY_LIST;
            this.validDomains = ModelConstants.EMPTY_LIST;
            this.orgId = "";
            this.contactEmail = "";
            this.submissionStatus = SubmissionStatus.values()[0];
            this.orgSubmissionStatus = SubmissionStatus.values()[0];
            this.createdBy = "";
            this.version = "";
            this.groupId = "";
            this.meetingLayoutPreference = MeetingLayoutPreference.values()[0];
            this.tagLine = "";
            this.shortTagLine = "";
            this.screenshot1 = "";
            this.screenshot2 = "";
            this.screenshot3 = "";
            this.videoUrl = "";
            this.supportUrl = "";
            this.privacyUrl = "";
            this.videoThumbNailUrl = "";
            this.companyName = "";
            this.companyUrl = "";
            this.botEmail = "";
            this.botPersonId = "";
        }
    }

    /**
     * Delegates with true, so new AppExtension() never leaves a string or enum field null.
     */
    public AppExtension() {
        this(true);
    }

    /**
     * Each readValue consumes the next tagged value, so the reads must mirror writeToParcel one
     * for one; a missing, extra or reordered line shifts every later field, which either fails a
     * cast with ClassCastException or, between fields of the same type such as two strings,
     * silently swaps their contents.
     */
    public AppExtension(Parcel in) {
        // Passing this class's loader lets readValue resolve application classes such as
        // AppContext and the enums through the loader that loaded AppExtension itself.
        ClassLoader cl = getClass().getClassLoader();
        // The primitive casts unbox the value read; writeToParcel writes these fields as boxed
        // Boolean and Long, so for a parcel it produced they are never null.
        isNative = (boolean) in.readValue(cl);
        appId = (String) in.readValue(cl);
        type = (Type) in.readValue(cl);
        // Unchecked cast: generics are erased, so the element type is not checked here and a
        // wrongly typed element would only fail where it is later used.
        tags = (List<String>) in.readValue(cl);
        keywords = (List<String>) in.readValue(cl);
        categories = (List<String>) in.readValue(cl);
        name = (String) in.readValue(cl);
        logo = (String) in.readValue(cl);
        appDescription = (String) in.readValue(cl);
        startPageUrl = (String) in.readValue(cl);
        appContexts = (List<AppContext>) in.readValue(cl);
        validDomains = (List<String>) in.readValue(cl);
        orgId = (String) in.readValue(cl);
        contactEmail = (String) in.readValue(cl);
        isFeatured = (boolean) in.readValue(cl);
        submissionStatus = (SubmissionStatus) in.readValue(cl);
        orgSubmissionStatus = (SubmissionStatus) in.readValue(cl);
        createdBy = (String) in.readValue(cl);
        created = (long) in.readValue(cl);
        version = (String) in.readValue(cl);
        modified = (long) in.readValue(cl);
        groupId = (String) in.readValue(cl);
        isInDevelopment = (boolean) in.readValue(cl);
        meetingLayoutPreference = (MeetingLayoutPreference) in.readValue(cl);
        tagLine = (String) in.readValue(cl);
        shortTagLine = (String) in.readValue(cl);
        screenshot1 = (String) in.readValue(cl);
        screenshot2 = (String) in.readValue(cl);
        screenshot3 = (String) in.readValue(cl);
        videoUrl = (String) in.readValue(cl);
        supportUrl = (String) in.readValue(cl);
        privacyUrl = (String) in.readValue(cl);
        videoThumbNailUrl = (String) in.readValue(cl);
        supportAlwaysOn = (boolean) in.readValue(cl);
        companyName = (String) in.readValue(cl);
        companyUrl = (String) in.readValue(cl);
        botEmail = (String) in.readValue(cl);
        botPersonId = (String) in.readValue(cl);
    }

    /**
     * Whether or not the app contains its own native UI
     */
    public boolean isNative = false;
    /**
     * App Definition Identifier
     */
    public String appId = "";
    /**
     * The type of an application, which indicates the lifecycle of an application.
     */
    public Type type;
    /**
     * TagType list of an application
     */
    public List<String> tags;
    /**
     * Keyword list of an application
     */
    public List<String> keywords;
    /**
     * Category list of an application
     */
    public List<String> categories;
    /**
     * The name of an application
     */
    public String name = "";
    /**
     * An URL used to get an application's logo
     */
    public String logo = "";
    /**
     * Application description
     */
    public String appDescription = "";
    /**
     * URL of the application client
     */
    public String startPageUrl = "";
    /**
     * A List of application contexts used to support contextual service publication and subscription
     */
    public List<AppContext> appContexts;
    /**
     * A List of domains that this extension has the rights to resolve resources from.
     */
    public List<String> validDomains;
    /**
     * A Organization ID
     */
    public String orgId = "";
    /**
     * Developer's contact email
     */
    public String contactEmail = "";
    /**
     * Is featured by enterprise
     */
    public boolean isFeatured = false;
    /**
     * Submission status of the global status
     */
    public SubmissionStatus submissionStatus;
    /**
     * Starts at the first SubmissionStatus constant alongside submissionStatus under the default
     * constructor, and is written, read, compared and hashed right after it.
     */
    public SubmissionStatus orgSubmissionStatus;
    /**
     * ID of the creator
     */
    public String createdBy = "";
    /**
     * Creation date
     */
    public long created = 0L;
    /**
     * Version
     */
    public String version = "";
    /**
     * Last modification date
     */
    public long modified = 0L;
    /**
     * Group id
     */
    public String groupId = "";
    /**
     * Whether or not the app is currently in development
     */
    public boolean isInDevelopment = false;
    /**
     * The layout preference in 1:1 and group meeting
     */
    public MeetingLayoutPreference meetingLayoutPreference;

    /**
     * The undocumented fields below start as empty strings, and supportAlwaysOn as false, under
     * every constructor, because field initializers run before any constructor body; the Parcel
     * constructor then overwrites them.
     */
    public String tagLine = "";
    public String shortTagLine = "";
    public String screenshot1 = "";
    public String screenshot2 = "";
    public String screenshot3 = "";
    public String videoUrl = "";
    public String supportUrl = "";
    public String privacyUrl = "";
    public String videoThumbNailUrl = "";
    public boolean supportAlwaysOn = false;
    public String companyName = "";
    public String companyUrl = "";
    public String botEmail = "";
    public String botPersonId = "";


    @Override
    public boolean equals(Object that) {
        // An object always equals itself, so the field walk is skipped.
        if (this == that) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an AppExtension, which keeps equals symmetric.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        AppExtension thatObject = (AppExtension) that;
        // Objects.equals is null-safe, so fields left null by AppExtension(false) match other
        // nulls; primitives are boxed for the call. Lists compare element by element in order, so
        // the same tags in a different order make two records unequal.
        return Objects.equals(isNative, thatObject.isNative) &&
                Objects.equals(appId, thatObject.appId) &&
                Objects.equals(type, thatObject.type) &&
                Objects.equals(tags, thatObject.tags) &&
                Objects.equals(keywords, thatObject.keywords) &&
                Objects.equals(categories, thatObject.categories) &&
                Objects.equals(name, thatObject.name) &&
                Objects.equals(logo, thatObject.logo) &&
                Objects.equals(appDescription, thatObject.appDescription) &&
                Objects.equals(startPageUrl, thatObject.startPageUrl) &&
                Objects.equals(appContexts, thatObject.appContexts) &&
                Objects.equals(validDomains, thatObject.validDomains) &&
                Objects.equals(orgId, thatObject.orgId) &&
                Objects.equals(contactEmail, thatObject.contactEmail) &&
                Objects.equals(isFeatured, thatObject.isFeatured) &&
                Objects.equals(submissionStatus, thatObject.submissionStatus) &&
                Objects.equals(orgSubmissionStatus, thatObject.orgSubmissionStatus) &&
                Objects.equals(createdBy, thatObject.createdBy) &&
                Objects.equals(created, thatObject.created) &&
                Objects.equals(version, thatObject.version) &&
                Objects.equals(modified, thatObject.modified) &&
                Objects.equals(groupId, thatObject.groupId) &&
                Objects.equals(isInDevelopment, thatObject.isInDevelopment) &&
                Objects.equals(meetingLayoutPreference, thatObject.meetingLayoutPreference) &&
                Objects.equals(tagLine, thatObject.tagLine) &&
                Objects.equals(shortTagLine, thatObject.shortTagLine) &&
                Objects.equals(screenshot1, thatObject.screenshot1) &&
                Objects.equals(screenshot2, thatObject.screenshot2) &&
                Objects.equals(screenshot3, thatObject.screenshot3) &&
                Objects.equals(videoUrl, thatObject.videoUrl) &&
                Objects.equals(supportUrl, thatObject.supportUrl) &&
                Objects.equals(privacyUrl, thatObject.privacyUrl) &&
                Objects.equals(videoThumbNailUrl, thatObject.videoThumbNailUrl) &&
                Objects.equals(supportAlwaysOn, thatObject.supportAlwaysOn) &&
                Objects.equals(companyName, thatObject.companyName) &&
                Objects.equals(companyUrl, thatObject.companyUrl) &&
                Objects.equals(botEmail, thatObject.botEmail) &&
                Objects.equals(botPersonId, thatObject.botPersonId);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field), over the same
        // fields equals compares, so equal records get equal codes. Objects.hash of one value is
        // 31 plus that value's hash, and a null adds 31: with isNative false, Boolean.hashCode
        // gives 1237, so the first step yields 31 * 7 + 1268 = 1485. Overflow wraps around
        // silently.
        int result = 7;
        result = 31 * result + Objects.hash(isNative);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(tags);
        result = 31 * result + Objects.hash(keywords);
        result = 31 * result + Objects.hash(categories);
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(logo);
        result = 31 * result + Objects.hash(appDescription);
        result = 31 * result + Objects.hash(startPageUrl);
        result = 31 * result + Objects.hash(appContexts);
        result = 31 * result + Objects.hash(validDomains);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(contactEmail);
        result = 31 * result + Objects.hash(isFeatured);
        result = 31 * result + Objects.hash(submissionStatus);
        result = 31 * result + Objects.hash(orgSubmissionStatus);
        result = 31 * result + Objects.hash(createdBy);
        result = 31 * result + Objects.hash(created);
        result = 31 * result + Objects.hash(version);
        result = 31 * result + Objects.hash(modified);
        result = 31 * result + Objects.hash(groupId);
        result = 31 * result + Objects.hash(isInDevelopment);
        result = 31 * result + Objects.hash(meetingLayoutPreference);
        result = 31 * result + Objects.hash(tagLine);
        result = 31 * result + Objects.hash(shortTagLine);
        result = 31 * result + Objects.hash(screenshot1);
        result = 31 * result + Objects.hash(screenshot2);
        result = 31 * result + Objects.hash(screenshot3);
        result = 31 * result + Objects.hash(videoUrl);
        result = 31 * result + Objects.hash(supportUrl);
        result = 31 * result + Objects.hash(privacyUrl);
        result = 31 * result + Objects.hash(videoThumbNailUrl);
        result = 31 * result + Objects.hash(supportAlwaysOn);
        result = 31 * result + Objects.hash(companyName);
        result = 31 * result + Objects.hash(companyUrl);
        result = 31 * result + Objects.hash(botEmail);
        result = 31 * result + Objects.hash(botPersonId);

        return result;
    }

    @Override
    public String toString() {
        // Only isNative is passed to the format, so names, emails, URLs and IDs in the other
        // fields never appear in this text.
        return String.format("AppExtension{isNative=%s}", LogHelper.debugStringValue("isNative", isNative));
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used; each writeValue puts a type tag before the value, which is what lets
        // the Parcel constructor read with readValue and cast.
        dest.writeValue(isNative);
        dest.writeValue(appId);
        dest.writeValue(type);
        dest.writeValue(tags);
        dest.writeValue(keywords);
        dest.writeValue(categories);
        dest.writeValue(name);
        dest.writeValue(logo);
        dest.writeValue(appDescription);
        dest.writeValue(startPageUrl);
        // appContexts and each of its elements must be something Parcel.writeValue can marshal, or
        // this call throws.
        dest.writeValue(appContexts);
        dest.writeValue(validDomains);
        dest.writeValue(orgId);
        dest.writeValue(contactEmail);
        dest.writeValue(isFeatured);
        dest.writeValue(submissionStatus);
        dest.writeValue(orgSubmissionStatus);
        dest.writeValue(createdBy);
        dest.writeValue(created);
        dest.writeValue(version);
        dest.writeValue(modified);
        dest.writeValue(groupId);
        dest.writeValue(isInDevelopment);
        dest.writeValue(meetingLayoutPreference);
        dest.writeValue(tagLine);
        dest.writeValue(shortTagLine);
        dest.writeValue(screenshot1);
        dest.writeValue(screenshot2);
        dest.writeValue(screenshot3);
        dest.writeValue(videoUrl);
        dest.writeValue(supportUrl);
        dest.writeValue(privacyUrl);
        dest.writeValue(videoThumbNailUrl);
        dest.writeValue(supportAlwaysOn);
        dest.writeValue(companyName);
        dest.writeValue(companyUrl);
        dest.writeValue(botEmail);
        dest.writeValue(botPersonId);
    }

    /**
     * Android finds this field by its name CREATOR when unparcelling; createFromParcel hands the
     * parcel to the Parcel constructor, and newArray returns an array of the requested size with
     * every slot null.
     */
    public static final Creator<AppExtension> CREATOR = new Creator<AppExtension>() {
        @Override
        public AppExtension createFromParcel(Parcel source) {
            return new AppExtension(source);
        }

        @Override
        public AppExtension[] newArray(int size) {
            return new AppExtension[size];
        }
    };
}
