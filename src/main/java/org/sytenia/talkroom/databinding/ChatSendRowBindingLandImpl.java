/*
 * Drives the same five-slot sent-message row as ChatSendRowBindingImpl, with identical slot
 * numbers, flag bits and variable id. A new ChatMessageViewModel or a set() on its chatMessage
 * field raises a bit in mDirtyFlags and asks for a rebind. executeBindings snapshots and clears
 * the bits and copies the message's text and time into the two views via BaseBindingAdapter. All
 * access to mDirtyFlags happens inside synchronized(this).
 */
package org.sytenia.talkroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.utils.ExpandableTextView;

public class ChatSendRowBindingLandImpl extends ChatSendRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 go to the id-only views; the tagged root, message view and time view take
        // slots 0, 1 and 2.
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    @NonNull
    private final ExpandableTextView tvMessage;

    public ChatSendRowBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must equal the highest slot index plus one, or the casts in the private
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatSendRowBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the chatMessage field, tracked under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.tvMessage = (org.sytenia.talkroom.utils.ExpandableTextView) bindings[1];
        // The tags that marked these views for mapBindings are no longer needed once the fields
        // hold them.
        this.tvMessage.setTag(null);
        this.rl.setTag(null);
        this.tvMessageTime.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so the views start with the current model's values, or with null
        // if there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value; any bit in the 0x7 mask makes the next
                // executeBindings refresh everything.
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
        // Only variable id 1 (viewModel) is accepted; returning false for other ids lets the
        // caller detect a variable this layout lacks.
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.chat.adapter.ChatMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.chat.adapter.ChatMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 under the lock before requesting the rebind, so the bind pass is sure
            // to see the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false and causes no rebind.
                return onChangeViewModelChatMessage((ObservableField<com.belvelor.model.parser.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatMessage(ObservableField<com.belvelor.model.parser.Message> ViewModelChatMessage, int fieldId) {
        // Field id 0 is what ObservableField.set reports, covering any replacement of the held
        // message.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed while held so that updates made during binding are queued for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChatMessageGetMessage = null;
        org.sytenia.talkroom.ui.chat.adapter.ChatMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelChatMessageGetTime = null;
        androidx.databinding.ObservableField<com.belvelor.model.parser.Message> viewModelChatMessage = null;
        com.belvelor.model.parser.Message viewModelChatMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatMessage
                    viewModelChatMessage = viewModel.chatMessage;
                }
                // Moves the change listener to the current chatMessage field, or removes it when
                // the model or field is null.
                updateRegistration(0, viewModelChatMessage);


                if (viewModelChatMessage != null) {
                    // read viewModel.chatMessage.get()
                    viewModelChatMessageGet = viewModelChatMessage.get();
                }


                // With no message object, the text and time stay null and are still passed to the
                // adapters.
                if (viewModelChatMessageGet != null) {
                    // read viewModel.chatMessage.get().getMessage()
                    viewModelChatMessageGetMessage = viewModelChatMessageGet.getMessage();
                    // read viewModel.chatMessage.get().getTime()
                    viewModelChatMessageGetTime = viewModelChatMessageGet.getTime();
                }
        }
        // Example: a new model sets 0x2; 0x2 & 0x7 is 2, which is non-zero, so both setMessage and
        // setMessageTime run.
        if ((dirtyFlags & 0x7L) != 0) {

            org.sytenia.talkroom.ui.base.BaseBindingAdapter.setMessage(this.tvMessage, viewModelChatMessageGetMessage);
            org.sytenia.talkroom.ui.base.BaseBindingAdapter.setMessageTime(this.tvMessageTime, viewModelChatMessageGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
