/*
 * Resolves which data-binding class to build for a given layout of this app, and converts between
 * layout ids, view tags and binding variable names. getDataBinder first turns a resource layout id
 * into a local code from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag names the same layout and constructs the matching binding, throwing if the tag does
 * not fit. getLayoutId does the reverse lookup, from tag to resource id, through LayoutTagIdMap,
 * and convertBrIdToString names variable ids through BrIdNameMap. The static tables are filled
 * once when the class or holder class is initialised and are only read afterwards, and
 * collectDependencies supplies three further mappers from other packages.
 */
package com.ixrotra.new_data_poetry_1650;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_data_poetry_1650.databinding.ActivityAllStudyPlanBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityArticleMoreBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityFestivalShowBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityMainBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityPoetryListBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityPoetryShowBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityStudyTimerBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityTypeListBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.ActivityVideoShowBindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain01BindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain02BindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.FraMain03BindingImpl;
import com.ixrotra.new_data_poetry_1650.databinding.FraMainMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 through 17, one per layout, and serve only as switch labels in
   * getDataBinder; they must stay above zero because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYALLSTUDYPLAN = 1;

  private static final int LAYOUT_ACTIVITYARTICLEMORE = 2;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 3;

  private static final int LAYOUT_ACTIVITYFESTIVALSHOW = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPOETRYLIST = 7;

  private static final int LAYOUT_ACTIVITYPOETRYSHOW = 8;

  private static final int LAYOUT_ACTIVITYSTUDYTIMER = 9;

  private static final int LAYOUT_ACTIVITYTYPELIST = 10;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 11;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 12;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 13;

  private static final int LAYOUT_FRAMAIN01 = 14;

  private static final int LAYOUT_FRAMAIN02 = 15;

  private static final int LAYOUT_FRAMAIN03 = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  /**
   * Keys are resource layout ids and values are the local codes above; the initial capacity of 17
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every layout listed here also needs a case in getDataBinder and a tag entry in
    // LayoutTagIdMap; a layout added here without a case would pass the tag check and then fall
    // through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_all_study_plan, LAYOUT_ACTIVITYALLSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_article_more, LAYOUT_ACTIVITYARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_festival_show, LAYOUT_ACTIVITYFESTIVALSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_poetry_list, LAYOUT_ACTIVITYPOETRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_poetry_show, LAYOUT_ACTIVITYPOETRYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_study_timer, LAYOUT_ACTIVITYSTUDYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_type_list, LAYOUT_ACTIVITYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ning.shenshii.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of mappers added below, and the list is built
    // anew on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each added mapper is a DataBinderMapper from another package, so layouts and variable ids
    // not known here can be resolved by those instances instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the method skips all checks and returns
    // null instead of throwing, leaving the id to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so foreign layouts never
      // reach the null-tag exception.
      final Object tag = view.getTag();
      // A known layout id with an untagged root view is treated as a hard error rather than a
      // miss, because the tag is the only way the code confirms the view matches the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, passing R.layout.fra_main_02 looks up code 15, so case LAYOUT_FRAMAIN02
      // expects the tag "layout/fra_main_02_0" and returns a new FraMain02BindingImpl; a view
      // tagged for another layout, such as "layout/fra_main_01_0", throws IllegalArgumentException
      // quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLSTUDYPLAN: {
          // Calling equals on the string literal means a tag of any non-String type simply
          // compares false and leads to the exception below, with no cast needed.
          if ("layout/activity_all_study_plan_0".equals(tag)) {
            return new ActivityAllStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEMORE: {
          if ("layout/activity_article_more_0".equals(tag)) {
            return new ActivityArticleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALSHOW: {
          if ("layout/activity_festival_show_0".equals(tag)) {
            return new ActivityFestivalShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOETRYLIST: {
          if ("layout/activity_poetry_list_0".equals(tag)) {
            return new ActivityPoetryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poetry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOETRYSHOW: {
          if ("layout/activity_poetry_show_0".equals(tag)) {
            return new ActivityPoetryShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poetry_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYTIMER: {
          if ("layout/activity_study_timer_0".equals(tag)) {
            return new ActivityStudyTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPELIST: {
          if ("layout/activity_type_list_0".equals(tag)) {
            return new ActivityTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP; each known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see a single "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    // The result stays boxed until checked, because unboxing a null Integer from a missed lookup
    // would throw NullPointerException.
    Integer tmpVal = LayoutTagIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so every id other than 0 and 1
    // yields null.
    String tmpVal = BrIdNameMap.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard returns before any lookup, which keeps the views[0] access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call that is not stopped by the null guard or the tag exception ends here, so this
    // overload returns null in all cases that do not throw.
    return null;
  }

  /**
   * Holds the names of binding variable ids: id 0 is "_all" and id 1 is "onClickListener"; the
   * capacity of 2 equals the entries put below.
   */
  private static class BrIdNameMap {
    static final SparseArray<String> brNamesById = new SparseArray<String>(2);
    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "onClickListener");
    }
  }

  /**
   * Being a nested holder class, it is initialised on first access, which happens in getLayoutId,
   * rather than when the outer class loads.
   */
  private static class LayoutTagIdMap {
    static final HashMap<String, Integer> layoutIdsByTag;
    static {

      // Each key must equal, character for character, the tag literal checked in the matching
      // getDataBinder case, or getLayoutId and getDataBinder will disagree about the same view.
      layoutIdsByTag = new HashMap<String, Integer>(17);
      layoutIdsByTag.put("layout/activity_all_study_plan_0", com.ning.shenshii.R.layout.activity_all_study_plan);
      layoutIdsByTag.put("layout/activity_article_more_0", com.ning.shenshii.R.layout.activity_article_more);
      layoutIdsByTag.put("layout/activity_article_show_0", com.ning.shenshii.R.layout.activity_article_show);
      layoutIdsByTag.put("layout/activity_festival_show_0", com.ning.shenshii.R.layout.activity_festival_show);
      layoutIdsByTag.put("layout/activity_launcher_0", com.ning.shenshii.R.layout.activity_launcher);
      layoutIdsByTag.put("layout/activity_main_0", com.ning.shenshii.R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_poetry_list_0", com.ning.shenshii.R.layout.activity_poetry_list);
      layoutIdsByTag.put("layout/activity_poetry_show_0", com.ning.shenshii.R.layout.activity_poetry_show);
      layoutIdsByTag.put("layout/activity_study_timer_0", com.ning.shenshii.R.layout.activity_study_timer);
      layoutIdsByTag.put("layout/activity_type_list_0", com.ning.shenshii.R.layout.activity_type_list);
      layoutIdsByTag.put("layout/activity_user_personal_information_list_0", com.ning.shenshii.R.layout.activity_user_personal_information_list);
      layoutIdsByTag.put("layout/activity_user_personal_information_list_share_0", com.ning.shenshii.R.layout.activity_user_personal_information_list_share);
      layoutIdsByTag.put("layout/activity_video_show_0", com.ning.shenshii.R.layout.activity_video_show);
      layoutIdsByTag.put("layout/fra_main_01_0", com.ning.shenshii.R.layout.fra_main_01);
      layoutIdsByTag.put("layout/fra_main_02_0", com.ning.shenshii.R.layout.fra_main_02);
      layoutIdsByTag.put("layout/fra_main_03_0", com.ning.shenshii.R.layout.fra_main_03);
      layoutIdsByTag.put("layout/fra_main_my_0", com.ning.shenshii.R.layout.fra_main_my);
    }
  }
}
