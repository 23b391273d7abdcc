package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.FeedbackDetailsScreen;
import com.daltadex.scf.commonhead.models.FeedbackIconType;
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility;
import com.daltadex.scf.commonhead.models.FeedbackModel;
import com.daltadex.scf.commonhead.models.FeedbackState;
import com.daltadex.scf.commonhead.models.FeedbackSuccessElement;
import com.daltadex.scf.commonhead.models.FeedbackSuccessScreen;
import com.daltadex.scf.commonhead.models.SuccessElementType;
import com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModelCallback;
import com.daltadex.teams.R;

import java.util.List;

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
 * reported Successful, its success screen thanking the user. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFeedbackViewModel", isInAndroidSdk = false)
public class ShadowFeedbackViewModel {
    public static IFeedbackViewModelCallback callback;

    @Implementation
    protected void registerNative(IFeedbackViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void startFeedbackDetailsNative(boolean isGuestLogin) {
        NativeCalls.record("feedback.startFeedbackDetails", isGuestLogin);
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
        form.issueTypeSection.itemVisibility = FeedbackItemVisibility.Hide;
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

    private static String word(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
