/*
 * Maps activity_home's views into three slots and keeps one dirty-flag long whose bits record
 * pending work. Its own binding pass sets no view property: it clears the flags and runs the
 * included appbarContent binding. That binding is observed as local field 0. When it reports field
 * 0, bit 0x1 is set and onFieldChange returns true, which makes the base class schedule a rebind.
 */
package org.sytenia.talkroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No view of activity_home reads the view model. Binding only runs the included app_bar_main,
 * which is invalidated, bound and given the lifecycle owner along with this one.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root drawer (slot 0) includes app_bar_main, bound into slot 1 as appbarContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {org.sytenia.talkroom.R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // navView is located by id and placed into slot 2.
        sViewsWithIds.put(org.sytenia.talkroom.R.id.navView, 2);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array by tag, include and id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included appbarContent.
        super(bindingComponent, root, 1
            , (org.sytenia.talkroom.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // A rebind that the included binding requests is sent on to this one, so both run in one
        // pass.
        setContainedBinding(this.appbarContent);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind, and assigning it replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        appbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are 0.
        if (appbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id handled; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setViewModel((org.sytenia.talkroom.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.sytenia.talkroom.ui.home.HomeViewModel ViewModel) {
        // The view model is only stored: no bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        appbarContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarContent((org.sytenia.talkroom.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarContent(org.sytenia.talkroom.databinding.AppBarMainBinding AppbarContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // For example, flags of 0 become 0x1, and hasPendingBindings then returns true
                    // until the next executeBindings.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change reported during the pass
            // sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
