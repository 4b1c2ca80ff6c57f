/*
 * Callback that reports which position was chosen in a selectable widget.
 */
package com.welrador.mobileceju.widget;

public interface OnSelectedListener {

    /** 选择了第几个 */
    void onSelected(int position);
}
