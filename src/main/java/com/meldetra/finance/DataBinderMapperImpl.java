/*
 * Turns Android layout resource ids and root-view tags into binding objects, and maps
 * binding-field ids back to their names. A static table translates each of the 26 known layout ids
 * into a small local number. getDataBinder switches on that number, checks the view's tag against
 * the one string expected for that layout, and builds the matching binding class. getLayoutId runs
 * the other way, from a tag string back to a layout id. Two private holder classes keep the
 * tag-to-layout and field-id-to-name tables. Their tables are filled only when the holder class is
 * first used.
 */
package com.meldetra.finance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.meldetra.finance.databinding.ActivityBaseBindingImpl;
import com.meldetra.finance.databinding.ActivityChoiceArticleTypeBindingImpl;
import com.meldetra.finance.databinding.ActivityCreateArticleBindingImpl;
import com.meldetra.finance.databinding.ActivityNewPublishArticleBindingImpl;
import com.meldetra.finance.databinding.ActivityPublishArticleBindingImpl;
import com.meldetra.finance.databinding.ActivityPublishComplainBindingImpl;
import com.meldetra.finance.databinding.ActivityReportDetailBindingImpl;
import com.meldetra.finance.databinding.ActivitySelectPhotoBindingImpl;
import com.meldetra.finance.databinding.ActivitySelectPhotoPreviewBindingImpl;
import com.meldetra.finance.databinding.DialogChoiceCustomBindingImpl;
import com.meldetra.finance.databinding.DialogChoiceItemBindingImpl;
import com.meldetra.finance.databinding.DialogCustomBindingImpl;
import com.meldetra.finance.databinding.DialogUpdatePromptBindingImpl;
import com.meldetra.finance.databinding.ItemComplainPhotoBindingImpl;
import com.meldetra.finance.databinding.ItemCreateStoryBindingImpl;
import com.meldetra.finance.databinding.ItemGalleryBindingImpl;
import com.meldetra.finance.databinding.ItemPublishCover1BindingImpl;
import com.meldetra.finance.databinding.ItemPublishCover2BindingImpl;
import com.meldetra.finance.databinding.ItemPublishCover3BindingImpl;
import com.meldetra.finance.databinding.ItemPublishCover4BindingImpl;
import com.meldetra.finance.databinding.ItemPublishCover5BindingImpl;
import com.meldetra.finance.databinding.ItemReportBindingImpl;
import com.meldetra.finance.databinding.ItemReportPictureBindingImpl;
import com.meldetra.finance.databinding.ItemSearchBindingImpl;
import com.meldetra.finance.databinding.ItemSelectCoverBindingImpl;
import com.meldetra.finance.databinding.ItemSelectPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package. All of its state is static, read-only
 * after class initialisation, and shared by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 26 and start at 1, not 0, because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYCHOICEARTICLETYPE = 2;

  private static final int LAYOUT_ACTIVITYCREATEARTICLE = 3;

  private static final int LAYOUT_ACTIVITYNEWPUBLISHARTICLE = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 5;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMPLAIN = 6;

  private static final int LAYOUT_ACTIVITYREPORTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 8;

  private static final int LAYOUT_ACTIVITYSELECTPHOTOPREVIEW = 9;

  private static final int LAYOUT_DIALOGCHOICECUSTOM = 10;

  private static final int LAYOUT_DIALOGCHOICEITEM = 11;

  private static final int LAYOUT_DIALOGCUSTOM = 12;

  private static final int LAYOUT_DIALOGUPDATEPROMPT = 13;

  private static final int LAYOUT_ITEMCOMPLAINPHOTO = 14;

  private static final int LAYOUT_ITEMCREATESTORY = 15;

  private static final int LAYOUT_ITEMGALLERY = 16;

  private static final int LAYOUT_ITEMPUBLISHCOVER1 = 17;

  private static final int LAYOUT_ITEMPUBLISHCOVER2 = 18;

  private static final int LAYOUT_ITEMPUBLISHCOVER3 = 19;

  private static final int LAYOUT_ITEMPUBLISHCOVER4 = 20;

  private static final int LAYOUT_ITEMPUBLISHCOVER5 = 21;

  private static final int LAYOUT_ITEMREPORT = 22;

  private static final int LAYOUT_ITEMREPORTPICTURE = 23;

  private static final int LAYOUT_ITEMSEARCH = 24;

  private static final int LAYOUT_ITEMSELECTCOVER = 25;

  private static final int LAYOUT_ITEMSELECTPHOTO = 26;

  /**
   * Keys are R.layout ids and values are the local numbers above. The initial capacity of 26
   * matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a layout resource with its local number. A layout added here also needs a
    // case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup, or it will be
    // recognised but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_article_type, LAYOUT_ACTIVITYCHOICEARTICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_article, LAYOUT_ACTIVITYCREATEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_publish_article, LAYOUT_ACTIVITYNEWPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_article, LAYOUT_ACTIVITYPUBLISHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_complain, LAYOUT_ACTIVITYPUBLISHCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_detail, LAYOUT_ACTIVITYREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo_preview, LAYOUT_ACTIVITYSELECTPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_custom, LAYOUT_DIALOGCHOICECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_item, LAYOUT_DIALOGCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_prompt, LAYOUT_DIALOGUPDATEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_photo, LAYOUT_ITEMCOMPLAINPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_story, LAYOUT_ITEMCREATESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_cover1, LAYOUT_ITEMPUBLISHCOVER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_cover2, LAYOUT_ITEMPUBLISHCOVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_cover3, LAYOUT_ITEMPUBLISHCOVER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_cover4, LAYOUT_ITEMPUBLISHCOVER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_cover5, LAYOUT_ITEMPUBLISHCOVER5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_picture, LAYOUT_ITEMREPORTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_cover, LAYOUT_ITEMSELECTCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is unknown, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * does not match the layout. For example, R.layout.item_gallery looks up to 16, and a tag of
   * "layout/item_gallery_0" then yields a new ItemGalleryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId missing from the table, such as one belonging to another module, comes back as
    // 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means the layout belongs to this mapper. Otherwise the call
    // falls through to the final return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels match the local numbers from the static table one to one. A local number
      // with no case would also reach the final return null.
      switch(localizedLayoutId) {
        // Every case follows the same shape: an exact string equality test on the tag, then
        // construction of the binding, which receives the component and the view unchanged.
        case  LAYOUT_ACTIVITYBASE: {
          // The constant is placed on the left of equals, so a non-String tag simply fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // The layout was recognised but the tag differs, for example "layout/activity_base_1".
          // That is treated as a caller error and never as "not ours", so no null is returned
          // here.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEARTICLETYPE: {
          if ("layout/activity_choice_article_type_0".equals(tag)) {
            return new ActivityChoiceArticleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_article_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEARTICLE: {
          if ("layout/activity_create_article_0".equals(tag)) {
            return new ActivityCreateArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPUBLISHARTICLE: {
          if ("layout/activity_new_publish_article_0".equals(tag)) {
            return new ActivityNewPublishArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_publish_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHARTICLE: {
          if ("layout/activity_publish_article_0".equals(tag)) {
            return new ActivityPublishArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCOMPLAIN: {
          if ("layout/activity_publish_complain_0".equals(tag)) {
            return new ActivityPublishComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAIL: {
          if ("layout/activity_report_detail_0".equals(tag)) {
            return new ActivityReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTOPREVIEW: {
          if ("layout/activity_select_photo_preview_0".equals(tag)) {
            return new ActivitySelectPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICECUSTOM: {
          if ("layout/dialog_choice_custom_0".equals(tag)) {
            return new DialogChoiceCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICEITEM: {
          if ("layout/dialog_choice_item_0".equals(tag)) {
            return new DialogChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPROMPT: {
          if ("layout/dialog_update_prompt_0".equals(tag)) {
            return new DialogUpdatePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINPHOTO: {
          if ("layout/item_complain_photo_0".equals(tag)) {
            return new ItemComplainPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATESTORY: {
          if ("layout/item_create_story_0".equals(tag)) {
            return new ItemCreateStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        // The five cover item layouts from cover1 to cover5 each have their own case, tag and
        // binding class. They are checked independently, and none of them falls back to another.
        case  LAYOUT_ITEMPUBLISHCOVER1: {
          if ("layout/item_publish_cover1_0".equals(tag)) {
            return new ItemPublishCover1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_cover1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHCOVER2: {
          if ("layout/item_publish_cover2_0".equals(tag)) {
            return new ItemPublishCover2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_cover2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHCOVER3: {
          if ("layout/item_publish_cover3_0".equals(tag)) {
            return new ItemPublishCover3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_cover3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHCOVER4: {
          if ("layout/item_publish_cover4_0".equals(tag)) {
            return new ItemPublishCover4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_cover4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHCOVER5: {
          if ("layout/item_publish_cover5_0".equals(tag)) {
            return new ItemPublishCover5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_cover5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTPICTURE: {
          if ("layout/item_report_picture_0".equals(tag)) {
            return new ItemReportPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOVER: {
          if ("layout/item_select_cover_0".equals(tag)) {
            return new ItemSelectCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPHOTO: {
          if ("layout/item_select_photo_0".equals(tag)) {
            return new ItemSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own. Every owned layout either returns a
    // binding or throws above.
    return null;
  }

  /**
   * The multi-view form takes the root views of a layout with several roots. It returns null when
   * views is null or empty, or when the layout is unknown. For a known layout it only insists that
   * views[0] carries a tag, then still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view form, where 0 again means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of the other roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id. For example,
   * "layout/item_search_0" gives R.layout.item_search. A null or unrecognised tag gives 0,
   * consistent with the 0 meaning "unknown" used elsewhere in this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, so this early return is what keeps a null tag answering 0 rather
    // than depending on the map's contents.
    if (tag == null) {
      return 0;
    }
    // This is the first touch of InnerLayoutIdLookup, which triggers its static initialiser. The
    // tag table is therefore built lazily, only when a tag-to-layout lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-field id to its property name, for example 0 to "_all" and 29 to
   * "presenter". Ids with no entry, such as 45 or any negative value, return null because
   * SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the additional mappers this one relies on. A new list with a new library mapper
   * instance is built on every call, so callers may keep or modify the result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The capacity of 1 on the list matches the single dependency added here.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string to layout-id table in its own class so that the HashMap is filled only on
   * first use, through class initialisation, which the JVM performs once and thread-safely.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The tag strings used as keys are the same literals that getDataBinder compares against.
     * Changing one side without the other makes getLayoutId and getDataBinder disagree about that
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is a tag string and each value is the fully qualified R.layout id. The table is
      // therefore the inverse of the tag checks in getDataBinder, and its 26 entries match the 26
      // cases there.
      sKeys.put("layout/activity_base_0", com.meldetra.finance.R.layout.activity_base);
      sKeys.put("layout/activity_choice_article_type_0", com.meldetra.finance.R.layout.activity_choice_article_type);
      sKeys.put("layout/activity_create_article_0", com.meldetra.finance.R.layout.activity_create_article);
      sKeys.put("layout/activity_new_publish_article_0", com.meldetra.finance.R.layout.activity_new_publish_article);
      sKeys.put("layout/activity_publish_article_0", com.meldetra.finance.R.layout.activity_publish_article);
      sKeys.put("layout/activity_publish_complain_0", com.meldetra.finance.R.layout.activity_publish_complain);
      sKeys.put("layout/activity_report_detail_0", com.meldetra.finance.R.layout.activity_report_detail);
      sKeys.put("layout/activity_select_photo_0", com.meldetra.finance.R.layout.activity_select_photo);
      sKeys.put("layout/activity_select_photo_preview_0", com.meldetra.finance.R.layout.activity_select_photo_preview);
      sKeys.put("layout/dialog_choice_custom_0", com.meldetra.finance.R.layout.dialog_choice_custom);
      sKeys.put("layout/dialog_choice_item_0", com.meldetra.finance.R.layout.dialog_choice_item);
      sKeys.put("layout/dialog_custom_0", com.meldetra.finance.R.layout.dialog_custom);
      sKeys.put("layout/dialog_update_prompt_0", com.meldetra.finance.R.layout.dialog_update_prompt);
      sKeys.put("layout/item_complain_photo_0", com.meldetra.finance.R.layout.item_complain_photo);
      sKeys.put("layout/item_create_story_0", com.meldetra.finance.R.layout.item_create_story);
      sKeys.put("layout/item_gallery_0", com.meldetra.finance.R.layout.item_gallery);
      sKeys.put("layout/item_publish_cover1_0", com.meldetra.finance.R.layout.item_publish_cover1);
      sKeys.put("layout/item_publish_cover2_0", com.meldetra.finance.R.layout.item_publish_cover2);
      sKeys.put("layout/item_publish_cover3_0", com.meldetra.finance.R.layout.item_publish_cover3);
      sKeys.put("layout/item_publish_cover4_0", com.meldetra.finance.R.layout.item_publish_cover4);
      sKeys.put("layout/item_publish_cover5_0", com.meldetra.finance.R.layout.item_publish_cover5);
      sKeys.put("layout/item_report_0", com.meldetra.finance.R.layout.item_report);
      sKeys.put("layout/item_report_picture_0", com.meldetra.finance.R.layout.item_report_picture);
      sKeys.put("layout/item_search_0", com.meldetra.finance.R.layout.item_search);
      sKeys.put("layout/item_select_cover_0", com.meldetra.finance.R.layout.item_select_cover);
      sKeys.put("layout/item_select_photo_0", com.meldetra.finance.R.layout.item_select_photo);
    }
  }


  /**
   * Holds the binding-field id to name table. It is also loaded lazily, the first time
   * convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense small integers starting at 0, which suits a SparseArray. The capacity passed
     * here is only a sizing hint and does not limit which keys may be stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Ids 0 to 44 are each listed exactly once. Names are used as they appear, including several
      // cover image variants that differ only in spelling or suffix, so lookups must use the exact
      // id and not a guess from the name.
      sKeys.put(0, "_all");
      sKeys.put(1, "commentList");
      sKeys.put(2, "msg");
      sKeys.put(3, "handler");
      sKeys.put(4, "coverImg");
      sKeys.put(5, "num");
      sKeys.put(6, "uploadProgress");
      sKeys.put(7, "title");
      sKeys.put(8, "point");
      sKeys.put(9, "versionUpdateBean");
      sKeys.put(10, "path");
      sKeys.put(11, "dialog");
      sKeys.put(12, "itemName");
      sKeys.put(13, "goodCount");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "uploadDone");
      sKeys.put(17, "checked");
      sKeys.put(18, "coverImg3");
      sKeys.put(19, "lmName");
      sKeys.put(20, "coverImg2");
      sKeys.put(21, "button1");
      sKeys.put(22, "coverImg1");
      sKeys.put(23, "gallery");
      sKeys.put(24, "fileLength");
      sKeys.put(25, "coverImage4");
      sKeys.put(26, "a");
      sKeys.put(27, "button2");
      sKeys.put(28, "isGood");
      sKeys.put(29, "presenter");
      sKeys.put(30, "itemArticle");
      sKeys.put(31, "photo");
      sKeys.put(32, "rePort");
      sKeys.put(33, "complain");
      sKeys.put(34, "article");
      sKeys.put(35, "isAttention");
      sKeys.put(36, "itemData");
      sKeys.put(37, "report");
      sKeys.put(38, "implView");
      sKeys.put(39, "selectCount");
      sKeys.put(40, "isRed");
      sKeys.put(41, "position");
      sKeys.put(42, "coverImage1");
      sKeys.put(43, "coverImage2");
      sKeys.put(44, "coverImage3");
    }
  }
}
