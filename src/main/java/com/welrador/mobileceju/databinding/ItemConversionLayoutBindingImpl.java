/*
 * Concrete binding for item_conversion_layout: it picks out the root LinearLayout and one
 * ImageView, then pushes imgName into the ImageView whenever bindings run. State is a bit mask,
 * mDirtyFlags, guarded by synchronized(this); setImgName and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the mask, then runs only the work its bits call
 * for. The root setup runs only on a full invalidation, while the image binding runs on either
 * bit.
 */
package com.welrador.mobileceju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ViewBindingHelper;
import bindingadapter.ViewHelper;

import com.welrador.mobileceju.BR;

public class ItemConversionLayoutBindingImpl extends ItemConversionLayoutBinding {
  /**
   * Both null, so mapBindings is given no included layouts and no views reached by id alone and
   * collects just the two bound views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // 0x1L: imgName changed, 0x2L: initial binding
  private long mDirtyFlags = -1;

  /**
   * Asks mapBindings for 2 views; slots 0 and 1 are then cast to the root LinearLayout and the
   * ImageView.
   */
  public ItemConversionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemConversionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, so no observable object is watched for changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so a lookup from that view finds it.
    setRootTag(root);
    // Replaces the starting mask of -1 with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending 0x1; that is harmless because 0x2 alone
        // still reruns the image binding, since executeBindings tests it with mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, e.g. 0x1 after setImgName or 0x2 right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the imgName variable id
    if (BR.imgName == variableId) {
      // The cast throws ClassCastException for a non-String value; null passes through.
      setImgName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgName(@Nullable String ImgName) {
    this.mImgName = ImgName;
    synchronized(this) {
      // OR keeps bits already pending, e.g. 0x2 before the first pass becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imgName);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id, since no local field was registered to report changes.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter running during this pass sets a fresh
      // bit and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imgName = mImgName;
    // Worked case: after construction the mask is 0x2, so both branches run; after a later
    // setImgName it is 0x1, so 0x1 & 0x2 is 0 and only the image is rebound.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewHelper.setupView(this.mboundView0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingHelper.bindImageByName(this.mboundView1, imgName);
    }
  }
}
