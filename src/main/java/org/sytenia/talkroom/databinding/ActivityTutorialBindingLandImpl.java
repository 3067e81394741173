/*
 * Binds a tutorial screen layout's views to a TutorialViewModel. The constructor maps the inflated
 * view tree into an indexed array, passes four views to the ActivityTutorialBinding superclass,
 * creates two click callbacks and marks everything dirty. Setting the view model or invalidating
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the lock and does only the work they call for. Clicks on the skip and next views
 * arrive through _internalCallbackOnClick with ids 1 and 2, and are forwarded to the view model
 * when one is set.
 */
package org.sytenia.talkroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;

public class ActivityTutorialBindingLandImpl extends ActivityTutorialBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator has an id but no binding expression, so mapBindings puts it in slot 4,
        // after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTutorialBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views (slots 0 to 4) from root, using the id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // no case to handle.
        super(bindingComponent, root, 0
            , (org.sytenia.talkroom.customviews.CircleIndicator) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (org.sytenia.talkroom.customviews.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once they have been mapped; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvSkip.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        mCallback2 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 2);
        // Queues the first bind, so the click listeners are attached even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 0x2, which executeBindings treats as covering
                // both the page-change step and the click-listener step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing.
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
            // Bit 0x1 re-runs only the page-change step. The click callbacks read mViewModel at
            // click time, so they need no rebind.
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshot and clear under the lock, so flags set during this pass queue another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytenia.talkroom.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        // Mask 0x3 covers the view-model bit and the invalidate-all bit. For example, after
        // setViewModel alone dirtyFlags is 0x1, so this block runs but the 0x2 click block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            org.sytenia.talkroom.ui.tutorial.TutorialViewModel.setOnPageChangeListener(this.viewpager, viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvNext.setOnClickListener(mCallback2);
            this.tvSkip.setOnClickListener(mCallback1);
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



        // A click that arrives before any view model is set does nothing, because each case checks
        // the snapshot for null.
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
