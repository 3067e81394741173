/*
 * Keeps a mask of dirty bits in mDirtyFlags. setViewModel, the isLoading observer and the included
 * loader set these bits, and executeBindings copies and clears them under the lock before choosing
 * which views to touch. The view model's ObservableBoolean is registered as local field 0 on each
 * pass that reads it, so flipping it calls onFieldChange, marks 0x1 and schedules another pass.
 * The loader binding is linked as a child and gets its own bind pass at the end of each pass here.
 */
package org.sytenia.talkroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a ContactUsViewModel to the contact form. The submit button (mboundView1) calls
 * onStartJoin, and the frame around the included loader (mboundView2) is shown only while
 * viewModel.isLoading is true.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loader frame (slot 2) includes progress_bar, bound into slot 3 as loader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {org.sytenia.talkroom.R.layout.progress_bar});
        // Slots 4 to 9 are found by id. Slots 0 to 2 are tagged views whose tags the constructor
        // clears, and slot 3 is the include, making the ten slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.sytenia.talkroom.R.id.llRoom, 4);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.ll, 5);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etFullName, 6);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etEmail, 7);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etMessage, 8);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.llAddress, 9);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: viewModel.isLoading and the included loader.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (org.sytenia.talkroom.databinding.ProgressBarBinding) bindings[3]
            );
        this.fragmentCoordinator.setTag(null);
        // Makes this binding the container of loader, so loader's rebind requests run through this
        // binding's pass.
        setContainedBinding(this.loader);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; with it set, the first pass reads isLoading
                // and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.contactus.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.contactus.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone reads isLoading again and refreshes the loader frame, but leaves the click
            // listener in place.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the view model, matching the id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings; field 1
                // is the loader.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoader((org.sytenia.talkroom.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id, so any change to isLoading marks 0x1 and, by
            // returning true, asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoader(org.sytenia.talkroom.databinding.ProgressBarBinding Loader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 lies outside the 0xd mask, so a loader change only leads to
                    // executeBindingsOn(loader) at the end of the pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        org.sytenia.talkroom.ui.contactus.ContactUsViewModel viewModel = mViewModel;

        // 0xd = isLoading (0x1) | viewModel (0x4) | full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, viewModelIsLoading stays null, get() is never called and the
                // frame ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Registers the current observable as local field 0 and replaces any earlier one;
                // passing null drops the old registration, so a replaced view model's flag no
                // longer triggers rebinds.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // Example: isLoading set to true after binding makes onChangeViewModelIsLoading
                // mark 0x1. Since 0x1 & 0xd is nonzero, get() returns true and mboundView2 becomes
                // VISIBLE; setting it back to false gives GONE.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation (0x8); the callback reads mViewModel at click
            // time, so a new view model needs no new listener.
            this.mboundView1.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were dirty, so the included loader's pending changes
        // are applied here.
        executeBindingsOn(loader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same model; a click with
        // no model set does nothing.
        org.sytenia.talkroom.ui.contactus.ContactUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartJoin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): loader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
