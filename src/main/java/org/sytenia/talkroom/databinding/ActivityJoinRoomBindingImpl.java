/*
 * Ties the join-room views to four slots and turns button clicks into view model calls. The
 * constructor keeps the root LinearLayout and the two Buttons, then creates two click callbacks
 * with source ids 1 and 2 that lead back into _internalCallbackOnClick, and schedules a first
 * pass. Dirty bit 0x2, set only by invalidateAll, makes executeBindings attach the callbacks. Bit
 * 0x1, set by setViewModel, attaches nothing, since a click reads mViewModel at the moment it
 * happens.
 */
package org.sytenia.talkroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a JoinRoomViewModel to the join-room layout. Its only bindings are two click listeners:
 * mboundView1 calls onJoinAudioOnly and mboundView2 calls onJoinWithVideo.
 */
public class ActivityJoinRoomBindingImpl extends ActivityJoinRoomBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text field is found by id, into slot 3; slots 0 to 2 are filled from the views'
        // binding tags.
        sViewsWithIds.put(org.sytenia.talkroom.R.id.etDisplayName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityJoinRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJoinRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange never has a change to record.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 2);
        mCallback11 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the first pass attaches the
                // listeners.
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
        // Only id 1 is mapped, and any other id returns false.
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags of 0 become 0x1; in executeBindings 0x1 & 0x2 is 0, so the
            // listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1, the same id that setVariable maps to the view model, are told
        // of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during the pass sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel viewModel = mViewModel;
        // Only a full invalidation attaches the listeners, and both are attached together.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is "Join audio only", 2 is "Join with video". Clicks before a view model is
        // set are ignored.
        org.sytenia.talkroom.ui.joinroom.JoinRoomViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel was read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onJoinWithVideo();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onJoinAudioOnly();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
