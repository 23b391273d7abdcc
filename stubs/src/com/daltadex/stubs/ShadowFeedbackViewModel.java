package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.FeedbackDetailsScreen;
import com.daltadex.scf.commonhead.models.FeedbackIconType;
import com.daltadex.scf.commonhead.models.FeedbackIssueTypeSection;
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility;
import com.daltadex.scf.commonhead.models.FeedbackModel;
import com.daltadex.scf.commonhead.models.FeedbackProductAreaSection;
import com.daltadex.scf.commonhead.models.FeedbackState;
import com.daltadex.scf.commonhead.models.FeedbackSuccessElement;
import com.daltadex.scf.commonhead.models.FeedbackSuccessScreen;
import com.daltadex.scf.commonhead.models.IssueAreaType;
import com.daltadex.scf.commonhead.models.IssueTypeInfo;
import com.daltadex.scf.commonhead.models.ProductAreaInfo;
import com.daltadex.scf.commonhead.models.ProductAreaType;
import com.daltadex.scf.commonhead.models.SuccessElementType;
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback;
import com.daltadex.teams.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's feedback view model behind IFeedbackViewModel: records what the app
 * hands it to start, fill in and send a feedback report, and the feedback links it is given (NativeCalls),
 * and keeps the callback the app registers last. On that callback, after the call returns, it answers the start
 * with the report form (AddDetails: titled, its close and Send buttons shown, the description's hint; the
 * discard dialog's title, text and its discard and keep-writing buttons; the
 * sections it has nothing for hidden), and a report sent, which the feedback server would take, with the form
 * reported Successful, its success screen thanking the user. The form offers every product area but NA under a header
 * and, once one is chosen, that area's issue types (those named after it; the five sign-in and sign-up ones under
 * SignInOrSignUp) to choose from, in the app's words where it has them, else the name's words; it keeps the chosen
 * area and issue type (a start clears them, an area changed the issue type) and whether the report is an audio
 * report (setAudioReportType), and reports the form again only when a choice changes. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel", isInAndroidSdk = false)
public class ShadowFeedbackViewModel {
    public static IFeedbackViewModelCallback callback;
    private static ProductAreaType area = ProductAreaType.NA;
    private static IssueAreaType issue = IssueAreaType.NA;
    private static boolean audio;
    private static final EnumSet<IssueAreaType> SIGN_IN = EnumSet.of(IssueAreaType.SignInIssueWithThirdParty,
            IssueAreaType.SignUpIssueWithThirdParty, IssueAreaType.OrganizationBlockedSignIn, IssueAreaType.UnableToSignIn,
            IssueAreaType.DidNotReceiveActivationEmail);
    /** The app's words for the areas and issue types it has them for. */
    private static final Map<Enum<?>, Integer> WORDS = Map.ofEntries(Map.entry(ProductAreaType.Messaging, R.string.messaging),
            Map.entry(ProductAreaType.Meeting, R.string.meetings), Map.entry(ProductAreaType.Calling, R.string.calls),
            Map.entry(ProductAreaType.Other, R.string.LS_Other), Map.entry(IssueAreaType.Other, R.string.LS_Other),
            Map.entry(IssueAreaType.MessagingIssueSearch, R.string.search),
            Map.entry(IssueAreaType.MessagingIssueSendingAMessage, R.string.send_message_menu_item),
            Map.entry(IssueAreaType.MessagingIssueCreatingASpace, R.string.create_space_button_label),
            Map.entry(IssueAreaType.MeetingIssueScheduling, R.string.meeting_schedule_meeting_menu_item),
            Map.entry(IssueAreaType.MeetingIssueAudio, R.string.drawer_settings_audio_button),
            Map.entry(IssueAreaType.CallingIssueAudio, R.string.drawer_settings_audio_button),
            Map.entry(IssueAreaType.MeetingIssueVideo, R.string.video), Map.entry(IssueAreaType.CallingIssueVideo, R.string.video),
            Map.entry(IssueAreaType.CallingIssueVoicemail, R.string.new_voicemail_notification_channel),
            Map.entry(IssueAreaType.OtherIssueNotification, R.string.notifications),
            Map.entry(IssueAreaType.OtherIssueConnectingToDevice, R.string.connect_to_a_device));

    @Implementation
    protected void registerNative(IFeedbackViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void startFeedbackDetailsNative(boolean isGuestLogin) {
        NativeCalls.record("feedback.startFeedbackDetails", isGuestLogin);
        area = ProductAreaType.NA;
        issue = IssueAreaType.NA;
        audio = false;
        report(FeedbackState.AddDetails);
    }

    @Implementation
    protected void setAudioReportTypeNative() {
        NativeCalls.record("feedback.setAudioReportType");
        audio = true;
    }

    @Implementation
    protected void updateSelectedProductAreaNative(ProductAreaType productArea) {
        NativeCalls.record("feedback.updateSelectedProductArea", productArea);
        if (productArea == area) return;
        area = productArea;
        issue = IssueAreaType.NA;
        report(FeedbackState.AddDetails);
    }

    @Implementation
    protected void updateSelectedIssueTypeNative(IssueAreaType issueType) {
        NativeCalls.record("feedback.updateSelectedIssueType", issueType);
        if (issueType == issue) return;
        issue = issueType;
        report(FeedbackState.AddDetails);
    }

    @Implementation
    protected void reportAnIssueNative(String detail) {
        NativeCalls.record("feedback.reportAnIssue", detail);
        report(FeedbackState.Successful);
    }

    @Implementation
    protected void initiateDeepLinkFeedbackFlowNative(String deepLinkUrl) {
        NativeCalls.record("feedback.initiateDeepLinkFeedbackFlow", deepLinkUrl);
    }

    @Implementation
    protected void getDeskFeedbackUrlNative(String feedbackId, String languageCode) {
        NativeCalls.record("feedback.getDeskFeedbackUrl", feedbackId, languageCode);
    }

    /** Reports the form in this state, in the app's words, on the kept callback once the call has returned. */
    private static void report(FeedbackState state) {
        IFeedbackViewModelCallback to = callback;
        if (to == null) return;
        FeedbackModel model = new FeedbackModel();
        model.state = state;
        FeedbackDetailsScreen form = model.feedbackDetailsScreen;
        form.headerSection.title.text = word(R.string.drawer_settings_image_send_feedback_button);
        form.headerSection.cancelButton.iconType = FeedbackIconType.CloseIcon;
        form.headerSection.sendButton.text = word(R.string.voicemail_send);
        form.descriptionSection.title.text = word(R.string.LS_Description);
        form.descriptionSection.subTitle.itemVisibility = FeedbackItemVisibility.Hide;
        choices(model);
        form.attachmentSection.itemVisibility = FeedbackItemVisibility.Hide;
        form.footerSection.sendButton.itemVisibility = FeedbackItemVisibility.Hide;
        form.footerSection.cancelButton.itemVisibility = FeedbackItemVisibility.Hide;
        form.footerSection.disclaimerSection.itemVisibility = FeedbackItemVisibility.Hide;
        form.discardSection.discardTitle.text = word(R.string.edit_profile_discard_changes);
        form.discardSection.discardText.text = word(R.string.edit_profile_discard_changes_info);
        form.discardSection.discardButton.text = word(R.string.discard_positive_title);
        form.discardSection.keepWritingButton.text = word(R.string.cancel);
        FeedbackSuccessScreen done = model.feedbackSuccessScreen;
        done.headerSection.title.itemVisibility = FeedbackItemVisibility.Hide;
        done.headerSection.cancelButton.iconType = FeedbackIconType.CloseIcon;
        done.headerSection.sendButton.itemVisibility = FeedbackItemVisibility.Hide;
        FeedbackSuccessElement thanks = new FeedbackSuccessElement();
        thanks.type = SuccessElementType.ThankYouTitleText;
        thanks.textData.text = word(R.string.message_highlights_feedback_submission_confirmation_label);
        done.successElements = List.of(thanks);
        done.successDisclaimerSection.itemVisibility = FeedbackItemVisibility.Hide;
        new Handler(Looper.getMainLooper()).post(() -> to.onFeedbackModelChangedNative(model));
    }

    /** The form's product areas and, once one is chosen, its issue types, with the kept choices. */
    private static void choices(FeedbackModel model) {
        model.isAudioReport = audio;
        FeedbackProductAreaSection areas = model.feedbackDetailsScreen.productAreaSection;
        areas.productAreaHeader.text = word(R.string.feedback_product_area);
        List<ProductAreaInfo> areaInfos = new ArrayList<>();
        for (ProductAreaType type : ProductAreaType.values()) {
            if (type == ProductAreaType.NA) continue;
            ProductAreaInfo info = new ProductAreaInfo();
            info.type = type;
            info.stringValue = words(type, "");
            areaInfos.add(info);
            if (type == area) areas.selectedType = info;
        }
        areas.productAreaInfos = areaInfos;
        FeedbackIssueTypeSection issues = model.feedbackDetailsScreen.issueTypeSection;
        issues.issueTypeHeader.text = word(R.string.message_highlights_feedback_screen_title);
        issues.itemVisibility = area == ProductAreaType.NA ? FeedbackItemVisibility.Hide : FeedbackItemVisibility.Show_Enabled;
        List<IssueTypeInfo> issueInfos = new ArrayList<>();
        for (IssueAreaType type : IssueAreaType.values()) {
            boolean ofArea = area == ProductAreaType.SignInOrSignUp ? SIGN_IN.contains(type)
                    : area != ProductAreaType.NA && type.name().startsWith(area.name());
            if (!ofArea) continue;
            IssueTypeInfo info = new IssueTypeInfo();
            info.type = type;
            info.stringValue = words(type, area.name());
            issueInfos.add(info);
            if (type == issue) issues.selectedIssue = info;
        }
        issues.issueTypeInfos = issueInfos;
    }

    /** The app's words for an area or issue type, else its name's after the area's ("CallingIssueCallDropped": "Call dropped"). */
    private static String words(Enum<?> type, String area) {
        Integer id = WORDS.get(type);
        if (id != null) return word(id);
        String name = type.name().replaceFirst("^" + area + "Issue", "").replaceAll("(?<=[a-z])(?=[A-Z])", " ").toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static String word(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
