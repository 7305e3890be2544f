/*
 * Binds a profile toolbar to a ToolbarViewModel and to observable account fields. These are the
 * nickname, colorful nickname, diamonds, avatar frame and picture URL from AccountCenter, plus the
 * voucher count from DressVoucherInfoHolder. Each source sets its own bit in dirtyFlags and
 * requests a rebind, through onFieldChange, setViewModel or invalidateAll. executeBindings then
 * takes and clears those bits, re-reads and re-registers only the dirty sources, and pushes text,
 * visibility, click commands and avatar images into the views. Every read and write of the flags
 * happens under the binding's own lock.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.R;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.lightbase.lightbase.BindingVariables;
import com.lanlalin.lightbase.view.toolbar.ToolbarViewModel;

public class ProfileToolbarBindingImpl extends ProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no included layouts and no id map, mapBindings finds views only through the binding
     * tags in the layout.
     */
    @Nullable
    private static final SparseIntArray viewIdsSparse = null;

    /**
     * Bit set of pending work. Bits 0x1 to 0x40 match local fields 0 to 6, 0x80 is the view model
     * and 0x100 is a full invalidate. It starts at -1 with every bit set, and the constructor's
     * invalidateAll replaces that with 0x100.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final StrokeTextView strokeNickname;

    @NonNull
    private final ColorTextView colorNickname;

    @NonNull
    private final TextView nameText7;

    @NonNull
    private final ImageButton backButton;

    @NonNull
    private final ImageButton moreButton;

    public ProfileToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects ten views into an array indexed by binding tag.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsSparse));
    }

    private ProfileToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match ids 0 to 6 in onFieldChange. The slots must follow the base
        // constructor's parameter order, so slot 2 goes in as the glow frame and slot 1 as the
        // avatar.
        super(bindingComponent, root, 7,
                (ConstraintLayout) bindings[0], (GlowFrameLayout) bindings[2], (AvatarLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[8]);

        // Clearing each tag removes the binding tag mapBindings used to find that view. setRootTag
        // stores this binding on the root, and invalidateAll schedules the first full bind.
        this.container.setTag(null);
        this.strokeNickname = (StrokeTextView) bindings[3];
        this.strokeNickname.setTag(null);
        this.colorNickname = (ColorTextView) bindings[4];
        this.colorNickname.setTag(null);
        this.nameText7 = (TextView) bindings[5];
        this.nameText7.setTag(null);
        this.backButton = (ImageButton) bindings[7];
        this.backButton.setTag(null);
        this.moreButton = (ImageButton) bindings[9];
        this.moreButton.setTag(null);
        this.glowFrame.setTag(null);
        this.avatarLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAccountChanged((AccountCenter) object, fieldId);
            case 1:
                return onNickNameChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onDiamondsChanged((ObservableField<Long>) object, fieldId);
            case 3:
                return onColorfulNickNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onAvatarFrameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onVoucherChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onPicUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every change handler below follows this pattern. Only a notification carrying
     * BindingVariables.allId marks the field dirty; any other property id returns false and
     * triggers no rebind.
     */
    private boolean onAccountChanged(AccountCenter object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNickNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDiamondsChanged(ObservableField<Long> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onColorfulNickNameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarFrameChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onVoucherChanged(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPicUrlChanged(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables.allId) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModel = this.viewModel;
        ReplyCommand voucherClickCommand = null;
        ReplyCommand avatarClickCommand = null;
        ReplyCommand diamondClickCommand = null;
        String avatarFrameGet = null;
        String picUrlGet = null;
        int headDefault = 0;
        int frameDefault = 0;
        String nickNameGet = null;
        String diamondsGetStringValue = null;
        String colorfulNickNameGet = null;
        boolean hasColorfulNickName = false;
        int colorfulNickNameVisibility = 0;
        int nickNameVisibility = 0;
        String voucherGetStringValue = null;

        // 0x180 means the view model changed or a full invalidate is pending. With a null model,
        // all three commands stay null.
        if ((dirtyFlags & 0x180L) != 0) {
            if (viewModel != null) {
                voucherClickCommand = viewModel.getAccountCommand();
                avatarClickCommand = viewModel.getNavigateCommand();
                diamondClickCommand = viewModel.getUpgradeCommand();
            }
        }
        // 0x150 covers the avatar frame (0x10), the picture URL (0x40) and a full invalidate. A
        // change to either image source reloads both, because one adapter call takes both values.
        if ((dirtyFlags & 0x150L) != 0) {
            headDefault = R.mipmap.ic_head_default;
            frameDefault = R.mipmap.ic_default_frame_light;
            ObservableField<String> avatarFrame = AccountCenter.newInstance().getAvatarFrame();
            ObservableField<String> picUrl = AccountCenter.newInstance().picUrl;
            // Ids 4 and 6 route later changes to onAvatarFrameChanged and onPicUrlChanged.
            // Registering again on each pass follows whatever field object
            // AccountCenter.newInstance returns now.
            updateRegistration(4, avatarFrame);
            updateRegistration(6, picUrl);
            if (avatarFrame != null) {
                avatarFrameGet = avatarFrame.get();
            }
            if (picUrl != null) {
                picUrlGet = picUrl.get();
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            ObservableField<String> nickName = AccountCenter.newInstance().nickName;
            updateRegistration(1, nickName);
            if (nickName != null) {
                nickNameGet = nickName.get();
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ObservableField<Long> gDiamonds = AccountCenter.newInstance().gDiamonds;
            updateRegistration(2, gDiamonds);
            // safeUnbox turns a missing field or null value into 0, so the text reads "0" instead
            // of "null". A value of 1500 shows as "1500".
            diamondsGetStringValue = String.valueOf(ViewDataBinding.safeUnbox(gDiamonds != null ? gDiamonds.get() : null));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ObservableField<String> colorfulNickName = AccountCenter.newInstance().getColorfulNickName();
            updateRegistration(3, colorfulNickName);
            if (colorfulNickName != null) {
                colorfulNickNameGet = colorfulNickName.get();
            }
            // Example: when hasText returns true, both nickname views become visible, nameText7 is
            // hidden and the glow shimmer turns on. Otherwise the reverse applies.
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickNameGet);
            // Records which visibility branch was taken
            dirtyFlags |= hasColorfulNickName ? 0x1400L : 0xA00L;
            colorfulNickNameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
            nickNameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ObservableField<Integer> voucher = DressVoucherInfoHolder.INSTANCE.getVoucher();
            updateRegistration(5, voucher);
            voucherGetStringValue = String.valueOf(ViewDataBinding.safeUnbox(voucher != null ? voucher.get() : null));
        }

        // Views are written only after every value is read. Each write block reuses its read mask,
        // so a view changes only when its source was dirty.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.strokeNickname, nickNameGet);
            TextViewBindingAdapter.setText(this.colorNickname, nickNameGet);
            TextViewBindingAdapter.setText(this.nameText7, nickNameGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.strokeNickname.setVisibility(colorfulNickNameVisibility);
            this.colorNickname.setVisibility(colorfulNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickname, colorfulNickNameGet);
            this.nameText7.setVisibility(nickNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The back button and nameText share the account command. The more button and
            // valueText share the upgrade command, and the avatar takes the navigate command.
            ViewBindingAdapters.clickCommand(this.backButton, voucherClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.moreButton, diamondClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.avatarLayout, avatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.nameText, voucherClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.valueText, diamondClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // ic_head_default fills two argument positions, followed by the light default frame
            // resource.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrameGet, picUrlGet, headDefault, headDefault, frameDefault, false, 0, null, false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, voucherGetStringValue);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, diamondsGetStringValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModelId == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
