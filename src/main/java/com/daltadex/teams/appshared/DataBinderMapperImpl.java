package com.daltadex.teams.appshared;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the appshared module. The module has no data-bound layouts of its own, so
 * it builds no bindings and knows no layout tags; it only names its BR ids and hands on to the
 * base adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(176);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accessibilityLabel");
      sKeys.put(2, "accountProvider");
      sKeys.put(3, "ackItem");
      sKeys.put(4, "ackItemClickListener");
      sKeys.put(5, "agentStatusClickListener");
      sKeys.put(6, "agentStatusDescriptionText");
      sKeys.put(7, "agentStatusText");
      sKeys.put(8, "agentStatusWithTitleGroupVisible");
      sKeys.put(9, "alpha");
      sKeys.put(10, "applyAddPeopleOnClickListener");
      sKeys.put(11, "applyCreateSpaceOnClickListener");
      sKeys.put(12, "applyNoButtonOnClickListener");
      sKeys.put(13, "applyYesButtonOnClickListener");
      sKeys.put(14, "avatar");
      sKeys.put(15, "avatarColor");
      sKeys.put(16, "avatarInitials");
      sKeys.put(17, "avatarItem");
      sKeys.put(18, "biometricAuthClickListener");
      sKeys.put(19, "calendarColor");
      sKeys.put(20, "calendarName");
      sKeys.put(21, "callForwardingInfo");
      sKeys.put(22, "callHistoryRecordItem");
      sKeys.put(23, "callSpace");
      sKeys.put(24, "canEdit");
      sKeys.put(25, "canMakeChanges");
      sKeys.put(26, "cancelClickListener");
      sKeys.put(27, "captionsEmpty");
      sKeys.put(28, "checkBoxClickListener");
      sKeys.put(29, "checkBoxText");
      sKeys.put(30, "checked");
      sKeys.put(31, "cl");
      sKeys.put(32, "clickListener");
      sKeys.put(33, "collapsedMessage");
      sKeys.put(34, "collapsedThread");
      sKeys.put(35, "collapsedThreadItemClickListener");
      sKeys.put(36, "collapsedThreadResponder");
      sKeys.put(37, "connectedAccount");
      sKeys.put(38, "contact");
      sKeys.put(39, "contactInfoContent");
      sKeys.put(40, "contactInfoType");
      sKeys.put(41, "contactName");
      sKeys.put(42, "containerInfo");
      sKeys.put(43, "contextClickListener");
      sKeys.put(44, "description");
      sKeys.put(45, "descriptionText");
      sKeys.put(46, "device");
      sKeys.put(47, "dividerColor");
      sKeys.put(48, "editTitleEnabled");
      sKeys.put(49, "favOnTopOrShowSectionsFilterListItem");
      sKeys.put(50, "files_header_text");
      sKeys.put(51, "filterVisible");
      sKeys.put(52, "folder");
      sKeys.put(53, "footer");
      sKeys.put(54, "footerText");
      sKeys.put(55, "globalCallNumberLinkClickListener");
      sKeys.put(56, "goToQuoteMessageClickListener");
      sKeys.put(57, "headerText");
      sKeys.put(58, "headerTitle");
      sKeys.put(59, "isChecked");
      sKeys.put(60, "isDoingHealthChecker");
      sKeys.put(61, "isGlobalPlusFabEnabled");
      sKeys.put(62, "isLineVisible");
      sKeys.put(63, "isLoading");
      sKeys.put(64, "isOneToOneConversation");
      sKeys.put(65, "isSpaceSelected");
      sKeys.put(66, "item");
      sKeys.put(67, "itemTitle");
      sKeys.put(68, "joinButtonOnClickListener");
      sKeys.put(69, "joinPMR");
      sKeys.put(70, "lcl");
      sKeys.put(71, "linkDescription");
      sKeys.put(72, "linkPreviewImageClickListener");
      sKeys.put(73, "linkText");
      sKeys.put(74, "linked_files_header_author");
      sKeys.put(75, "linked_files_header_title");
      sKeys.put(76, "listener");
      sKeys.put(77, "loadMocksClickListener");
      sKeys.put(78, "longClickListener");
      sKeys.put(79, "manualMeetingInviteHandler");
      sKeys.put(80, "meeting");
      sKeys.put(81, "meetingContainerDetails");
      sKeys.put(82, "meetingDescription");
      sKeys.put(83, "meetingDetailViewModel");
      sKeys.put(84, "meetingRoomInfoModel");
      sKeys.put(85, "meetingTime");
      sKeys.put(86, "mentionable");
      sKeys.put(87, "message");
      sKeys.put(88, "messageAvatarClickListener");
      sKeys.put(89, "messageButtonOnClickListener");
      sKeys.put(90, "messageCardLongClickListener");
      sKeys.put(91, "messageClickListener");
      sKeys.put(92, "messageContent");
      sKeys.put(93, "messageContentClickListener");
      sKeys.put(94, "messageContentLongClickListener");
      sKeys.put(95, "messageContextClickListener");
      sKeys.put(96, "messageItem");
      sKeys.put(97, "messageLongClickListener");
      sKeys.put(98, "messageReaction");
      sKeys.put(99, "messageReactionClickListener");
      sKeys.put(100, "messageReactionLongClickListener");
      sKeys.put(101, "messageReactorAvatarClickListener");
      sKeys.put(102, "messageReactorInfoItem");
      sKeys.put(103, "messageTextItem");
      sKeys.put(104, "messageTouchListener");
      sKeys.put(105, "missingContent");
      sKeys.put(106, "name");
      sKeys.put(107, "nameText");
      sKeys.put(108, "noteText");
      sKeys.put(109, "npsModel");
      sKeys.put(110, "numberText");
      sKeys.put(111, "onCheckedChangeListener");
      sKeys.put(112, "onClickListener");
      sKeys.put(113, "onJoinSpaceClickListener");
      sKeys.put(114, "onLongClickListener");
      sKeys.put(115, "onNextClickListener");
      sKeys.put(116, "onOkClickListener");
      sKeys.put(117, "onRatingChangeListener");
      sKeys.put(118, "onSendClickListener");
      sKeys.put(119, "onViewModeratorsClickListener");
      sKeys.put(120, "openAvatar");
      sKeys.put(121, "openSpace");
      sKeys.put(122, "participantGroup");
      sKeys.put(123, "person");
      sKeys.put(124, "pinnedMessage");
      sKeys.put(125, "presence");
      sKeys.put(126, "presenceState");
      sKeys.put(127, "presenceStatus");
      sKeys.put(128, "prmd");
      sKeys.put(129, "profile");
      sKeys.put(130, "progress");
      sKeys.put(131, "pronouns");
      sKeys.put(132, "queueListWithTitleGroupVisible");
      sKeys.put(133, "recordingAlpha");
      sKeys.put(134, "recordingLongClickListener");
      sKeys.put(135, "requestPermission");
      sKeys.put(136, "roomHasDevice");
      sKeys.put(137, "roomStatus");
      sKeys.put(138, "saveClickListener");
      sKeys.put(139, "scheduledMeetingInfo");
      sKeys.put(140, "selectAvatarOnClickListener");
      sKeys.put(141, "selected");
      sKeys.put(142, "settingsViewModel");
      sKeys.put(143, "sf");
      sKeys.put(144, "shareClickListener");
      sKeys.put(145, "showExternalDomain");
      sKeys.put(146, "showNotSignedIn");
      sKeys.put(147, "showRole");
      sKeys.put(148, "showVisualVoicemail");
      sKeys.put(149, "sle");
      sKeys.put(150, "slideMenuClickListener");
      sKeys.put(151, "spaceCard");
      sKeys.put(152, "spaceDetails");
      sKeys.put(153, "spaceInfo");
      sKeys.put(154, "spaceName");
      sKeys.put(155, "spaceTitle");
      sKeys.put(156, "spamIndicatorTitle");
      sKeys.put(157, "startMeetingClickListener");
      sKeys.put(158, "startPMRButtonVisible");
      sKeys.put(159, "state");
      sKeys.put(160, "subFooter");
      sKeys.put(161, "subHeader");
      sKeys.put(162, "teamColor");
      sKeys.put(163, "teamName");
      sKeys.put(164, "teamParticipant");
      sKeys.put(165, "teamTypeface");
      sKeys.put(166, "test");
      sKeys.put(167, "themeOptionItem");
      sKeys.put(168, "themeOptionItemClickListener");
      sKeys.put(169, "title");
      sKeys.put(170, "titleColor");
      sKeys.put(171, "titleText");
      sKeys.put(172, "tollFreeRestrictionsClickListener");
      sKeys.put(173, "unreadIndicatorColor");
      sKeys.put(174, "viewModel");
      sKeys.put(175, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
