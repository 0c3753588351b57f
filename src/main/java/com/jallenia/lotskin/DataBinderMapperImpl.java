/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding for 53 layouts.
 * It also answers reverse lookups by tag string and by Br id. A lookup runs in two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP turns the incoming R.layout value into a dense local number from 1 to
 * 53, then getDataBinder picks one of two switch methods by blocks of 50, and the chosen case
 * checks the view's tag and builds the binding. The tag strings in the switch cases and the keys
 * of InnerLayoutIdLookup are the same 53 strings, so the forward and reverse maps agree only while
 * both are edited together.
 */
package com.jallenia.lotskin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.skinwelfare.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCardAtlasBindingImpl;
import unnamed.ActivityCollectionCardBindingImpl;
import unnamed.ActivityCollectionCardSelectSkinBindingImpl;
import unnamed.ActivityExchangeRecordBindingImpl;
import unnamed.ActivityFeedbackBindingImpl;
import unnamed.ActivityFrontSplashBindingImpl;
import unnamed.ActivityMainBindingImpl;
import unnamed.ActivityMineSkinBindingImpl;
import unnamed.ActivityProfileBindingImpl;
import unnamed.ActivityQuestionBindingImpl;
import unnamed.ActivitySettingBindingImpl;
import unnamed.ActivitySplashBindingImpl;
import unnamed.ActivityTreasureHuntBindingImpl;
import unnamed.ActivityTurntableLayoutBindingImpl;
import unnamed.ActivityWebviewBindingImpl;
import unnamed.DialogAgreementStrictModeBindingImpl;
import unnamed.DialogAtlasGuideLayoutBindingImpl;
import unnamed.DialogAtlasTipLayoutBindingImpl;
import unnamed.DialogBlindBoxGuide1LayoutBindingImpl;
import unnamed.DialogBlindBoxGuide2LayoutBindingImpl;
import unnamed.DialogCommonListBindingImpl;
import unnamed.DialogCommonOneBtLayoutBindingImpl;
import unnamed.DialogCommonTwoButtonLayoutBindingImpl;
import unnamed.DialogContactServiceBindingImpl;
import unnamed.DialogDailyTasksLayoutBindingImpl;
import unnamed.DialogGoldRuleLayoutBindingImpl;
import unnamed.DialogOpenBoxBindingImpl;
import unnamed.DialogWinGoldLayoutBindingImpl;
import unnamed.DialogYinsiConfirmBindingImpl;
import unnamed.DialogYinsiNewBindingImpl;
import unnamed.FragmentBlindBoxBindingImpl;
import unnamed.FragmentCardAtlasBindingImpl;
import unnamed.FragmentDemoBindingImpl;
import unnamed.FragmentMineBindingImpl;
import unnamed.FragmentSignBindingImpl;
import unnamed.FragmentTreasureHuntRecordBindingImpl;
import unnamed.FragmentWelfareAcceptBindingImpl;
import unnamed.FragmentWelfareBindingImpl;
import unnamed.FragmentWelfareListBindingImpl;
import unnamed.IncludeDailyTasksLayoutBindingImpl;
import unnamed.IncludeSplashLayoutLoadingBindingImpl;
import unnamed.IncludeTitleBarBindingImpl;
import unnamed.ItemAgreementBindingImpl;
import unnamed.ItemCardAtlasCardBindingImpl;
import unnamed.ItemMineLayoutBindingImpl;
import unnamed.ItemQuestionItemBindingImpl;
import unnamed.ItemSignBindingImpl;
import unnamed.ItemSimpleListTextBindingImpl;
import unnamed.ItemSkinJackpotLayoutBindingImpl;
import unnamed.ItemTreasureHuntLotteryBindingImpl;
import unnamed.ItemTreasureHuntParticipateBindingImpl;
import unnamed.ItemTreasureHuntRecordBindingImpl;
import unnamed.LayoutBlindBoxCenterBindingImpl;

/**
 * Holds no instance state: every table is static and filled by static initialisers, so all
 * instances behave the same and lookups only read shared maps. Adding a layout takes four matching
 * edits: a new constant, a new INTERNAL_LAYOUT_ID_LOOKUP entry, a new switch case in the group
 * method chosen by its number, and a new InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 53 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout. The number also picks the switch method as (number - 1) / 50, so this constant, 1,
   * lands in the first group.
   */
  private static final int LAYOUT_ACTIVITYCARDATLAS = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCARD = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTIONCARDSELECTSKIN = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMINESKIN = 8;

  private static final int LAYOUT_ACTIVITYPROFILE = 9;

  private static final int LAYOUT_ACTIVITYQUESTION = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTREASUREHUNT = 13;

  private static final int LAYOUT_ACTIVITYTURNTABLELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 16;

  private static final int LAYOUT_DIALOGATLASGUIDELAYOUT = 17;

  private static final int LAYOUT_DIALOGATLASTIPLAYOUT = 18;

  private static final int LAYOUT_DIALOGBLINDBOXGUIDE1LAYOUT = 19;

  private static final int LAYOUT_DIALOGBLINDBOXGUIDE2LAYOUT = 20;

  private static final int LAYOUT_DIALOGCOMMONLIST = 21;

  private static final int LAYOUT_DIALOGCOMMONONEBTLAYOUT = 22;

  private static final int LAYOUT_DIALOGCOMMONTWOBUTTONLAYOUT = 23;

  private static final int LAYOUT_DIALOGCONTACTSERVICE = 24;

  private static final int LAYOUT_DIALOGDAILYTASKSLAYOUT = 25;

  private static final int LAYOUT_DIALOGGOLDRULELAYOUT = 26;

  private static final int LAYOUT_DIALOGOPENBOX = 27;

  private static final int LAYOUT_DIALOGWINGOLDLAYOUT = 28;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 29;

  private static final int LAYOUT_DIALOGYINSINEW = 30;

  private static final int LAYOUT_FRAGMENTBLINDBOX = 31;

  private static final int LAYOUT_FRAGMENTCARDATLAS = 32;

  private static final int LAYOUT_FRAGMENTDEMO = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTSIGN = 35;

  private static final int LAYOUT_FRAGMENTTREASUREHUNTRECORD = 36;

  private static final int LAYOUT_FRAGMENTWELFARE = 37;

  private static final int LAYOUT_FRAGMENTWELFAREACCEPT = 38;

  private static final int LAYOUT_FRAGMENTWELFARELIST = 39;

  private static final int LAYOUT_INCLUDEDAILYTASKSLAYOUT = 40;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 41;

  private static final int LAYOUT_INCLUDETITLEBAR = 42;

  private static final int LAYOUT_ITEMAGREEMENT = 43;

  private static final int LAYOUT_ITEMCARDATLASCARD = 44;

  private static final int LAYOUT_ITEMMINELAYOUT = 45;

  private static final int LAYOUT_ITEMQUESTIONITEM = 46;

  private static final int LAYOUT_ITEMSIGN = 47;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 48;

  private static final int LAYOUT_ITEMSKINJACKPOTLAYOUT = 49;

  /**
   * 50 is the last number the first switch method handles, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMTREASUREHUNTLOTTERY = 50;

  /**
   * 51 is the first number routed to the second switch method, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMTREASUREHUNTPARTICIPATE = 51;

  private static final int LAYOUT_ITEMTREASUREHUNTRECORD = 52;

  /**
   * 53 is the highest local number and matches the capacity given to both lookup tables. A number
   * above 100 would give method index 2, which getDataBinder does not dispatch, so that layout
   * would get null.
   */
  private static final int LAYOUT_LAYOUTBLINDBOXCENTER = 53;

  /**
   * Maps each R.layout value to its local number. The initial capacity of 53 only presizes the
   * storage; further puts still work. A miss gives 0 rather than throwing, and getDataBinder
   * relies on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one R.layout field with its constant. Insertion order does not matter because
    // SparseIntArray keeps its keys sorted itself. If two puts shared a key, the later one would
    // replace the earlier, leaving one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_atlas, LAYOUT_ACTIVITYCARDATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_card, LAYOUT_ACTIVITYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_card_select_skin, LAYOUT_ACTIVITYCOLLECTIONCARDSELECTSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_skin, LAYOUT_ACTIVITYMINESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_treasure_hunt, LAYOUT_ACTIVITYTREASUREHUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_turntable_layout, LAYOUT_ACTIVITYTURNTABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_atlas_guide_layout, LAYOUT_DIALOGATLASGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_atlas_tip_layout, LAYOUT_DIALOGATLASTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_box_guide1_layout, LAYOUT_DIALOGBLINDBOXGUIDE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blind_box_guide2_layout, LAYOUT_DIALOGBLINDBOXGUIDE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_one_bt_layout, LAYOUT_DIALOGCOMMONONEBTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_two_button_layout, LAYOUT_DIALOGCOMMONTWOBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service, LAYOUT_DIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_tasks_layout, LAYOUT_DIALOGDAILYTASKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gold_rule_layout, LAYOUT_DIALOGGOLDRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_box, LAYOUT_DIALOGOPENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_win_gold_layout, LAYOUT_DIALOGWINGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blind_box, LAYOUT_FRAGMENTBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_atlas, LAYOUT_FRAGMENTCARDATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demo, LAYOUT_FRAGMENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasure_hunt_record, LAYOUT_FRAGMENTTREASUREHUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_accept, LAYOUT_FRAGMENTWELFAREACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_list, LAYOUT_FRAGMENTWELFARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_daily_tasks_layout, LAYOUT_INCLUDEDAILYTASKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_atlas_card, LAYOUT_ITEMCARDATLASCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_item, LAYOUT_ITEMQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_jackpot_layout, LAYOUT_ITEMSKINJACKPOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_hunt_lottery, LAYOUT_ITEMTREASUREHUNTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_hunt_participate, LAYOUT_ITEMTREASUREHUNTPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_hunt_record, LAYOUT_ITEMTREASUREHUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blind_box_center, LAYOUT_LAYOUTBLINDBOXCENTER);
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts the view only when its tag equals that
   * layout's literal string ending in _0, then builds a new binding from the component and view.
   * Any other tag, including an object that is not a String, throws IllegalArgumentException
   * naming the layout and the received tag. The literal is the receiver of equals, so a tag of any
   * type is compared without a cast. The tag is never null here, because getDataBinder has already
   * rejected that.
   */
  private final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked path: a layout whose R.layout value maps to 1 reaches this case. Tag
      // "layout/activity_card_atlas_0" yields a fresh ActivityCardAtlasBindingImpl, while tag
      // "layout/activity_card_atlas_1" throws.
      case  LAYOUT_ACTIVITYCARDATLAS: {
        if ("layout/activity_card_atlas_0".equals(tag)) {
          // A new binding object is made on every call and nothing is cached, so two calls for the
          // same view build two separate bindings.
          return new ActivityCardAtlasBindingImpl(component, view);
        }
        // A wrong tag ends in an exception, while an unlisted number ends in the null return
        // below, so callers can tell a bad tag from an unknown layout.
        throw new IllegalArgumentException("The tag for activity_card_atlas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCARD: {
        if ("layout/activity_collection_card_0".equals(tag)) {
          return new ActivityCollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONCARDSELECTSKIN: {
        if ("layout/activity_collection_card_select_skin_0".equals(tag)) {
          return new ActivityCollectionCardSelectSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_card_select_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRONTSPLASH: {
        if ("layout/activity_front_splash_0".equals(tag)) {
          return new ActivityFrontSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESKIN: {
        if ("layout/activity_mine_skin_0".equals(tag)) {
          return new ActivityMineSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTREASUREHUNT: {
        if ("layout/activity_treasure_hunt_0".equals(tag)) {
          return new ActivityTreasureHuntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treasure_hunt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTURNTABLELAYOUT: {
        if ("layout/activity_turntable_layout_0".equals(tag)) {
          return new ActivityTurntableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_turntable_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Cases follow the numeric order of the constants, 16 to 30 for this run of dialog layouts.
      // Order inside a switch has no effect on which case runs; only the constant's value matters.
      case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATLASGUIDELAYOUT: {
        if ("layout/dialog_atlas_guide_layout_0".equals(tag)) {
          return new DialogAtlasGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_atlas_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATLASTIPLAYOUT: {
        if ("layout/dialog_atlas_tip_layout_0".equals(tag)) {
          return new DialogAtlasTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_atlas_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLINDBOXGUIDE1LAYOUT: {
        if ("layout/dialog_blind_box_guide1_layout_0".equals(tag)) {
          return new DialogBlindBoxGuide1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_box_guide1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBLINDBOXGUIDE2LAYOUT: {
        if ("layout/dialog_blind_box_guide2_layout_0".equals(tag)) {
          return new DialogBlindBoxGuide2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blind_box_guide2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONONEBTLAYOUT: {
        if ("layout/dialog_common_one_bt_layout_0".equals(tag)) {
          return new DialogCommonOneBtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_one_bt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTWOBUTTONLAYOUT: {
        if ("layout/dialog_common_two_button_layout_0".equals(tag)) {
          return new DialogCommonTwoButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_two_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTSERVICE: {
        if ("layout/dialog_contact_service_0".equals(tag)) {
          return new DialogContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYTASKSLAYOUT: {
        if ("layout/dialog_daily_tasks_layout_0".equals(tag)) {
          return new DialogDailyTasksLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_tasks_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOLDRULELAYOUT: {
        if ("layout/dialog_gold_rule_layout_0".equals(tag)) {
          return new DialogGoldRuleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_rule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENBOX: {
        if ("layout/dialog_open_box_0".equals(tag)) {
          return new DialogOpenBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_box is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWINGOLDLAYOUT: {
        if ("layout/dialog_win_gold_layout_0".equals(tag)) {
          return new DialogWinGoldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_gold_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSICONFIRM: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLINDBOX: {
        if ("layout/fragment_blind_box_0".equals(tag)) {
          return new FragmentBlindBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_box is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDATLAS: {
        if ("layout/fragment_card_atlas_0".equals(tag)) {
          return new FragmentCardAtlasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_atlas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEMO: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREASUREHUNTRECORD: {
        if ("layout/fragment_treasure_hunt_record_0".equals(tag)) {
          return new FragmentTreasureHuntRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasure_hunt_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFAREACCEPT: {
        if ("layout/fragment_welfare_accept_0".equals(tag)) {
          return new FragmentWelfareAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARELIST: {
        if ("layout/fragment_welfare_list_0".equals(tag)) {
          return new FragmentWelfareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDAILYTASKSLAYOUT: {
        if ("layout/include_daily_tasks_layout_0".equals(tag)) {
          return new IncludeDailyTasksLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_daily_tasks_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLEBAR: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDATLASCARD: {
        if ("layout/item_card_atlas_card_0".equals(tag)) {
          return new ItemCardAtlasCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_atlas_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELAYOUT: {
        if ("layout/item_mine_layout_0".equals(tag)) {
          return new ItemMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONITEM: {
        if ("layout/item_question_item_0".equals(tag)) {
          return new ItemQuestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGN: {
        if ("layout/item_sign_0".equals(tag)) {
          return new ItemSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLELISTTEXT: {
        if ("layout/item_simple_list_text_0".equals(tag)) {
          return new ItemSimpleListTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKINJACKPOTLAYOUT: {
        if ("layout/item_skin_jackpot_layout_0".equals(tag)) {
          return new ItemSkinJackpotLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_jackpot_layout is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method covers; 51 to 53 are handled in
      // getDataBinderSecondGroup.
      case  LAYOUT_ITEMTREASUREHUNTLOTTERY: {
        if ("layout/item_treasure_hunt_lottery_0".equals(tag)) {
          return new ItemTreasureHuntLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_hunt_lottery is invalid. Received: " + tag);
      }
    }
    // A number with no matching case gets null rather than an exception, so a constant added
    // without its case would show up as a missing binding, not as an error.
    return null;
  }

  /**
   * Handles local numbers 51 to 53 with the same tag check and exception as the first group.
   * getDataBinder splits numbers into blocks of 50, and these three fall in the second block.
   */
  private final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // For 51, (51 - 1) / 50 = 1 sends this layout here, and
      // "layout/item_treasure_hunt_participate_0" is the only tag accepted.
      case  LAYOUT_ITEMTREASUREHUNTPARTICIPATE: {
        if ("layout/item_treasure_hunt_participate_0".equals(tag)) {
          return new ItemTreasureHuntParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_hunt_participate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTREASUREHUNTRECORD: {
        if ("layout/item_treasure_hunt_record_0".equals(tag)) {
          return new ItemTreasureHuntRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasure_hunt_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBLINDBOXCENTER: {
        if ("layout/layout_blind_box_center_0".equals(tag)) {
          return new LayoutBlindBoxCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_blind_box_center is invalid. Received: " + tag);
      }
    }
    // Any other number, such as one from the first block passed in directly, returns null.
    return null;
  }

  /**
   * Resolves a binding for one root view. It translates layoutId to a local number, rejects a view
   * without a tag, chooses the group method from the number, and lets that method check the tag
   * and build the binding. An unknown layoutId returns null without touching the view, so a null
   * view is tolerated only in that case. For a known id, a null view throws NullPointerException
   * at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a layoutId that was never put, for example any value not
    // among the 53 R.layout fields above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so > 0 means a known layout. An unknown layout skips every check
    // and reaches the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is reported with a plain RuntimeException before any group is chosen, so the
      // group methods see only non-null tags. A wrong non-null tag is left for them to report with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives (1 - 1) / 50 = 0 and local 50 gives 49 / 50 = 0, so both
      // come here. Local 51 gives 50 / 50 = 1 and local 53 gives 52 / 50 = 1, so both take the
      // next branch. Integer division truncates, which keeps every block exactly 50 numbers wide.
      if (methodIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local numbers 51 to 100, of which only 51 to 53 are in use.
      if (methodIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any method index other than 0 or 1.
    return null;
  }

  /**
   * Variant for an array of root views that only validates. For a known layoutId and a non-empty
   * array, it throws when the first view has no tag. In every other case, including every tagged
   * one, it returns null, and it builds no binding for any of the 53 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The && chain short-circuits left to right, so a null or empty array never reaches views[0],
    // and an unknown layoutId skips the tag check entirely. Only views[0] is inspected; tags on
    // later views are never read. A null element at index 0 combined with a known layout throws
    // NullPointerException.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to its R.layout value, using
   * InnerLayoutIdLookup. A null tag and a tag with no entry both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return never touches InnerLayoutIdLookup for a null tag, so that holder is not
    // initialised by such a call. The result, 0, is the same value a miss gives.
    if (tag == null) {
      return 0;
    }
    // The nested holder's map is filled the first time sKeys is read, not when
    // DataBinderMapperImpl loads. The Integer is unboxed only after the null check, so a miss
    // cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a Br id. Only id 0 is present, mapped to "_all". SparseArray.get
   * returns null for any other id, and that null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that sit alongside this one. Each call creates two new mapper
   * instances rather than reusing them, and returns them in a fresh, mutable ArrayList sized for
   * exactly those two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for Br id names, initialised on the first read of sKeys, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is the inverse of the pairing the
   * switch cases enforce, with tag strings as keys and R.layout values as values.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for the 53 tags. Keys are compared with String.equals, so a tag must match exactly,
     * including case and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key here must be the same string the corresponding switch case compares against. A
      // key spelled differently would make getLayoutId return 0 while getDataBinder still accepts
      // the correct tag.
      sKeys.put("layout/activity_card_atlas_0", R.layout.activity_card_atlas);
      sKeys.put("layout/activity_collection_card_0", R.layout.activity_collection_card);
      sKeys.put("layout/activity_collection_card_select_skin_0", R.layout.activity_collection_card_select_skin);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_skin_0", R.layout.activity_mine_skin);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_treasure_hunt_0", R.layout.activity_treasure_hunt);
      sKeys.put("layout/activity_turntable_layout_0", R.layout.activity_turntable_layout);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_atlas_guide_layout_0", R.layout.dialog_atlas_guide_layout);
      sKeys.put("layout/dialog_atlas_tip_layout_0", R.layout.dialog_atlas_tip_layout);
      sKeys.put("layout/dialog_blind_box_guide1_layout_0", R.layout.dialog_blind_box_guide1_layout);
      sKeys.put("layout/dialog_blind_box_guide2_layout_0", R.layout.dialog_blind_box_guide2_layout);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_one_bt_layout_0", R.layout.dialog_common_one_bt_layout);
      sKeys.put("layout/dialog_common_two_button_layout_0", R.layout.dialog_common_two_button_layout);
      sKeys.put("layout/dialog_contact_service_0", R.layout.dialog_contact_service);
      sKeys.put("layout/dialog_daily_tasks_layout_0", R.layout.dialog_daily_tasks_layout);
      sKeys.put("layout/dialog_gold_rule_layout_0", R.layout.dialog_gold_rule_layout);
      sKeys.put("layout/dialog_open_box_0", R.layout.dialog_open_box);
      sKeys.put("layout/dialog_win_gold_layout_0", R.layout.dialog_win_gold_layout);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_blind_box_0", R.layout.fragment_blind_box);
      sKeys.put("layout/fragment_card_atlas_0", R.layout.fragment_card_atlas);
      sKeys.put("layout/fragment_demo_0", R.layout.fragment_demo);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_treasure_hunt_record_0", R.layout.fragment_treasure_hunt_record);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/fragment_welfare_accept_0", R.layout.fragment_welfare_accept);
      sKeys.put("layout/fragment_welfare_list_0", R.layout.fragment_welfare_list);
      sKeys.put("layout/include_daily_tasks_layout_0", R.layout.include_daily_tasks_layout);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_card_atlas_card_0", R.layout.item_card_atlas_card);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/item_question_item_0", R.layout.item_question_item);
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
      sKeys.put("layout/item_simple_list_text_0", R.layout.item_simple_list_text);
      sKeys.put("layout/item_skin_jackpot_layout_0", R.layout.item_skin_jackpot_layout);
      sKeys.put("layout/item_treasure_hunt_lottery_0", R.layout.item_treasure_hunt_lottery);
      sKeys.put("layout/item_treasure_hunt_participate_0", R.layout.item_treasure_hunt_participate);
      sKeys.put("layout/item_treasure_hunt_record_0", R.layout.item_treasure_hunt_record);
      // Last of 53 keys, one for each local constant declared above.
      sKeys.put("layout/layout_blind_box_center_0", R.layout.layout_blind_box_center);
    }
  }
}
