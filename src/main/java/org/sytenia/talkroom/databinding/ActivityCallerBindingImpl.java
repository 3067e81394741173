/*
 * Binds the caller screen's views to a CallerViewModel. The constructor maps the view tree into a
 * 26-slot array, hands the typed views to the base class and creates eight numbered click
 * callbacks. Changes are recorded as bits in mDirtyFlags: the view model, two observable integer
 * counts and the included gallery binding each have a bit. executeBindings takes those bits and
 * updates only the views that depend on them. Clicks come back through _internalCallbackOnClick,
 * which forwards them to the view model. Checked-state changes go through four reusable listener
 * holders, and the included gallery binding is invalidated, checked and executed together with
 * this one.
 */
package org.sytenia.talkroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallerBindingImpl extends ActivityCallerBinding implements org.sytenia.talkroom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 26 matches the array that mapBindings fills; setIncludes(1, ...) puts the
        // included gallery layout inside the view at slot 1 and gives its binding slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"gallery_view"},
            new int[] {15},
            new int[] {org.sytenia.talkroom.R.layout.gallery_view});
        // Views that have ids but no bound expressions are mapped to slots 16 to 25, so
        // mapBindings can place them after the bound views in slots 0 to 14 and the include in
        // slot 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.sytenia.talkroom.R.id.fullRemoteView, 16);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.rippleBackground, 17);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.ivFullUser, 18);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.tvReconnecting, 19);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.llRemotes, 20);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.rvRemotes, 21);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.llBottomButtons, 22);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.tvRoom, 23);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.localRemoteView, 24);
        sViewsWithIds.put(org.sytenia.talkroom.R.id.ivLocalUser, 25);
    }
    // listeners
    private OnCheckedChangeListenerImpl2 mViewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl mViewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl3 mViewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on, and the
     * number in the field name is not that id; for example mCallback6 carries id 4, goes on
     * cbToggleMic and ends in onMicrophoneToggle.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object array of 26 entries, indexed
        // as in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields: ids 0 and 1 for the two counts and id 2
        // for the gallery include, matching the cases in onFieldChange; the casts take the views
        // out of their array slots.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.belvelor.rtcclient.renderer.SurfaceViewRenderer) bindings[16]
            , (org.sytenia.talkroom.databinding.GalleryViewBinding) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[14]
            , (com.belvelor.rtcclient.renderer.SurfaceViewRenderer) bindings[24]
            , (org.sytenia.talkroom.customviews.RippleBackground) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (org.sytenia.talkroom.utils.VideoViewPIP) bindings[0]
            );
        // Clears the tag that each bound view carried for mapBindings, now that the view has been
        // found.
        this.cbGalleryView.setTag(null);
        this.cbSwitchCamera.setTag(null);
        this.cbToggleMessage.setTag(null);
        this.cbToggleMic.setTag(null);
        this.cbToggleRemotes.setTag(null);
        this.cbToggleSpeaker.setTag(null);
        this.cbToggleVideo.setTag(null);
        this.dragLayout.setTag(null);
        // Links the included gallery binding to this one as a child binding.
        setContainedBinding(this.galleryContent);
        this.ivCallDisconnect.setTag(null);
        this.ivRemoteToggle.setTag(null);
        this.ivShare.setTag(null);
        this.localFram.setTag(null);
        this.tvOnlineCount.setTag(null);
        this.tvUnreadMessage.setTag(null);
        this.videoViewPIP.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 4);
        mCallback9 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 7);
        mCallback5 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 3);
        mCallback8 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 6);
        mCallback4 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 2);
        mCallback10 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 8);
        mCallback7 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 5);
        mCallback3 = new org.sytenia.talkroom.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views get their listeners
        // and values without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x10 bit rather than adding it, because every mask tested in
                // executeBindings (0x19, 0x18, 0x1a, 0x10) contains 0x10; for example 0x10 & 0x19
                // = 0x10, which is not zero, so a full invalidate runs every section.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so a full refresh also covers the gallery views.
        galleryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included gallery binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (galleryContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller can tell it was not taken. A value that is not a CallerViewModel fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.caller.CallerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.sytenia.talkroom.ui.caller.CallerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1a, so a new view model reruns the
            // unread-count, checkbox-listener and online-count sections. It does not rerun the
            // click-listener section, which needs 0x10, because click callbacks read mViewModel
            // only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the include so that it follows the same owner.
        galleryContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are assigned by updateRegistration in executeBindings (0 and 1) and by
        // the include (2); returning true tells the base class that the change needs a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineUserCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGalleryContent((org.sytenia.talkroom.databinding.GalleryViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnreadCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnreadCount, int fieldId) {
        // Only fieldId 0 marks the field dirty, which is the id an ObservableField sends when its
        // whole value is set; any other property id is ignored and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnlineUserCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOnlineUserCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGalleryContent(org.sytenia.talkroom.databinding.GalleryViewBinding GalleryContent, int fieldId) {
        // Bit 0x4 is in none of the masks tested in executeBindings, so a gallery change only
        // causes a rebind pass, and that pass reaches the include through executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnreadCountGetValueJavaLangString = null;
        int viewModelOnlineUserCountInt0GoneViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0 = 0;
        // The view model is read once, so every section in this pass sees the same instance.
        org.sytenia.talkroom.ui.caller.CallerViewModel viewModel = mViewModel;
        java.lang.String viewModelOnlineUserCountGetValueJavaLangString = null;
        java.lang.Integer viewModelOnlineUserCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUnreadCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineUserCountGet = 0;
        boolean viewModelOnlineUserCountGetInt1 = false;
        java.lang.Integer viewModelUnreadCountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOnlineUserCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0Int0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetInt0ViewVISIBLEViewGON = 0;
        OnCheckedChangeListenerImpl viewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl3 viewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl2 viewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnCheckedChangeListenerImpl1 viewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // 0x19 is unreadCount (0x1), viewModel (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.unreadCount;
                }
                // Registers a listener on the current field under id 0 and drops any earlier one;
                // with a null view model the field stays null, so nothing is observed.
                updateRegistration(0, viewModelUnreadCount);


                // A null field or a null value is unboxed to 0. For example, a count of 3 gives
                // the text "3" and VISIBLE, while null gives "0" and GONE.
                if (viewModelUnreadCount != null) {
                    // read viewModel.unreadCount.get()
                    viewModelUnreadCountGet = viewModelUnreadCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCountGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()) > 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0Int0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0) > (0);
            // Records which branch the condition took in the local copy only; mDirtyFlags itself
            // is not changed here.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()) > 0 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetInt0ViewVISIBLEViewGON = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unreadCount.get()))
                viewModelUnreadCountGetValueJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGet0);
        }
        // 0x18 is viewModel plus full invalidate, so changes to either count do not touch the
        // checkbox listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                // Each holder is created once and pointed at the current view model. When the view
                // model is null all four locals stay null, and the setListeners calls below
                // install null, which removes the earlier listeners.
                if (viewModel != null) {
                    // read (viewModel::onRemoteToggle)::onCheckedChanged
                    viewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read (viewModel::onMessageToggle)::onCheckedChanged
                    viewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mViewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read (viewModel::onCameraToggle)::onCheckedChanged
                    viewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl2()) : mViewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read (viewModel::onSpeakerToggle)::onCheckedChanged
                    viewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl3()) : mViewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // 0x1a is onlineUserCount (0x2), viewModel and full invalidate. The threshold here is more
        // than 1, not more than 0: a count of 1 gives "1" and GONE, while 2 gives "2" and VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onlineUserCount
                    viewModelOnlineUserCount = viewModel.onlineUserCount;
                }
                // Registers a listener on the online-count field under id 1, the same way as the
                // unread count under id 0.
                updateRegistration(1, viewModelOnlineUserCount);


                if (viewModelOnlineUserCount != null) {
                    // read viewModel.onlineUserCount.get()
                    viewModelOnlineUserCountGet = viewModelOnlineUserCount.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlineUserCount.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineUserCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlineUserCountGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlineUserCount.get()) > 1
                viewModelOnlineUserCountGetInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineUserCountGet) > (1);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelOnlineUserCountGetInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlineUserCount.get()) > 1 ? View.VISIBLE : View.GONE
                viewModelOnlineUserCountInt0GoneViewVISIBLEViewGONE = ((viewModelOnlineUserCountGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlineUserCount.get()))
                viewModelOnlineUserCountGetValueJavaLangString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineUserCountGet);
        }
        // Click listeners never depend on data, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cbGalleryView.setOnClickListener(mCallback8);
            this.cbToggleMic.setOnClickListener(mCallback6);
            this.cbToggleVideo.setOnClickListener(mCallback7);
            this.dragLayout.setOnClickListener(mCallback3);
            this.ivCallDisconnect.setOnClickListener(mCallback5);
            this.ivRemoteToggle.setOnClickListener(mCallback4);
            this.ivShare.setOnClickListener(mCallback9);
            this.localFram.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The null InverseBindingListener means the checked state is not written back; only
            // the checked-change callback is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSwitchCamera, viewModelOnCameraToggleAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbToggleMessage, viewModelOnMessageToggleAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbToggleRemotes, viewModelOnRemoteToggleAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbToggleSpeaker, viewModelOnSpeakerToggleAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
        }
        // tvOnlineCount receives its text and visibility from the values computed in the 0x1a
        // section.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineCount, viewModelOnlineUserCountGetValueJavaLangString);
            this.tvOnlineCount.setVisibility(viewModelOnlineUserCountInt0GoneViewVISIBLEViewGONE);
        }
        // tvUnreadMessage receives its text and visibility from the values computed in the 0x19
        // section.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadMessage, viewModelUnreadCountGetValueJavaLangString);
            this.tvUnreadMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUnreadCountGetInt0ViewVISIBLEViewGON);
        }
        // Runs any pending bindings of the gallery include after this binding's own views are
        // updated.
        executeBindingsOn(galleryContent);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener {
        /**
         * Holds the view model that checked-state changes on cbToggleRemotes are forwarded to.
         */
        private org.sytenia.talkroom.ui.caller.CallerViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise returns
         * this same holder.
         */
        public OnCheckedChangeListenerImpl setValue(org.sytenia.talkroom.ui.caller.CallerViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            // Forwards the button and its new checked state to onRemoteToggle; value is non-null
            // here because the holder is installed only after a non-null setValue.
            this.value.onRemoteToggle(arg0,  arg1); 
        }
    }
    /**
     * Same pattern as the holder above, installed on cbToggleMessage and forwarding to
     * onMessageToggle.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener {
        private org.sytenia.talkroom.ui.caller.CallerViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(org.sytenia.talkroom.ui.caller.CallerViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onMessageToggle(arg0,  arg1); 
        }
    }
    /**
     * Same pattern, installed on cbSwitchCamera and forwarding to onCameraToggle.
     */
    public static class OnCheckedChangeListenerImpl2 implements android.widget.CompoundButton.OnCheckedChangeListener {
        private org.sytenia.talkroom.ui.caller.CallerViewModel value;
        public OnCheckedChangeListenerImpl2 setValue(org.sytenia.talkroom.ui.caller.CallerViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onCameraToggle(arg0,  arg1); 
        }
    }
    /**
     * Same pattern, installed on cbToggleSpeaker and forwarding to onSpeakerToggle.
     */
    public static class OnCheckedChangeListenerImpl3 implements android.widget.CompoundButton.OnCheckedChangeListener {
        private org.sytenia.talkroom.ui.caller.CallerViewModel value;
        public OnCheckedChangeListenerImpl3 setValue(org.sytenia.talkroom.ui.caller.CallerViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onSpeakerToggle(arg0,  arg1); 
        }
    }



    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so a click with no view model set does nothing,
        // and an unknown source id falls through the switch with no effect.
        org.sytenia.talkroom.ui.caller.CallerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map as follows: 1 is dragLayout to onFullScreenClick, 2 is ivRemoteToggle to
        // onRemoteToggle, 3 is ivCallDisconnect to onCallDisconnect, 4 is cbToggleMic to
        // onMicrophoneToggle, 5 is cbToggleVideo to onVideoToggle, 6 is cbGalleryView to
        // onGalleryView, 7 is ivShare to onShare, and 8 is localFram to onLocalClick.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMicrophoneToggle();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShare();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCallDisconnect();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGalleryView();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // This is the no-argument onRemoteToggle used for the image click;
                    // cbToggleRemotes instead calls the two-argument form through
                    // OnCheckedChangeListenerImpl.
                    viewModel.onRemoteToggle();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLocalClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVideoToggle();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFullScreenClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unreadCount
        flag 1 (0x2L): viewModel.onlineUserCount
        flag 2 (0x4L): galleryContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.onlineUserCount.get() > 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.onlineUserCount.get() > 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.unreadCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.unreadCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
