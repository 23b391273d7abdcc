package com.daltadex.teams;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.daltadex.teams.databinding.CallParticipantListBottomLayoutBindingImpl;
import com.daltadex.teams.databinding.ListItemFileSlideMenuBindingImpl;
import com.daltadex.teams.databinding.ListItemFileSlideMenuDeleteBindingImpl;
import com.daltadex.teams.databinding.MeetingsInnerToolbarBindingImpl;
import com.daltadex.teams.databinding.ToolbarHtmlMessageBindingImpl;
import com.daltadex.teams.databinding.ToolbarMeetingContentInformationBindingImpl;
import com.daltadex.teams.databinding.ToolbarPhotoGalleryBindingImpl;
import com.daltadex.teams.databinding.ToolbarSearchAvatarBindingImpl;
import com.daltadex.teams.databinding.ToolbarSpaceballsBindingImpl;
import com.daltadex.teams.databinding.ToolbarWithOptionMenuBindingImpl;
import com.daltadex.teams.databinding.TransientNotificationProgressBarBindingImpl;
import com.daltadex.teams.databinding.VoiceClipComposeLayoutBindingImpl;
import com.daltadex.teams.databinding.VoiceClipSheetBindingImpl;
import com.daltadex.teams.databinding.VoicemailBottomButtonsBindingImpl;
import com.daltadex.teams.databinding.VoicemailDetailPlayerBindingImpl;
import com.daltadex.teams.databinding.VoicemailFilterBindingImpl;
import com.daltadex.teams.databinding.VolumeControlBarBindingImpl;
import com.daltadex.teams.databinding.VolumeControlPopupWindowBindingImpl;
import com.daltadex.teams.databinding.WhiteboardStickyBindingImpl;
import com.daltadex.teams.databinding.WhiteboardStickyBindingLandImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Maps a layout resource id to this mapper's internal id, from 1 to 515. get() returns 0 for an
   * unmapped key, so 0 always means "not a layout of this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(515);
  
  /**
   * Covers internal ids 501 to 515. Any other id falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  501: {
        // The tag written into the layout root must match exactly. A mismatch throws rather than
        // binding the view with a class built for another layout.
        if ("layout/toolbar_html_message_0".equals(tag)) {
          return new ToolbarHtmlMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_html_message is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/toolbar_meeting_content_information_0".equals(tag)) {
          return new ToolbarMeetingContentInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_meeting_content_information is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/toolbar_photo_gallery_0".equals(tag)) {
          return new ToolbarPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_photo_gallery is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/toolbar_search_avatar_0".equals(tag)) {
          return new ToolbarSearchAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_avatar is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/toolbar_spaceballs_0".equals(tag)) {
          return new ToolbarSpaceballsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_spaceballs is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/toolbar_with_option_menu_0".equals(tag)) {
          return new ToolbarWithOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_option_menu is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/transient_notification_progress_bar_0".equals(tag)) {
          return new TransientNotificationProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transient_notification_progress_bar is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/voice_clip_compose_layout_0".equals(tag)) {
          return new VoiceClipComposeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_compose_layout is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/voice_clip_sheet_0".equals(tag)) {
          return new VoiceClipSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_clip_sheet is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/voicemail_bottom_buttons_0".equals(tag)) {
          return new VoicemailBottomButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_bottom_buttons is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/voicemail_detail_player_0".equals(tag)) {
          return new VoicemailDetailPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_detail_player is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/voicemail_filter_0".equals(tag)) {
          return new VoicemailFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voicemail_filter is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/volume_control_bar_0".equals(tag)) {
          return new VolumeControlBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volume_control_bar is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/volume_control_popup_window_0".equals(tag)) {
          return new VolumeControlPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for volume_control_popup_window is invalid. Received: " + tag);
      }
      // The whiteboard_sticky layout has two variants under one internal id. The tag's folder
      // prefix picks the portrait or landscape binding class.
      case  515: {
        if ("layout/whiteboard_sticky_0".equals(tag)) {
          return new WhiteboardStickyBindingImpl(component, view);
        }
        if ("layout-land/whiteboard_sticky_0".equals(tag)) {
          return new WhiteboardStickyBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whiteboard_sticky is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the tag check, and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once here so that none of the per-block helpers has to deal with a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag decides which binding class is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these four layouts take the multi-root constructor. Any other known id returns null
      // here, and case order does not matter.
      switch(localizedLayoutId) {
        case  19: {
          if ("layout/call_participant_list_bottom_layout_0".equals(tag)) {
            return new CallParticipantListBottomLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for call_participant_list_bottom_layout is invalid. Received: " + tag);
        }
        case  454: {
          if ("layout/meetings_inner_toolbar_0".equals(tag)) {
            return new MeetingsInnerToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for meetings_inner_toolbar is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/list_item_file_slide_menu_0".equals(tag)) {
            return new ListItemFileSlideMenuBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_file_slide_menu is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/list_item_file_slide_menu_delete_0".equals(tag)) {
            return new ListItemFileSlideMenuDeleteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for list_item_file_slide_menu_delete is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown tag: 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list order is the order in which they
    // are returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltadex.teams.appshared.DataBinderMapperImpl());
    return result;
  }
}
