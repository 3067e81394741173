/*
 * Maps layout resource ids and view tags to the generated binding classes of the app's layouts. A
 * static table turns each R.layout id into a small local constant, and getDataBinder then checks
 * the root view's tag; for the three layouts with a landscape variant, the tag also chooses
 * between the portrait and landscape binding. getLayoutId goes the other way, from a tag to the
 * resource id, convertBrIdToString maps BR ids to names, and collectDependencies adds the
 * base-adapters mapper.
 */
package org.sytenia.talkroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.sytenia.talkroom.databinding.ActivityCallerBindingImpl;
import org.sytenia.talkroom.databinding.ActivityChatBindingImpl;
import org.sytenia.talkroom.databinding.ActivityHomeBindingImpl;
import org.sytenia.talkroom.databinding.ActivityJoinRoomBindingImpl;
import org.sytenia.talkroom.databinding.ActivitySplashBindingImpl;
import org.sytenia.talkroom.databinding.ActivityTutorialBindingImpl;
import org.sytenia.talkroom.databinding.ActivityTutorialBindingLandImpl;
import org.sytenia.talkroom.databinding.AppBarMainBindingImpl;
import org.sytenia.talkroom.databinding.ChatReceiveRowBindingImpl;
import org.sytenia.talkroom.databinding.ChatReceiveRowBindingLandImpl;
import org.sytenia.talkroom.databinding.ChatSendRowBindingImpl;
import org.sytenia.talkroom.databinding.ChatSendRowBindingLandImpl;
import org.sytenia.talkroom.databinding.ContentMainBindingImpl;
import org.sytenia.talkroom.databinding.FragmentAboutUsBindingImpl;
import org.sytenia.talkroom.databinding.FragmentContactUsBindingImpl;
import org.sytenia.talkroom.databinding.FragmentCreateRoomBindingImpl;
import org.sytenia.talkroom.databinding.FragmentPrivacyPolicyBindingImpl;
import org.sytenia.talkroom.databinding.GalleryViewBindingImpl;
import org.sytenia.talkroom.databinding.NavHeaderMainBindingImpl;
import org.sytenia.talkroom.databinding.ProgressBarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout that is not in the table.
   */
  private static final int LAYOUT_ACTIVITYCALLER = 1;

  private static final int LAYOUT_ACTIVITYCHAT = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYJOINROOM = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 6;

  private static final int LAYOUT_APPBARMAIN = 7;

  private static final int LAYOUT_CHATRECEIVEROW = 8;

  private static final int LAYOUT_CHATSENDROW = 9;

  private static final int LAYOUT_CONTENTMAIN = 10;

  private static final int LAYOUT_FRAGMENTABOUTUS = 11;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 12;

  private static final int LAYOUT_FRAGMENTCREATEROOM = 13;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 14;

  private static final int LAYOUT_GALLERYVIEW = 15;

  private static final int LAYOUT_NAVHEADERMAIN = 16;

  private static final int LAYOUT_PROGRESSBAR = 17;

  /**
   * The capacity of 17 matches the seventeen layouts, and the table is filled once, when the class
   * loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Both orientation variants of a layout share one resource id, so each layout gets exactly one
    // local constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_caller, LAYOUT_ACTIVITYCALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_join_room, LAYOUT_ACTIVITYJOINROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.chat_receive_row, LAYOUT_CHATRECEIVEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.chat_send_row, LAYOUT_CHATSENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.fragment_create_room, LAYOUT_FRAGMENTCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.gallery_view, LAYOUT_GALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.sytenia.talkroom.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag, such as "layout/activity_caller_0", names the resource folder and the
      // layout that was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a binding only when the tag matches a known variant of that layout. A tag
      // from another layout or folder throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALLER: {
          // Example: R.layout.activity_caller maps to local id 1, and with the tag
          // "layout/activity_caller_0" the result is an ActivityCallerBindingImpl.
          if ("layout/activity_caller_0".equals(tag)) {
            return new ActivityCallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINROOM: {
          if ("layout/activity_join_room_0".equals(tag)) {
            return new ActivityJoinRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          // The "layout-land/" tag picks the landscape binding class, so the variant the system
          // inflated for the current orientation decides which class is built.
          if ("layout-land/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECEIVEROW: {
          if ("layout/chat_receive_row_0".equals(tag)) {
            return new ChatReceiveRowBindingImpl(component, view);
          }
          // The two chat row layouts also choose their portrait or landscape binding by tag, in
          // the same way as the tutorial.
          if ("layout-land/chat_receive_row_0".equals(tag)) {
            return new ChatReceiveRowBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_receive_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDROW: {
          if ("layout/chat_send_row_0".equals(tag)) {
            return new ChatSendRowBindingImpl(component, view);
          }
          if ("layout-land/chat_send_row_0".equals(tag)) {
            return new ChatSendRowBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEROOM: {
          if ("layout/fragment_create_room_0".equals(tag)) {
            return new FragmentCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYVIEW: {
          if ("layout/gallery_view_0".equals(tag)) {
            return new GalleryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-land/chat_send_row_0" gives R.layout.chat_send_row, which is the same id
    // the portrait tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so unknown BR ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built new on each call and holds only the base-adapters mapper, so its bindings
    // are looked up as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built on first use by convertBrIdToString, not when the mapper
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys match the BR constants: 0 for _all and 1 for viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Twenty tags for seventeen layouts: the three layouts with landscape variants have two tags
     * each, and both tags map to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_caller_0", org.sytenia.talkroom.R.layout.activity_caller);
      sKeys.put("layout/activity_chat_0", org.sytenia.talkroom.R.layout.activity_chat);
      sKeys.put("layout/activity_home_0", org.sytenia.talkroom.R.layout.activity_home);
      sKeys.put("layout/activity_join_room_0", org.sytenia.talkroom.R.layout.activity_join_room);
      sKeys.put("layout/activity_splash_0", org.sytenia.talkroom.R.layout.activity_splash);
      sKeys.put("layout/activity_tutorial_0", org.sytenia.talkroom.R.layout.activity_tutorial);
      sKeys.put("layout-land/activity_tutorial_0", org.sytenia.talkroom.R.layout.activity_tutorial);
      sKeys.put("layout/app_bar_main_0", org.sytenia.talkroom.R.layout.app_bar_main);
      sKeys.put("layout/chat_receive_row_0", org.sytenia.talkroom.R.layout.chat_receive_row);
      sKeys.put("layout-land/chat_receive_row_0", org.sytenia.talkroom.R.layout.chat_receive_row);
      sKeys.put("layout/chat_send_row_0", org.sytenia.talkroom.R.layout.chat_send_row);
      sKeys.put("layout-land/chat_send_row_0", org.sytenia.talkroom.R.layout.chat_send_row);
      sKeys.put("layout/content_main_0", org.sytenia.talkroom.R.layout.content_main);
      sKeys.put("layout/fragment_about_us_0", org.sytenia.talkroom.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_contact_us_0", org.sytenia.talkroom.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_create_room_0", org.sytenia.talkroom.R.layout.fragment_create_room);
      sKeys.put("layout/fragment_privacy_policy_0", org.sytenia.talkroom.R.layout.fragment_privacy_policy);
      sKeys.put("layout/gallery_view_0", org.sytenia.talkroom.R.layout.gallery_view);
      sKeys.put("layout/nav_header_main_0", org.sytenia.talkroom.R.layout.nav_header_main);
      sKeys.put("layout/progress_bar_0", org.sytenia.talkroom.R.layout.progress_bar);
    }
  }
}
