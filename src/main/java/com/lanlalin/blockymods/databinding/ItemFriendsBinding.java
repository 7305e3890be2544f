/*
 * Binds one row of the friends list to a FriendItemViewModel3. It finds the row's views in the
 * inflated layout, listens to eight observable sources, and copies their values into view text,
 * visibility and click commands. A bit field of dirty flags ties the parts together: setViewModel,
 * invalidateAll and the onChange handlers set bits under a lock, and requestRebind schedules a
 * pass. executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. That method also re-registers each observable it reads, so the local ids 0 to 7 it
 * gives updateRegistration must match the cases in onFieldChange. The isShowHomestead flag of the
 * app config, read through AppInfoCenter, decides whether several views and the lobby badge can
 * appear.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Holds no view model field of its own; the viewModel it assigns and most view fields it fills
 * come from FriendsItemBinding2 through the super constructor.
 */
public class ItemFriendsBinding extends FriendsItemBinding2  {

    /**
     * Stays null because mapBindings is given no included layouts for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 17 to 28 of the bindings array,
     * beside the bound views in slots 0 to 16, so the constructor can hand all of them to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_family_pic, 17);
        sViewsWithIds.put(R.id.tv_family_tip, 18);
        sViewsWithIds.put(R.id.v_line_2, 19);
        sViewsWithIds.put(R.id.iv_add_pic, 20);
        sViewsWithIds.put(R.id.v_line_1, 21);
        sViewsWithIds.put(R.id.ivAdd, 22);
        sViewsWithIds.put(R.id.tvFriend, 23);
        sViewsWithIds.put(R.id.v_line_0, 24);
        sViewsWithIds.put(R.id.iv_group, 25);
        sViewsWithIds.put(R.id.v_line_4, 26);
        sViewsWithIds.put(R.id.iv_change_label, 27);
        sViewsWithIds.put(R.id.tv_change_label_tips, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These four views are bound here but kept private to this class; they come from slots 10, 11
     * and 3 of the bindings array.
     */
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.StrokeTextView tvStrokeName;
    @NonNull
    private final com.lanlalin.center.view.widget.nickname.ColorTextView tvColorName;
    @NonNull
    private final android.widget.TextView tvFriendTip;

    public ItemFriendsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 29 slots, indexes 0 to 28, which
        // the private constructor then casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemFriendsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable ids, matching the registrations 0 to 7 used by
        // updateRegistration and onFieldChange; the slots passed after it fill the superclass view
        // fields in its parameter order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.lanlalin.center.view.widget.nickname.GlowFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that each bound view carried in the layout, which mapBindings used to
        // place the view in its slot.
        this.badgeImage5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStrokeName = (com.lanlalin.center.view.widget.nickname.StrokeTextView) bindings[10];
        this.tvStrokeName.setTag(null);
        this.tvColorName = (com.lanlalin.center.view.widget.nickname.ColorTextView) bindings[11];
        this.tvColorName.setTag(null);
        this.tvFriendTip = (android.widget.TextView) bindings[3];
        this.tvFriendTip.setTag(null);
        this.levelText.setTag(null);
        this.countText.setTag(null);
        this.signText.setTag(null);
        this.nicknameFrame.setTag(null);
        this.tagText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.actionView1.setTag(null);
        this.actionView2.setTag(null);
        this.actionView3.setTag(null);
        this.actionView4.setTag(null);
        this.actionView9.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must run only after every view field is assigned, because it schedules executeBindings,
        // which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones, but this replaces it with just 0x100, the bit that every
        // mask in executeBindings includes (0x107, 0x144, 0x184 and so on), so the first pass
        // refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; with no included layouts there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 259, the id this binding uses for viewModel and the one
     * setViewModel announces; any other id returns false so the caller knows it was not taken. An
     * object of another type passed with 259 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (259 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model under local id 2 routes a change of the whole object to
     * onChangeViewModel. Bit 0x4 is part of every per-field mask in executeBindings, so a new
     * model refreshes every bound view except those written only on a full rebind. A null model is
     * accepted: every read then falls back to null, 0 or false, so tagText gets "0" and is hidden.
     */
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3 ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration; a true result asks for a rebind,
        // and an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnreadFriendRequestCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasNewGroupMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3) object, fieldId);
            case 3 :
                return onChangeViewModelFamilyTimeOutTips((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFamilyNewTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowOnlyTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLobbyNewTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOnlyTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an ObservableField reports when its value is
     * set, and marks one bit; other field ids return false. Bit 0x1 here feeds both the text and
     * the visibility of tagText.
     */
    private boolean onChangeViewModelUnreadFriendRequestCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUnreadFriendRequestCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches tagText visibility through mask 0x107, and it matters only while the unread
     * count is zero or less.
     */
    private boolean onChangeViewModelHasNewGroupMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewGroupMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the same bit setViewModel marks, so a change to the whole object rebinds as fully
     * as a new model does.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.friends.FriendItemViewModel3 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of tvFriendTip through mask 0x10c.
     */
    private boolean onChangeViewModelFamilyTimeOutTips(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFamilyTimeOutTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of levelText through mask 0x114.
     */
    private boolean onChangeViewModelFamilyNewTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFamilyNewTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of nicknameFrame through mask 0x124.
     */
    private boolean onChangeViewModelShowOnlyTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOnlyTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of countText through mask 0x144, and only while
     * isShowHomestead is true.
     */
    private boolean onChangeViewModelLobbyNewTag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLobbyNewTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of both name views through mask 0x184.
     */
    private boolean onChangeViewModelOnlyTag(androidx.databinding.ObservableField<java.lang.String> ViewModelOnlyTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in three phases: read observables and config to compute values, derive the
        // combined visibilities, then write to views. Each write is guarded by the same mask as
        // the value it uses.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside one lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        FriendItemViewModel3 viewModel = this.viewModel;
        boolean viewModelUnreadFriendRequestCountIsPositive = false;
        String viewModelUnreadFriendRequestCountToString = null;
        // These visibility defaults of 0 equal View.VISIBLE, so each value may be written only
        // under the same mask as the block that computed it.
        int viewModelFamilyTimeOutTipsViewVISIBLEViewGONE = 0;
        int viewModelFamilyNewTagViewVISIBLEViewGONE = 0;
        int viewModelShowOnlyTagViewVISIBLEViewGONE = 0;
        String viewModelOnlyTagGet = null;
        ReplyCommand viewModelAddFriendCommand = null;
        String viewModelItemKey = null;
        ReplyCommand<Object> viewModelFamilyClickCommand = null;
        ReplyCommand viewModelLobbyCommand = null;
        ReplyCommand viewModelEditLabelCommand = null;
        ReplyCommand viewModelVerificationCommand = null;
        ReplyCommand viewModelMyGroupChatCommand = null;

        // 0x1bf covers every observable bit except 0x40; the lobby tag is handled below through
        // mask 0x144.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x107 includes the group message bit 0x2, so a group message change also re-reads
            // the count: tagText visibility depends on both.
            if ((dirtyFlags & 0x107L) != 0) {
                ObservableField<Integer> viewModelUnreadFriendRequestCount = null;
                Integer viewModelUnreadFriendRequestCountGet = null;

                if (viewModel != null) {
                    // read viewModel.unreadFriendRequestCount
                    viewModelUnreadFriendRequestCount = viewModel.getUnreadFriendRequestCount();
                }
                // Re-points listener id 0 at the field the current model returns, so a replaced
                // model stops driving this view through its old field.
                updateRegistration(0, viewModelUnreadFriendRequestCount);

                if (viewModelUnreadFriendRequestCount != null) {
                    // read viewModel.unreadFriendRequestCount.get()
                    viewModelUnreadFriendRequestCountGet = viewModelUnreadFriendRequestCount.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing model or field counts as no
                // requests.
                int unreadFriendRequestCount = ViewDataBinding.safeUnbox(viewModelUnreadFriendRequestCountGet);
                viewModelUnreadFriendRequestCountIsPositive = unreadFriendRequestCount > 0;

                // Sets local bit 0x800000 when the count is not positive, and only that bit lets
                // hasNewGroupMessage be read below; for example a count of 2 sets 0x1000000, and
                // the group message is never read.
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewModelUnreadFriendRequestCountIsPositive) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // The text is rewritten only when the count, the model or everything changed; a
                // group message change alone (0x2) leaves it.
                if ((dirtyFlags & 0x105L) != 0) {
                    viewModelUnreadFriendRequestCountToString = String.valueOf(unreadFriendRequestCount);
                }
            }
            // The commands and itemKey come from plain getters that are not observed, so they
            // refresh only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addFriendCommand
                        viewModelAddFriendCommand = viewModel.getAddFriendCommand();
                        // read viewModel.itemKey
                        viewModelItemKey = viewModel.getItemKey();
                        // read viewModel.familyClickCommand
                        viewModelFamilyClickCommand = viewModel.getFamilyClickCommand();
                        // read viewModel.lobbyCommand
                        viewModelLobbyCommand = viewModel.getLobbyCommand();
                        // read viewModel.editLabelCommand
                        viewModelEditLabelCommand = viewModel.getEditLabelCommand();
                        // read viewModel.verificationCommand
                        viewModelVerificationCommand = viewModel.getVerificationCommand();
                        // read viewModel.myGroupChatCommand
                        viewModelMyGroupChatCommand = viewModel.getMyGroupChatCommand();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                ObservableField<Boolean> viewModelFamilyTimeOutTips = null;
                Boolean viewModelFamilyTimeOutTipsGet = null;

                if (viewModel != null) {
                    // read viewModel.familyTimeOutTips
                    viewModelFamilyTimeOutTips = viewModel.getFamilyTimeOutTips();
                }
                updateRegistration(3, viewModelFamilyTimeOutTips);

                if (viewModelFamilyTimeOutTips != null) {
                    // read viewModel.familyTimeOutTips.get()
                    viewModelFamilyTimeOutTipsGet = viewModelFamilyTimeOutTips.get();
                }

                boolean showFamilyTimeOutTips = ViewDataBinding.safeUnbox(viewModelFamilyTimeOutTipsGet);

                if((dirtyFlags & 0x10cL) != 0) {
                    if(showFamilyTimeOutTips) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // True shows tvFriendTip, while false or null removes it from the layout with
                // GONE.
                viewModelFamilyTimeOutTipsViewVISIBLEViewGONE = showFamilyTimeOutTips ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x114L) != 0) {
                ObservableField<Boolean> viewModelFamilyNewTag = null;
                Boolean viewModelFamilyNewTagGet = null;

                if (viewModel != null) {
                    // read viewModel.familyNewTag
                    viewModelFamilyNewTag = viewModel.getFamilyNewTag();
                }
                updateRegistration(4, viewModelFamilyNewTag);

                if (viewModelFamilyNewTag != null) {
                    // read viewModel.familyNewTag.get()
                    viewModelFamilyNewTagGet = viewModelFamilyNewTag.get();
                }

                boolean showFamilyNewTag = ViewDataBinding.safeUnbox(viewModelFamilyNewTagGet);

                if((dirtyFlags & 0x114L) != 0) {
                    if(showFamilyNewTag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // True shows levelText, while false or null hides it with GONE.
                viewModelFamilyNewTagViewVISIBLEViewGONE = showFamilyNewTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<Boolean> viewModelShowOnlyTag = null;
                Boolean viewModelShowOnlyTagGet = null;

                if (viewModel != null) {
                    // read viewModel.showOnlyTag
                    viewModelShowOnlyTag = viewModel.getShowOnlyTag();
                }
                updateRegistration(5, viewModelShowOnlyTag);

                if (viewModelShowOnlyTag != null) {
                    // read viewModel.showOnlyTag.get()
                    viewModelShowOnlyTagGet = viewModelShowOnlyTag.get();
                }

                boolean showOnlyTag = ViewDataBinding.safeUnbox(viewModelShowOnlyTagGet);

                if((dirtyFlags & 0x124L) != 0) {
                    if(showOnlyTag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // True shows nicknameFrame, while false or null hides it with GONE.
                viewModelShowOnlyTagViewVISIBLEViewGONE = showOnlyTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelOnlyTag = null;

                if (viewModel != null) {
                    // read viewModel.onlyTag
                    viewModelOnlyTag = viewModel.getOnlyTagText();
                }
                // Registers the field from getOnlyTagText under id 7; its string, which may be
                // null, goes to both name views.
                updateRegistration(7, viewModelOnlyTag);

                if (viewModelOnlyTag != null) {
                    // read viewModel.onlyTag.get()
                    viewModelOnlyTagGet = viewModelOnlyTag.get();
                }
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if((dirtyFlags & 0x144L) != 0) {
                // isShowHomestead is read fresh on each pass and is not observed, so a change to
                // it shows up only when some other bit triggers a rebind. When true it sets local
                // bit 0x40000, which allows the lobby tag to be read.
                if(AppInfoCenter.newInstance().getAppConfig().isShowHomestead()) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ? 0x400000L : 0x200000L;
            }
        }

        // the group message and lobby tags are only read when the flags above ask for them
        boolean viewModelHasNewGroupMessageGet = false;
        boolean viewModelLobbyNewTagGet = false;
        if ((dirtyFlags & 0x840000L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                ObservableField<Boolean> viewModelHasNewGroupMessage = null;
                Boolean hasNewGroupMessage = null;

                if (viewModel != null) {
                    // read viewModel.hasNewGroupMessage
                    viewModelHasNewGroupMessage = viewModel.getHasNewGroupMessage();
                }
                // Registers listener id 1 only on passes where the count was not positive.
                updateRegistration(1, viewModelHasNewGroupMessage);

                if (viewModelHasNewGroupMessage != null) {
                    hasNewGroupMessage = viewModelHasNewGroupMessage.get();
                }
                // A null field or value counts as no new group message.
                viewModelHasNewGroupMessageGet = ViewDataBinding.safeUnbox(hasNewGroupMessage);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                ObservableField<Boolean> viewModelLobbyNewTag = null;
                Boolean lobbyNewTag = null;

                if (viewModel != null) {
                    // read viewModel.lobbyNewTag
                    viewModelLobbyNewTag = viewModel.getLobbyNewTag();
                }
                // Registers listener id 6 only on passes where isShowHomestead was true.
                updateRegistration(6, viewModelLobbyNewTag);

                if (viewModelLobbyNewTag != null) {
                    lobbyNewTag = viewModelLobbyNewTag.get();
                }
                viewModelLobbyNewTagGet = ViewDataBinding.safeUnbox(lobbyNewTag);
            }
        }

        int countTextVisibility = 0;
        if ((dirtyFlags & 0x144L) != 0) {
            // With homestead off, the lobby tag is forced to false, so countText is GONE even if
            // the tag is set; with it on, the tag alone decides.
            if (!AppInfoCenter.newInstance().getAppConfig().isShowHomestead()) {
                viewModelLobbyNewTagGet = false;
            }
            if((dirtyFlags & 0x144L) != 0) {
                if(viewModelLobbyNewTagGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            countTextVisibility = viewModelLobbyNewTagGet ? View.VISIBLE : View.GONE;
        }

        int tagTextVisibility = 0;
        if ((dirtyFlags & 0x107L) != 0) {
            // A positive count forces tagText visible whatever the group message says. Worked
            // cases: count 3 shows "3"; count 0 with a new group message shows "0"; count 0
            // without one hides the view.
            if (viewModelUnreadFriendRequestCountIsPositive) {
                viewModelHasNewGroupMessageGet = true;
            }
            if((dirtyFlags & 0x107L) != 0) {
                if(viewModelHasNewGroupMessageGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            tagTextVisibility = viewModelHasNewGroupMessageGet ? View.VISIBLE : View.GONE;
        }

        // Runs only on a full rebind, since no observable bit maps to these views, so they track
        // isShowHomestead only as of the last full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.badgeImage5.setVisibility(AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ? View.VISIBLE : View.GONE);
            this.signText.setVisibility(AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ? View.VISIBLE : View.GONE);
            // The shimmer is always turned on; this adapter receives no value from the model.
            GlowFrameLayoutBindingAdapters.setShimmer(this.nicknameFrame, true);
            this.actionView3.setVisibility(AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ? View.VISIBLE : View.GONE);
            this.actionView4.setVisibility(AppInfoCenter.newInstance().getAppConfig().isShowHomestead() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Both name views get the same string, and tvColorName is then styled from itemKey
            // when the model changes.
            TextViewBindingAdapter.setText(this.tvStrokeName, viewModelOnlyTagGet);
            TextViewBindingAdapter.setText(this.tvColorName, viewModelOnlyTagGet);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ColorTextViewBindingAdapters.setColorTextView(this.tvColorName, viewModelItemKey);
            // A null command is passed through as well when there is no model; the false and 0
            // arguments are the same for all six views.
            ViewBindingAdapters.clickCommand(this.dividerTop, viewModelFamilyClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.dividerBottom, viewModelAddFriendCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionView1, viewModelEditLabelCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionView2, viewModelMyGroupChatCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionView3, viewModelLobbyCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionView9, viewModelVerificationCommand, false, 0);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // Uses the value computed under mask 0x10c, so this view is written only on passes
            // that computed it.
            this.tvFriendTip.setVisibility(viewModelFamilyTimeOutTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.levelText.setVisibility(viewModelFamilyNewTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Writes the value from the homestead and lobby block, under the same 0x144 mask.
            this.countText.setVisibility(countTextVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.nicknameFrame.setVisibility(viewModelShowOnlyTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // tagText may show "0" here, but its visibility is set on its own just below, under
            // the wider mask 0x107.
            TextViewBindingAdapter.setText(this.tagText, viewModelUnreadFriendRequestCountToString);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            this.tagText.setVisibility(tagTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
