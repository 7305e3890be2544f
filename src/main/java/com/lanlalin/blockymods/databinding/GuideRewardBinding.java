/*
 * Binds a four-view reward card to a GuideRewardViewModel: an icon and a text from the view model,
 * and a painted image, two colours and a quantity-driven visibility from its current reward item.
 * The view model is the one observed object, at local id 0. A notification with field id 0 raises
 * bit 0x1, as a new view model does, field id 254 raises bit 0x2, and invalidateAll raises 0x4.
 * executeBindings copies and clears these bits under the lock, then reads and writes only the
 * values whose bits call for it.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.guide.GuideRewardViewModel;
import com.lanlalin.center.entity.Reward;
import com.lanlalin.center.view.widget.PaintingView;
import com.lanlalin.center.view.widget.PaintingViewKt;
import com.lanlalin.center.view.widget.StrokeTextView;

public class GuideRewardBinding extends PaintingGuideBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final StrokeTextView strokeTextView;
	private long mDirtyFlags = -1;

	public GuideRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private GuideRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]
			, (PaintingView) bindings[2]
			);
		this.imageView.setTag(null);
		this.paintingView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.strokeTextView = (StrokeTextView) bindings[3];
		this.strokeTextView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
		if (186 == variableId) {
			setViewModel((GuideRewardViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable GuideRewardViewModel ViewModel) {
		// Registering at local id 0 moves the change listener off any previous view model, so
		// notifications from the new one are routed through onRewardChanged.
		updateRegistration(0, ViewModel);
		this.guideViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(186);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onRewardChanged((GuideRewardViewModel) object, fieldId);
			default :
				return false;
		}
	}
	private boolean onRewardChanged(GuideRewardViewModel ViewModel, int fieldId) {
		// Field id 0 signals that every property may have changed, so it is handled the same way
		// as a new view model.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 254) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		GuideRewardViewModel viewModel = guideViewModel;
		String viewModelText = null;
		Drawable viewModelIcon = null;
		Reward reward = null;
		String rewardImageUrl = null;
		int rewardQuantity = 0;
		int rewardFirstColor = 0;
		int rewardSecondColor = 0;
		int strokeTextVisibility = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			// Text and icon are refreshed only for bit 0x1 or 0x4. A change of property 254 alone
			// (bit 0x2) leaves them untouched, and the same 0x5 test guards their write below, so
			// the null locals are never applied in that case.
			if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
				viewModelText = viewModel.getText();
				viewModelIcon = viewModel.getIcon();
			}

			// The reward is read on any dirty bit, so property 254 updates the colours, image and
			// quantity without touching the text. With no view model or no reward, the quantity
			// stays 0, both colours stay 0 and the URL stays null.
			if (viewModel != null) {
				reward = viewModel.getItem();
			}

			if (reward != null) {
				rewardImageUrl = reward.getImageUrl();
				rewardQuantity = reward.getQuantity();
				rewardSecondColor = reward.getSecondColor();
				rewardFirstColor = reward.getFirstColor();
			}

			// For example, a quantity of 3 gives VISIBLE, while a quantity of 0 or a negative one
			// gives GONE.
			boolean hasQuantity = rewardQuantity > 0;
			dirtyFlags |= hasQuantity ? 0x10L : 0x8L;
			// the quantity text is only shown when there is something to count
			strokeTextVisibility = hasQuantity ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x5L) != 0) {
				ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelIcon);
				TextViewBindingAdapter.setText(this.strokeTextView, viewModelText);
		}

		if ((dirtyFlags & 0x7L) != 0) {
				PaintingViewKt.settingPaintingView(this.paintingView, 2, rewardFirstColor, rewardSecondColor, rewardImageUrl, null, null);
				this.strokeTextView.setVisibility(strokeTextVisibility);
		}
	}
}
