package com.daltadex.teams;

import androidx.databinding.DataBinderMapper;

// Internal ids that the data binder mapper uses for each data-bound layout.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids start at 1 and rise by one per entry with no gaps or repeats, so 0 never names a layout. A
   * new layout should take the next unused number; reusing one would give two layouts the same id.
   */
  private static final int LAYOUT_ACTIVITYBIOMETRICAUTH = 1;

  private static final int LAYOUT_ACTIVITYINCALL = 2;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 3;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 4;

  private static final int LAYOUT_ACTIVITYONBOARDINGABOUT = 5;

  private static final int LAYOUT_ACTIVITYTEAMS = 6;

  private static final int LAYOUT_ADDPEOPLECHIP = 7;

  private static final int LAYOUT_AUDIOONLYENDMEETINGPOPUPWINDOWLAYOUT = 8;

  private static final int LAYOUT_AUDIOONLYMODELAYOUT = 9;

  private static final int LAYOUT_BOTTOMSHEETBASEVIEW = 10;

  private static final int LAYOUT_BOTTOMSHEETCOLLAPSEDMESSAGE = 11;

  private static final int LAYOUT_BOTTOMSHEETMENULISTITEM = 12;

  /**
   * The numbers follow declaration order, not alphabetical order. UNFLAG takes 13 here, ahead of
   * REACTIONDETAILS at 14.
   */
  private static final int LAYOUT_BOTTOMSHEETUNFLAG = 13;

  /**
   * This entry sorts before UNFLAG by name but keeps 14. Moving it into sorted position without
   * renumbering would break the rising run.
   */
  private static final int LAYOUT_BOTTOMSHEETREACTIONDETAILS = 14;

  private static final int LAYOUT_BREAKOUTSESSIONJOINLATERPOP = 15;

  private static final int LAYOUT_CALLFORWARDSTATEINDICATOR = 16;

  private static final int LAYOUT_CALLINDICATORLAYOUT = 17;

  private static final int LAYOUT_CALLPARK = 18;

  private static final int LAYOUT_CALLPARTICIPANTLISTBOTTOMLAYOUT = 19;

  private static final int LAYOUT_CALLSWITCHLAYOUTMENU = 20;

  private static final int LAYOUT_CALLBACKNUMBERCARDVIEWDIALOGLAYOUT = 21;

  private static final int LAYOUT_CHOOSELANGUAGEPOPUP = 22;

  private static final int LAYOUT_CLOSEDCAPTIONSPOPUPWINDOW = 23;

  private static final int LAYOUT_COMPLETETRANSFERBANNER = 24;

  private static final int LAYOUT_CONTACTCARDPEOPLEINSIGHT = 25;

  private static final int LAYOUT_CONTACTINFOLISTITEM = 26;

  private static final int LAYOUT_CONTACTPERMISSIONCARD = 27;

  private static final int LAYOUT_CONVERSATIONDETAILSADDSPACETOGROUP = 28;

  private static final int LAYOUT_CONVERSATIONDETAILSCOPYSPACELINK = 29;

  private static final int LAYOUT_CONVERSATIONDETAILSFAVORITE = 30;

  private static final int LAYOUT_CONVERSATIONDETAILSLEAVESPACE = 31;

  private static final int LAYOUT_CONVERSATIONDETAILSLOCK = 32;

  private static final int LAYOUT_CONVERSATIONDETAILSMAKESPACEPRIVATE = 33;

  private static final int LAYOUT_CONVERSATIONDETAILSNOTIFICATIONSETTING = 34;

  private static final int LAYOUT_CONVERSATIONDETAILSONEONONEHEADER = 35;

  private static final int LAYOUT_CONVERSATIONDETAILSOPTIONSHEADER = 36;

  private static final int LAYOUT_CONVERSATIONDETAILSSPACEOWNERSHIPANDRETENTION = 37;

  private static final int LAYOUT_CONVERSATIONDETAILSTEAM = 38;

  private static final int LAYOUT_CONVERSATIONNOTIFICATIONUPDATEROWITEM = 39;

  private static final int LAYOUT_CONVERSATIONONEONONEDETAILSNOTIFICATIONSETTING = 40;

  /**
   * This and the next two entries come after the ONEONONE entry at 40, though their names sort
   * earlier. Inserting a name into sorted position means shifting every later value by one to keep
   * the run gap-free.
   */
  private static final int LAYOUT_CONVERSATIONDETAILSANNOUNCEMENTSWITCH = 41;

  private static final int LAYOUT_CONVERSATIONDETAILSGROUPMENTIONDISABLEDSWITCH = 42;

  private static final int LAYOUT_CONVERSATIONDETAILSREDTEXTBUTTON = 43;

  private static final int LAYOUT_COPIEDBUTTON = 44;

  private static final int LAYOUT_DEVICECONNECTEDDIALOGLAYOUT = 45;

  private static final int LAYOUT_DEVICECONNECTIONOPTIONWINDOW = 46;

  private static final int LAYOUT_DEVICEDIALOGFRAGMENTLAYOUT = 47;

  private static final int LAYOUT_DEVICEDISCOVERYCODEDIALOGLAYOUT = 48;

  private static final int LAYOUT_DEVICEERRORDIALOGLAYOUT = 49;

  private static final int LAYOUT_DEVICELISTDIALOGLAYOUT = 50;

  private static final int LAYOUT_DEVICEMOVECALLENHANCEMENTDIALOGLAYOUT = 51;

  private static final int LAYOUT_DEVICEPINCODEDIALOGLAYOUT = 52;

  private static final int LAYOUT_DEVICETIPSDIALOGFRAGMENTLAYOUT = 53;

  private static final int LAYOUT_DIALOGALERTWITHCHECKBOX = 54;

  private static final int LAYOUT_DIALOGFEEDBACKBOTTOMSHEET = 55;

  private static final int LAYOUT_DIALPAD = 56;

  private static final int LAYOUT_EMBEDDEDAPPOPENURLALERTDIALOG = 57;

  private static final int LAYOUT_EMBEDDEDAPPSHAREDDIALOG = 58;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW = 59;

  private static final int LAYOUT_EXTERNALPARTICIPANTDIALOG = 60;

  private static final int LAYOUT_EXTERNALPARTICIPANTLISTITEM = 61;

  private static final int LAYOUT_FABDIALPAD = 62;

  private static final int LAYOUT_FORWARDRECORDINGSEARCHRESULTITEM = 63;

  private static final int LAYOUT_FRAGMENTABOUT = 64;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 65;

  private static final int LAYOUT_FRAGMENTACKS = 66;

  private static final int LAYOUT_FRAGMENTADDCALLFORWARDNUMBER = 67;

  private static final int LAYOUT_FRAGMENTADDPEOPLE = 68;

  private static final int LAYOUT_FRAGMENTADVANCEDSETTINGS = 69;

  private static final int LAYOUT_FRAGMENTALLPEOPLESEARCHPAGE = 70;

  private static final int LAYOUT_FRAGMENTANNOTATION = 71;

  private static final int LAYOUT_FRAGMENTAPPJOURNEY = 72;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCARD = 73;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCATEGORYCARD = 74;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYCELEBRATIONSCREEN = 75;

  private static final int LAYOUT_FRAGMENTAPPJOURNEYLANDINGSCREEN = 76;

  private static final int LAYOUT_FRAGMENTAPPEARANCESETTINGS = 77;

  private static final int LAYOUT_FRAGMENTARCHIVEDSPACES = 78;

  private static final int LAYOUT_FRAGMENTAREYOUHOST = 79;

  private static final int LAYOUT_FRAGMENTBASESEARCHPAGE = 80;

  private static final int LAYOUT_FRAGMENTBASEVIDEOPLAYER = 81;

  private static final int LAYOUT_FRAGMENTBLOCKPRESENCELIST = 82;

  private static final int LAYOUT_FRAGMENTBLOCKPRESENCESEARCH = 83;

  private static final int LAYOUT_FRAGMENTBOXAUTHENTICATION = 84;

  private static final int LAYOUT_FRAGMENTCALENDARCONFIGURATION = 85;

  private static final int LAYOUT_FRAGMENTCALLEDITPARTICIPANTNAME = 86;

  private static final int LAYOUT_FRAGMENTCALLHISTORYDETAILS = 87;

  private static final int LAYOUT_FRAGMENTCALLMESETTINGS = 88;

  private static final int LAYOUT_FRAGMENTCALLPAGES = 89;

  private static final int LAYOUT_FRAGMENTCALLPREFERENCEWEBVIEW = 90;

  private static final int LAYOUT_FRAGMENTCALLQUEUEAGENTACDSTATUS = 91;

  private static final int LAYOUT_FRAGMENTCALLQUEUES = 92;

  private static final int LAYOUT_FRAGMENTCALLSETTINGS = 93;

  private static final int LAYOUT_FRAGMENTCALLINGLIST = 94;

  private static final int LAYOUT_FRAGMENTCALLINGSETTINGS = 95;

  private static final int LAYOUT_FRAGMENTCAMERA = 96;

  private static final int LAYOUT_FRAGMENTCAMERAPREVIEW = 97;

  private static final int LAYOUT_FRAGMENTCAPTIONS = 98;

  private static final int LAYOUT_FRAGMENTCHOOSECLASSIFICATIONLEVEL = 99;

  private static final int LAYOUT_FRAGMENTCONTACTCARD = 100;

  private static final int LAYOUT_FRAGMENTCONTACTCARDAVATAR = 101;

  private static final int LAYOUT_FRAGMENTCONTACTPERSON = 102;

  private static final int LAYOUT_FRAGMENTCONTACTS = 103;

  private static final int LAYOUT_FRAGMENTCONTENT = 104;

  private static final int LAYOUT_FRAGMENTCONVERSATIONFILES = 105;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINFO = 106;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 107;

  private static final int LAYOUT_FRAGMENTCREATESPACE = 108;

  private static final int LAYOUT_FRAGMENTCROPAVATAR = 109;

  private static final int LAYOUT_FRAGMENTCUSTOMAPP = 110;

  private static final int LAYOUT_FRAGMENTCUSTOMAVAILABILITY = 111;

  private static final int LAYOUT_FRAGMENTCUSTOMSTATUS = 112;

  private static final int LAYOUT_FRAGMENTDEVELOPERCONSOLE = 113;

  private static final int LAYOUT_FRAGMENTDEVICEACTIVATIONCODE = 114;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGDETAIL = 115;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 116;

  private static final int LAYOUT_FRAGMENTDONOTDISTURBSELECTOR = 117;

  private static final int LAYOUT_FRAGMENTDUMMYSPACEBALL = 118;

  /**
   * The numbering keeps running straight through the E911 names. Digits inside a name have no link
   * to the id it is given.
   */
  private static final int LAYOUT_FRAGMENTE911PROMPTACKREQUIREMENT = 119;

  private static final int LAYOUT_FRAGMENTE911REDSKY = 120;

  private static final int LAYOUT_FRAGMENTECMCONTENT = 121;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 122;

  private static final int LAYOUT_FRAGMENTEDITSPACE = 123;

  private static final int LAYOUT_FRAGMENTEXPLOREPUBLICSPACES = 124;

  private static final int LAYOUT_FRAGMENTFEATURETOGGLELIST = 125;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 126;

  private static final int LAYOUT_FRAGMENTFILTER = 127;

  private static final int LAYOUT_FRAGMENTFILTERTOOLBARLOCKED = 128;

  private static final int LAYOUT_FRAGMENTFLAGSLIST = 129;

  private static final int LAYOUT_FRAGMENTFORCECRASHOPTIONSLIST = 130;

  private static final int LAYOUT_FRAGMENTGALLERY = 131;

  private static final int LAYOUT_FRAGMENTGENERALSETTINGS = 132;

  private static final int LAYOUT_FRAGMENTGIPHY = 133;

  private static final int LAYOUT_FRAGMENTGIPHYTOOLBAR = 134;

  private static final int LAYOUT_FRAGMENTGOOGLEDRIVEAUTHENTICATION = 135;

  private static final int LAYOUT_FRAGMENTGRANULARMESSAGENOTIFICATIONS = 136;

  private static final int LAYOUT_FRAGMENTHEALTHCHECKER = 137;

  private static final int LAYOUT_FRAGMENTHOME = 138;

  private static final int LAYOUT_FRAGMENTINCALLCONTACTNUMBER = 139;

  private static final int LAYOUT_FRAGMENTLANDINGSCREENOPTIONS = 140;

  private static final int LAYOUT_FRAGMENTLINKACTIVITY = 141;

  private static final int LAYOUT_FRAGMENTLOBBY = 142;

  private static final int LAYOUT_FRAGMENTLOGOSCREEN = 143;

  private static final int LAYOUT_FRAGMENTMANUALMEETINGINVITE = 144;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERDESCRIPTION = 145;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERGLOBALCALLINNUMBERS = 146;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERINFORMATION = 147;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERPARTICIPANTS = 148;

  private static final int LAYOUT_FRAGMENTMEETINGCONTAINERRECORDINGS = 149;

  private static final int LAYOUT_FRAGMENTMEETINGCONTENT = 150;

  private static final int LAYOUT_FRAGMENTMEETINGDESCRIPTION = 151;

  private static final int LAYOUT_FRAGMENTMEETINGDETAILS = 152;

  private static final int LAYOUT_FRAGMENTMEETINGINFORMATION = 153;

  private static final int LAYOUT_FRAGMENTMEETINGINTERSTITIAL = 154;

  private static final int LAYOUT_FRAGMENTMEETINGLINK = 155;

  private static final int LAYOUT_FRAGMENTMEETINGOVERVIEW = 156;

  private static final int LAYOUT_FRAGMENTMEETINGPASSWORDDIALOG = 157;

  private static final int LAYOUT_FRAGMENTMEETINGPINVALIDATION = 158;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDING = 159;

  private static final int LAYOUT_FRAGMENTMEETINGRECORDINGS = 160;

  private static final int LAYOUT_FRAGMENTMEETINGROOMCARD = 161;

  private static final int LAYOUT_FRAGMENTMEETINGSECURITYCODEINFOBOTTOMDIALOG = 162;

  private static final int LAYOUT_FRAGMENTMEETINGWEEKVIEW = 163;

  private static final int LAYOUT_FRAGMENTMEETINGS = 164;

  private static final int LAYOUT_FRAGMENTMEETINGSADDCALENDAR = 165;

  private static final int LAYOUT_FRAGMENTMEETINGSEMPTY = 166;

  private static final int LAYOUT_FRAGMENTMEETINGSTABS = 167;

  private static final int LAYOUT_FRAGMENTMENTIONSLIST = 168;

  private static final int LAYOUT_FRAGMENTMESSAGE = 169;

  private static final int LAYOUT_FRAGMENTMESSAGEHIGHLIGHTSSUMMARY = 170;

  private static final int LAYOUT_FRAGMENTMESSAGEPINSLIST = 171;

  private static final int LAYOUT_FRAGMENTMESSAGESRECORDINGS = 172;

  private static final int LAYOUT_FRAGMENTMESSAGINGSETTINGS = 173;

  private static final int LAYOUT_FRAGMENTNATIVETOOLBAR = 174;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCALLINGSETTINGS = 175;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCHANNELSETTINGS = 176;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMEETINGSETTINGS = 177;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMESSAGINGSETTINGS = 178;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 179;

  private static final int LAYOUT_FRAGMENTNPSCONFIRMATION = 180;

  private static final int LAYOUT_FRAGMENTNPSFEEDBACK = 181;

  private static final int LAYOUT_FRAGMENTNPSRATING = 182;

  private static final int LAYOUT_FRAGMENTONBOARDINGSIGNIN = 183;

  private static final int LAYOUT_FRAGMENTONBOARDINGSPLASHSCREEN = 184;

  private static final int LAYOUT_FRAGMENTONETOONEINCOMINGCALL = 185;

  private static final int LAYOUT_FRAGMENTONEDRIVEAUTHENTICATION = 186;

  private static final int LAYOUT_FRAGMENTPARTICIPANTCERTIFICATES = 187;

  private static final int LAYOUT_FRAGMENTPEOPLEROSTER = 188;

  private static final int LAYOUT_FRAGMENTPERSONALROOM = 189;

  private static final int LAYOUT_FRAGMENTPOSTCALLSURVEY = 190;

  private static final int LAYOUT_FRAGMENTPREFERENCEABOUT = 191;

  private static final int LAYOUT_FRAGMENTPREFERREDDIALINGMODESETTINGS = 192;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENT = 193;

  private static final int LAYOUT_FRAGMENTPREVIEWCONTENTVIEWPAGER = 194;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 195;

  private static final int LAYOUT_FRAGMENTPRODUCTMODEPREFERENCE = 196;

  private static final int LAYOUT_FRAGMENTPSTNCALLMELAYOUT = 197;

  private static final int LAYOUT_FRAGMENTPSTNCALLMENUMBERINPUTLAYOUT = 198;

  private static final int LAYOUT_FRAGMENTPSTNGLOBALDIRECTORYLAYOUT = 199;

  private static final int LAYOUT_FRAGMENTRECORDINGPARTICIPANTS = 200;

  private static final int LAYOUT_FRAGMENTRECORDINGTRANSCRIPT = 201;

  private static final int LAYOUT_FRAGMENTREDSKYCOUNTRYSETTINGS = 202;

  private static final int LAYOUT_FRAGMENTREDSKYSAVEDADDRESSES = 203;

  private static final int LAYOUT_FRAGMENTREDSKYSTATESETTINGS = 204;

  private static final int LAYOUT_FRAGMENTREMINDERSLIST = 205;

  private static final int LAYOUT_FRAGMENTSEARCHLIST = 206;

  private static final int LAYOUT_FRAGMENTSELECTSPACE = 207;

  private static final int LAYOUT_FRAGMENTSETTINGS = 208;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 209;

  private static final int LAYOUT_FRAGMENTSHIMMERSPACELISTITEM = 210;

  private static final int LAYOUT_FRAGMENTSIGNOUT = 211;

  private static final int LAYOUT_FRAGMENTSPACELIST = 212;

  private static final int LAYOUT_FRAGMENTSPACENOTIFICATIONUPDATE = 213;

  private static final int LAYOUT_FRAGMENTSPACEPOLICY = 214;

  private static final int LAYOUT_FRAGMENTSTAGEPHONELAYOUT = 215;

  private static final int LAYOUT_FRAGMENTSTAGEVIDEOLAYOUT = 216;

  private static final int LAYOUT_FRAGMENTTEAMCOLORDIALOG = 217;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 218;

  private static final int LAYOUT_FRAGMENTTEAMPAGER = 219;

  private static final int LAYOUT_FRAGMENTTEAMSELECTED = 220;

  private static final int LAYOUT_FRAGMENTTEAMSEMPTY = 221;

  private static final int LAYOUT_FRAGMENTTHREADSLIST = 222;

  private static final int LAYOUT_FRAGMENTUCACCOUNTPREFERENCESSETTINGS = 223;

  private static final int LAYOUT_FRAGMENTUCPREFERENCESSETTINGSLOGGEDIN = 224;

  private static final int LAYOUT_FRAGMENTUCSETTINGNONSSOSIGNIN = 225;

  private static final int LAYOUT_FRAGMENTUCSETTINGSPREFERENCESSTATUS = 226;

  private static final int LAYOUT_FRAGMENTUCSETTINGSSERVERDOMAIN = 227;

  private static final int LAYOUT_FRAGMENTUITOOLKITLIST = 228;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGS = 229;

  private static final int LAYOUT_FRAGMENTUNIFIEDSPACEMEETINGSUNAVAILABLE = 230;

  private static final int LAYOUT_FRAGMENTUNJOINEDTEAMSPACEDETAILS = 231;

  private static final int LAYOUT_FRAGMENTVOICEMAILDETAIL = 232;

  private static final int LAYOUT_FRAGMENTVOICEMAILPAGES = 233;

  private static final int LAYOUT_FRAGMENTVOICEMAILSCONTAINER = 234;

  private static final int LAYOUT_FRAGMENTVOICEMAILSRECIPIENTS = 235;

  private static final int LAYOUT_FRAGMENTWEBEXEXTERNALAUDIO = 236;

  private static final int LAYOUT_FRAGMENTWEBEXSMARTAUDIO = 237;

  private static final int LAYOUT_FRAGMENTWHATSNEW = 238;

  private static final int LAYOUT_FRAGMENTWHITEBOARD = 239;

  private static final int LAYOUT_FRAGMENTWHITEBOARDLIST = 240;

  private static final int LAYOUT_GLOBALDIRECTORYITEM = 241;

  private static final int LAYOUT_GRIDITEMFILE = 242;

  private static final int LAYOUT_HARDMUTEDIALOGTITLE = 243;

  private static final int LAYOUT_IMCCHATFOOTER = 244;

  private static final int LAYOUT_INCALLCANTACTINFOLISTITEM = 245;

  /**
   * 246 is the highest id. Because the run starts at 1 with no gaps, it also equals the number of
   * layouts declared, so the next new layout would be 247.
   */
  private static final int LAYOUT_INTERSTITIALCALLDEVICE = 246;

}
