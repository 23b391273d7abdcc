/*
 * Maps 176 names to distinct int ids, held as public static final constants numbered 0 through 175
 * with no gaps or repeats. The class holds no state and no methods; other code reads an id by
 * writing BR plus the constant's name. These are compile-time constants, so Java copies their
 * values into each class that refers to them. A renumbering here therefore reaches only the
 * classes that are recompiled along with this one.
 */
package com.daltadex.teams;

/**
 * Each value equals the constant's position in the list, counting _all as position 0. For example,
 * accessibilityLabel, second in the list, is 1, and vm, last, is 175.
 */
public class BR {
  /**
   * Entries run in ascending character-code order of their names: uppercase letters come before
   * underscore, which comes before lowercase. That is why _all, whose underscore sorts ahead of
   * every lowercase first letter, takes 0.
   */
  public static final int _all = 0;
  public static final int accessibilityLabel = 1;
  public static final int accountProvider = 2;
  public static final int ackItem = 3;
  public static final int ackItemClickListener = 4;
  public static final int agentStatusClickListener = 5;
  public static final int agentStatusDescriptionText = 6;
  public static final int agentStatusText = 7;
  public static final int agentStatusWithTitleGroupVisible = 8;
  public static final int alpha = 9;
  public static final int applyAddPeopleOnClickListener = 10;
  public static final int applyCreateSpaceOnClickListener = 11;
  public static final int applyNoButtonOnClickListener = 12;
  public static final int applyYesButtonOnClickListener = 13;
  public static final int avatar = 14;
  public static final int avatarColor = 15;
  public static final int avatarInitials = 16;
  public static final int avatarItem = 17;
  public static final int biometricAuthClickListener = 18;
  public static final int calendarColor = 19;
  public static final int calendarName = 20;
  public static final int callForwardingInfo = 21;
  public static final int callHistoryRecordItem = 22;
  public static final int callSpace = 23;
  public static final int canEdit = 24;
  public static final int canMakeChanges = 25;
  public static final int cancelClickListener = 26;
  public static final int captionsEmpty = 27;
  public static final int checkBoxClickListener = 28;
  public static final int checkBoxText = 29;
  /**
   * checked (30) comes after checkBoxText (29) because uppercase 'B' precedes lowercase 'e' at the
   * sixth character. isChecked at 59 is a separate constant with its own id.
   */
  public static final int checked = 30;
  public static final int cl = 31;
  public static final int clickListener = 32;
  public static final int collapsedMessage = 33;
  public static final int collapsedThread = 34;
  public static final int collapsedThreadItemClickListener = 35;
  public static final int collapsedThreadResponder = 36;
  public static final int connectedAccount = 37;
  public static final int contact = 38;
  public static final int contactInfoContent = 39;
  public static final int contactInfoType = 40;
  public static final int contactName = 41;
  public static final int containerInfo = 42;
  public static final int contextClickListener = 43;
  public static final int description = 44;
  public static final int descriptionText = 45;
  public static final int device = 46;
  public static final int dividerColor = 47;
  public static final int editTitleEnabled = 48;
  public static final int favOnTopOrShowSectionsFilterListItem = 49;
  /**
   * Names keep their own casing and underscores. files_header_text (50) sits between
   * favOnTopOrShowSectionsFilterListItem (49) and filterVisible (51) because 'e' comes before 't'
   * at the fourth character.
   */
  public static final int files_header_text = 50;
  public static final int filterVisible = 51;
  public static final int folder = 52;
  public static final int footer = 53;
  public static final int footerText = 54;
  public static final int globalCallNumberLinkClickListener = 55;
  public static final int goToQuoteMessageClickListener = 56;
  public static final int headerText = 57;
  public static final int headerTitle = 58;
  public static final int isChecked = 59;
  public static final int isDoingHealthChecker = 60;
  public static final int isGlobalPlusFabEnabled = 61;
  public static final int isLineVisible = 62;
  public static final int isLoading = 63;
  public static final int isOneToOneConversation = 64;
  public static final int isSpaceSelected = 65;
  public static final int item = 66;
  public static final int itemTitle = 67;
  public static final int joinButtonOnClickListener = 68;
  public static final int joinPMR = 69;
  public static final int lcl = 70;
  public static final int linkDescription = 71;
  public static final int linkPreviewImageClickListener = 72;
  public static final int linkText = 73;
  /**
   * linked_files_header_author (74) lands after linkText (73) because uppercase 'T' precedes
   * lowercase 'e' at the fifth character.
   */
  public static final int linked_files_header_author = 74;
  public static final int linked_files_header_title = 75;
  public static final int listener = 76;
  public static final int loadMocksClickListener = 77;
  public static final int longClickListener = 78;
  public static final int manualMeetingInviteHandler = 79;
  public static final int meeting = 80;
  public static final int meetingContainerDetails = 81;
  public static final int meetingDescription = 82;
  public static final int meetingDetailViewModel = 83;
  public static final int meetingRoomInfoModel = 84;
  public static final int meetingTime = 85;
  public static final int mentionable = 86;
  public static final int message = 87;
  public static final int messageAvatarClickListener = 88;
  public static final int messageButtonOnClickListener = 89;
  public static final int messageCardLongClickListener = 90;
  public static final int messageClickListener = 91;
  public static final int messageContent = 92;
  public static final int messageContentClickListener = 93;
  public static final int messageContentLongClickListener = 94;
  public static final int messageContextClickListener = 95;
  public static final int messageItem = 96;
  public static final int messageLongClickListener = 97;
  public static final int messageReaction = 98;
  public static final int messageReactionClickListener = 99;
  public static final int messageReactionLongClickListener = 100;
  public static final int messageReactorAvatarClickListener = 101;
  public static final int messageReactorInfoItem = 102;
  public static final int messageTextItem = 103;
  public static final int messageTouchListener = 104;
  public static final int missingContent = 105;
  /**
   * Adding a constant anywhere shifts every later value up by one. Inserting a name between
   * message (87) and messageAvatarClickListener (88) would move name from 106 to 107, yet a class
   * compiled against the old value would still hold 106.
   */
  public static final int name = 106;
  public static final int nameText = 107;
  public static final int noteText = 108;
  public static final int npsModel = 109;
  public static final int numberText = 110;
  public static final int onCheckedChangeListener = 111;
  public static final int onClickListener = 112;
  public static final int onJoinSpaceClickListener = 113;
  public static final int onLongClickListener = 114;
  public static final int onNextClickListener = 115;
  public static final int onOkClickListener = 116;
  public static final int onRatingChangeListener = 117;
  public static final int onSendClickListener = 118;
  public static final int onViewModeratorsClickListener = 119;
  public static final int openAvatar = 120;
  public static final int openSpace = 121;
  public static final int participantGroup = 122;
  public static final int person = 123;
  public static final int pinnedMessage = 124;
  /**
   * presence, presenceState and presenceStatus take 125, 126 and 127. A name that is a prefix of
   * another sorts first, and 'e' before 'u' orders the last two.
   */
  public static final int presence = 125;
  public static final int presenceState = 126;
  public static final int presenceStatus = 127;
  public static final int prmd = 128;
  public static final int profile = 129;
  public static final int progress = 130;
  public static final int pronouns = 131;
  public static final int queueListWithTitleGroupVisible = 132;
  public static final int recordingAlpha = 133;
  public static final int recordingLongClickListener = 134;
  public static final int requestPermission = 135;
  public static final int roomHasDevice = 136;
  public static final int roomStatus = 137;
  public static final int saveClickListener = 138;
  public static final int scheduledMeetingInfo = 139;
  public static final int selectAvatarOnClickListener = 140;
  /**
   * selected (141) and isSpaceSelected (65) are unrelated ids. The numbers reflect only name
   * order, not any link between similar names.
   */
  public static final int selected = 141;
  public static final int settingsViewModel = 142;
  public static final int sf = 143;
  public static final int shareClickListener = 144;
  public static final int showExternalDomain = 145;
  public static final int showNotSignedIn = 146;
  public static final int showRole = 147;
  public static final int showVisualVoicemail = 148;
  public static final int sle = 149;
  public static final int slideMenuClickListener = 150;
  public static final int spaceCard = 151;
  public static final int spaceDetails = 152;
  public static final int spaceInfo = 153;
  public static final int spaceName = 154;
  public static final int spaceTitle = 155;
  public static final int spamIndicatorTitle = 156;
  public static final int startMeetingClickListener = 157;
  public static final int startPMRButtonVisible = 158;
  public static final int state = 159;
  public static final int subFooter = 160;
  public static final int subHeader = 161;
  public static final int teamColor = 162;
  public static final int teamName = 163;
  public static final int teamParticipant = 164;
  public static final int teamTypeface = 165;
  public static final int test = 166;
  public static final int themeOptionItem = 167;
  public static final int themeOptionItemClickListener = 168;
  public static final int title = 169;
  public static final int titleColor = 170;
  public static final int titleText = 171;
  public static final int tollFreeRestrictionsClickListener = 172;
  public static final int unreadIndicatorColor = 173;
  public static final int viewModel = 174;
  /**
   * vm, at 175, is the highest id, so valid ids span 0 to 175 and an array indexed by id needs 176
   * slots.
   */
  public static final int vm = 175;
}
