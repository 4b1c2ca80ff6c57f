/*
 * Maps Android layout resource ids and view tag strings to the binding classes for this app's 48
 * data-bound layouts, and maps binding property ids to their names. A layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP to get a small local number, and that number picks a case in a
 * switch. The case checks the root view's tag and then builds the matching binding or throws.
 * InnerLayoutIdLookup runs the other way, from tag to layout id, and InnerBrLookup turns property
 * ids into strings. The static tables are filled once when the class loads and are only read
 * afterwards, so every lookup path sees the same complete maps.
 */
package com.welrador.mobileceju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrador.mobileceju.databinding.ActivityMainBindingImpl;
import com.welrador.mobileceju.databinding.CalulatorLayoutBindingImpl;
import com.welrador.mobileceju.databinding.DialogAdBindingImpl;
import com.welrador.mobileceju.databinding.DialogAngleMeasureTipsBindingImpl;
import com.welrador.mobileceju.databinding.DialogAreaLineLengthInputBindingImpl;
import com.welrador.mobileceju.databinding.DialogCityBindingImpl;
import com.welrador.mobileceju.databinding.DialogDeviationTipsBindingImpl;
import com.welrador.mobileceju.databinding.DialogHeightInputBindingImpl;
import com.welrador.mobileceju.databinding.DialogSelectBindingImpl;
import com.welrador.mobileceju.databinding.FragmentAngleBindingImpl;
import com.welrador.mobileceju.databinding.FragmentArea1BindingImpl;
import com.welrador.mobileceju.databinding.FragmentAreaBindingImpl;
import com.welrador.mobileceju.databinding.FragmentAreaResultBindingImpl;
import com.welrador.mobileceju.databinding.FragmentBmiCalcBindingImpl;
import com.welrador.mobileceju.databinding.FragmentCalcResultBindingImpl;
import com.welrador.mobileceju.databinding.FragmentCalculateBindingImpl;
import com.welrador.mobileceju.databinding.FragmentCheckCityBindingImpl;
import com.welrador.mobileceju.databinding.FragmentCompassBindingImpl;
import com.welrador.mobileceju.databinding.FragmentConversion1BindingImpl;
import com.welrador.mobileceju.databinding.FragmentConversionBindingImpl;
import com.welrador.mobileceju.databinding.FragmentDecibelMeterBindingImpl;
import com.welrador.mobileceju.databinding.FragmentDistanceBindingImpl;
import com.welrador.mobileceju.databinding.FragmentFlashLightBindingImpl;
import com.welrador.mobileceju.databinding.FragmentHomeBindingImpl;
import com.welrador.mobileceju.databinding.FragmentLengthBindingImpl;
import com.welrador.mobileceju.databinding.FragmentLevelMeasureBindingImpl;
import com.welrador.mobileceju.databinding.FragmentMineBindingImpl;
import com.welrador.mobileceju.databinding.FragmentOilBindingImpl;
import com.welrador.mobileceju.databinding.FragmentRelationBindingImpl;
import com.welrador.mobileceju.databinding.FragmentResultBindingImpl;
import com.welrador.mobileceju.databinding.FragmentRulerMeasureBindingImpl;
import com.welrador.mobileceju.databinding.FragmentSpeedBindingImpl;
import com.welrador.mobileceju.databinding.FragmentStandardBindingImpl;
import com.welrador.mobileceju.databinding.FragmentStrongBindingImpl;
import com.welrador.mobileceju.databinding.FragmentTakeBindingImpl;
import com.welrador.mobileceju.databinding.FragmentTemperatureBindingImpl;
import com.welrador.mobileceju.databinding.FragmentTurorialBindingImpl;
import com.welrador.mobileceju.databinding.FragmentVipBindingImpl;
import com.welrador.mobileceju.databinding.FragmentVolumeBindingImpl;
import com.welrador.mobileceju.databinding.ItemConversionLayoutBindingImpl;
import com.welrador.mobileceju.databinding.ItemGoodBindingImpl;
import com.welrador.mobileceju.databinding.ItemHomeLayoutBindingImpl;
import com.welrador.mobileceju.databinding.ItemMineLayoutBindingImpl;
import com.welrador.mobileceju.databinding.ItemSelectBindingImpl;
import com.welrador.mobileceju.databinding.ItemSplashLoadingBindingImpl;
import com.welrador.mobileceju.databinding.NumLayoutBindingImpl;
import com.welrador.mobileceju.databinding.ScienceLayoutBindingImpl;
import com.welrador.mobileceju.databinding.ToolsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding library asks to build a binding for an inflated layout. The three
 * tables and the two switch statements must list the same layouts under the same local numbers, or
 * a layout will resolve in one direction and not the other. To add a layout you need the constant,
 * the lookup entry, a switch case, a tag entry in InnerLayoutIdLookup and the import of its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 48 with no gaps or repeats, and they follow the
   * alphabetical order of the layout names. Zero is deliberately unused because SparseIntArray.get
   * returns 0 for a missing key, and the callers read 0 as "not one of ours". Any new constant
   * must be positive and must not repeat an existing value.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CALULATORLAYOUT = 2;

  private static final int LAYOUT_DIALOGAD = 3;

  private static final int LAYOUT_DIALOGANGLEMEASURETIPS = 4;

  private static final int LAYOUT_DIALOGAREALINELENGTHINPUT = 5;

  private static final int LAYOUT_DIALOGCITY = 6;

  private static final int LAYOUT_DIALOGDEVIATIONTIPS = 7;

  private static final int LAYOUT_DIALOGHEIGHTINPUT = 8;

  private static final int LAYOUT_DIALOGSELECT = 9;

  private static final int LAYOUT_FRAGMENTANGLE = 10;

  /**
   * fragment_area and fragment_area1 are separate layouts with separate numbers, 11 and 12, and
   * each has its own tag and its own binding class.
   */
  private static final int LAYOUT_FRAGMENTAREA = 11;

  private static final int LAYOUT_FRAGMENTAREA1 = 12;

  private static final int LAYOUT_FRAGMENTAREARESULT = 13;

  private static final int LAYOUT_FRAGMENTBMICALC = 14;

  private static final int LAYOUT_FRAGMENTCALCRESULT = 15;

  private static final int LAYOUT_FRAGMENTCALCULATE = 16;

  private static final int LAYOUT_FRAGMENTCHECKCITY = 17;

  private static final int LAYOUT_FRAGMENTCOMPASS = 18;

  private static final int LAYOUT_FRAGMENTCONVERSION = 19;

  private static final int LAYOUT_FRAGMENTCONVERSION1 = 20;

  private static final int LAYOUT_FRAGMENTDECIBELMETER = 21;

  private static final int LAYOUT_FRAGMENTDISTANCE = 22;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTLENGTH = 25;

  private static final int LAYOUT_FRAGMENTLEVELMEASURE = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_FRAGMENTOIL = 28;

  private static final int LAYOUT_FRAGMENTRELATION = 29;

  private static final int LAYOUT_FRAGMENTRESULT = 30;

  private static final int LAYOUT_FRAGMENTRULERMEASURE = 31;

  private static final int LAYOUT_FRAGMENTSPEED = 32;

  private static final int LAYOUT_FRAGMENTSTANDARD = 33;

  private static final int LAYOUT_FRAGMENTSTRONG = 34;

  private static final int LAYOUT_FRAGMENTTAKE = 35;

  private static final int LAYOUT_FRAGMENTTEMPERATURE = 36;

  private static final int LAYOUT_FRAGMENTTURORIAL = 37;

  private static final int LAYOUT_FRAGMENTVIP = 38;

  private static final int LAYOUT_FRAGMENTVOLUME = 39;

  /**
   * The item layouts numbered 40 to 45 are row or cell layouts. Three of the layouts in this block
   * and below (item_home_layout, item_mine_layout, tools_layout) are the ones built from an array
   * of root views.
   */
  private static final int LAYOUT_ITEMCONVERSIONLAYOUT = 40;

  private static final int LAYOUT_ITEMGOOD = 41;

  private static final int LAYOUT_ITEMHOMELAYOUT = 42;

  private static final int LAYOUT_ITEMMINELAYOUT = 43;

  private static final int LAYOUT_ITEMSELECT = 44;

  private static final int LAYOUT_ITEMSPLASHLOADING = 45;

  private static final int LAYOUT_NUMLAYOUT = 46;

  private static final int LAYOUT_SCIENCELAYOUT = 47;

  /**
   * LAYOUT_TOOLSLAYOUT, at 48, is the highest local number and equals the number of entries in the
   * lookup table below.
   */
  private static final int LAYOUT_TOOLSLAYOUT = 48;

  /**
   * Maps an R.layout resource id to its local number from the constants above. The capacity of 48
   * matches the number of puts in the static block. It only sizes the array up front, so adding a
   * layout beyond 48 still works. The table is public and mutable, so code outside this class
   * could change it, but nothing shown here writes to it after the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put ties one resource id to one local number. If two R.layout ids collided, the later
    // put would overwrite the earlier one. Resource ids are distinct by construction, so each
    // layout gets exactly one slot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calulator_layout, LAYOUT_CALULATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_angle_measure_tips, LAYOUT_DIALOGANGLEMEASURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_line_length_input, LAYOUT_DIALOGAREALINELENGTHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city, LAYOUT_DIALOGCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deviation_tips, LAYOUT_DIALOGDEVIATIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_height_input, LAYOUT_DIALOGHEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_angle, LAYOUT_FRAGMENTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area, LAYOUT_FRAGMENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area1, LAYOUT_FRAGMENTAREA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_result, LAYOUT_FRAGMENTAREARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_calc, LAYOUT_FRAGMENTBMICALC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calc_result, LAYOUT_FRAGMENTCALCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculate, LAYOUT_FRAGMENTCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_city, LAYOUT_FRAGMENTCHECKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion, LAYOUT_FRAGMENTCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversion1, LAYOUT_FRAGMENTCONVERSION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decibel_meter, LAYOUT_FRAGMENTDECIBELMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance, LAYOUT_FRAGMENTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_length, LAYOUT_FRAGMENTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_measure, LAYOUT_FRAGMENTLEVELMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oil, LAYOUT_FRAGMENTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relation, LAYOUT_FRAGMENTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ruler_measure, LAYOUT_FRAGMENTRULERMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard, LAYOUT_FRAGMENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strong, LAYOUT_FRAGMENTSTRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take, LAYOUT_FRAGMENTTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature, LAYOUT_FRAGMENTTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_turorial, LAYOUT_FRAGMENTTURORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volume, LAYOUT_FRAGMENTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversion_layout, LAYOUT_ITEMCONVERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_layout, LAYOUT_ITEMHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select, LAYOUT_ITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_loading, LAYOUT_ITEMSPLASHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.num_layout, LAYOUT_NUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.science_layout, LAYOUT_SCIENCELAYOUT);
    // Last of the 48 entries. Every local constant above appears exactly once in this block, so
    // every case in getDataBinder can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_layout, LAYOUT_TOOLSLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get(key) returns 0 when the key is absent. Layouts that are not data-bound,
    // or that belong to another module, therefore come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because real local numbers start at 1, this test is the only guard between unknown ids and
    // the switch. Note that the tag is not read at all for unknown layouts, so a missing tag there
    // does not throw.
    if(localizedLayoutId > 0) {
      // The tag is the marker placed on the root of a data-bound layout. It is read before the
      // switch so that one null check covers all 48 cases.
      final Object tag = view.getTag();
      // A known layout with no root tag cannot be checked against its expected form, so this is
      // treated as a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the expected string, build the binding
      // on a match, otherwise throw. None of the cases falls through to the next one. If a future
      // local number had no case, the method would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string literal is the receiver of equals, so a tag that is not a String never
          // matches and goes to the throw below. The expected form is "layout/" plus the layout
          // name plus "_0", the same keys InnerLayoutIdLookup holds.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message embeds the tag that was found through string concatenation, which calls
          // the tag's toString. This makes a mismatch, such as a view from a different layout,
          // visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CALULATORLAYOUT: {
          if ("layout/calulator_layout_0".equals(tag)) {
            return new CalulatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calulator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANGLEMEASURETIPS: {
          if ("layout/dialog_angle_measure_tips_0".equals(tag)) {
            return new DialogAngleMeasureTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_angle_measure_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAREALINELENGTHINPUT: {
          if ("layout/dialog_area_line_length_input_0".equals(tag)) {
            return new DialogAreaLineLengthInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_area_line_length_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITY: {
          if ("layout/dialog_city_0".equals(tag)) {
            return new DialogCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVIATIONTIPS: {
          if ("layout/dialog_deviation_tips_0".equals(tag)) {
            return new DialogDeviationTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deviation_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEIGHTINPUT: {
          if ("layout/dialog_height_input_0".equals(tag)) {
            return new DialogHeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_height_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANGLE: {
          if ("layout/fragment_angle_0".equals(tag)) {
            return new FragmentAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREA: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        // The tag here is "layout/fragment_area1_0", not "layout/fragment_area_0". A view from
        // fragment_area passed with the fragment_area1 resource id would therefore throw rather
        // than bind the wrong class.
        case  LAYOUT_FRAGMENTAREA1: {
          if ("layout/fragment_area1_0".equals(tag)) {
            return new FragmentArea1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREARESULT: {
          if ("layout/fragment_area_result_0".equals(tag)) {
            return new FragmentAreaResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBMICALC: {
          if ("layout/fragment_bmi_calc_0".equals(tag)) {
            return new FragmentBmiCalcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_calc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCRESULT: {
          if ("layout/fragment_calc_result_0".equals(tag)) {
            return new FragmentCalcResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calc_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATE: {
          if ("layout/fragment_calculate_0".equals(tag)) {
            return new FragmentCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKCITY: {
          if ("layout/fragment_check_city_0".equals(tag)) {
            return new FragmentCheckCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSION: {
          if ("layout/fragment_conversion_0".equals(tag)) {
            return new FragmentConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSION1: {
          if ("layout/fragment_conversion1_0".equals(tag)) {
            return new FragmentConversion1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECIBELMETER: {
          if ("layout/fragment_decibel_meter_0".equals(tag)) {
            return new FragmentDecibelMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decibel_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTANCE: {
          if ("layout/fragment_distance_0".equals(tag)) {
            return new FragmentDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if ("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLENGTH: {
          if ("layout/fragment_length_0".equals(tag)) {
            return new FragmentLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_length is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELMEASURE: {
          if ("layout/fragment_level_measure_0".equals(tag)) {
            return new FragmentLevelMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOIL: {
          if ("layout/fragment_oil_0".equals(tag)) {
            return new FragmentOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATION: {
          if ("layout/fragment_relation_0".equals(tag)) {
            return new FragmentRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULERMEASURE: {
          if ("layout/fragment_ruler_measure_0".equals(tag)) {
            return new FragmentRulerMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ruler_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARD: {
          if ("layout/fragment_standard_0".equals(tag)) {
            return new FragmentStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRONG: {
          if ("layout/fragment_strong_0".equals(tag)) {
            return new FragmentStrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_strong is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKE: {
          if ("layout/fragment_take_0".equals(tag)) {
            return new FragmentTakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPERATURE: {
          if ("layout/fragment_temperature_0".equals(tag)) {
            return new FragmentTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temperature is invalid. Received: " + tag);
        }
        // The layout name fragment_turorial appears with this spelling in the constant, the
        // resource id, the tag and the binding class. All four must stay consistent for the lookup
        // to succeed.
        case  LAYOUT_FRAGMENTTURORIAL: {
          if ("layout/fragment_turorial_0".equals(tag)) {
            return new FragmentTurorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOLUME: {
          if ("layout/fragment_volume_0".equals(tag)) {
            return new FragmentVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSIONLAYOUT: {
          if ("layout/item_conversion_layout_0".equals(tag)) {
            return new ItemConversionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELAYOUT: {
          if ("layout/item_home_layout_0".equals(tag)) {
            // item_home_layout's binding takes an array of root views. The single view is wrapped
            // in a one-element array so that this path and the array overload below reach the same
            // constructor.
            return new ItemHomeLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELAYOUT: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            // Same as item_home_layout: the single root is wrapped in a one-element array for the
            // array constructor of ItemMineLayoutBindingImpl.
            return new ItemMineLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECT: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLASHLOADING: {
          if ("layout/item_splash_loading_0".equals(tag)) {
            return new ItemSplashLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMLAYOUT: {
          if ("layout/num_layout_0".equals(tag)) {
            return new NumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for num_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCIENCELAYOUT: {
          if ("layout/science_layout_0".equals(tag)) {
            return new ScienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for science_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSLAYOUT: {
          if ("layout/tools_layout_0".equals(tag)) {
            // tools_layout is the third and last layout whose binding takes a View array, and it
            // is wrapped the same way as the two item layouts.
            return new ToolsLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tools_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from. It yields null instead of an
    // exception, unlike a single root view with no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view overload, with 0 meaning not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_mine_layout maps to 43. If views[0] carries
      // "layout/item_mine_layout_0", the whole array goes to ItemMineLayoutBindingImpl. A layout
      // such as fragment_home (24) has no case here and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHOMELAYOUT: {
          if ("layout/item_home_layout_0".equals(tag)) {
            return new ItemHomeLayoutBindingImpl(component, views);
          }
          // As in the single-view overload, a known multi-root layout with the wrong tag throws
          // rather than returning null.
          throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELAYOUT: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new ItemMineLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLSLAYOUT: {
          if ("layout/tools_layout_0".equals(tag)) {
            return new ToolsLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tools_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unknown layout ids and for known layouts that have no multi-root case in
    // the switch above.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps a null tag from being looked up at
    // all and gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key. Unboxing that null
    // directly would throw a NullPointerException, so the value goes into a temporary first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so the method never throws for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 only pre-sizes the list. It holds one element after the add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Layout ids not found in this class's tables can still be handled by this dependency mapper,
    // which is why getDataBinder returns null for unknown ids instead of throwing.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding property ids to property names, read by convertBrIdToString. The ids are
   * dense from 0 to 26, so the SparseArray behaves like a plain array indexed by id.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 27 equals the number of puts below, one per id from 0 to 26.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all", the entry that stands for every property rather than a single named one.
      // Named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "desc");
      sKeys.put(3, "imgIcon");
      sKeys.put(4, "imgName");
      sKeys.put(5, "imgRes");
      sKeys.put(6, "imgRs");
      sKeys.put(7, "leftClick");
      sKeys.put(8, "leftIcon");
      sKeys.put(9, "loadMoreState");
      sKeys.put(10, "onClickBack");
      sKeys.put(11, "onClickCancel");
      sKeys.put(12, "onClickClose");
      sKeys.put(13, "onClickConfirm");
      sKeys.put(14, "onClickJump");
      // onclickAdd, onclickAll and onclickScienceAll use a lowercase "c" and are distinct keys
      // from the onClick names above. The names must match exactly, case included.
      sKeys.put(15, "onclickAdd");
      sKeys.put(16, "onclickAll");
      sKeys.put(17, "onclickScienceAll");
      sKeys.put(18, "page");
      sKeys.put(19, "position");
      sKeys.put(20, "rightClick");
      sKeys.put(21, "rightIcon");
      sKeys.put(22, "rightShow");
      sKeys.put(23, "rightText");
      sKeys.put(24, "title");
      sKeys.put(25, "url");
      // viewModel at 26 is the highest id. Any id added after it must also be added here, or
      // convertBrIdToString returns null for it.
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Table from root-view tag strings to R.layout resource ids, read by getLayoutId. Its keys are
   * the same strings that the getDataBinder switches compare against, so a tag accepted there maps
   * back here to the same layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Initial capacity 48, one slot per layout. HashMap grows past its load factor, so this only
     * limits early resizing and does not cap the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", and each value is the
      // resource id of that layout. activity_main's entry here agrees with LAYOUT_ACTIVITYMAIN's
      // entry in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/calulator_layout_0", R.layout.calulator_layout);
      sKeys.put("layout/dialog_ad_0", R.layout.dialog_ad);
      sKeys.put("layout/dialog_angle_measure_tips_0", R.layout.dialog_angle_measure_tips);
      sKeys.put("layout/dialog_area_line_length_input_0", R.layout.dialog_area_line_length_input);
      sKeys.put("layout/dialog_city_0", R.layout.dialog_city);
      sKeys.put("layout/dialog_deviation_tips_0", R.layout.dialog_deviation_tips);
      sKeys.put("layout/dialog_height_input_0", R.layout.dialog_height_input);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/fragment_angle_0", R.layout.fragment_angle);
      sKeys.put("layout/fragment_area_0", R.layout.fragment_area);
      sKeys.put("layout/fragment_area1_0", R.layout.fragment_area1);
      sKeys.put("layout/fragment_area_result_0", R.layout.fragment_area_result);
      sKeys.put("layout/fragment_bmi_calc_0", R.layout.fragment_bmi_calc);
      sKeys.put("layout/fragment_calc_result_0", R.layout.fragment_calc_result);
      sKeys.put("layout/fragment_calculate_0", R.layout.fragment_calculate);
      sKeys.put("layout/fragment_check_city_0", R.layout.fragment_check_city);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_conversion_0", R.layout.fragment_conversion);
      sKeys.put("layout/fragment_conversion1_0", R.layout.fragment_conversion1);
      sKeys.put("layout/fragment_decibel_meter_0", R.layout.fragment_decibel_meter);
      sKeys.put("layout/fragment_distance_0", R.layout.fragment_distance);
      sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_length_0", R.layout.fragment_length);
      sKeys.put("layout/fragment_level_measure_0", R.layout.fragment_level_measure);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_oil_0", R.layout.fragment_oil);
      sKeys.put("layout/fragment_relation_0", R.layout.fragment_relation);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_ruler_measure_0", R.layout.fragment_ruler_measure);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      sKeys.put("layout/fragment_standard_0", R.layout.fragment_standard);
      sKeys.put("layout/fragment_strong_0", R.layout.fragment_strong);
      sKeys.put("layout/fragment_take_0", R.layout.fragment_take);
      sKeys.put("layout/fragment_temperature_0", R.layout.fragment_temperature);
      sKeys.put("layout/fragment_turorial_0", R.layout.fragment_turorial);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_volume_0", R.layout.fragment_volume);
      sKeys.put("layout/item_conversion_layout_0", R.layout.item_conversion_layout);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_home_layout_0", R.layout.item_home_layout);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/item_select_0", R.layout.item_select);
      sKeys.put("layout/item_splash_loading_0", R.layout.item_splash_loading);
      sKeys.put("layout/num_layout_0", R.layout.num_layout);
      sKeys.put("layout/science_layout_0", R.layout.science_layout);
      // The last of the 48 entries. It covers the same layouts, in the same order, as
      // INTERNAL_LAYOUT_ID_LOOKUP, so every layout id that getDataBinder knows also has a tag
      // entry here.
      sKeys.put("layout/tools_layout_0", R.layout.tools_layout);
    }
  }
}
