/*
 * Keeps the create-room start button in step with a CreateRoomViewModel by way of a bit mask of
 * dirty flags. setViewModel and changes to viewModel.isCallRunning set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes the mask, clears it and pushes the enabled state and
 * background into the button. The ObservableBoolean is registered as local field 0, so its changes
 * come back through onFieldChange. Clicks reach _internalCallbackOnClick through mCallback14,
 * which reads whatever view model is set at click time.
 */
package org.sytenia.talkroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a CreateRoomViewModel to the create-room layout. The start button (mboundView1) calls
 * onStartJoin; while viewModel.isCallRunning is true it is disabled and shows the disabled start
 * background.
 */
public class FragmentCreateRoomBindingImpl extends FragmentCreateRoomBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two EditText ids to slots 2 and 3 of the array that mapBindings fills. Slot 0
        // is the root ScrollView and slot 1 is the start button, both found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etDisplayName, 2);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etRoomName, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot used here (3), or the casts in the private
        // constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.isCallRunning.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so the listener is attached and the button state is computed
        // before anything else marks the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings tests 0x7 for the button state
                // and 0x4 for the listener, so this single bit drives both branches.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the viewModel variable. Any other id is left alone and reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.createroom.CreateRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.createroom.CreateRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as replaced. That falls within the 0x7 mask, so the
            // next pass re-reads isCallRunning from the new model and moves the registration to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings. Any other field id is ignored.
                return onChangeViewModelIsCallRunning((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCallRunning(androidx.databinding.ObservableBoolean ViewModelIsCallRunning, int fieldId) {
        switch (fieldId) {
            // Any change on the ObservableBoolean sets 0x1. Returning true tells the base class
            // that a rebind is needed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask out under the lock. Flags set by another thread while this pass runs then
        // stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCallRunningGet = false;
        boolean viewModelIsCallRunning1 = false;
        androidx.databinding.ObservableBoolean viewModelIsCallRunning = null;
        android.graphics.drawable.Drawable viewModelIsCallRunningMboundView1AndroidDrawableIcStartDisabledButtonMboundView1AndroidDrawableIcStartButton = null;
        org.sytenia.talkroom.ui.createroom.CreateRoomViewModel viewModel = mViewModel;

        // 0x7 combines isCallRunning (0x1), viewModel (0x2) and full invalidation (0x4), so a
        // change to any one of them recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCallRunning
                    viewModelIsCallRunning = viewModel.getIsCallRunning();
                }
                // Moves observation of slot 0 to the current ObservableBoolean. With a null view
                // model this passes null, and viewModelIsCallRunningGet stays false.
                updateRegistration(0, viewModelIsCallRunning);


                if (viewModelIsCallRunning != null) {
                    // read viewModel.isCallRunning.get()
                    viewModelIsCallRunningGet = viewModelIsCallRunning.get();
                }
            // The 0x8 and 0x10 bits are set only in the local copy and record which drawable
            // branch was chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCallRunningGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !viewModel.isCallRunning.get()
                viewModelIsCallRunning1 = !viewModelIsCallRunningGet;
                // read viewModel.isCallRunning.get() ? @drawable/ic_start_disabled_button : @drawable/ic_start_button
                viewModelIsCallRunningMboundView1AndroidDrawableIcStartDisabledButtonMboundView1AndroidDrawableIcStartButton = ((viewModelIsCallRunningGet) ? (getDrawableFromResource(mboundView1, org.sytenia.talkroom.R.drawable.ic_start_disabled_button)) : (getDrawableFromResource(mboundView1, org.sytenia.talkroom.R.drawable.ic_start_button)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when isCallRunning is true, the button gets ic_start_disabled_button and
            // setEnabled(false). When it is false or the view model is null, it gets
            // ic_start_button and is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsCallRunningMboundView1AndroidDrawableIcStartDisabledButtonMboundView1AndroidDrawableIcStartButton);
            this.mboundView1.setEnabled(viewModelIsCallRunning1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback14 never changes, so it is attached only on full invalidation and not on
            // every state change.
            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        org.sytenia.talkroom.ui.createroom.CreateRoomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before setViewModel, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onStartJoin();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCallRunning
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isCallRunning.get() ? @drawable/ic_start_disabled_button : @drawable/ic_start_button
        flag 4 (0x10L): viewModel.isCallRunning.get() ? @drawable/ic_start_disabled_button : @drawable/ic_start_button
    flag mapping end*/
}
