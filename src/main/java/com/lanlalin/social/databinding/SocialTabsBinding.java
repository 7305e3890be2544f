package com.lanlalin.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.R;
import com.lanlalin.social.view.fragment.SocialViewModel;

/**
 * Binds the social tab header: click commands on the two icons, a placeholder view whose
 * visibility follows the view model's hasUnread flag, and one-time tab layout setup.
 */
public class SocialTabsBinding extends SocialFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expressions; their slot numbers 5 and 6 must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.vp2, 5);
        sViewsWithIds.put(R.id.toolbar_bg, 6);
    }

    @NonNull
    private final View placeholderView;
    /**
     * Dirty bits: 0x1 hasUnread changed, 0x2 viewModel replaced, 0x4 full rebind. Starting at -1
     * sets every bit, so nothing counts as bound before the first pass.
     */
    private long mDirtyFlags = -1L;

    public SocialTabsBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the number of slots in the bindings array; indices 0 through 6 are all cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private SocialTabsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 holds the hasUnread LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (TabLayout) bindings[1]
                , (View) bindings[6]
                , (ViewPager2) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.placeholderView = (View) bindings[3];
        this.placeholderView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough because every mask tested in executeBindings includes
            // 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter is the observed LiveData, not the view model. Only a change reported under
     * BindingVariables.hasUnread marks 0x1; any other field id returns false and schedules
     * nothing.
     */
    private boolean onChangeViewModel(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BindingVariables.hasUnread) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((SocialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SocialViewModel viewModel) {
        // The view model itself is not observed; its hasUnread LiveData is registered on the next
        // binding pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasUnreadGetValue = false;
        Boolean viewModelHasUnreadValue = null;
        ReplyCommand<Object> viewModelFriendCommand = null;
        int viewPlaceholderViewAndroidVisible = 0;
        ReplyCommand<Object> viewModelChatCommand = null;
        LiveData<Boolean> viewModelHasUnread = null;
        SocialViewModel viewModel = this.viewModel;



        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasUnread
                    viewModelHasUnread = viewModel.getHasUnread();
                }
                // Re-registering on every pass drops the old LiveData when the view model is
                // replaced; a null view model leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelHasUnread);


                if (viewModelHasUnread != null) {
                    // read viewModel.hasUnread.getValue()
                    viewModelHasUnreadValue = viewModelHasUnread.getValue();
                }

                // read safeUnbox(viewModel.hasUnread.getValue())
                viewModelHasUnreadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasUnreadValue);
            // 0x10 and 0x8 only record which branch the condition took; nothing later reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasUnreadGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.hasUnread.getValue() ? View.VISIBLE : View.GONE
                viewPlaceholderViewAndroidVisible = viewModelHasUnreadGetValue ? View.VISIBLE : View.GONE;

        }
        // The commands depend only on the view model reference, so a hasUnread change (0x1) does
        // not rebind the click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                        // read viewModel.friendCommand
                        viewModelFriendCommand = viewModel.getFriendCommand();
                        // read viewModel.chatCommand
                        viewModelChatCommand = viewModel.getChatCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.clickCommand(this.leftIcon, viewModelFriendCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightIcon, viewModelChatCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.placeholderView.setVisibility(viewPlaceholderViewAndroidVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // No variable feeds this call, so it runs only on a full rebind.
            com.lanlalin.center.binding.adapter.TabLayoutBindAdapter.setTabLayoutDiv(this.tabLayout, 30);
        }
    }

}
