/*
 * Integer ids of the data-binding variables, numbered from 1 in sorted name order, with uppercase
 * sorting before lowercase, as in onClickJump before onclickAdd. The Impl classes match these ids
 * in setVariable (page, viewModel, onclickAll) and pass them to notifyPropertyChanged, so each id
 * must stay unique across the module's layouts.
 */
package com.welrador.mobileceju;

public class BR {
  /**
   * Passed to notifyPropertyChanged, 0 tells listeners that every property changed rather than a
   * single one.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int desc = 2;

  public static final int imgIcon = 3;

  public static final int imgName = 4;

  public static final int imgRes = 5;

  public static final int imgRs = 6;

  public static final int leftClick = 7;

  public static final int leftIcon = 8;

  public static final int loadMoreState = 9;

  public static final int onClickBack = 10;

  public static final int onClickCancel = 11;

  public static final int onClickClose = 12;

  public static final int onClickConfirm = 13;

  public static final int onClickJump = 14;

  public static final int onclickAdd = 15;

  public static final int onclickAll = 16;

  public static final int onclickScienceAll = 17;

  public static final int page = 18;

  public static final int position = 19;

  public static final int rightClick = 20;

  public static final int rightIcon = 21;

  public static final int rightShow = 22;

  public static final int rightText = 23;

  public static final int title = 24;

  public static final int url = 25;

  public static final int viewModel = 26;
}
