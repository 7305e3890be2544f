/*
 * Keeps one tribe-member row in step with a TribeChiefItemViewModel. Setting the view model, or
 * changing one of the three observable fields it returns (avatar frame, label, brand), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads the
 * view model and its TribeMember item only where a set bit needs it, and writes the avatar, brand,
 * nickname styles, role badge and click handlers. The constructor's closing invalidateAll gives
 * the first full pass.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.TribeMember;

/**
 * Dirty bits are 0x1 avatar frame, 0x2 view model set or fully changed, 0x4 label, 0x8 brand, 0x10
 * view model property 254 and 0x20 full refresh. Every mask tested in executeBindings contains
 * both 0x20 and 0x2.
 */
public class TribeMemberItemBinding2 extends TribeChiefBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;
    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        // The two guidelines carry no bound expressions and sit at slots 8 and 9 of the 10-slot
        // bindings array.
        viewIndexMap.put(com.lanlalin.blockymods.R.id.gl_begin, 8);
        viewIndexMap.put(com.lanlalin.blockymods.R.id.gl_end, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeNameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameText;
    @NonNull
    private final android.widget.TextView plainNameText;

    public TribeMemberItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private TribeMemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 avatar frame, 1 view model, 2 label, 3 brand.
        // onFieldChange must route each slot to the handler that sets the matching bit.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (com.lanlalin.center.view.widget.BrandLayout) bindings[7]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarLayout.setTag(null);
        this.brandLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.strokeNameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.strokeNameText.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.colorNameText.setTag(null);
        this.plainNameText = (android.widget.TextView) bindings[5];
        this.plainNameText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, because 0x20 alone selects every write.
                mDirtyFlags = 0x20L;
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
        // 186 is the viewModel variable id, and any other id is refused with false.
        if (186 == variableId) {
            setViewModel((TribeChiefItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemViewModel ViewModel) {
        // Slot 1 observes the view model itself, so its notifications reach onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarFrameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemViewModel) object, fieldId);
            case 2 :
                return onLabelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBrandChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarFrameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBrand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChange(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under one lock, so changes made during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TribeChiefItemViewModel ViewModel = mViewModel;
        // Only brand starts as null, because its block below has no else branch, and Java would
        // otherwise reject the brand write as reading an unassigned variable.
        String brand = null;
        String avatarFrame;
        String colorfulNickName;
        String label;
        String headPic;
        String nickName;
        Drawable roleDrawable;
        int roleVisibility;
        boolean colorful;
        int plainNameVisibility;
        ReplyCommand itemClickCommand;
        ReplyCommand avatarClickCommand;
        int colorNameVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x33 adds the avatar-frame bit to 0x32. When only the frame changes, the item
            // is still read for headPic, but the nested name-and-role block is skipped.
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableField<String> avatarFrameField;
                TribeMember item;
                if (ViewModel != null) {
                    avatarFrameField = ViewModel.getAvatarFrame();
                    item = ViewModel.getItem();
                } else {
                    avatarFrameField = null;
                    item = null;
                }
                // Registering slot 0 on every pass keeps the listener on the current avatar-frame
                // field, and a null field clears the slot.
                updateRegistration(0, avatarFrameField);
                avatarFrame = avatarFrameField != null ? avatarFrameField.get() : null;
                headPic = item != null ? item.getHeadPic() : null;
                if ((dirtyFlags & 0x32L) != 0) {
                    int role;
                    if (item != null) {
                        nickName = item.getNickName();
                        role = item.getRole();
                        colorfulNickName = item.getColorfulNickName();
                    } else {
                        colorfulNickName = null;
                        nickName = null;
                        role = 0;
                    }
                    // A role of 0, which is also the value used for a missing item, hides the
                    // badge with GONE. Any other role shows it with the background returned by
                    // getMemberRoleBackground.
                    boolean roleIsZero = role == 0;
                    roleDrawable = ViewReturnTextUtils.getMemberRoleBackground(role);
                    colorful = ViewReturnTextUtils.hasText(colorfulNickName);
                    dirtyFlags |= roleIsZero ? 0x80L : 0x40L;
                    dirtyFlags |= colorful ? 0xa00L : 0x500L;
                    roleVisibility = roleIsZero ? View.GONE : View.VISIBLE;
                    // For example, an empty colorfulNickName gives plainNameText VISIBLE and hides
                    // the stroke and color views.
                    plainNameVisibility = colorful ? View.GONE : View.VISIBLE;
                    colorNameVisibility = colorful ? View.VISIBLE : View.GONE;
                } else {
                    colorfulNickName = null;
                    nickName = null;
                    roleDrawable = null;
                    colorNameVisibility = 0;
                    roleVisibility = 0;
                    colorful = false;
                    plainNameVisibility = 0;
                }
            } else {
                avatarFrame = null;
                colorfulNickName = null;
                headPic = null;
                nickName = null;
                roleDrawable = null;
                colorNameVisibility = 0;
                roleVisibility = 0;
                colorful = false;
                plainNameVisibility = 0;
            }
            // Commands are read only for a new view model or a full refresh, and a null view model
            // gives both click bindings null commands.
            if ((dirtyFlags & 0x22L) != 0 && ViewModel != null) {
                itemClickCommand = ViewModel.getItemClickCommand();
                avatarClickCommand = ViewModel.getAvatarClickCommand();
            } else {
                itemClickCommand = null;
                avatarClickCommand = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> labelField = ViewModel != null ? ViewModel.getLabel() : null;
                updateRegistration(2, labelField);
                label = labelField != null ? labelField.get() : null;
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> brandField = ViewModel != null ? ViewModel.getBrand() : null;
                updateRegistration(3, brandField);
                // If the view model returns no brand field, brand stays null from its declaration
                // and that null is passed to setBrandImageView.
                if (brandField != null) {
                    brand = brandField.get();
                }
            }
        } else {
            avatarClickCommand = null;
            itemClickCommand = null;
            brand = null;
            nickName = null;
            colorfulNickName = null;
            avatarFrame = null;
            headPic = null;
            roleDrawable = null;
            label = null;
            colorNameVisibility = 0;
            roleVisibility = 0;
            colorful = false;
            plainNameVisibility = 0;
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // The avatar depends on both the frame and headPic, so it is redrawn on frame changes
            // as well as on item changes.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrame, headPic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.clickCommand(this.avatarLayout, avatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rootLayout, itemClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, brand, true, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.strokeNameText, nickName);
            this.strokeNameText.setVisibility(colorNameVisibility);
            TextViewBindingAdapter.setText(this.colorNameText, nickName);
            this.colorNameText.setVisibility(colorNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, colorfulNickName);
            TextViewBindingAdapter.setText(this.plainNameText, nickName);
            this.plainNameText.setVisibility(plainNameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, colorful);
            // nameText also serves as the role badge. Its background and visibility come from the
            // role here, while its text comes from the label under mask 0x26 below.
            ViewBindingAdapter.setBackground(this.nameText, roleDrawable);
            this.nameText.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
