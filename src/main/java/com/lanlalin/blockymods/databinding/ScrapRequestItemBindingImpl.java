/*
 * Binds one friend row from a ScrapRequestViewModel2. Its item gives the friend's name, picture
 * and help status, its selectedFriendId decides whether this row's divider shows, and its item
 * click command is attached to the avatar. The view model is observed as local field 0 and its
 * selectedFriendId as local field 1, and executeBindings re-registers field 1 on each pass so that
 * listener follows the current view model. Each change sets a dirtyFlags bit, and executeBindings
 * splits its work so that a selection change redraws only the divider, while a new view model or
 * property 254 also reloads the image, the name and the help views.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel2;
import com.lanlalin.center.entity.ScrapRequestTargetInfo;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapRequestItemBindingImpl extends ScrapRequestBinding {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
     @Nullable
     private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final View helpView;
    @NonNull
    private final ImageView arrowImage;
    static {
        // The CardView is found by this id and stored in slot 6, and its tag is left unchanged.
        viewIds.put(R.id.iv_pic, 6);
    }

    /**
     * Bits of pending work are 0x1 for a view model that was set or changed, 0x2 for
     * selectedFriendId, 0x4 for view model property 254 and 0x8 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScrapRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 the avatar image, 2 the help view, 3 the arrow,
        // 4 the divider, 5 the content text and 6 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private ScrapRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the view model under id 0 and its selectedFriendId under
        // id 1.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (CardView) bindings[6]
            , (TextView) bindings[5]
        );
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.helpView = (View) bindings[2];
        this.helpView.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((ScrapRequestViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScrapRequestViewModel2 ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequest((ScrapRequestViewModel2) object, fieldId);
            case 1 :
                return onChangeFriendId((ObservableField<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRequest(ScrapRequestViewModel2 Request, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendId(ObservableField<Long> FriendId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets 0x2, which is only in the 0xf mask, so a change of selection
                    // updates only the divider.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScrapRequestViewModel2 viewModel = this.viewModel;
        int friendIdGetVisibilityRequestVisibleGone = 0;
        int helpStatusVisibility = 0;
        ReplyCommand viewModelOnItemClickCommand = null;
        String friendName = null;
        String friendPic = null;

        if ((dirtyFlags & 0xfL) != 0) {
            ObservableField<Long> friendId = null;
            ScrapRequestTargetInfo item = null;
            if (viewModel != null) {
                friendId = viewModel.selectedFriendId;
                item = viewModel.getItem();
            }
            // Re-registering moves the selection listener to the current view model's field, or
            // drops it when there is none.
            updateRegistration(1, friendId);
            Long friendIdGet = friendId != null ? friendId.get() : null;
            long itemFriendId = item != null ? item.getFriendId() : 0L;
            // the divider marks the currently selected friend
            boolean friendIdGetEqu = ViewDataBinding.safeUnbox(friendIdGet) == itemFriendId;
            // For example, a selection of 42 with an item friend of 42 shows the divider; a null
            // selection unboxes to 0 and a null item gives 0L, so when neither is present the two
            // match and the divider is visible.
            dirtyFlags |= friendIdGetEqu ? 0x80L : 0x40L;
            friendIdGetVisibilityRequestVisibleGone = friendIdGetEqu ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xdL) != 0) {
                int helpStatus = 0;
                if (item != null) {
                    friendName = item.getFriendName();
                    friendPic = item.getFriendPic();
                    helpStatus = item.getHelpStatus();
                }
                // Only help status 1 shows the help view and the arrow; for example, 0 or 2 hides
                // both, and a null item counts as 0.
                boolean helpStatusEquals = helpStatus == 1;
                dirtyFlags |= helpStatusEquals ? 0x20L : 0x10L;
                helpStatusVisibility = helpStatusEquals ? View.VISIBLE : View.GONE;
            }
            // The click command is read again only when the view model is set or everything is
            // invalidated, not on a property 254 change.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelOnItemClickCommand = viewModel.onItemClickCommand;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.divider.setVisibility(friendIdGetVisibilityRequestVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Loads friendPic into the avatar with R.mipmap.ic_head_default in both drawable
            // arguments; a null item passes a null URL.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, friendPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0f, false, null);
                this.helpView.setVisibility(helpStatusVisibility);
                this.arrowImage.setVisibility(helpStatusVisibility);
            TextViewBindingAdapter.setText(this.contentText, friendName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null view model, the avatar receives a null command.
            ViewBindingAdapters.clickCommand(this.avatarImage, viewModelOnItemClickCommand, false, 0);
        }
    }
}
