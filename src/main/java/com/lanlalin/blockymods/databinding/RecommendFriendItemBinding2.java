/*
 * Keeps one recommended-friend row in step with a RecommendFriendItemViewModel. Setting the view
 * model, or changing any of the five observable fields it exposes, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the values
 * whose bits are set, and writes only the views that depend on them. The item entity supplies the
 * avatar, nickname, colorful nickname, VIP level and search-by-id marker. The observable fields
 * supply the AI info line, the added status and three text lines.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.utils.ResourceDrawableUtils;
import com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds a RecommendFriendItemViewModel to one recommended-friend row. The bits of mDirtyFlags
 * mean: 0x1 aiInfoText, 0x2 view model replaced or fully changed, 0x4 isAdded, 0x8 languageText,
 * 0x10 togetherGamesText, 0x20 likeGamesText, 0x40 view model property 254, and 0x80 full refresh.
 * Every mask tested in executeBindings contains 0x80, so a full refresh rewrites every view.
 */
public class RecommendFriendItemBinding2 extends NewSearchBinding2  {

    /**
     * Null because the row includes no nested binding layouts; mapBindings receives it alongside
     * viewIndexMap.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIndexMap;
    static {
        includedLayouts = null;
        // Views that have ids but no bound expressions go after the bound views, at slots 14 to 16
        // of the 17-slot array built by mapBindings, so the superclass can take them as fields.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(com.lanlalin.blockymods.R.id.v_bg, 14);
        viewIndexMap.put(com.lanlalin.blockymods.R.id.bg_header, 15);
        viewIndexMap.put(com.lanlalin.blockymods.R.id.v_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView searchIdIcon;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView strokeNameText;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView colorNameText;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView vipIcon;

    /**
     * mapBindings walks the inflated tree once and collects the 17 views into an array, which the
     * private constructor then reads by slot.
     */
    public RecommendFriendItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIndexMap));
    }
    private RecommendFriendItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, 0 to 5, that updateRegistration uses here. Each
        // cast must match the view type at that slot of the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Bound views carry tags only so that mapBindings can find them, and each tag is cleared
        // once the view is held in a field.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchIdIcon = (android.widget.ImageView) bindings[2];
        this.searchIdIcon.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.strokeNameText = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[5];
        this.strokeNameText.setTag(null);
        this.colorNameText = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[6];
        this.colorNameText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[7];
        this.nickNameText.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[8];
        this.vipIcon.setTag(null);
        this.sublineText.setTag(null);
        this.nameText.setTag(null);
        this.nicknameLayout.setTag(null);
        this.addFriendText.setTag(null);
        this.statusText.setTag(null);
        this.footerView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this first full invalidation, no view would be filled until some observable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'd, so any finer bits are dropped, because bit 0x80 alone
                // already selects every write in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1. The lock keeps this read
            // consistent with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller this binding did not take the value.
        if (186 == variableId) {
            setViewModel((RecommendFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel ViewModel) {
        // Slot 1 observes the new view model and replaces any listener on the previous one, so its
        // property notifications reach onViewModelChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every mask except the touch-handler one, so a new view model
            // re-reads and rewrites all bound values; with a null view model every field read
            // yields null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 186 changed.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case must stay paired with
        // the slot used in executeBindings: 0 aiInfoText, 2 isAdded, 3 languageText, 4
        // togetherGamesText, 5 likeGamesText.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onViewModelChange((com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel) object, fieldId);
            case 2 :
                return onStatusChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPrimaryTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTertiaryTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondaryTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDescriptionChange(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        // Field id 0 means the whole ObservableField changed, and its value is read again on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole view model and is treated like setting a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTertiaryTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTertiaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under one lock means a change that arrives while
        // views are being written sets new bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model.
        RecommendFriendItemViewModel ViewModel = mViewModel;
        ReplyCommand userInfoCommand;
        String tertiaryText;
        String primaryText;
        int tertiaryVisibility;
        String secondaryText;
        int searchIdVisibility;
        boolean colorful;
        String showUrl;
        int nickNameVisibility;
        ReplyCommand addFriendCommand;
        CharSequence description;
        int descriptionVisibility;
        Drawable statusDrawable;
        Drawable vipDrawable;
        String nickName;
        String colorfulNickName;
        int colorNameVisibility;

        // Each block below computes its values under the same mask that later guards the writes
        // using them. Because of this pairing, the null and zero placeholders in the else branches
        // never reach a view.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<CharSequence> descriptionField = ViewModel != null ? ViewModel.aiInfoText : null;
                // Registering slot 0 on every pass moves the listener to the current aiInfoText
                // field, and a null field clears the slot.
                updateRegistration(0, descriptionField);
                description = descriptionField != null ? descriptionField.get() : null;
                boolean descriptionEmpty = TextUtils.isEmpty(description);
                dirtyFlags |= descriptionEmpty ? 0x2000L : 0x1000L;
                // An empty or null description hides the line with INVISIBLE, so it keeps its
                // space. For example, aiInfoText holding "" leaves a blank area where the text
                // would be.
                descriptionVisibility = descriptionEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                description = null;
                descriptionVisibility = 0;
            }
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<Boolean> statusField = ViewModel != null ? ViewModel.isAdded : null;
                updateRegistration(2, statusField);
                // safeUnbox turns a missing or null isAdded value into false before the status
                // drawable is chosen.
                statusDrawable = ResourceDrawableUtils.getStatusDrawable(ViewDataBinding.safeUnbox(statusField != null ? statusField.get() : null));
            } else {
                statusDrawable = null;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<String> primaryTextField = ViewModel != null ? ViewModel.languageText : null;
                updateRegistration(3, primaryTextField);
                primaryText = primaryTextField != null ? primaryTextField.get() : null;
            } else {
                primaryText = null;
            }
            // Mask 0xc2 combines full refresh, new view model and property 254, and every
            // item-derived value is computed together here. A null item gives null texts, VIP
            // level 0 and searchById false.
            if ((dirtyFlags & 0xc2L) != 0) {
                RecommendFriendEntity item = ViewModel != null ? ViewModel.getItem() : null;
                int vip;
                boolean searchById;
                if (item != null) {
                    vip = item.getVip();
                    showUrl = item.getHeadPic();
                    nickName = item.getNickName();
                    colorfulNickName = item.getColorfulNickName();
                    searchById = item.isSearchById();
                } else {
                    showUrl = null;
                    nickName = null;
                    colorfulNickName = null;
                    searchById = false;
                    vip = 0;
                }
                dirtyFlags |= searchById ? 0x8000L : 0x4000L;
                vipDrawable = ResourceDrawableUtils.getVipDrawable(vip);
                colorful = ResourceDrawableUtils.hasColorfulNickName(colorfulNickName);
                // GONE rather than INVISIBLE, so a row not found by id gives up the icon's space.
                searchIdVisibility = searchById ? View.VISIBLE : View.GONE;
                dirtyFlags |= colorful ? 0x20800L : 0x10400L;
                // Only one name style shows at a time. A colorful name shows the stroke and color
                // views and hides nickNameText, while a non-colorful item gives nickNameText
                // VISIBLE and the other two GONE.
                nickNameVisibility = colorful ? View.GONE : View.VISIBLE;
                colorNameVisibility = colorful ? View.VISIBLE : View.GONE;
            } else {
                vipDrawable = null;
                showUrl = null;
                nickName = null;
                colorfulNickName = null;
                searchIdVisibility = 0;
                colorful = false;
                nickNameVisibility = 0;
                colorNameVisibility = 0;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<String> tertiaryTextField = ViewModel != null ? ViewModel.togetherGamesText : null;
                updateRegistration(4, tertiaryTextField);
                tertiaryText = tertiaryTextField != null ? tertiaryTextField.get() : null;
                boolean tertiaryEmpty = TextUtils.isEmpty(tertiaryText);
                dirtyFlags |= tertiaryEmpty ? 0x200L : 0x100L;
                // Unlike the description, an empty togetherGamesText hides its view with GONE.
                tertiaryVisibility = tertiaryEmpty ? View.GONE : View.VISIBLE;
            } else {
                tertiaryText = null;
                tertiaryVisibility = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<String> secondaryTextField = ViewModel != null ? ViewModel.likeGamesText : null;
                updateRegistration(5, secondaryTextField);
                secondaryText = secondaryTextField != null ? secondaryTextField.get() : null;
            } else {
                secondaryText = null;
            }
            // The commands are plain fields, read only when the view model is set or fully
            // refreshed. A null view model leaves all three click bindings with null commands.
            if ((dirtyFlags & 0x82L) != 0 && ViewModel != null) {
                userInfoCommand = ViewModel.userInfoCommand;
                addFriendCommand = ViewModel.addFriendCommand;
            } else {
                addFriendCommand = null;
                userInfoCommand = null;
            }
        } else {
            nickName = null;
            colorfulNickName = null;
            vipDrawable = null;
            addFriendCommand = null;
            statusDrawable = null;
            description = null;
            userInfoCommand = null;
            showUrl = null;
            primaryText = null;
            secondaryText = null;
            tertiaryText = null;
            colorNameVisibility = 0;
            nickNameVisibility = 0;
            searchIdVisibility = 0;
            colorful = false;
            tertiaryVisibility = 0;
            descriptionVisibility = 0;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, showUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, false, null);
            this.searchIdIcon.setVisibility(searchIdVisibility);
            TextViewBindingAdapter.setText(this.strokeNameText, nickName);
            // The stroke and color views share colorNameVisibility so they always appear together,
            // and the shimmer on nicknameLayout follows the same colorful flag.
            this.strokeNameText.setVisibility(colorNameVisibility);
            TextViewBindingAdapter.setText(this.colorNameText, nickName);
            this.colorNameText.setVisibility(colorNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNameText, colorfulNickName);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            this.nickNameText.setVisibility(nickNameVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, vipDrawable);
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameLayout, colorful);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The avatar and the footer both run userInfoCommand, while the status icon runs
            // addFriendCommand.
            ViewBindingAdapters.clickCommand(this.iconImage, userInfoCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.statusIcon, addFriendCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.footerView, userInfoCommand, false, 0);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.sublineText, description);
            this.sublineText.setVisibility(descriptionVisibility);
        }
        // The touch handler depends on no view model value, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapters.onTouchAiInfoCommand(this.sublineText, true);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, primaryText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.addFriendText, secondaryText);
        }
        // Written under 0x92, the same mask that computed tertiaryText and its visibility above.
        if ((dirtyFlags & 0x92L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, tertiaryText);
            this.statusText.setVisibility(tertiaryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
