/*
 * Binds one party hall row to a PartyHallItemViewModel. The view model's PartyItem supplies game
 * name, title, team id, picture URL, mode name and password, from which the row derives text,
 * visibility and a background drawable. Its partyAdapter feeds the header view and its
 * subtitleField the subtitle text. Setters and listener callbacks only OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock, then updates
 * each group of views whose inputs are marked. Listener slot 0 watches the view model and slot 1
 * its subtitle field.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.adapter.PartyHallHeaderViewAdapter;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyAdapter;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel;
import com.lanlalin.center.router.moduleInfo.game.team.teammgr.PartyItem;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class PartyHallItemBinding extends PartyHallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids have no expressions; they fill slots 10 to 12, which the superclass
        // receives as two ConstraintLayouts and a CardView.
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.cv_pic, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PartyHallItemBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: index 0 is the root ConstraintLayout, 1 to 9 the views with expressions, 10 to
        // 12 the id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PartyHallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching onFieldChange cases 0 and 1; each cast must match the
        // view at that index in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.lanlalin.blockymods.view.widget.PartyHallHeaderView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[2]
        );
        // Only views that carry binding expressions have their lookup tags cleared here.
        this.imageBackground.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textCount.setTag(null);
        this.textStatus.setTag(null);
        this.textAction.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 view model, 0x2 subtitle field, 0x4 view model field 254, 0x8 full
                // refresh. Assigning replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted; other ids return false, and a value of another type
        // throws ClassCastException on the cast.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel ViewModel) {
        // Slot 0's listener moves to the new view model, so its later notifications arrive through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds viewModel.subtitleField, registered in executeBindings, so
        // onChangeTitleField is the handler that marks the subtitle text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel) object, fieldId);
            case 1 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.partyhall.PartyHallItemViewModel ViewModel, int fieldId) {
        // Field id 0 (whole object) re-marks every view model read; field id 254 only re-marks the
        // item-derived views, leaving the header and subtitle untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all branches use the same instance; with a null view model every derived
        // value keeps its default below.
        PartyHallItemViewModel viewModel = this.mViewModel;
        PartyAdapter viewModelPartyAdapter = null;
        ObservableField<String> viewModelSubtitleField = null;
        String viewModelSubtitleFieldGet = null;
        PartyItem viewModelItem = null;
        String viewModelGameName = null;
        String viewModelTitle = null;
        String viewModelPassword = null;
        String viewModelPicUrl = null;
        String viewModelModeName = null;
        String viewModelItemTeamId = null;
        String viewModelTeamIdText = null;
        boolean viewModelPasswordIsEmpty = false;
        boolean viewModelModeNameIsEmpty = false;
        int viewModelLockVisibility = 0;
        int viewModelModeNameVisibility = 0;
        Drawable viewModelItemLockOrRoom = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means the header adapter is re-read only on a new view model or a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partyAdapter
                        viewModelPartyAdapter = viewModel.partyAdapter;
                    }
            }
            // 0xb means re-reading the subtitle field also re-registers slot 1, moving the
            // listener if the view model now exposes a different ObservableField.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField
                        viewModelSubtitleField = viewModel.subtitleField;
                    }
                    updateRegistration(1, viewModelSubtitleField);

                    if (viewModelSubtitleField != null) {
                        // read viewModel.subtitleField.get()
                        viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                    }
            }
            // 0xd means a new view model, field 254 or a full refresh re-reads the item and every
            // value derived from it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }

                    if (viewModelItem != null) {
                        viewModelGameName = viewModelItem.getGameName();
                        viewModelTitle = viewModelItem.getTitle();
                        viewModelPassword = viewModelItem.getPassword();
                        viewModelPicUrl = viewModelItem.getPicUrl();
                        viewModelModeName = viewModelItem.getModeName();
                        viewModelItemTeamId = viewModelItem.getTeamId();
                    }

                    // TextUtils.isEmpty treats null as empty too, so a missing item counts as
                    // having no password and no mode name.
                    viewModelPasswordIsEmpty = TextUtils.isEmpty(viewModelPassword);
                    viewModelModeNameIsEmpty = TextUtils.isEmpty(viewModelModeName);
                    // Example: team id "42" gives "NO.42"; a null team id, including when the item
                    // is missing, gives "NO.null" by string concatenation.
                    viewModelTeamIdText = "NO." + viewModelItemTeamId;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPasswordIsEmpty) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelModeNameIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the lock icon is hidden for rooms without a password
                    viewModelLockVisibility = viewModelPasswordIsEmpty ? 8 : 0;
                    // Without a password the divider gets app_bg_party_hall_item_room, otherwise
                    // app_bg_party_hall_item_room_lock; the drawable is resolved with the
                    // divider's own context.
                    viewModelItemLockOrRoom = AppCompatResources.getDrawable(this.divider.getContext(),
                            viewModelPasswordIsEmpty ? R.drawable.app_bg_party_hall_item_room : R.drawable.app_bg_party_hall_item_room_lock);
                    // 8 and 0 are View.GONE and View.VISIBLE, so the count text is removed from
                    // the layout when the mode name is empty.
                    viewModelModeNameVisibility = viewModelModeNameIsEmpty ? 8 : 0;
            }
        }

        // All item-derived views are written together on any 0xd pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageBackground.setVisibility(viewModelLockVisibility);
            // The picture URL goes to ImageViewBindingAdapters.loadImage with the launcher mipmap
            // for both drawable arguments and fixed flags.
            ImageViewBindingAdapters.loadImage(this.imageIcon, 0, viewModelPicUrl, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false, false, false, false, 0.0f, false, null);
            // textTitle shows the game name, textCount the mode name, textStatus the team id text
            // and textAction the item title.
            TextViewBindingAdapter.setText(this.textTitle, viewModelGameName);
            TextViewBindingAdapter.setText(this.textCount, viewModelModeName);
            this.textCount.setVisibility(viewModelModeNameVisibility);
            TextViewBindingAdapter.setText(this.textStatus, viewModelTeamIdText);
            TextViewBindingAdapter.setText(this.textAction, viewModelTitle);
            ViewBindingAdapter.setBackground(this.divider, viewModelItemLockOrRoom);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The header view gets the view model's partyAdapter through
            // PartyHallHeaderViewAdapter.setPartyHallHeader, or null when no view model is set.
            PartyHallHeaderViewAdapter.setPartyHallHeader(this.headerView, viewModelPartyAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only a subtitle change, a new view model or a full refresh rewrites this text.
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleFieldGet);
        }
    }
}
