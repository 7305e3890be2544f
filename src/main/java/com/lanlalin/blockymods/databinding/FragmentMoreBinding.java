/*
 * Keeps the account panel's views in step with observable state. Avatar, nameplate, nicknames,
 * account, user id and diamond count come from AccountCenter, the voucher count from
 * DressVoucherInfoHolder, and click commands, loading and safety texts from MoreViewModel. Each
 * observable is registered under a local field id. A change reaches onFieldChange, whose handler
 * sets that id's bit in dirtyFlags, and the library then schedules a rebind. executeBindings takes
 * and clears the bits, recomputes only the dirty sections and writes them to the views;
 * setViewModel and invalidateAll set their own bits in the same word.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.more.MoreViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FragmentMoreBinding extends MoreBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray views = new SparseIntArray();

    static {
        views.put(R.id.ll_top, 23);
        views.put(R.id.v1, 24);
        views.put(R.id.ll_account, 25);
        views.put(R.id.ll_id, 26);
        views.put(R.id.cl_account, 27);
        views.put(R.id.v_account_bg_left, 28);
        views.put(R.id.v_account_bg_right, 29);
        views.put(R.id.tabs, 30);
        views.put(R.id.vertical_guideline, 31);
        views.put(R.id.vertical_guideline_1, 32);
        views.put(R.id.vertical_guideline_2, 33);
        views.put(R.id.v_left_tab, 34);
        views.put(R.id.v_right_tab, 35);
        views.put(R.id.tv_label_makegames, 36);
        views.put(R.id.editor_recyclerview, 37);
        views.put(R.id.bg_make_game, 38);
        views.put(R.id.iv_make_game, 39);
        views.put(R.id.tv_make_game_label, 40);
        views.put(R.id.tv_create, 41);
        views.put(R.id.tv_more_services_label, 42);
        views.put(R.id.more_recyclerview, 43);
    }
    
    // Bits 0-15 mark observed fields, bit 16 the view model and bit 17 a full rebind.
    private long dirtyFlags = -1L;
    /**
     * Views that only this subclass writes to; each is taken from its bindings slot and has its
     * tag cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView accountText;
    @NonNull
    private final TextView userIdText;
    @NonNull
    private final TextView gDiamondsText;
    @NonNull
    private final TextView voucherText;
    @NonNull
    private final View loadingView;
    @NonNull
    private final FrameLayout makeGameButton;
    @NonNull
    private final View rightTabView;
    @NonNull
    private final StrokeTextView strokeNicknameText;
    @NonNull
    private final ColorTextView colorNicknameText;
    @NonNull
    private final TextView nicknameText;
    /**
     * Asks mapBindings for 44 slots, one past the highest index in the views map, so that slot 43
     * fits.
     */
    public FragmentMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, views));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of local field ids, matching cases 0 to 15 in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 16
                , (android.widget.ImageView) bindings[38]
                , (BrandLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (RecyclerView) bindings[37]
                , (AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[10]
                , (View) bindings[18]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (ConstraintLayout) bindings[23]
                , (LinearLayout) bindings[12]
                , (View) bindings[19]
                , (RecyclerView) bindings[43]
                , (GlowFrameLayout) bindings[4]
                , (View) bindings[20]
                , (AvatarLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[41]
                , (TextView) bindings[36]
                , (AppCompatTextView) bindings[40]
                , (TextView) bindings[42]
                , (View) bindings[24]
                , (View) bindings[28]
                , (View) bindings[29]
                , (View) bindings[34]
                , (View) bindings[35]
                , (Guideline) bindings[31]
                , (Guideline) bindings[32]
                , (Guideline) bindings[33]);
        // Clearing the binding tags that mapBindings used to find these views leaves the tags free
        // for other use; only the tagged views are cleared, not the id-only ones.
        this.brandLayout.setTag(null);
        this.settingsIcon.setTag(null);
        this.notifyIcon.setTag(null);
        this.dividerTop.setTag(null);
        this.bottomBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountText = (TextView) bindings[9];
        this.accountText.setTag(null);
        this.userIdText = (TextView) bindings[11];
        this.userIdText.setTag(null);
        this.gDiamondsText = (TextView) bindings[13];
        this.gDiamondsText.setTag(null);
        this.voucherText = (TextView) bindings[14];
        this.voucherText.setTag(null);
        this.loadingView = (View) bindings[2];
        this.loadingView.setTag(null);
        this.makeGameButton = (FrameLayout) bindings[21];
        this.makeGameButton.setTag(null);
        this.rightTabView = (View) bindings[22];
        this.rightTabView.setTag(null);
        this.strokeNicknameText = (StrokeTextView) bindings[5];
        this.strokeNicknameText.setTag(null);
        this.colorNicknameText = (ColorTextView) bindings[6];
        this.colorNicknameText.setTag(null);
        this.nicknameText = (TextView) bindings[7];
        this.nicknameText.setTag(null);
        this.dividerLeft.setTag(null);
        this.glowName.setTag(null);
        this.dividerRight.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.idText.setTag(null);
        this.labelOne.setTag(null);
        // Marks the root view as owned by this binding so the binding can later be looked up from
        // it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch all views
        // safely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone is enough because every
                // section checks it, so any earlier bits, including the all-ones start value, are
                // dropped.
                dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a status bit from a field change not yet bound, counts as pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 94 is routed to setViewModel and reported as handled; any other id leaves the
        // binding unchanged and returns false.
        if (94 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by the rebind request
        // always sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 16 alone reruns only the view-model sections. For example, 0x10000 & 0x20002 is
            // zero, so the nicknames are left as they were.
            dirtyFlags |= 0x10000L;
        }
        // Lets listeners on this binding see that variable 94 changed.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used with updateRegistration for that observable.
        // Its handler sets bit 1 << id, for example id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((AccountCenter) object, fieldId);
            case 1 :
                return onChangeColorfulNickName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAvatarFrame((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVoucher((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeMoreVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeAccountName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeUserId((ObservableField<Long>) object, fieldId);
            case 8 :
                return onChangeNameplate((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeNickName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeGDiamonds((ObservableField<Long>) object, fieldId);
            case 11 :
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeVisibilityFlag((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeCreateText((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeLogin((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangePicUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers follow one pattern: only a change reported with field id 0 sets the bit and
     * returns true, so the library requests a rebind. Any other field id returns false and nothing
     * is scheduled.
     */
    private boolean onChangeAccountCenter(AccountCenter ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives which of the three nickname views is shown and whether the glow frame shimmers.
     */
    private boolean onChangeColorfulNickName(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarFrame(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 is the only flag fed from DressVoucherInfoHolder; the rest of bits 0 to 15 come from
     * AccountCenter or the view model.
     */
    private boolean onChangeVoucher(ObservableField<Integer> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableField<Boolean> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreVisible(ObservableField<Boolean> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountName(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(ObservableField<Long> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameplate(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickName(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGDiamonds(ObservableField<Long> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(ObservableField<Boolean> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateText(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogin(ObservableField<Boolean> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 shares one section with the avatar frame, so a change to either reloads both.
     */
    private boolean onChangePicUrl(ObservableField<String> ObservableFieldObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: each section first recomputes its value when its own bit or the full-rebind bit
     * 0x20000 is set, then the apply phase writes to views under the same masks. Sections not
     * recomputed keep null or 0 placeholders that are never written, because their apply mask is
     * also clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every section of this pass works with the same model even if setViewModel
        // runs meanwhile.
        MoreViewModel viewModel = this.viewModel;

        // 0x20002 is the full-rebind bit plus bit 1, the colorful-nickname field.
        long colorfulNickNameDirty = dirtyFlags & 0x20002L;
        boolean hasColorfulNickName;
        int nicknameVisibility;
        String colorfulNickName;
        int colorfulNicknameVisibility;
        if (colorfulNickNameDirty != 0L) {
            ObservableField<String> colorfulNickNameField = AccountCenter.newInstance().getColorfulNickName();
            // Re-registering on each recompute keeps the listener on whichever field instance
            // AccountCenter.newInstance() returns now.
            updateRegistration(1, colorfulNickNameField);
            if (colorfulNickNameField != null) {
                colorfulNickName = colorfulNickNameField.get();
            } else {
                colorfulNickName = null;
            }
            // One test drives several views. With text, the stroke and color views become VISIBLE,
            // the plain view GONE and the shimmer turns on; without it the opposite.
            hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
            if (colorfulNickNameDirty != 0L) {
                dirtyFlags |= hasColorfulNickName ? 0xA0000000L : 0x50000000L;
            }
            // the plain nickname is hidden while a colorful one is shown
            nicknameVisibility = hasColorfulNickName ? View.GONE : View.VISIBLE;
            colorfulNicknameVisibility = hasColorfulNickName ? View.VISIBLE : View.GONE;
        } else {
            colorfulNickName = null;
            hasColorfulNickName = false;
            nicknameVisibility = 0;
            colorfulNicknameVisibility = 0;
        }

        String avatarFrame;
        String picUrl;
        // Mask 0x28004 joins bit 2 (avatar frame) and bit 15 (picture URL) with the full-rebind
        // bit, because setAvatarImageView needs both values at once.
        if ((dirtyFlags & 0x28004L) != 0L) {
            ObservableField<String> avatarFrameField = AccountCenter.newInstance().getAvatarFrame();
            ObservableField<String> picUrlField = AccountCenter.newInstance().picUrl;
            updateRegistration(2, avatarFrameField);
            updateRegistration(15, picUrlField);
            if (avatarFrameField != null) {
                avatarFrame = avatarFrameField.get();
            } else {
                avatarFrame = null;
            }
            if (picUrlField != null) {
                picUrl = picUrlField.get();
            } else {
                picUrl = null;
            }
        } else {
            avatarFrame = null;
            picUrl = null;
        }

        String voucherString;
        if ((dirtyFlags & 0x20008L) != 0L) {
            ObservableField<Integer> voucherField = DressVoucherInfoHolder.INSTANCE.getVoucher();
            updateRegistration(3, voucherField);
            // safeUnbox turns a missing field or a null value into 0, so the voucher text reads
            // "0" rather than "null".
            voucherString = String.valueOf(ViewDataBinding.safeUnbox(voucherField != null ? voucherField.get() : null));
        } else {
            voucherString = null;
        }

        long accountDirty = dirtyFlags & 0x20040L;
        String account;
        int noAccountVisibility;
        if (accountDirty != 0L) {
            ObservableField<String> accountField = AccountCenter.newInstance().account;
            updateRegistration(6, accountField);
            if (accountField != null) {
                account = accountField.get();
            } else {
                account = null;
            }
            // The account text is compared with the localized no-account string; only on an exact
            // match does the notify icon become VISIBLE, otherwise it is GONE.
            boolean hasNoAccount = TextUtils.equals(account, getRoot().getContext().getString(R.string.base_more_user_no_account));
            if (accountDirty != 0L) {
                dirtyFlags |= hasNoAccount ? 0x800000L : 0x400000L;
            }
            noAccountVisibility = hasNoAccount ? View.VISIBLE : View.GONE;
        } else {
            account = null;
            noAccountVisibility = 0;
        }

        String userIdString;
        if ((dirtyFlags & 0x20080L) != 0L) {
            ObservableField<Long> userIdField = AccountCenter.newInstance().userId;
            updateRegistration(7, userIdField);
            // Same null handling as the voucher: a missing user id is shown as "0".
            userIdString = String.valueOf(ViewDataBinding.safeUnbox(userIdField != null ? userIdField.get() : null));
        } else {
            userIdString = null;
        }

        String nameplate;
        if ((dirtyFlags & 0x20100L) != 0L) {
            ObservableField<String> nameplateField = AccountCenter.newInstance().getNameplate();
            updateRegistration(8, nameplateField);
            if (nameplateField != null) {
                nameplate = nameplateField.get();
            } else {
                nameplate = null;
            }
        } else {
            nameplate = null;
        }

        String nickName;
        if ((dirtyFlags & 0x20200L) != 0L) {
            ObservableField<String> nickNameField = AccountCenter.newInstance().nickName;
            updateRegistration(9, nickNameField);
            if (nickNameField != null) {
                nickName = nickNameField.get();
            } else {
                nickName = null;
            }
        } else {
            nickName = null;
        }

        String gDiamondsString;
        if ((dirtyFlags & 0x20400L) != 0L) {
            ObservableField<Long> gDiamondsField = AccountCenter.newInstance().gDiamonds;
            updateRegistration(10, gDiamondsField);
            gDiamondsString = String.valueOf(ViewDataBinding.safeUnbox(gDiamondsField != null ? gDiamondsField.get() : null));
        } else {
            gDiamondsString = null;
        }

        ReplyCommand makeGameClickCommand;
        ReplyCommand dividerTopClickCommand;
        ReplyCommand settingsClickCommand;
        int loadingVisibility;
        String labelText;
        ReplyCommand rightTabClickCommand;
        ReplyCommand dividerRightClickCommand;
        int rightTabVisibility;
        String createText;
        ReplyCommand idTextClickCommand;
        int idTextVisibility;
        ReplyCommand dividerLeftClickCommand;
        ReplyCommand avatarClickCommand;
        ReplyCommand notifyClickCommand;
        ReplyCommand labelOneClickCommand;
        // 0x33830 combines the view-model bit 16 and full-rebind bit 17 with bits 4, 5, 11, 12 and
        // 13, the view-model observables, so any of them reopens this block.
        if ((dirtyFlags & 0x33830L) != 0L) {
            // Commands are read only when the model itself changed or a full rebind runs. After a
            // change to bit 4 alone they stay null here, but they are not applied, because the
            // click block needs 0x30000.
            if ((dirtyFlags & 0x30000L) != 0L && viewModel != null) {
                idTextClickCommand = viewModel.safetyCommand;
                notifyClickCommand = viewModel.usernameQuestionCommand;
                dividerTopClickCommand = viewModel.hideTipsCommand;
                avatarClickCommand = viewModel.personalInfoCommand;
                makeGameClickCommand = viewModel.makeCommand;
                dividerLeftClickCommand = viewModel.topUpCommand;
                dividerRightClickCommand = viewModel.vipCommand;
                settingsClickCommand = viewModel.personalSetCommand;
                rightTabClickCommand = viewModel.routerCommand;
                labelOneClickCommand = viewModel.bindEmailCommand;
            } else {
                dividerTopClickCommand = null;
                idTextClickCommand = null;
                notifyClickCommand = null;
                labelOneClickCommand = null;
                avatarClickCommand = null;
                makeGameClickCommand = null;
                dividerLeftClickCommand = null;
                dividerRightClickCommand = null;
                settingsClickCommand = null;
                rightTabClickCommand = null;
            }

            long loadingDirty = dirtyFlags & 0x30010L;
            if (loadingDirty != 0L) {
                ObservableField loadingFlagField;
                if (viewModel != null) {
                    loadingFlagField = viewModel.loadingFlag;
                } else {
                    loadingFlagField = null;
                }
                updateRegistration(4, loadingFlagField);
                // A null model or null flag unboxes to false, which leaves the loading view
                // VISIBLE; it is hidden only while loadingFlag is true.
                boolean loadingFlag = ViewDataBinding.safeUnbox(loadingFlagField != null ? (Boolean) loadingFlagField.get() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingFlag ? 0x80000L : 0x40000L;
                }
                loadingVisibility = loadingFlag ? View.GONE : View.VISIBLE;
            } else {
                loadingVisibility = 0;
            }

            long moreVisibleDirty = dirtyFlags & 0x30020L;
            if (moreVisibleDirty != 0L) {
                ObservableField moreVisibleField;
                if (viewModel != null) {
                    moreVisibleField = viewModel.showSafetyAction;
                } else {
                    moreVisibleField = null;
                }
                updateRegistration(5, moreVisibleField);
                boolean moreVisible = ViewDataBinding.safeUnbox(moreVisibleField != null ? (Boolean) moreVisibleField.get() : null);
                if (moreVisibleDirty != 0L) {
                    dirtyFlags |= moreVisible ? 0x200000L : 0x100000L;
                }
                // Inverted: the right tab is hidden while showSafetyAction is true.
                rightTabVisibility = moreVisible ? View.GONE : View.VISIBLE;
            } else {
                rightTabVisibility = 0;
            }

            // safetyTitle fills labelText, which the apply phase writes into nameText.
            if ((dirtyFlags & 0x30800L) != 0L) {
                ObservableField labelTextField;
                if (viewModel != null) {
                    labelTextField = viewModel.safetyTitle;
                } else {
                    labelTextField = null;
                }
                updateRegistration(11, labelTextField);
                if (labelTextField != null) {
                    labelText = (String) labelTextField.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }

            long visibilityFlagDirty = dirtyFlags & 0x31000L;
            if (visibilityFlagDirty != 0L) {
                ObservableField visibilityFlagField;
                if (viewModel != null) {
                    visibilityFlagField = viewModel.showSafetyTip;
                } else {
                    visibilityFlagField = null;
                }
                updateRegistration(12, visibilityFlagField);
                // showSafetyTip true gives VISIBLE for idText and false or null gives GONE, the
                // reverse of the loading and right-tab rules.
                boolean visibilityFlag = ViewDataBinding.safeUnbox(visibilityFlagField != null ? (Boolean) visibilityFlagField.get() : null);
                if (visibilityFlagDirty != 0L) {
                    dirtyFlags |= visibilityFlag ? 0x8000000L : 0x4000000L;
                }
                idTextVisibility = visibilityFlag ? View.VISIBLE : View.GONE;
            } else {
                idTextVisibility = 0;
            }

            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField createTextField;
                if (viewModel != null) {
                    createTextField = viewModel.safetyTip;
                } else {
                    createTextField = null;
                }
                updateRegistration(13, createTextField);
                if (createTextField != null) {
                    createText = (String) createTextField.get();
                } else {
                    createText = null;
                }
            } else {
                createText = null;
            }
        } else {
            // Placeholders for a pass with no view-model bits; the matching apply blocks are
            // skipped, so these values never reach a view.
            idTextClickCommand = null;
            avatarClickCommand = null;
            settingsClickCommand = null;
            notifyClickCommand = null;
            dividerLeftClickCommand = null;
            makeGameClickCommand = null;
            dividerRightClickCommand = null;
            rightTabClickCommand = null;
            dividerTopClickCommand = null;
            labelOneClickCommand = null;
            idTextVisibility = 0;
            createText = null;
            labelText = null;
            rightTabVisibility = 0;
            loadingVisibility = 0;
        }

        long loginDirty = dirtyFlags & 0x24000L;
        int loginVisibility;
        if (loginDirty != 0L) {
            ObservableField<Boolean> loginField = AccountCenter.newInstance().login;
            updateRegistration(14, loginField);
            // A null login field counts as logged out, which hides the settings icon and the
            // bottom box.
            boolean loggedIn = ViewDataBinding.safeUnbox(loginField != null ? loginField.get() : null);
            if (loginDirty != 0L) {
                dirtyFlags |= loggedIn ? 0x2000000L : 0x1000000L;
            }
            loginVisibility = loggedIn ? View.VISIBLE : View.GONE;
        } else {
            loginVisibility = 0;
        }

        // Apply phase: each mask below must equal the mask of the section that computed its value,
        // or a view would receive a placeholder null or 0.
        if ((dirtyFlags & 0x20100L) != 0L) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandLayout, nameplate, false, false);
        }
        if ((dirtyFlags & 0x24000L) != 0L) {
            this.settingsIcon.setVisibility(loginVisibility);
            this.bottomBox.setVisibility(loginVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // A null model binds null commands; what the adapter does with a null command is up to
            // ViewBindingAdapters.
            ViewBindingAdapters.clickCommand(this.settingsIcon, settingsClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.notifyIcon, notifyClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerTop, dividerTopClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.makeGameButton, makeGameClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.rightTabView, rightTabClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerLeft, dividerLeftClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerRight, dividerRightClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.avatarView, avatarClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.idText, idTextClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.labelOne, labelOneClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x20040L) != 0L) {
            // The icon's visibility and the account text both come from bit 6, so they always
            // update together.
            this.notifyIcon.setVisibility(noAccountVisibility);
            TextViewBindingAdapter.setText(this.accountText, account);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            TextViewBindingAdapter.setText(this.userIdText, userIdString);
        }
        if ((dirtyFlags & 0x20400L) != 0L) {
            TextViewBindingAdapter.setText(this.gDiamondsText, gDiamondsString);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            TextViewBindingAdapter.setText(this.voucherText, voucherString);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.rightTabView.setVisibility(rightTabVisibility);
        }
        if ((dirtyFlags & 0x20200L) != 0L) {
            // All three nickname views get the same text; the visibility block below decides which
            // one is seen.
            TextViewBindingAdapter.setText(this.strokeNicknameText, nickName);
            TextViewBindingAdapter.setText(this.colorNicknameText, nickName);
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            this.strokeNicknameText.setVisibility(colorfulNicknameVisibility);
            this.colorNicknameText.setVisibility(colorfulNicknameVisibility);
            // The colorful value is applied only to the color view; the stroke view shares its
            // visibility but keeps the plain nickname text.
            ColorTextViewBindingAdapters.setColorTextView(this.colorNicknameText, colorfulNickName);
            this.nicknameText.setVisibility(nicknameVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowName, hasColorfulNickName);
        }
        if ((dirtyFlags & 0x28004L) != 0L) {
            // Default head and hollow-frame images are passed so the adapter has something to show
            // when the URL or frame is missing.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarView, avatarFrame, picUrl, R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default, R.mipmap.ic_default_frame_hollow, false, 0, null, false);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            // nameText is driven by safetyTitle, not by the account name.
            TextViewBindingAdapter.setText(this.nameText, labelText);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            // idText shows safetyTip. Its visibility is bound separately from showSafetyTip.
            TextViewBindingAdapter.setText(this.idText, createText);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            // Bit 12 changes only visibility, so a new showSafetyTip does not rewrite the idText
            // text.
            this.idText.setVisibility(idTextVisibility);
        }
    }
}
