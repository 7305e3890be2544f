/*
 * Fills a family list row from a MyFamilyItemViewModel and its FamilyItem: display name in plain
 * or colourful style, avatar with frame, nameplate image, age, message, title and subtitle text,
 * an action button with its click command, and a countdown. setItem registers the view model in
 * slot 1. executeBindings registers seven ObservableFields taken from it in slots 0 and 2 to 7,
 * and each change handler turns a change in its slot into one dirty bit. executeBindings copies
 * and clears the bits, reads only the values that the bits call for and derives visibilities and
 * texts. It then writes each group of views under the same mask it read with. Bits 0x2 and 0x200
 * are in every mask, so replacing the item or calling invalidateAll refreshes every view.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FamilyItem;
import com.lanlalin.blockymods.view.fragment.familylist.MyFamilyItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.listcountdownview.CountDownCallback;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Family Item Info
 */
public class FamilyItemInfoBinding extends FamilyListItemBinding4 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id, at indices 16 to 20 of the bindings array; they go to the parent and
     * get no data here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_my_tips, 16);
        sViewsWithIds.put(R.id.tv_lang, 17);
        sViewsWithIds.put(R.id.v_publish, 18);
        sViewsWithIds.put(R.id.tv_mytips_1, 19);
        sViewsWithIds.put(R.id.tv_my_tips_2, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final StrokeTextView strokeTextView;
    @NonNull
    private final ColorTextView colorTextView;
    @NonNull
    private final TextView tvAge;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTips;
    @NonNull
    private final TextView tvSubtitle;
    /**
     * Request bits: 0x1 description, 0x2 item, 0x4 avatar frame, 0x8 status, 0x10 title, 0x20
     * brand name, 0x40 countdown time, 0x80 subtitle, 0x100 item field 254, 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FamilyItemInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 is the root, 1 to 15 are views with bound data, 16 to 20 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FamilyItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, matching the cases in onFieldChange.
        super(bindingComponent, root, 8
                , (Button) bindings[10]
                , (AvatarLayout) bindings[1]
                , (BrandLayout) bindings[6]
                , (ListItemCountDownView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (GlowFrameLayout) bindings[2]
                , (TextView) bindings[11]
                , (View) bindings[18]
        );
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.brandView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle = (TextView) bindings[13];
        this.tvSubtitle.setTag(null);
        this.strokeTextView = (StrokeTextView) bindings[3];
        this.strokeTextView.setTag(null);
        this.colorTextView = (ColorTextView) bindings[4];
        this.colorTextView.setTag(null);
        this.tvTips = (TextView) bindings[5];
        this.tvTips.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.tvAge = (TextView) bindings[9];
        this.tvAge.setTag(null);
        this.countDownView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rankText.setTag(null);
        this.glowFrameView.setTag(null);
        this.levelText.setTag(null);
        // The views' tags are cleared above because mapBindings has finished using them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit present in the outer 0x3ff mask and in every view mask.
            mDirtyFlags = 512L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 259 is applied; other ids return false.
        if (259 == variableId) {
            setItem((MyFamilyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MyFamilyItemViewModel Item) {
        // Slot 1 holds the view model itself; the field slots depend on which view model is set,
        // so they are registered in executeBindings.
        updateRegistration(1, Item);
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sends one slot to its handler; the casts match the types registered into those
        // slots in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItem((MyFamilyItemViewModel) object, fieldId);
            case 2:
                return onChangeAvatarFrame((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatus((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeBrandName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeCountDownTime((ObservableField<Long>) object, fieldId);
            case 7:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> objDescription, int fieldId) {
        // Only the all-properties id 0 counts; bit 0x1 reruns the description read and the
        // rankText update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(MyFamilyItemViewModel objItem, int fieldId) {
        // Id 0 marks 0x2, a full item refresh; field id 254 marks 0x100, which is only in masks
        // 0x306 and 0x302, so only the avatar, name, age, message, button text and countdown
        // visibility rerun.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarFrame(ObservableField<String> objAvatarFrame, int fieldId) {
        // Bit 0x4 reruns only the avatar block, mask 0x306.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<Integer> objStatus, int fieldId) {
        // Bit 0x8, like the countdown-time bit 0x40 below, is in mask 0x24a, which reinitialises
        // the countdown view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> objTitle, int fieldId) {
        // Bit 0x10 refreshes only tvTitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBrandName(ObservableField<String> objBrandName, int fieldId) {
        // Bit 0x20 refreshes only the nameplate image in brandView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountDownTime(ObservableField<Long> objCountDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> objSubtitle, int fieldId) {
        // Bit 0x80 refreshes only tvSubtitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFamilyItemViewModel viewModel = this.viewModel;
        FamilyItem item = null;
        String alias = null;
        String colorfulNickName = null;
        boolean published = false;
        boolean aliasEmpty = false;
        int colorfulNameVisibility = 0;
        ReplyCommand<Object> itemInfoOnClickCommand = null;
        String avatarFrame = null;
        String picUrl = null;
        String msg = null;
        int msgVisibility = 0;
        int plainNameVisibility = 0;
        ObservableField<Integer> status = null;
        int day = 0;
        int ageVisibility = 0;
        ObservableField<Long> countDownTime = null;
        int hour = 0;
        boolean colorfulName = false;
        String description = null;
        CountDownCallback countDownListener = null;
        String ageText = null;
        int minute = 0;
        String title = null;
        String subtitle = null;
        String brandName = null;
        // 0x3ff covers all ten request bits; bits above it are added only to this local copy to
        // steer later reads.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<String> descriptionField = null;
                if (viewModel != null) {
                    descriptionField = viewModel.getLanguageText();
                }
                // Registration runs even when the field is null, so the slot follows whatever view
                // model is current.
                updateRegistration(0, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x24aL) != 0) {
                if (viewModel != null) {
                    // All countdown inputs are read together because initTime takes them as one
                    // call.
                    countDownListener = viewModel.getCountDownTimer();
                    hour = viewModel.getStateSecondary();
                    status = viewModel.getPublishStatus();
                    countDownTime = viewModel.getSurplusTimeMillis();
                    minute = viewModel.getStateTertiary();
                    day = viewModel.get_PRIMARY();
                }
                updateRegistration(3, status);
                updateRegistration(6, countDownTime);
                if ((dirtyFlags & 0x20aL) != 0 && status != null) {
                    status.get();
                }
                if ((dirtyFlags & 0x242L) != 0 && countDownTime != null) {
                    countDownTime.get();
                }
            }
            if ((dirtyFlags & 0x306L) != 0) {
                ObservableField<String> avatarFrameField = null;
                if (viewModel != null) {
                    avatarFrameField = viewModel.getAvatarFrame();
                    // The item is fetched under 0x306, and every bit of 0x302 lies inside 0x306,
                    // so the nested block below always sees this item.
                    item = viewModel.getItem();
                }
                updateRegistration(2, avatarFrameField);
                if (avatarFrameField != null) {
                    avatarFrame = avatarFrameField.get();
                }
                if (item != null) {
                    picUrl = item.getPicUrl();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    int publishStatus = 0;
                    int age = 0;
                    if (item != null) {
                        publishStatus = item.getPublishStatus();
                        colorfulNickName = item.getColorfulNickName();
                        age = item.getAge();
                        alias = item.getAlias();
                        msg = item.getMsg();
                    }
                    // A null item leaves publishStatus and age at 0, so it counts as published and
                    // under age, and the age is hidden.
                    published = publishStatus == 0;
                    colorfulName = ViewReturnTextUtils.hasText(colorfulNickName);
                    // Age 9 shows the age text and age 8 hides it.
                    boolean underAge = age < 9;
                    ageText = String.valueOf(age);
                    aliasEmpty = TextUtils.isEmpty(alias);
                    boolean msgEmpty = TextUtils.isEmpty(msg);
                    // Of these local branch bits, 0x2000 (published) and 0x800000 (alias empty)
                    // are tested further down this pass.
                    dirtyFlags |= published ? 0x2000L : 0x1000L;
                    dirtyFlags |= colorfulName ? 0x220000L : 0x110000L;
                    dirtyFlags |= underAge ? 0x2000000L : 0x1000000L;
                    // the nickname is only read below when the alias is empty
                    dirtyFlags |= aliasEmpty ? 0x800000L : 0x400000L;
                    dirtyFlags |= msgEmpty ? 0x800L : 0x400L;
                    // Exactly one name style is visible: the stroke and colour views when a
                    // colourful nickname has text, otherwise the plain tvTips view.
                    colorfulNameVisibility = colorfulName ? View.VISIBLE : View.GONE;
                    plainNameVisibility = colorfulName ? View.GONE : View.VISIBLE;
                    ageVisibility = underAge ? View.GONE : View.VISIBLE;
                    msgVisibility = msgEmpty ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getOwnerNameText();
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableField<String> brandNameField = null;
                if (viewModel != null) {
                    brandNameField = viewModel.getNameplateUrl();
                }
                updateRegistration(5, brandNameField);
                if (brandNameField != null) {
                    brandName = brandNameField.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.getMemberNameText();
                }
                updateRegistration(7, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (viewModel != null) itemInfoOnClickCommand = viewModel.getPublishCommand();
            }
        }

        String nickName = null;
        if ((dirtyFlags & 0x800000L) != 0 && item != null) {
            nickName = item.getNickName();
        }
        // Surplus time counts only when the published bit was set above; with no item it reads as
        // 0, giving false.
        boolean hasSurplusTime = (dirtyFlags & 0x2000L) != 0 && (item != null ? item.getSurplusTime() : 0L) > 0L;
        String displayName = null;
        int actionTextRes = 0;
        int countDownVisibility = 0;
        if ((dirtyFlags & 0x302L) != 0) {
            // the countdown only applies to published items
            if (!published) {
                hasSurplusTime = false;
            }
            // The nickname was read only when the alias is empty, so with an empty alias and a
            // nickname present the nickname is shown, and otherwise the alias.
            displayName = aliasEmpty ? nickName : alias;
            dirtyFlags |= hasSurplusTime ? 0x88000L : 0x44000L;
            // The button text and the countdown and level visibility follow the same flag: a
            // published item with surplus time 120000 gets tips_8 and visible views, while an
            // unpublished one gets tips_44 and hidden views.
            actionTextRes = hasSurplusTime ? R.string.app_family_tips_8 : R.string.app_family_tips_44;
            countDownVisibility = hasSurplusTime ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x302L) != 0) {
            this.actionButton.setText(actionTextRes);
            // The same name goes to three views; the visibilities set here decide which ones
            // appear.
            TextViewBindingAdapter.setText(this.strokeTextView, displayName);
            this.strokeTextView.setVisibility(colorfulNameVisibility);
            TextViewBindingAdapter.setText(this.colorTextView, displayName);
            this.colorTextView.setVisibility(colorfulNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorTextView, colorfulNickName);
            TextViewBindingAdapter.setText(this.tvTips, displayName);
            this.tvTips.setVisibility(plainNameVisibility);
            this.tvAge.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.tvAge, ageText);
            this.countDownView.setVisibility(countDownVisibility);
            // titleText uses the age visibility, so it hides together with tvAge for ages under 9.
            this.titleText.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, msg);
            this.descriptionText.setVisibility(msgVisibility);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrameView, colorfulName);
            this.levelText.setVisibility(countDownVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The click command is rebound whenever the item changes, so the button never keeps
            // the previous view model's command.
            ViewBindingAdapters.clickCommand(this.actionButton, itemInfoOnClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            // The frame and picture URL feed the avatar together, with the default head image
            // passed for both image resource arguments.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarView, avatarFrame, picUrl, R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default, 0, true, 0, null, false);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            AvatarLayoutBindingAdapters.setBrandImageView(this.brandView, brandName, true, false);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x24aL) != 0) {
            // Receives the day, hour and minute values plus the status and countdown observables;
            // it reruns when the item, the status or the countdown time changes.
            ListItemTimeCountDownAdapters.initTime(this.countDownView, day, hour, minute, true, countDownListener, countDownTime, status);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // rankText shows the view model's language text, refreshed by bit 0x1 or any item
            // change.
            TextViewBindingAdapter.setText(this.rankText, description);
        }
    }
}
