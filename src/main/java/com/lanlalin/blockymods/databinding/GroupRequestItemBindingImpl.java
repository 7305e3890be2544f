/*
 * Binds one group join-request row to a GroupVerificationViewModel2: a name text, a message text,
 * an avatar, accept and reject image buttons, and a container whose visibility follows the model's
 * loading flag. Setting the model, or a change in any field it observes, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under a
 * lock and refreshes only the views whose masks match. The loading, name and message fields are
 * registered again on each pass, so their later changes raise new bits. The request item's
 * message, avatar frame and picture are read through getItem() instead.
 */
package com.lanlalin.blockymods.databinding;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.GroupRequest;
import com.lanlalin.blockymods.view.fragment.groupverification.GroupVerificationViewModel2;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GroupRequestItemBindingImpl extends GroupVerificationBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all eight
     * views by their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 loading changed, 0x2 model set or replaced, 0x4 name, 0x8 message,
     * 0x10 model property 254, 0x20 full invalidation. The field starts as all ones, and the
     * constructor's invalidateAll replaces it with 0x20. Every mask in executeBindings includes
     * 0x20, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final TextView mboundView5;

    public GroupRequestItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Eight slots. Slot 0 is the root LinearLayout and slots 1 to 7 are the other bound views,
        // in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GroupRequestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed-field ids, matching registrations 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (AvatarLayout) bindings[1]
                , (TextView) bindings[2]
        );
        // Once a view is held in a field, the tag that mapBindings used to find it is cleared.
        this.mAvatarLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mNameView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x20 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes made together
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 186 is accepted. Any other id returns false and the object is ignored.
        // A non-null value of another type under 186 throws ClassCastException at the cast.
        if (186 == variableId) {
            setViewModel((GroupVerificationViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GroupVerificationViewModel2 ViewModel) {
        // Registration 1 listens to the model itself. updateRegistration drops the listener on any
        // previous model, and a null model just removes it.
        updateRegistration(1, ViewModel);
        this.mVerificationModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 appears in every mask in executeBindings, so a new model refreshes all
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from: 0 loading, 1 the model, 2
        // name, 3 message. A true return requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVerificationModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModel((GroupVerificationViewModel2) object, fieldId);
            case 2:
                return onChangeVerificationModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVerificationModelMessage((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVerificationModelLoading(ObservableField<Boolean> object, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableField sends from set(), so any new
        // loading value marks 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GroupVerificationViewModel2 ViewModel, int fieldId) {
        // A whole-object change on the model acts like setting it again (0x2). A change reported
        // for property 254 marks only 0x10, which among the view masks appears only in the item
        // mask 0x32, so just the avatar and message text are redone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerificationModelName(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerificationModelMessage(ObservableField<Spanned> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being set raises a new bit and another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is computed and applied under the same mask, so a view is touched only when
        // its inputs were read in this pass. With a null model the reads leave nulls, and those
        // nulls are passed on to the views.
        String verificationModelName = null;
        String itemHeadFramePic = null;
        GroupVerificationViewModel2 viewModel = mVerificationModel;
        String itemMsg = null;
        int androidTextTextUtilsIsEmptyItemMsgViewGONEViewVISIBLE = 0;
        Spanned verificationModelMessageGet = null;
        int viewModelLoadingViewGONE = 0;
        String itemHeadFrame = null;
        ReplyCommand avatarCommand = null;
        ReplyCommand acceptCommand = null;
        ReplyCommand rejectCommand = null;
        ReplyCommand nameCommand = null;

        // 0x3f covers bits 0x1 through 0x20, so this block runs whenever any tracked change is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<Boolean> verificationModelLoading = null;
                if (viewModel != null) {
                    verificationModelLoading = viewModel.loading;
                }
                // Registering on each pass moves the listener to the current model's loading
                // field, or removes it when there is none.
                updateRegistration(0, verificationModelLoading);

                // read viewModel.loading.get()
                boolean verificationModelLoadingGet = ViewDataBinding.safeUnbox(verificationModelLoading != null ? verificationModelLoading.get() : null);
                if ((dirtyFlags & 0x23L) != 0) {
                    if (verificationModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Loading true hides mboundView2. False, or a null field or value (which safeUnbox
                // turns into false), shows it. For example, setting loading to true raises 0x1,
                // which matches 0x23, and the container becomes GONE.
                viewModelLoadingViewGONE = verificationModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            // Commands are read only when the model was set or everything was invalidated (0x22),
            // so a loading or name change does not rebind click handlers.
            if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
                acceptCommand = viewModel.acceptCommand;
                avatarCommand = viewModel.avatarCommand;
                nameCommand = viewModel.nameCommand;
                rejectCommand = viewModel.rejectCommand;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> verificationModelName1 = null;
                if (viewModel != null) {
                    // read viewModel.name
                    verificationModelName1 = viewModel.name;
                }

                // Registration 2 follows the current model's name field.
                updateRegistration(2, verificationModelName1);

                if (verificationModelName1 != null) {
                    // read viewModel.name.get()
                    verificationModelName = verificationModelName1.get();
                }
            }
            // Item data is refreshed by 0x2, 0x10 or 0x20. The item comes from getItem(), not from
            // an observable, so a new item shows only after one of those bits is raised.
            if ((dirtyFlags & 0x32L) != 0) {
                GroupRequest item = null;
                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                }
                if (item != null) {
                    itemMsg = item.getMsg();
                    itemHeadFrame = item.getAvatarFrame();
                    itemHeadFramePic = item.getPicUrl();
                }
                // TextUtils.isEmpty is true for both null and an empty message, so a missing item
                // or a blank message hides mboundView5 instead of showing an empty line.
                boolean androidTextTextUtilsIsEmptyItemMsg = TextUtils.isEmpty(itemMsg);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (androidTextTextUtilsIsEmptyItemMsg) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                androidTextTextUtilsIsEmptyItemMsgViewGONEViewVISIBLE = androidTextTextUtilsIsEmptyItemMsg ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<Spanned> verificationModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    verificationModelMessage = viewModel.message;
                }
                // Registration 3 follows the current model's message field.
                updateRegistration(3, verificationModelMessage);

                if (verificationModelMessage != null) {
                    // read viewModel.message.get()
                    verificationModelMessageGet = verificationModelMessage.get();
                }
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the item's frame and picture with fixed head and frame mipmap resources and
            // constant flags. With no item, both strings are null.
            AvatarLayoutBindingAdapters.setAvatarImageView(this.mAvatarLayout, itemHeadFrame, itemHeadFramePic, R.mipmap.ic_head_default, R.mipmap.ic_head_default, R.mipmap.ic_default_frame_light, true, 0, null, false);
            this.mboundView5.setVisibility(androidTextTextUtilsIsEmptyItemMsgViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, itemMsg);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Each of the four click targets gets its own command from the model: avatar,
            // mboundView3 accept, mboundView4 reject, and mNameView.
            ViewBindingAdapters.clickCommand(this.mAvatarLayout, avatarCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView3, acceptCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView4, rejectCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mNameView, nameCommand, false, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, verificationModelName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Applies the visibility computed under the same 0x23 mask above.
            this.mboundView2.setVisibility(viewModelLoadingViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The Spanned value is passed as a CharSequence, so its styling is kept on the view.
            TextViewBindingAdapter.setText(this.mNameView, verificationModelMessageGet);
        }
    }
}
