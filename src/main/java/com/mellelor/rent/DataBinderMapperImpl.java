/*
 * Turns layout resource ids and root-view tags into data binding objects for this app's layouts,
 * and turns tags and variable ids back into ids and names. The static block maps each R.layout id
 * to a local constant from 1 to 29. getDataBinder looks up that constant, checks the root view's
 * tag against the one string that layout accepts, and constructs the matching binding class.
 * getLayoutId and convertBrIdToString read two nested static tables that go the other way: tag
 * string to R.layout id, and numeric variable id to name. All tables are filled once when their
 * class loads and are only read afterwards. collectDependencies returns three further mapper
 * instances from libraries.
 */
package com.mellelor.rent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellelor.rent.databinding.ActivityAboutBindingImpl;
import com.mellelor.rent.databinding.ActivityBindPhoneBindingImpl;
import com.mellelor.rent.databinding.ActivityFilterBindingImpl;
import com.mellelor.rent.databinding.ActivityHouseDetailBindingImpl;
import com.mellelor.rent.databinding.ActivityHouseImageBindingImpl;
import com.mellelor.rent.databinding.ActivityHouseInfoBindingImpl;
import com.mellelor.rent.databinding.ActivityImgsBindingImpl;
import com.mellelor.rent.databinding.ActivityInputHouseInfoBindingImpl;
import com.mellelor.rent.databinding.ActivityInputSecutiryCodeBindingImpl;
import com.mellelor.rent.databinding.ActivityIntroduceHouseBindingImpl;
import com.mellelor.rent.databinding.ActivityLoginWithVeryfyCodeBindingImpl;
import com.mellelor.rent.databinding.ActivityLoginWithWxactivityBindingImpl;
import com.mellelor.rent.databinding.ActivityMainBindingImpl;
import com.mellelor.rent.databinding.ActivityMapBindingImpl;
import com.mellelor.rent.databinding.ActivityMyFollowsBindingImpl;
import com.mellelor.rent.databinding.ActivityMyPublishBindingImpl;
import com.mellelor.rent.databinding.ActivityPDFBindingImpl;
import com.mellelor.rent.databinding.ActivityPermissionBindingImpl;
import com.mellelor.rent.databinding.ActivityPpviewBindingImpl;
import com.mellelor.rent.databinding.ActivityPromotionBindingImpl;
import com.mellelor.rent.databinding.ActivitySearchBindingImpl;
import com.mellelor.rent.databinding.ActivitySearchResultBindingImpl;
import com.mellelor.rent.databinding.ActivitySplashBindingImpl;
import com.mellelor.rent.databinding.ActivitySwitchPhoneBindingImpl;
import com.mellelor.rent.databinding.FragmentMainBindingImpl;
import com.mellelor.rent.databinding.FragmentMeBindingImpl;
import com.mellelor.rent.databinding.FragmentPublishHouse1BindingImpl;
import com.mellelor.rent.databinding.FragmentSearchBindingImpl;
import com.mellelor.rent.databinding.LayoutEditparamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless mapper: every method reads only the static tables below, so one instance can be
 * shared. Adding a layout means adding a constant, a put in the static block, a switch case, and
 * an InnerLayoutIdLookup entry; if any of these is missing, the lookups in the two directions
 * disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key. The check in getDataBinder treats 0 as "not a layout of this mapper", so a constant of 0
   * could never be matched.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYFILTER = 3;

  private static final int LAYOUT_ACTIVITYHOUSEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHOUSEIMAGE = 5;

  private static final int LAYOUT_ACTIVITYHOUSEINFO = 6;

  private static final int LAYOUT_ACTIVITYIMGS = 7;

  private static final int LAYOUT_ACTIVITYINPUTHOUSEINFO = 8;

  private static final int LAYOUT_ACTIVITYINPUTSECUTIRYCODE = 9;

  private static final int LAYOUT_ACTIVITYINTRODUCEHOUSE = 10;

  private static final int LAYOUT_ACTIVITYLOGINWITHVERYFYCODE = 11;

  private static final int LAYOUT_ACTIVITYLOGINWITHWXACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAP = 14;

  private static final int LAYOUT_ACTIVITYMYFOLLOWS = 15;

  private static final int LAYOUT_ACTIVITYMYPUBLISH = 16;

  private static final int LAYOUT_ACTIVITYPDF = 17;

  private static final int LAYOUT_ACTIVITYPERMISSION = 18;

  private static final int LAYOUT_ACTIVITYPPVIEW = 19;

  private static final int LAYOUT_ACTIVITYPROMOTION = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSWITCHPHONE = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTME = 26;

  private static final int LAYOUT_FRAGMENTPUBLISHHOUSE1 = 27;

  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_LAYOUTEDITPARAM = 29;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 29 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_detail, LAYOUT_ACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_image, LAYOUT_ACTIVITYHOUSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_info, LAYOUT_ACTIVITYHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imgs, LAYOUT_ACTIVITYIMGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_house_info, LAYOUT_ACTIVITYINPUTHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_secutiry_code, LAYOUT_ACTIVITYINPUTSECUTIRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_house, LAYOUT_ACTIVITYINTRODUCEHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_veryfy_code, LAYOUT_ACTIVITYLOGINWITHVERYFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_wxactivity, LAYOUT_ACTIVITYLOGINWITHWXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follows, LAYOUT_ACTIVITYMYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_publish, LAYOUT_ACTIVITYMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_d_f, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppview, LAYOUT_ACTIVITYPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_phone, LAYOUT_ACTIVITYSWITCHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_house1, LAYOUT_FRAGMENTPUBLISHHOUSE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_editparam, LAYOUT_LAYOUTEDITPARAM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put yields 0, for example a layout that belongs to one of the
    // dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_map gives 14, which selects the LAYOUT_ACTIVITYMAP case. An
    // unknown id gives 0, skips the whole block and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unknown layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error and throws, rather than returning null as
      // an unknown id does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the "layout/" prefix and "_0"
      // suffix. Any other tag throws IllegalArgumentException naming the layout and the tag
      // received. This includes the tag of another layout, or of another variant of the same
      // layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag that is not a String fails the comparison
          // and reaches the throw, instead of causing a cast error.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEDETAIL: {
          if ("layout/activity_house_detail_0".equals(tag)) {
            return new ActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEIMAGE: {
          if ("layout/activity_house_image_0".equals(tag)) {
            return new ActivityHouseImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEINFO: {
          if ("layout/activity_house_info_0".equals(tag)) {
            return new ActivityHouseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGS: {
          if ("layout/activity_imgs_0".equals(tag)) {
            return new ActivityImgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imgs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTHOUSEINFO: {
          if ("layout/activity_input_house_info_0".equals(tag)) {
            return new ActivityInputHouseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_house_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTSECUTIRYCODE: {
          if ("layout/activity_input_secutiry_code_0".equals(tag)) {
            return new ActivityInputSecutiryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_secutiry_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCEHOUSE: {
          if ("layout/activity_introduce_house_0".equals(tag)) {
            return new ActivityIntroduceHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHVERYFYCODE: {
          if ("layout/activity_login_with_veryfy_code_0".equals(tag)) {
            return new ActivityLoginWithVeryfyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_veryfy_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHWXACTIVITY: {
          if ("layout/activity_login_with_wxactivity_0".equals(tag)) {
            return new ActivityLoginWithWxactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_wxactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFOLLOWS: {
          if ("layout/activity_my_follows_0".equals(tag)) {
            return new ActivityMyFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPUBLISH: {
          if ("layout/activity_my_publish_0".equals(tag)) {
            return new ActivityMyPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_publish is invalid. Received: " + tag);
        }
        // The tag uses the resource name as it stands, "activity_p_d_f". Matching against the
        // class name ActivityPDF would fail.
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_p_d_f_0".equals(tag)) {
            return new ActivityPDFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p_d_f is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPPVIEW: {
          if ("layout/activity_ppview_0".equals(tag)) {
            return new ActivityPpviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ppview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHPHONE: {
          if ("layout/activity_switch_phone_0".equals(tag)) {
            return new ActivitySwitchPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHHOUSE1: {
          if ("layout/fragment_publish_house1_0".equals(tag)) {
            return new FragmentPublishHouse1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_house1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITPARAM: {
          if ("layout/layout_editparam_0".equals(tag)) {
            return new LayoutEditparamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_editparam is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. Every known id either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The nested class's table is filled the first time sKeys is accessed here. Example:
    // "layout/activity_main_0" gives R.layout.activity_main. "layout/activity_main_1" is not a
    // key, so tmpVal is null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned as is. Example: 9
    // gives "title", while 11 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call. The capacity of 3 matches the
    // three entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elvotec.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding-variable ids to their names. The keys run from 0 to 10 with no gaps, and
   * 0 maps to "_all". The capacity of 11 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "filterActivity");
      sKeys.put(3, "headerBean");
      sKeys.put(4, "houseDetailActivity");
      sKeys.put(5, "isRightVisible");
      sKeys.put(6, "mefragment");
      sKeys.put(7, "permissionActivity");
      sKeys.put(8, "saveEnable");
      sKeys.put(9, "title");
      sKeys.put(10, "viewModle");
    }
  }

  /**
   * Reverse of getDataBinder's tag checks: each key must be exactly the string that the matching
   * switch case accepts, and each value the R.layout id put in the static block. If the two
   * spellings differ, getLayoutId returns an id whose binding getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap lookups are exact and case-sensitive, so a tag differing by one character returns
     * null and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_house_detail_0", R.layout.activity_house_detail);
      sKeys.put("layout/activity_house_image_0", R.layout.activity_house_image);
      sKeys.put("layout/activity_house_info_0", R.layout.activity_house_info);
      sKeys.put("layout/activity_imgs_0", R.layout.activity_imgs);
      sKeys.put("layout/activity_input_house_info_0", R.layout.activity_input_house_info);
      sKeys.put("layout/activity_input_secutiry_code_0", R.layout.activity_input_secutiry_code);
      sKeys.put("layout/activity_introduce_house_0", R.layout.activity_introduce_house);
      sKeys.put("layout/activity_login_with_veryfy_code_0", R.layout.activity_login_with_veryfy_code);
      sKeys.put("layout/activity_login_with_wxactivity_0", R.layout.activity_login_with_wxactivity);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_follows_0", R.layout.activity_my_follows);
      sKeys.put("layout/activity_my_publish_0", R.layout.activity_my_publish);
      sKeys.put("layout/activity_p_d_f_0", R.layout.activity_p_d_f);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_ppview_0", R.layout.activity_ppview);
      sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_phone_0", R.layout.activity_switch_phone);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_publish_house1_0", R.layout.fragment_publish_house1);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/layout_editparam_0", R.layout.layout_editparam);
    }
  }
}
