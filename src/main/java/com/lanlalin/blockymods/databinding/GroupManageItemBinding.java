/*
 * Binds one group-management list item to a GroupManageViewModel through the Android Data Binding
 * runtime, pushing the model's values into twelve cached views plus an ImageView handed to the
 * superclass. A 64-bit dirty mask is the state shared between the observer callbacks and
 * executeBindings. The callbacks run under the object's lock and only set bits. executeBindings
 * snapshots the mask, clears it, reads the model and applies only the view updates whose bits are
 * set. Bits 0x1 to 0x80 each stand for one observable (0x2 is the view model itself), and 0x100
 * means rebind everything. Setting a view model marks every value dirty, and the next pass
 * re-registers listeners on that model's observable fields.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.groupmanage.GroupManageViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class GroupManageItemBinding extends GroupManageBinding2 {

	/**
	 * No included layouts, so mapBindings receives null here.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Gives the one view looked up by id slot 12 of the bindings array; slots 0 to 11 are filled
	 * by mapBindings from the layout's binding tags, which the constructor then clears with
	 * setTag(null).
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final RelativeLayout firstItemLayout;
	@NonNull
	private final RelativeLayout secondItemLayout;
	@NonNull
	private final SwitchCompat firstSwitch;
	@NonNull
	private final RelativeLayout joinLayout;
	@NonNull
	private final LinearLayout badgeLayout;
	@NonNull
	private final ImageView firstAvatar;
	@NonNull
	private final ImageView secondAvatar;
	@NonNull
	private final ImageView thirdAvatar;
	@NonNull
	private final RelativeLayout moreLayout;
	@NonNull
	private final RelativeLayout actionLayout;
	@NonNull
	private final SwitchCompat secondSwitch;
	/**
	 * All bits are set until the constructor's invalidateAll narrows the mask to 0x100.
	 */
	private long mDirtyFlags = -1;

	public GroupManageItemBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Thirteen slots: indices 0 to 11 for the views kept in this class and 12 for the
		// ImageView passed to the superclass.
		this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private GroupManageItemBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 8 is the number of observable slots, local field ids 0 to 7, used by onFieldChange and
		// updateRegistration.
		super( bindingComponent, root, 8
				, (ImageView) bindings[12]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstItemLayout = (RelativeLayout) bindings[1];
		this.firstItemLayout.setTag(null);
		this.secondItemLayout = (RelativeLayout) bindings[10];
		this.secondItemLayout.setTag(null);
		this.firstSwitch = (SwitchCompat) bindings[11];
		this.firstSwitch.setTag(null);
		this.joinLayout = (RelativeLayout) bindings[2];
		this.joinLayout.setTag(null);
		this.badgeLayout = (LinearLayout) bindings[3];
		this.badgeLayout.setTag(null);
		this.firstAvatar = (ImageView) bindings[4];
		this.firstAvatar.setTag(null);
		this.secondAvatar = (ImageView) bindings[5];
		this.secondAvatar.setTag(null);
		this.thirdAvatar = (ImageView) bindings[6];
		this.thirdAvatar.setTag(null);
		this.moreLayout = (RelativeLayout) bindings[7];
		this.moreLayout.setTag(null);
		this.actionLayout = (RelativeLayout) bindings[8];
		this.actionLayout.setTag(null);
		this.secondSwitch = (SwitchCompat) bindings[9];
		this.secondSwitch.setTag(null);
		// Runs only after every view is cached; invalidateAll sets 0x100 and requests the first
		// rebind so the views get their initial state.
		setRootTag(root);
		invalidateAll();
	}

	static {
		sIncludes = null;

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.right_into_icon_2, 12);
	}
	/**
	 * True while any dirty bit is set, including the 0x100 left by invalidateAll.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 0x100 is part of every mask tested in executeBindings, so one call refreshes every view.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 256;
		}
		requestRebind();
	}

	/**
	 * Only id 79 is accepted, the same id this class passes to notifyPropertyChanged for the view
	 * model; any other id returns false without touching state, and a value of the wrong type for
	 * 79 throws ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet;
		if (79 == variableId) {
			setGroupManageViewModel((GroupManageViewModel) variable);
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setGroupManageViewModel(@Nullable GroupManageViewModel groupManageViewModel) {
		// Slot 1 watches the view model object itself, so a whole-object change arrives in
		// onGroupInfoChanged and sets the same 0x2 bit as this setter.
		updateRegistration(1, groupManageViewModel);
		this.groupManageViewModel = groupManageViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(79);
		// Because 0x2 appears in every mask, a new view model re-reads every field and moves every
		// listener on the next pass.
		super.requestRebind();
	}

	/**
	 * Routes a change from registration slot N to that slot's handler; the numbers must match the
	 * updateRegistration calls in executeBindings (0 forbidden-words status, 1 view model, 2 to 4
	 * the avatar URLs, 5 invite status, 6 member count, 7 owner flag). Unknown slots return false,
	 * so no rebind is requested.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onCheckStateChanged((ObservableField) object, fieldId);
			case 1 :
				return onGroupInfoChanged((GroupManageViewModel) object, fieldId);
			case 2 :
				return onAvatarUrlChanged((ObservableField) object, fieldId);
			case 3 :
				return onCoverUrlChanged((ObservableField) object, fieldId);
			case 4 :
				return onHeadUrlChanged((ObservableField) object, fieldId);
			case 5 :
				return onSecondCheckChanged((ObservableField) object, fieldId);
			case 6 :
				return onLevelChanged((ObservableField) object, fieldId);
			case 7 :
				return onVisibleChanged((ObservableField) object, fieldId);
		}
		return false;
	}
	/**
	 * Only a whole-object notification (BR._all) marks the view model dirty; a change to one named
	 * property returns false and is ignored.
	 */
	private boolean onGroupInfoChanged(GroupManageViewModel object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x1, forbidden-words status, which drives firstSwitch; ObservableField.set notifies with
	 * BR._all, so every set on the field reaches this branch.
	 */
	private boolean onCheckStateChanged(ObservableField<Integer> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x40, member count, which drives the badge and all three avatar visibilities.
	 */
	private boolean onLevelChanged(ObservableField<Integer> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x20, invite status, which drives secondSwitch.
	 */
	private boolean onSecondCheckChanged(ObservableField<Integer> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x80, owner flag, which drives the visibility of three layouts.
	 */
	private boolean onVisibleChanged(ObservableField<Boolean> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4, avatar1 URL, which is loaded into thirdAvatar.
	 */
	private boolean onAvatarUrlChanged(ObservableField<String> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x8, avatar2 URL, which is loaded into secondAvatar.
	 */
	private boolean onCoverUrlChanged(ObservableField<String> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x10, avatar3 URL, which is loaded into firstAvatar.
	 */
	private boolean onHeadUrlChanged(ObservableField<String> object, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the mask in one locked step means a change arriving during this
		// pass sets a fresh bit and gets its own later pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GroupManageViewModel groupManageViewModel = this.groupManageViewModel;
		ReplyCommand groupManageViewModelTransferCommand = null;
		ReplyCommand groupManageViewModelForbiddenWordsCommand = null;
		ReplyCommand groupManageViewModelAdminCommand = null;
		ReplyCommand groupManageViewModelInviteToggleCommand = null;
		ReplyCommand groupManageViewModelBanAllCommand = null;
		String groupManageViewModelAvatar1UrlGet = null;
		String groupManageViewModelAvatar2UrlGet = null;
		String groupManageViewModelAvatar3UrlGet = null;
		boolean groupManageViewModelCheckedStatusNot0 = false;
		boolean groupManageViewModelInviteCheckedStatusNot0 = false;
		int groupManageViewModelMemberCountBadgeVisibility = 0;
		int groupManageViewModelMemberCountVisibilityFirst3Member = 0;
		int groupManageViewModelMemberCountVisibilityLast2Member = 0;
		int groupManageViewModelMemberCountVisibilityAnyMember = 0;
		int groupManageViewModelIsOwnerVisibility = 0;

		// Each inner mask pairs one observable's bit with 0x2 and 0x100; for example 0x10a = 0x100
		// | 0x8 | 0x2, so avatar2 is re-read when it changes, when the view model is replaced or
		// on invalidateAll.
		if ((dirtyFlags & 0x1ffL) != 0) {

				if ((dirtyFlags & 0x103L) != 0) {
					ObservableField<Integer> groupManageViewModelCheckedStatus = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.checkedStatus
						groupManageViewModelCheckedStatus = groupManageViewModel.forbiddenWordsStatus;
					}
					// Registering slot 0 again points the listener at the current view model's
					// field, replacing whatever that slot watched before.
					updateRegistration(0, groupManageViewModelCheckedStatus);
					// safeUnbox turns a null field or null value into 0, so a missing status
					// leaves firstSwitch unchecked; status 1, or any other non-zero value, checks
					// it.
					boolean groupManageViewModelCheckedStatusEquals0 = ViewDataBinding.safeUnbox(
							groupManageViewModelCheckedStatus != null ? groupManageViewModelCheckedStatus.get() : null) == 0;
					dirtyFlags |= groupManageViewModelCheckedStatusEquals0 ? 0x10000L : 0x8000L;
					groupManageViewModelCheckedStatusNot0 = !groupManageViewModelCheckedStatusEquals0;
				}

				// Commands are plain fields, not observables, so they are read only when the view
				// model or everything is dirty; with a null view model they stay null and null is
				// what gets bound.
				if ((dirtyFlags & 0x102L) != 0 && groupManageViewModel != null) {
					groupManageViewModelTransferCommand = groupManageViewModel.transferCommand;
					groupManageViewModelForbiddenWordsCommand = groupManageViewModel.bannedCommand;
					groupManageViewModelAdminCommand = groupManageViewModel.adminCommand;
					groupManageViewModelInviteToggleCommand = groupManageViewModel.inviteToggleCommand;
					groupManageViewModelBanAllCommand = groupManageViewModel.banAllCommand;
				}

				if ((dirtyFlags & 0x106L) != 0) {
					ObservableField<String> groupManageViewModelAvatar1Url = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.avatar1
						groupManageViewModelAvatar1Url = groupManageViewModel.avatar1;
					}
					updateRegistration(2, groupManageViewModelAvatar1Url);
					if (groupManageViewModelAvatar1Url != null) {
						groupManageViewModelAvatar1UrlGet = groupManageViewModelAvatar1Url.get();
					}
				}

				if ((dirtyFlags & 0x10aL) != 0) {
					ObservableField<String> groupManageViewModelAvatar2Url = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.avatar2
						groupManageViewModelAvatar2Url = groupManageViewModel.avatar2;
					}
					updateRegistration(3, groupManageViewModelAvatar2Url);
					if (groupManageViewModelAvatar2Url != null) {
						groupManageViewModelAvatar2UrlGet = groupManageViewModelAvatar2Url.get();
					}
				}

				if ((dirtyFlags & 0x112L) != 0) {
					ObservableField<String> groupManageViewModelAvatar3Url = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.avatar3
						groupManageViewModelAvatar3Url = groupManageViewModel.avatar3;
					}
					updateRegistration(4, groupManageViewModelAvatar3Url);
					if (groupManageViewModelAvatar3Url != null) {
						groupManageViewModelAvatar3UrlGet = groupManageViewModelAvatar3Url.get();
					}
				}

				if ((dirtyFlags & 0x122L) != 0) {
					ObservableField<Integer> groupManageViewModelInviteCheckedStatus = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.inviteStatus
						groupManageViewModelInviteCheckedStatus = groupManageViewModel.inviteStatus;
					}
					updateRegistration(5, groupManageViewModelInviteCheckedStatus);
					boolean groupManageViewModelInviteCheckedStatusEquals0 = ViewDataBinding.safeUnbox(
							groupManageViewModelInviteCheckedStatus != null ? groupManageViewModelInviteCheckedStatus.get() : null) == 0;
					dirtyFlags |= groupManageViewModelInviteCheckedStatusEquals0 ? 0x400000L : 0x200000L;
					groupManageViewModelInviteCheckedStatusNot0 = !groupManageViewModelInviteCheckedStatusEquals0;
				}

				// A null count unboxes to 0. Count 0 hides the badge and all three avatars; 1
				// shows the badge and thirdAvatar; 2 adds secondAvatar; 3 shows all three; 5 shows
				// the badge, secondAvatar and thirdAvatar but not firstAvatar, which needs exactly
				// 3.
				if ((dirtyFlags & 0x142L) != 0) {
					ObservableField<Integer> groupManageViewModelMemberCount = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.memberCount
						groupManageViewModelMemberCount = groupManageViewModel.memberCount;
					}
					updateRegistration(6, groupManageViewModelMemberCount);
					int groupManageViewModelMemberCountGet = ViewDataBinding.safeUnbox(
							groupManageViewModelMemberCount != null ? groupManageViewModelMemberCount.get() : null);
					boolean groupManageViewModelMemberCountAbove0 = groupManageViewModelMemberCountGet > 0;
					boolean groupManageViewModelMemberCount00 = groupManageViewModelMemberCountGet == 0;
					boolean groupManageViewModelMemberCountEquals3 = groupManageViewModelMemberCountGet == 3;
					boolean groupManageViewModelMemberCountAtLeast2 = groupManageViewModelMemberCountGet >= 2;
					dirtyFlags |= groupManageViewModelMemberCountAbove0 ? 0x4000L : 0x2000L;
					dirtyFlags |= groupManageViewModelMemberCount00 ? 0x100000L : 0x80000L;
					dirtyFlags |= groupManageViewModelMemberCountEquals3 ? 0x400L : 0x200L;
					dirtyFlags |= groupManageViewModelMemberCountAtLeast2 ? 0x1000L : 0x800L;
					// read groupManageViewModel.memberCount > 0 ? View.VISIBLE : View.GONE
					groupManageViewModelMemberCountVisibilityAnyMember = groupManageViewModelMemberCountAbove0 ? View.VISIBLE : View.GONE;
					// read groupManageViewModel.memberCount == 0 ? View.GONE : View.VISIBLE
					groupManageViewModelMemberCountBadgeVisibility = groupManageViewModelMemberCount00 ? View.GONE : View.VISIBLE;
					// read groupManageViewModel.memberCount == 3 ? View.VISIBLE : View.GONE
					groupManageViewModelMemberCountVisibilityFirst3Member = groupManageViewModelMemberCountEquals3 ? View.VISIBLE : View.GONE;
					// read groupManageViewModel.memberCount >= 2 ? View.VISIBLE : View.GONE
					groupManageViewModelMemberCountVisibilityLast2Member = groupManageViewModelMemberCountAtLeast2 ? View.VISIBLE : View.GONE;
				}

				if ((dirtyFlags & 0x182L) != 0) {
					ObservableField<Boolean> groupManageViewModelIsOwner = null;
					if (groupManageViewModel != null) {
						// read groupManageViewModel.isOwner
						groupManageViewModelIsOwner = groupManageViewModel.isOwner;
					}
					updateRegistration(7, groupManageViewModelIsOwner);
					// A null field or value unboxes to false, which hides the owner-only layouts.
					boolean groupManageViewModelIsOwnerGet = ViewDataBinding.safeUnbox(
							groupManageViewModelIsOwner != null ? groupManageViewModelIsOwner.get() : null);
					dirtyFlags |= groupManageViewModelIsOwnerGet ? 0x40000L : 0x20000L;
					// read groupManageViewModel.isOwner ? View.VISIBLE : View.GONE
					groupManageViewModelIsOwnerVisibility = groupManageViewModelIsOwnerGet ? View.VISIBLE : View.GONE;
				}
		}
				// The apply steps reuse the masks from the reads above, so a view is touched only
				// when its value was just computed in this pass and the defaults declared at the
				// top are never applied.
				if ((dirtyFlags & 0x182L) != 0) {
					this.firstItemLayout.setVisibility(groupManageViewModelIsOwnerVisibility);
					this.secondItemLayout.setVisibility(groupManageViewModelIsOwnerVisibility);
					this.actionLayout.setVisibility(groupManageViewModelIsOwnerVisibility);
				}
				// Refreshed only on 0x2 or 0x100, since the commands are not observed one by one.
				if ((dirtyFlags & 0x102L) != 0) {
					ViewBindingAdapters.clickCommand(this.firstItemLayout, groupManageViewModelTransferCommand, false, 0);
					ViewBindingAdapters.clickCommand(this.firstSwitch, groupManageViewModelBanAllCommand, false, 0);
					ViewBindingAdapters.clickCommand(this.joinLayout, groupManageViewModelAdminCommand, false, 0);
					ViewBindingAdapters.clickCommand(this.moreLayout, groupManageViewModelForbiddenWordsCommand, false, 0);
					ViewBindingAdapters.clickCommand(this.secondSwitch, groupManageViewModelInviteToggleCommand, false, 0);
				}
				if ((dirtyFlags & 0x103L) != 0) {
					CompoundButtonBindingAdapter.setChecked(this.firstSwitch, groupManageViewModelCheckedStatusNot0);
				}
				if ((dirtyFlags & 0x142L) != 0) {
					this.badgeLayout.setVisibility(groupManageViewModelMemberCountBadgeVisibility);
					this.firstAvatar.setVisibility(groupManageViewModelMemberCountVisibilityFirst3Member);
					this.secondAvatar.setVisibility(groupManageViewModelMemberCountVisibilityLast2Member);
					this.thirdAvatar.setVisibility(groupManageViewModelMemberCountVisibilityAnyMember);
				}
				// The avatar fields map in reverse view order: firstAvatar shows avatar3 and
				// thirdAvatar shows avatar1, so a change on slot 4 reloads only firstAvatar;
				// R.mipmap.ic_head_default is passed in both image-resource positions.
				if ((dirtyFlags & 0x112L) != 0) {
					ImageViewBindingAdapters.loadImage(this.firstAvatar, 0, groupManageViewModelAvatar3UrlGet, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, true, null);
				}
				if ((dirtyFlags & 0x10aL) != 0) {
					ImageViewBindingAdapters.loadImage(this.secondAvatar, 0, groupManageViewModelAvatar2UrlGet, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, true, null);
				}
				if ((dirtyFlags & 0x106L) != 0) {
					ImageViewBindingAdapters.loadImage(this.thirdAvatar, 0, groupManageViewModelAvatar1UrlGet, R.mipmap.ic_head_default, R.mipmap.ic_head_default, false, false, false, false, 0.0F, true, null);
				}
				// A null or 0 invite status leaves secondSwitch unchecked; any non-zero value
				// checks it.
				if ((dirtyFlags & 0x122L) != 0) {
					CompoundButtonBindingAdapter.setChecked(this.secondSwitch, groupManageViewModelInviteCheckedStatusNot0);
				}
	}
}
