/*
 * Binds one friend-request row to a view model: the avatar with its frame, the nickname shown
 * plain or in color, country, age, message, an info line, and the agree/refuse buttons with their
 * label. setViewModel and five observed fields each set a bit in mDirtyFlags. executeBindings
 * takes and clears those bits, recomputes only the value groups whose mask overlaps them, and
 * writes each group to its views under the same mask. Registration slots 0 to 4 tie each observed
 * object to the handler that marks its bit, so slot numbers in onFieldChange and executeBindings
 * must agree.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendRequest;
import com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class NewFriendItemBindingImpl extends NewFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all 14 views by their layout tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView10;
    @NonNull
    private final android.widget.ImageButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView mboundView3;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public NewFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of registration slots, 0 to 4, used by the updateRegistration calls
        // in this class.
        super(bindingComponent, root, 5
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[2]
            );
        // Each mapped view's layout tag is cleared once the view has been captured in a field.
        this.avatarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.nicknameFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // groups are rebuilt, and the link movement method, guarded by 0x40 alone, is
                // applied only on this path.
                mDirtyFlags = 0x40L;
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
        // 186 is the id of the view model variable
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel ViewModel) {
        // Slot 2 moves to the new view model so that its property changes reach
        // onItemModelChanged. Bit 0x4 is in every mask, so binding a new model refreshes every
        // group of views.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit map: 0x1 is the info text field, 0x2 the button-enabled field, 0x4 the view model,
        // 0x8 the button text field, 0x10 the avatar frame field, and 0x20 the view model's item.
        // Each handler sets its bit and returns true so a rebind is scheduled. Any unrecognised
        // field id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onVisibleFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onItemModelChanged((com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Despite its name, this handles slot 0, which executeBindings registers to the view model's
     * aiInfo field. Bit 0x1 refreshes only the info line.
     */
    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelAiInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the buttonEnabled field. Bit 0x2 recomputes only the button layout's
     * visibility.
     */
    private boolean onVisibleFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemModelChanged(com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed, 254: its item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
     * Handles slot 3, the buttonText field. Bit 0x8 refreshes only the button label.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the avatarFrame field. Bit 0x10 redraws the avatar with both its frame and
     * its picture.
     */
    private boolean onAvatarUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewFriendItemViewModel viewModel = this.viewModel;
        ReplyCommand refuseCommand;
        String avatarFrameValue;
        CharSequence aiInfoValue;
        int buttonLayoutVisibility;
        ReplyCommand agreeCommand;
        String buttonTextValue;
        ReplyCommand itemClickCommand;
        int colorfulNickNameVisibility;
        String msg;
        boolean showColorfulNickName;
        int aiInfoVisibility;
        int plainNickNameVisibility;
        String countryAndLanguage;
        String nickName;
        String colorfulNickName;
        String picUrl;
        String ageText;
        // 0x7f covers every tracked bit. When none is set, all values fall to the defaults below,
        // and none of them is written, because each write is guarded by a mask that is then also
        // clear.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Starts hidden, so the colored nickname views show only when the item branch finds
            // colored text.
            colorfulNickNameVisibility = View.GONE;
            long aiInfoDirty = dirtyFlags & 0x45L;
            if (aiInfoDirty != 0L) {
                ObservableField<CharSequence> aiInfo;
                if (viewModel != null) {
                    aiInfo = viewModel.aiInfo;
                } else {
                    aiInfo = null;
                }
                // Registering during the bind points slot 0 at whatever aiInfo field the current
                // view model holds, or at null when there is no model.
                updateRegistration(0, aiInfo);
                if (aiInfo != null) {
                    aiInfoValue = aiInfo.get();
                } else {
                    aiInfoValue = null;
                }
                // Null or zero-length text hides the info line. For example, an empty string gives
                // GONE and "hi" gives VISIBLE.
                boolean aiInfoEmpty = TextUtils.isEmpty(aiInfoValue);
                if (aiInfoDirty != 0L) {
                    dirtyFlags |= aiInfoEmpty ? 0x400L : 0x200L;
                }
                if (aiInfoEmpty) {
                    aiInfoVisibility = View.GONE;
                } else {
                    aiInfoVisibility = View.VISIBLE;
                }
            } else {
                aiInfoValue = null;
                aiInfoVisibility = View.VISIBLE;
            }
            long buttonEnabledDirty = dirtyFlags & 0x46L;
            if (buttonEnabledDirty != 0L) {
                ObservableField<Boolean> buttonEnabled;
                if (viewModel != null) {
                    buttonEnabled = viewModel.buttonEnabled;
                } else {
                    buttonEnabled = null;
                }
                updateRegistration(1, buttonEnabled);
                // A null field or a null value inside it unboxes to false.
                boolean buttonEnabledValue = ViewDataBinding.safeUnbox(buttonEnabled != null ? buttonEnabled.get() : null);
                if (buttonEnabledDirty != 0L) {
                    dirtyFlags |= buttonEnabledValue ? 0x100L : 0x80L;
                }
                // The layout is hidden when buttonEnabled is true: true gives GONE, while false or
                // null gives VISIBLE.
                if (buttonEnabledValue) {
                    buttonLayoutVisibility = View.GONE;
                } else {
                    buttonLayoutVisibility = View.VISIBLE;
                }
            } else {
                buttonLayoutVisibility = View.VISIBLE;
            }
            // Commands depend only on which view model is bound, so they are refetched only for
            // bits 0x4 and 0x40.
            if ((dirtyFlags & 0x44L) != 0L && viewModel != null) {
                agreeCommand = viewModel.agreeCommand;
                itemClickCommand = viewModel.portraitCommand;
                refuseCommand = viewModel.refuseCommand;
            } else {
                agreeCommand = null;
                itemClickCommand = null;
                refuseCommand = null;
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableField<String> buttonText;
                if (viewModel != null) {
                    buttonText = viewModel.buttonText;
                } else {
                    buttonText = null;
                }
                updateRegistration(3, buttonText);
                if (buttonText != null) {
                    buttonTextValue = buttonText.get();
                } else {
                    buttonTextValue = null;
                }
            } else {
                buttonTextValue = null;
            }
            // The avatar call needs the frame field and the item's picture together, so a change
            // to the frame, the item or the model reloads both.
            if ((dirtyFlags & 0x74L) != 0L) {
                FriendRequest item;
                ObservableField<String> avatarFrame;
                if (viewModel != null) {
                    item = viewModel.getItem();
                    avatarFrame = viewModel.avatarFrame;
                } else {
                    avatarFrame = null;
                    item = null;
                }
                updateRegistration(4, avatarFrame);
                // Text values come from the item, so a frame-only change (0x10) skips them. Their
                // defaults are then left unwritten, because the text writes are guarded by 0x64.
                long itemDirty = dirtyFlags & 0x64L;
                if (itemDirty != 0L) {
                    if (item != null) {
                        countryAndLanguage = item.getCountryAndLanguage();
                        ageText = item.getAgeText();
                        msg = item.getMsg();
                        nickName = item.getNickName();
                        colorfulNickName = item.getColorfulNickName();
                    } else {
                        countryAndLanguage = null;
                        ageText = null;
                        msg = null;
                        nickName = null;
                        colorfulNickName = null;
                    }
                    // When the colored name has text, the stroke and color views show and the
                    // plain one hides; otherwise it is the reverse. For example, an empty colored
                    // name keeps the plain nickname visible.
                    showColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
                    if (itemDirty != 0L) {
                        dirtyFlags |= showColorfulNickName ? 0x5000L : 0x2800L;
                    }
                    plainNickNameVisibility = showColorfulNickName ? View.GONE : View.VISIBLE;
                    if (showColorfulNickName) {
                        colorfulNickNameVisibility = View.VISIBLE;
                    }
                } else {
                    plainNickNameVisibility = View.VISIBLE;
                    countryAndLanguage = null;
                    colorfulNickNameVisibility = View.VISIBLE;
                    ageText = null;
                    msg = null;
                    nickName = null;
                    colorfulNickName = null;
                    showColorfulNickName = false;
                }
                // This is read outside the item check because the avatar call below needs the
                // picture even when only the frame changed.
                picUrl = item != null ? item.getPicUrl() : null;
                if (avatarFrame != null) {
                    avatarFrameValue = avatarFrame.get();
                } else {
                    avatarFrameValue = null;
                }
            } else {
                msg = null;
                plainNickNameVisibility = View.VISIBLE;
                colorfulNickNameVisibility = View.VISIBLE;
                nickName = null;
                colorfulNickName = null;
                countryAndLanguage = null;
                ageText = null;
                showColorfulNickName = false;
                avatarFrameValue = null;
                picUrl = null;
            }
        } else {
            agreeCommand = null;
            msg = null;
            plainNickNameVisibility = View.VISIBLE;
            colorfulNickNameVisibility = View.VISIBLE;
            itemClickCommand = null;
            nickName = null;
            colorfulNickName = null;
            countryAndLanguage = null;
            ageText = null;
            showColorfulNickName = false;
            refuseCommand = null;
            aiInfoVisibility = View.VISIBLE;
            aiInfoValue = null;
            avatarFrameValue = null;
            picUrl = null;
            buttonLayoutVisibility = View.VISIBLE;
            buttonTextValue = null;
        }
        if ((dirtyFlags & 0x74L) != 0L) {
            AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, avatarFrameValue, picUrl, R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, false);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // The whole row carries the portrait command, while the two image buttons carry agree
            // and refuse.
            ViewBindingAdapters.clickCommand(this.mboundView0, itemClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView10, agreeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView11, refuseCommand, false, 0);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // All three nickname views receive the same text and visibility picks which one shows.
            // mboundView4 also receives the colored name value.
            TextViewBindingAdapter.setText(this.mboundView12, msg);
            TextViewBindingAdapter.setText(this.mboundView3, nickName);
            this.mboundView3.setVisibility(colorfulNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, nickName);
            this.mboundView4.setVisibility(colorfulNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.mboundView4, colorfulNickName);
            TextViewBindingAdapter.setText(this.mboundView5, nickName);
            this.mboundView5.setVisibility(plainNickNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, countryAndLanguage);
            // nameText is filled with the item's age text.
            TextViewBindingAdapter.setText(this.nameText, ageText);
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameFrame, showColorfulNickName);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, buttonTextValue);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            // The visibility computed from buttonEnabled applies to this layout as a whole.
            this.mboundView9.setVisibility(buttonLayoutVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            // levelText shows the aiInfo text, together with the visibility worked out from
            // whether that text is empty.
            TextViewBindingAdapter.setText(this.levelText, aiInfoValue);
            this.levelText.setVisibility(aiInfoVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // links in the info text are clickable
            TextViewBindingAdapters.textViewMovementMethod(this.levelText, LinkMovementMethod.getInstance());
        }
    }

}
