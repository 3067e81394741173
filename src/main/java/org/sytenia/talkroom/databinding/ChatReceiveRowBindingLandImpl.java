/*
 * Binds a received-message row to a ChatMessageViewModel in the same way as
 * ChatReceiveRowBindingImpl, over the same six view slots. setViewModel, invalidateAll and changes
 * to the observed chatMessage field each set a bit in mDirtyFlags (0x2, 0x4 and 0x1) and request a
 * rebind. executeBindings swaps the flags out under the lock and re-registers the chatMessage
 * observer in local slot 0. It then reads the message text, time and sender display name through a
 * null-checked chain and writes them to the text views.
 */
package org.sytenia.talkroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.base.BaseBindingAdapter;

public class ChatReceiveRowBindingLandImpl extends ChatReceiveRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids have no binding expression, so mapBindings stores them in slots 4 and 5,
        // after bound slots 0 to 3.
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.rl_main, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.sytenia.talkroom.utils.ExpandableTextView mboundView1;

    public ChatReceiveRowBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatReceiveRowBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, slot 0, used for viewModel.chatMessage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (org.sytenia.talkroom.utils.ExpandableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMessageTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The initial invalidate binds the row once even when no view model is ever set, passing
        // null to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only bit 0x4; the 0x7 mask in executeBindings makes that enough
                // for a full pass.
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
        // Id 1 is the only variable here; other ids return false and leave state as it was.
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
            // The OR preserves a pending chatMessage bit from an earlier field change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever being registered with viewModel.chatMessage.
                return onChangeViewModelChatMessage((androidx.databinding.ObservableField<com.belvelor.model.parser.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatMessage(androidx.databinding.ObservableField<com.belvelor.model.parser.Message> ViewModelChatMessage, int fieldId) {
        // Only fieldId 0, raised when the ObservableField's value is set, marks the row dirty;
        // other ids return false and schedule nothing.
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
        java.lang.String viewModelChatMessageGetTime = null;
        java.lang.String viewModelChatMessageDataBeanGetDisplayName = null;
        java.lang.String viewModelChatMessageMessage = null;
        com.belvelor.model.parser.Data viewModelChatMessageDataBean = null;
        // Read-and-clear under the lock, so bits set while binding are not lost but trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytenia.talkroom.ui.chat.adapter.ChatMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.belvelor.model.parser.Message> viewModelChatMessage = null;
        com.belvelor.model.parser.Message viewModelChatMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chatMessage
                    viewModelChatMessage = viewModel.chatMessage;
                }
                // Re-registering each pass keeps the observer on the current field; with a null
                // view model the slot is simply unregistered.
                updateRegistration(0, viewModelChatMessage);


                if (viewModelChatMessage != null) {
                    // read viewModel.chatMessage.get()
                    viewModelChatMessageGet = viewModelChatMessage.get();
                }


                // A null message leaves text, time and name at null; a null dataBean leaves only
                // the name at null.
                if (viewModelChatMessageGet != null) {
                    // read viewModel.chatMessage.get().message
                    viewModelChatMessageMessage = viewModelChatMessageGet.getMessage();
                    // read viewModel.chatMessage.get().dataBean
                    viewModelChatMessageDataBean = viewModelChatMessageGet.getDataBean();
                    // read viewModel.chatMessage.get().time
                    viewModelChatMessageGetTime = viewModelChatMessageGet.getTime();
                }


                if (viewModelChatMessageDataBean != null) {
                    // read viewModel.chatMessage.get().dataBean.displayName
                    viewModelChatMessageDataBeanGetDisplayName = viewModelChatMessageDataBean.getDisplayName();
                }
        }
        // The writes share the read block's 0x7 mask, so any dirty bit refreshes all three views
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            BaseBindingAdapter.setMessage(this.mboundView1, viewModelChatMessageMessage);
            BaseBindingAdapter.setMessageTime(this.tvMessageTime, viewModelChatMessageGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelChatMessageDataBeanGetDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
