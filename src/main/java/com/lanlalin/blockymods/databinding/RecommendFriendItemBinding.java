/*
 * Binds one recommended-friend row to a RecommendFriendItemViewModel: avatar with frame, a
 * nickname in plain or colourful style, VIP badge, online icon, remark, hint, name and an action
 * icon with its click commands. The constructor takes the twelve views out of the inflated layout
 * and forces a full rebind. setViewModel and the observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Each observable read is registered under a local
 * id from 0 to 4, which onFieldChange maps back to its dirty bit.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class RecommendFriendItemBinding extends SearchResultItemBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot map, and every
     * view reaches the array through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView hintText;
    @NonNull
    private final ImageView onlineIcon;
    @NonNull
    private final StrokeTextView strokeNickName;
    @NonNull
    private final ColorTextView colorNickName;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final AppCompatTextView remarkText;
    @NonNull
    private final ImageView actionIcon;
    // dirty flags: 0x1 viewModel, 0x2 viewModel.remark, 0x4 viewModel.actionState,
    // 0x8 viewModel.name, 0x10 viewModel.hint, 0x20 viewModel.item, 0x40 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * 12 is the length of the view array that mapBindings fills; the private constructor reads
     * slots 0 to 11, so a new bound view needs both a new slot and a larger count.
     */
    public RecommendFriendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecommendFriendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local ids, matching cases 0 to 4 in onFieldChange; the
        // avatar, remark and glow views go to the superclass, which owns those fields.
        super(bindingComponent, root, 5
            , (AvatarLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (GlowFrameLayout) bindings[2]
            );
        // Each tag is cleared after mapping so the marker used to find the view does not stay on
        // it.
        this.avatarLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText = (TextView) bindings[10];
        this.hintText.setTag(null);
        this.onlineIcon = (ImageView) bindings[11];
        this.onlineIcon.setTag(null);
        this.strokeNickName = (StrokeTextView) bindings[3];
        this.strokeNickName.setTag(null);
        this.colorNickName = (ColorTextView) bindings[4];
        this.colorNickName.setTag(null);
        this.nickNameText = (TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.vipIcon = (ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.remarkText = (AppCompatTextView) bindings[8];
        this.remarkText.setTag(null);
        this.actionIcon = (ImageView) bindings[9];
        this.actionIcon.setTag(null);
        this.nameText.setTag(null);
        this.glowLayout.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigning 0x40 instead of OR-ing is enough: every mask tested in executeBindings contains
     * 0x40, so this bit alone reruns each branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the constructor runs
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 186 is accepted, the same id that setViewModel announces; any other id
     * returns false to show the variable is not part of this layout, and a null value clears the
     * view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is registered under local id 0 before it is stored, replacing the previous
     * registration, so its property changes reach onChangeViewModel; bit 0x1 then reruns every
     * branch that reads from it.
     */
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 view model, 1 remark, 2 action state, 3
     * name, 4 hint; a true return tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel) object, fieldId);
            case 1 :
                return onChangeRemark((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoolField((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHint((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and refreshes everything derived from the view model; id 254 sets only
     * 0x20, which recomputes just the item-based views; any other property change returns false
     * and is ignored.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2, the action state, so a change recomputes only the action drawable
     * through bit 0x4.
     */
    private boolean onChangeBoolField(ObservableField<java.lang.Boolean> BoolField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemark(ObservableField<java.lang.String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means changes that arrive while views are
     * updating set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel viewModel = this.viewModel;
        ReplyCommand viewModelAvatarClickCommand = null;
        ReplyCommand viewModelActionClickCommand = null;
        String viewModelRemarkValue = null;
        String viewModelNameValue = null;
        String viewModelHintValue = null;
        Drawable viewModelActionDrawable = null;
        String viewModelItemNickName = null;
        String viewModelItemAvatarFrame = null;
        String viewModelItemHeadPic = null;
        String viewModelItemColorfulNickName = null;
        Drawable viewModelItemVipDrawable = null;
        boolean viewModelItemIsColorfulNickName = false;
        int onlineIconVisibility = 0;
        int nickNameTextVisibility = 0;
        int colorNickNameVisibility = 0;
        int hintTextVisibility = 0;

        // 0x7f covers all seven flags; when none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the field's own bit plus 0x1 (view model replaced) and 0x40 (invalidate
            // all); for example 0x43 = 0x40 | 0x2 | 0x1 for the remark.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                // Registering again on each pass follows a replaced ObservableField and drops the
                // old one; with a null view model, null is registered and no remark is observed.
                updateRegistration(1, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkValue = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<Boolean> viewModelActionState = null;
                if (viewModel != null) {
                    // read viewModel.actionState
                    viewModelActionState = viewModel.actionState;
                }
                updateRegistration(2, viewModelActionState);
                // A missing field or a null value unboxes to false through safeUnbox, so the
                // drawable for false is shown.
                viewModelActionDrawable = ResourceDrawableUtils.getActionDrawable(ViewDataBinding.safeUnbox(viewModelActionState != null ? viewModelActionState.get() : null));
            }
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
            }
            // 0x61 = 0x40 | 0x20 (item) | 0x1. With no item, nickname, frame, head picture and
            // colourful name stay null, VIP is 0 and searchById is false, which hides the online
            // icon.
            if ((dirtyFlags & 0x61L) != 0) {
                RecommendFriendEntity viewModelItem = null;
                int viewModelItemVip = 0;
                boolean viewModelItemSearchById = false;
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelItem = viewModel.getItem();
                }
                if (viewModelItem != null) {
                    viewModelItemNickName = viewModelItem.getNickName();
                    viewModelItemAvatarFrame = viewModelItem.getAvatarFrame();
                    viewModelItemHeadPic = viewModelItem.getHeadPic();
                    viewModelItemColorfulNickName = viewModelItem.getColorfulNickName();
                    viewModelItemVip = viewModelItem.getVip();
                    viewModelItemSearchById = viewModelItem.isSearchById();
                }
                if (viewModelItemSearchById) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                viewModelItemIsColorfulNickName = ResourceDrawableUtils.isColorfulNickName(viewModelItemColorfulNickName);
                viewModelItemVipDrawable = ResourceDrawableUtils.getVipDrawable(viewModelItemVip);
                // The online icon shows only for rows found by id.
                onlineIconVisibility = viewModelItemSearchById ? View.VISIBLE : View.GONE;

                if (viewModelItemIsColorfulNickName) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
                // Exactly one nickname style is visible: for a colourful name, colorNickName and
                // strokeNickName show and nickNameText is gone; otherwise the reverse.
                nickNameTextVisibility = viewModelItemIsColorfulNickName ? View.GONE : View.VISIBLE;
                colorNickNameVisibility = viewModelItemIsColorfulNickName ? View.VISIBLE : View.GONE;
            }
            // The commands are plain fields and are not observed, so they refresh only when the
            // view model is replaced or everything is invalidated; a null view model leaves both
            // null.
            if ((dirtyFlags & 0x41L) != 0 && viewModel != null) {
                viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                viewModelActionClickCommand = viewModel.actionClickCommand;
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(4, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintValue = viewModelHint.get();
                }
                // A null or empty hint gives GONE; any other text makes hintText VISIBLE.
                boolean viewModelHintIsEmpty = TextUtils.isEmpty(viewModelHintValue);
                if (viewModelHintIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                hintTextVisibility = viewModelHintIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelItemAvatarFrame, viewModelItemHeadPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
            this.onlineIcon.setVisibility(onlineIconVisibility);
            TextViewBindingAdapter.setText(this.strokeNickName, viewModelItemNickName);
            // strokeNickName takes the colourful name's visibility, so the stroke copy and the
            // colourful text show and hide together.
            this.strokeNickName.setVisibility(colorNickNameVisibility);
            TextViewBindingAdapter.setText(this.colorNickName, viewModelItemNickName);
            this.colorNickName.setVisibility(colorNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickName, viewModelItemColorfulNickName);
            TextViewBindingAdapter.setText(this.nickNameText, viewModelItemNickName);
            this.nickNameText.setVisibility(nickNameTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, viewModelItemVipDrawable);
            // The glow shimmer runs only for colourful nicknames.
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowLayout, viewModelItemIsColorfulNickName);
        }
        // Only the view-model and invalidate-all bits reach here, since the two commands are not
        // observed.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarLayout, viewModelAvatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionIcon, viewModelActionClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintValue);
            this.hintText.setVisibility(hintTextVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, viewModelActionDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // nameText is a superclass field, refreshed on 0x49 = 0x40 | 0x8 | 0x1.
            TextViewBindingAdapter.setText(this.nameText, viewModelNameValue);
        }
    }
}
