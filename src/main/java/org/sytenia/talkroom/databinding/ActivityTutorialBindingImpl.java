/*
 * Connects the tutorial screen to a TutorialViewModel. setViewModel marks the model dirty and asks
 * for a rebind. executeBindings then hands the pager and the model to
 * TutorialViewModel.setOnPageChangeListener and attaches the two click callbacks made in the
 * constructor. Clicks come back through _internalCallbackOnClick, which routes by callback id to
 * whatever model is set at that moment. The dirty bits are read and changed under the binding's
 * own lock.
 */
package org.sytenia.talkroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the indicator is found by id, in slot 4; the views in slots 1 to 3 are found by
        // their binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.sytenia.talkroom.customviews.CircleIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (org.sytenia.talkroom.customviews.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvSkip.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        mCallback18 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 2);
        // Sets 0x2, so the first pass both wires the pager listener and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 alone re-runs the pager wiring but not the click listeners, which read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytenia.talkroom.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        // 0x3 covers a new view model (0x1) and full invalidation (0x2). For example, after
        // setViewModel the flags are 0x1, so the pager is wired again, with the model possibly
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            org.sytenia.talkroom.ui.tutorial.TutorialViewModel.setOnPageChangeListener(this.viewpager, viewModel);
        }
        // Only full invalidation attaches the click listeners; they need no refresh when the model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvNext.setOnClickListener(mCallback18);
            this.tvSkip.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.sytenia.talkroom.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing; any other source id is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSkipClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
