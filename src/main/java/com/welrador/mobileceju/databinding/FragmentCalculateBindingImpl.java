/*
 * Binds the fragment_calculate views to a CalculateViewModel and a click listener by tracking what
 * changed in a bit mask, mDirtyFlags, and applying only the affected updates in executeBindings.
 * Setters and LiveData callbacks set bits under a lock and request a rebind. executeBindings then
 * snapshots and clears the mask and reads toggle, soundEnabled and vibrateEnabled from the view
 * model, registering observers on them. It shows one of two containers, picks the icon drawables
 * and spreads the listener. The two included layout bindings share the lifecycle owner, are
 * invalidated and checked for pending work together with this one, and are executed at the end of
 * each pass.
 */
package com.welrador.mobileceju.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welrador.mobileceju.BR;
import com.welrador.mobileceju.R;
import com.welrador.mobileceju.module.calculate.CalculateFragment;
import com.welrador.mobileceju.module.calculate.CalculateViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import bindingadapter.ViewBindingHelper;

public class FragmentCalculateBindingImpl extends FragmentCalculateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 15 binding slots. The containers in slots 3 and 4 each hold one included
        // layout, whose binding is stored in slot 5 and slot 6 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"calulator_layout"},
            new int[] {5},
            new int[] {R.layout.calulator_layout});
        sIncludes.setIncludes(4, 
            new String[] {"science_layout"},
            new int[] {6},
            new int[] {R.layout.science_layout});
        // Maps view ids to slots 7 to 14 for views that are found by id. Slots 0 to 4 are absent
        // here because those views are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_horizontal_scroll_view, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.result_display_horizontal_scroll_view, 9);
        sViewsWithIds.put(R.id.result_display, 10);
        sViewsWithIds.put(R.id.mainConstraintLayout, 11);
        sViewsWithIds.put(R.id.sliding_layout, 12);
        sViewsWithIds.put(R.id.history_recylcle_view, 13);
        sViewsWithIds.put(R.id.show_images, 14);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    public FragmentCalculateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-slot array using the two static tables; the
        // private constructor then unpacks that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCalculateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches onFieldChange cases 0 to 4: the two included bindings and three
        // LiveData values. Slot 13 holds the RecyclerView, slots 5 and 6 the included bindings,
        // and slots 1 and 2 the right icons.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[13]
            , (CalulatorLayoutBinding) bindings[5]
            , (ScienceLayoutBinding) bindings[6]
            , (EditText) bindings[8]
            , (HorizontalScrollView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[10]
            , (HorizontalScrollView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[14]
            , (SlidingUpPanelLayout) bindings[12]
            );

        // Makes this binding the container of each included binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.incuLayout);
        setContainedBinding(this.incuScienceLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rightIcon1.setTag(null);
        this.rightIcon2.setTag(null);
        // Stores this binding on root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings applies every update,
        // including the one-time icon scaling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        incuLayout.invalidateAll();
        incuScienceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incuLayout.hasPendingBindings()) {
            return true;
        }
        if (incuScienceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onclickAll == variableId) {
            setOnclickAll((View.OnClickListener) variable);
        }
        else if (BR.page == variableId) {
            setPage((CalculateFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CalculateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickAll(@Nullable View.OnClickListener OnclickAll) {
        this.mOnclickAll = OnclickAll;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onclickAll);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable CalculateFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable CalculateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incuLayout.setLifecycleOwner(lifecycleOwner);
        incuScienceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncuLayout((CalulatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToggle((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIncuScienceLayout((ScienceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSoundEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVibrateEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncuLayout(CalulatorLayoutBinding IncuLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggle(MutableLiveData<Boolean> ViewModelToggle, int fieldId) {
        // LiveData observers report changes with BR._all, so this path is taken each time toggle
        // emits a value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncuScienceLayout(ScienceLayoutBinding IncuScienceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundEnabled(MutableLiveData<Boolean> ViewModelSoundEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVibrateEnabled(MutableLiveData<Boolean> ViewModelVibrateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so bits set by a setter after this point
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so the whole pass uses one listener and one view model even if a
        // setter runs meanwhile.
        View.OnClickListener onclickAll = mOnclickAll;
        CalculateViewModel viewModel = mViewModel;
        // These defaults hold when the view model or a LiveData value is missing, since safeUnbox
        // maps null to false.
        boolean viewModelToggleGetValue = false;
        boolean notViewModelToggleGetValue = false;
        Drawable rightIcon1Drawable = null;
        Drawable rightIcon2Drawable = null;

        // 0x19a is the union of the view model, its three LiveData bits and the full-invalidate
        // bit; when none of them is set, the LiveData reads are skipped.
        if ((dirtyFlags & 0x19aL) != 0) {
            // 0x182 is toggle, the view model or a full invalidate.
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData<Boolean> viewModelToggle = null;
                if (viewModel != null) {
                    // read viewModel.toggle
                    viewModelToggle = viewModel.getToggle();
                }
                // Moves observation slot 1 to the current toggle LiveData and drops the previous
                // one; a null argument only unregisters.
                updateLiveDataRegistration(1, viewModelToggle);

                // read viewModel.toggle.getValue()
                viewModelToggleGetValue = safeUnbox(viewModelToggle != null ? viewModelToggle.getValue() : null);
                // read !viewModel.toggle.getValue()
                notViewModelToggleGetValue = safeUnbox(Boolean.valueOf(!viewModelToggleGetValue));
            }
            // Example: a soundEnabled holding true yields ic_calc_sound_checked. A null view model
            // leaves viewModelSoundEnabled null, so safeUnbox gives false and ic_calc_sound_normal
            // is used.
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelSoundEnabled = null;
                if (viewModel != null) {
                    // read viewModel.soundEnabled
                    viewModelSoundEnabled = viewModel.getSoundEnabled();
                }
                // Observation slot 3 follows whichever soundEnabled instance the current view
                // model returns.
                updateLiveDataRegistration(3, viewModelSoundEnabled);

                // read viewModel.soundEnabled.getValue()
                boolean viewModelSoundEnabledGetValue = safeUnbox(viewModelSoundEnabled != null ? viewModelSoundEnabled.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelSoundEnabledGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // A false or missing soundEnabled picks the second drawable.
                rightIcon1Drawable = viewModelSoundEnabledGetValue
                        ? AppCompatResources.getDrawable(rightIcon1.getContext(), R.drawable.ic_calc_sound_checked)
                        : AppCompatResources.getDrawable(rightIcon1.getContext(), R.drawable.ic_calc_sound_normal);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<Boolean> viewModelVibrateEnabled = null;
                if (viewModel != null) {
                    // read viewModel.vibrateEnabled
                    viewModelVibrateEnabled = viewModel.getVibrateEnabled();
                }
                // Observation slot 4 follows the current vibrateEnabled, just as slot 3 does for
                // soundEnabled.
                updateLiveDataRegistration(4, viewModelVibrateEnabled);

                // read viewModel.vibrateEnabled.getValue()
                boolean viewModelVibrateEnabledGetValue = safeUnbox(viewModelVibrateEnabled != null ? viewModelVibrateEnabled.getValue() : null);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelVibrateEnabledGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // True picks ic_calc_vibrate_selected; false or missing picks
                // ic_calc_vibrate_normal.
                rightIcon2Drawable = viewModelVibrateEnabledGetValue
                        ? AppCompatResources.getDrawable(rightIcon2.getContext(), R.drawable.ic_calc_vibrate_selected)
                        : AppCompatResources.getDrawable(rightIcon2.getContext(), R.drawable.ic_calc_vibrate_normal);
            }
        }

        // 0x120 covers onclickAll and full invalidate. The one listener goes to both included
        // bindings and both right icons, so it receives clicks from all of them and must tell them
        // apart by view.
        if ((dirtyFlags & 0x120L) != 0) {
            this.incuLayout.setOnclickAll(onclickAll);
            this.incuScienceLayout.setOnclickScienceAll(onclickAll);
            ViewBindingHelper.setClickListener(this.rightIcon1, onclickAll);
            ViewBindingHelper.setClickListener(this.rightIcon2, onclickAll);
        }
        // Exactly one container is shown. mboundView3, which holds calulator_layout, is shown when
        // toggle is false or missing. mboundView4, which holds science_layout, is shown when
        // toggle is true.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingHelper.setVisible(this.mboundView3, notViewModelToggleGetValue);
            ViewBindingHelper.setVisible(this.mboundView4, viewModelToggleGetValue);
        }
        // Only the full-invalidate bit reaches this, so the 0.92 scaling helper is applied after
        // construction or an explicit invalidateAll, not on later value changes.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingHelper.scaleViewWrapPop(this.rightIcon1, 0.92F);
            ViewBindingHelper.scaleViewWrapPop(this.rightIcon2, 0.92F);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Each drawable is set only when its own value, the view model or a full invalidate
            // changed.
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon1, rightIcon1Drawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon2, rightIcon2Drawable);
        }
        // The included bindings run after this pass, so they already hold the listener assigned
        // above.
        executeBindingsOn(incuLayout);
        executeBindingsOn(incuScienceLayout);
    }
    // dirty flags: 0x1 incuLayout, 0x2 viewModel.toggle, 0x4 incuScienceLayout,
    // 0x8 viewModel.soundEnabled, 0x10 viewModel.vibrateEnabled, 0x20 onclickAll, 0x80 viewModel, 0x100 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
