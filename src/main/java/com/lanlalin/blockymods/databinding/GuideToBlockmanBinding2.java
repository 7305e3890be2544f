/*
 * Binds an eight-view guide page to a GuideToBlockmanViewModel: a title and a subtitle kept live
 * through two observed ObservableFields, plus a list and click commands on an image and an action
 * text. Bits 0x1 and 0x2 mark a title or subtitle change, 0x4 a new view model and 0x8
 * invalidateAll. The view model itself is not observed. Instead, executeBindings re-registers the
 * title at local id 0 and the subtitle at local id 1 each time it reads them, so replacing the
 * view model moves both listeners to the new fields. The list data and the commands are read only
 * when the view model is replaced or everything is invalidated.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.guide.GuideItemBinding;
import com.lanlalin.blockymods.view.fragment.guide.GuideItemList;
import com.lanlalin.blockymods.view.fragment.guide.GuideToBlockmanViewModel;
import com.lanlalin.center.view.viewpager2.MVPager2;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class GuideToBlockmanBinding2 extends GuideToBlockmanBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vp2_clap_content, 6);
		sViewsWithIds.put(R.id.cl_content, 7);
	}

	@NonNull
	private final ConstraintLayout rootLayout13;
	@NonNull
	private final TextView subtitleText;
	@NonNull
	private final TextView actionText;
	private long mDirtyFlags = -1;

	public GuideToBlockmanBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private GuideToBlockmanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 6 and 7 hold views found by id, and slots 2, 3 and 5 hold the title, list and
		// image views whose fields the superclass declares. Slots 0, 1 and 4 are kept as private
		// fields here.
		super(bindingComponent, root, 2
			, (ConstraintLayout) bindings[7]
			, (DataRecyclerView) bindings[3]
			, (ImageView) bindings[5]
			, (TextView) bindings[2]
			, (MVPager2) bindings[6]
			);
		this.listView.setTag(null);
		this.imageView.setTag(null);
		this.rootLayout13 = (ConstraintLayout) bindings[0];
		this.rootLayout13.setTag(null);
		this.subtitleText = (TextView) bindings[1];
		this.subtitleText.setTag(null);
		this.actionText = (TextView) bindings[4];
		this.actionText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x8L;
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
			setViewModel((GuideToBlockmanViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable GuideToBlockmanViewModel ViewModel) {
		// Unlike the title and subtitle, the view model is stored without any registration.
		// Changes to its list or commands are therefore picked up only by setting it again or by
		// calling invalidateAll.
		this.guideViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(186);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTitleChanged((ObservableField<String>) object, fieldId);
			case 1 :
				return onSubtitleChanged((ObservableField<String>) object, fieldId);
			default :
				return false;
		}
	}
	private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onSubtitleChanged(ObservableField<String> viewModelSubtitle, int fieldId) {
		if (fieldId == 0) {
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
		String viewModelSubtitleGet = null;
		String viewModelTitleGet = null;
		GuideItemList viewModelItemList = null;
		GuideItemBinding viewModelItemBinding = null;
		ReplyCommand<Object> viewModelImageCommand = null;
		ReplyCommand<Object> viewModelActionCommand = null;
		GuideToBlockmanViewModel viewModel = guideViewModel;

		if ((dirtyFlags & 0xfL) != 0) {

				// 0xd means a title change (0x1), a new view model (0x4) or a full invalidation
				// (0x8). For example, a title change alone gives flags 0x1: the title is re-read
				// and set, while 0x1 & 0xe and 0x1 & 0xc are both zero, so the subtitle, list and
				// commands are left alone.
				if ((dirtyFlags & 0xdL) != 0) {
						ObservableField<String> viewModelTitle = null;
						if (viewModel != null) {
							viewModelTitle = viewModel.getTitle();
						}
						// Registration runs even when the field is null, which drops the listener
						// on a previous view model's title.
						updateRegistration(0, viewModelTitle);

						if (viewModelTitle != null) {
							viewModelTitleGet = viewModelTitle.get();
						}
				}

				if ((dirtyFlags & 0xeL) != 0) {
						ObservableField<String> viewModelSubtitle = null;
						if (viewModel != null) {
							viewModelSubtitle = viewModel.getSubtitle();
						}
						updateRegistration(1, viewModelSubtitle);

						if (viewModelSubtitle != null) {
							viewModelSubtitleGet = viewModelSubtitle.get();
						}
				}

				// With a null view model, the list, its item binding and both commands stay null
				// and are still passed to the adapters below, replacing what was bound before.
				if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
						viewModelItemList = viewModel.getItemList();
						viewModelItemBinding = viewModel.getItemBinding();
						viewModelActionCommand = viewModel.getActionCommand();
						viewModelImageCommand = viewModel.getImageCommand();
				}
		}
		if ((dirtyFlags & 0xcL) != 0) {
			DataRecyclerViewBindingAdapters.setDataRecyclerView(this.listView, viewModelItemList, viewModelItemBinding, LayoutManagers.linear(0, false), false, null, null, null, false);
			ViewBindingAdapters.clickCommand(this.imageView, viewModelImageCommand, false, 0);
			ViewBindingAdapters.clickCommand(this.actionText, viewModelActionCommand, false, 0);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
		}
	}
}
