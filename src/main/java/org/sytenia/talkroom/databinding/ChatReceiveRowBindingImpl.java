/*
 * Fills a received-message row from a ChatMessageViewModel. The constructor maps six views, clears
 * their tags and queues a full bind. Dirty bits in mDirtyFlags record what changed: setViewModel
 * sets 0x2, a change to the observed chatMessage field sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits, and re-registers the
 * observer on the current chatMessage field. It then follows viewModel.chatMessage.get() down to
 * the message text, time and sender display name, checking for null at each step, and pushes the
 * three values to the views.
 */
package org.sytenia.talkroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.ui.base.BaseBindingAdapter;

public class ChatReceiveRowBindingImpl extends ChatReceiveRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivUserImage and rl_main have ids but no expressions, so they fill slots 4 and 5 after
        // the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.rl_main, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final org.sytenia.talkroom.utils.ExpandableTextView mboundView1;

    public ChatReceiveRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatReceiveRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing viewModel.chatMessage through
        // updateRegistration.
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
        // Forces one bind even with no view model; in that case all three views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings masks with 0x7 and any one of
                // the three bits triggers the full read-and-set pass.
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
        // Variable id 1 is the view model; any other id returns false.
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
            // The OR keeps any pending chatMessage bit rather than overwriting it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the ObservableField registered in executeBindings, which is what
            // makes this cast hold.
            case 0 :
                return onChangeViewModelChatMessage((androidx.databinding.ObservableField<com.belvelor.model.parser.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatMessage(androidx.databinding.ObservableField<com.belvelor.model.parser.Message> ViewModelChatMessage, int fieldId) {
        // fieldId 0 is the notification an ObservableField raises when its value is set. Any other
        // id returns false, so no rebind is requested.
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
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // queues another pass.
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
                // Runs on every pass, so the listener moves when the view model or its chatMessage
                // field is replaced; passing null drops the old registration.
                updateRegistration(0, viewModelChatMessage);


                if (viewModelChatMessage != null) {
                    // read viewModel.chatMessage.get()
                    viewModelChatMessageGet = viewModelChatMessage.get();
                }


                // Each link is null-checked on its own. For example, a message whose dataBean is
                // null still shows its text and time, and the name is set to null.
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
        // Uses the same 0x7 mask, so all three views are rewritten together; a chatMessage change
        // (0x1) also refreshes the name.
        if ((dirtyFlags & 0x7L) != 0) {

            // The custom setters receive null whenever any link in the chain above was null.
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
