/*
 * Keeps a sent-chat-message row in step with a ChatMessageViewModel. Two things set bits in
 * mDirtyFlags and request a rebind: setViewModel, and changes to the model's observable
 * chatMessage field. executeBindings later clears those bits and pushes the message text and its
 * time into the two text views through BaseBindingAdapter. The setters, the change callback and
 * the bind pass share mDirtyFlags and touch it only under the instance lock. chatMessage is the
 * single tracked local field (id 0) and is re-registered on every bind.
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

public class ChatSendRowBindingImpl extends ChatSendRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rl_main and ll have ids but no expressions, so they get fixed slots 3 and 4; slots 0 to
        // 2 hold the root, the message view and the time view.
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }
    @NonNull
    private final ExpandableTextView tvMessage;

    public ChatSendRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 view slots (3 tagged views plus the 2 listed by id),
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatSendRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and must match the single id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.tvMessage = (org.sytenia.talkroom.utils.ExpandableTextView) bindings[1];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.tvMessage.setTag(null);
        this.rl.setTag(null);
        this.tvMessageTime.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text views are filled even if no model is ever set;
        // they then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x4 alone is enough, because
                // executeBindings treats any bit inside 0x7 as a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; the layout includes no other bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false, telling the caller this
        // layout has no such variable.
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
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1 are told first, then the rebind that reads the new model is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the chatMessage observable registered in executeBindings; other
                // ids are ignored.
                return onChangeViewModelChatMessage((ObservableField<com.belvelor.model.parser.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatMessage(ObservableField<com.belvelor.model.parser.Message> ViewModelChatMessage, int fieldId) {
        // ObservableField.set reports field id 0, so a whole-value change marks the row dirty and
        // returns true to trigger a rebind.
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
            // Reading and clearing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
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
                // Called even with null, so a missing or replaced model drops the listener on the
                // previous chatMessage field; otherwise that old field could keep marking this row
                // dirty.
                updateRegistration(0, viewModelChatMessage);


                if (viewModelChatMessage != null) {
                    // read viewModel.chatMessage.get()
                    viewModelChatMessageGet = viewModelChatMessage.get();
                }


                // A null anywhere along viewModel, chatMessage or its value leaves both strings
                // null, and those nulls are still handed to the adapters below.
                if (viewModelChatMessageGet != null) {
                    // read viewModel.chatMessage.get().getMessage()
                    viewModelChatMessageGetMessage = viewModelChatMessageGet.getMessage();
                    // read viewModel.chatMessage.get().getTime()
                    viewModelChatMessageGetTime = viewModelChatMessageGet.getTime();
                }
        }
        // Example: a chatMessage update sets only 0x1; 0x1 & 0x7 is 1, so both message and time
        // are rewritten, never just one of them.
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
