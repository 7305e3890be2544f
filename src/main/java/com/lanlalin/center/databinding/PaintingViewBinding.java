/*
 * Binds a PaintingView's observable values to a RoundRectView and an ImageView found by tag under
 * a ConstraintLayout root. Four observable slots follow the painting's image resource id, image
 * uri, start color and end color, and each reports into its own dirty bit (0x1, 0x2, 0x4, 0x8);
 * setPainting sets 0x10 and invalidateAll 0x20. executeBindings copies and clears the mask, reads
 * only the groups whose bits are set, registers the observables it reads, then pushes the colors,
 * a visibility derived from both colors and the image to the views.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class PaintingViewBinding extends PaintingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;

	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		includedLayouts = null;
		sparseIds = null;
	}

	public PaintingViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
	}

	private PaintingViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four observable slots: 0 image resource id, 1 image uri, 2 start color, 3 end color.
		super(bindingComponent, root, 4
			, (com.lanlalin.common.widget.RoundRectView) bindings[1]
			, (android.widget.ImageView) bindings[2]
		);
		// Every bit set until invalidateAll lowers the mask to 0x20, which every group mask below
		// includes, so the first pass binds everything.
		this.dirtyFlags = -1L;
		this.roundRectView.setTag(null);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// BR.viewModel is routed to setPainting, so the variable must be a PaintingView; other ids
		// return false.
		if (BR.viewModel == variableId) {
			setPainting((com.lanlalin.center.view.widget.PaintingView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPainting(@Nullable com.lanlalin.center.view.widget.PaintingView Painting) {
		// The painting itself takes no slot; its observable fields are registered in
		// executeBindings instead.
		this.painting = Painting;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeImageResId((ObservableField<java.lang.Integer>) object, fieldId);
			case 1 :
				return onChangeImageUri((ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeStartColor((ObservableInt) object, fieldId);
			case 3 :
				return onChangeEndColor((ObservableInt) object, fieldId);
		}
		return false;
	}
	private boolean onChangeImageResId(ObservableField<java.lang.Integer> PaintingImageResId, int fieldId) {
		// Each handler reacts only to a BR._all notice, which ObservableField and ObservableInt
		// send on set, and marks its own bit.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeImageUri(ObservableField<java.lang.String> PaintingImageUri, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeStartColor(ObservableInt PaintingStartColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeEndColor(ObservableInt PaintingEndColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		com.lanlalin.center.view.widget.PaintingView Painting = this.painting;
		java.lang.String paintingImageUriImageUriGet = null;
		int paintingImageResIdImageResIdGet = 0;
		int getVisibility = 0;
		boolean androidDatabindingViewAdapterViewGetVisibilityColorInVisible = false;
		ObservableField<java.lang.Integer> PaintingImageResId = null;
		ObservableField<java.lang.String> PaintingImageUri = null;
		ObservableInt PaintingStartColor = null;
		boolean androidDatabindingViewAdapterViewGetVisibilityColorInVisibleR0 = false;
		int PaintingStartColorGet = 0;
		ObservableInt PaintingEndColor = null;
		int PaintingEndColorGet = 0;

		// 0x3f covers every input bit, so the reading phase is skipped when none is set.
		if ((dirtyFlags & 0x3fL) != 0) {


			// 0x33 is 0x1 | 0x2 | 0x10 | 0x20: the image needs both the id and the uri, so a
			// change to either re-reads both.
			if ((dirtyFlags & 0x33L) != 0) {

					if (Painting != null) {
						// read Painting.imageResId
						PaintingImageResId = Painting.getImageResId();
						// read Painting.imageUri
						PaintingImageUri = Painting.getImageUri();
					}
					// Registering whatever the getters returned keeps slots 0 and 1 pointing at
					// the current painting's fields after setPainting swaps the painting.
					updateRegistration(0, PaintingImageResId);
					updateRegistration(1, PaintingImageUri);


					// safeUnbox turns a null Integer into 0; a null uri stays null.
					if (PaintingImageResId != null) {
						// read Painting.imageResId.get()
						paintingImageResIdImageResIdGet = ViewDataBinding.safeUnbox(PaintingImageResId.get());
					}
					if (PaintingImageUri != null) {
						// read Painting.imageUri.get()
						paintingImageUriImageUriGet = PaintingImageUri.get();
					}
			}
			// 0x3c is 0x4 | 0x8 | 0x10 | 0x20: visibility depends on both colors, so an end-color
			// change also lands here.
			if ((dirtyFlags & 0x3cL) != 0) {

					if (Painting != null) {
						// read Painting.startColor
						PaintingStartColor = Painting.getStartColor();
					}
					updateRegistration(2, PaintingStartColor);


					if (PaintingStartColor != null) {
						// read Painting.startColor.get()
						PaintingStartColorGet = PaintingStartColor.get();
					}


					// read Painting.startColor.get() == 0
					androidDatabindingViewAdapterViewGetVisibilityColorInVisible = (PaintingStartColorGet) == (0);
				// The local mask gains 0x200 when the start color is 0, which decides below
				// whether the end color must be read for visibility; 0x100 marks the other case.
				if((dirtyFlags & 0x3cL) != 0) {
					if(androidDatabindingViewAdapterViewGetVisibilityColorInVisible) {
							dirtyFlags |= 0x200L;
					}
					else {
							dirtyFlags |= 0x100L;
					}
				}
			}
			// 0x38 is 0x8 | 0x10 | 0x20, the bits that can change what the end-color setter needs.
			if ((dirtyFlags & 0x38L) != 0) {

					if (Painting != null) {
						// read Painting.endColor
						PaintingEndColor = Painting.getEndColor();
					}
					updateRegistration(3, PaintingEndColor);


					if (PaintingEndColor != null) {
						// read Painting.endColor.get()
						PaintingEndColorGet = PaintingEndColor.get();
					}
			}
		}

		// Reached only when the start color is 0; the end color is read again because the 0x38
		// block is skipped when only the start color changed, as with mask 0x4.
		if ((dirtyFlags & 0x200L) != 0) {

				if (Painting != null) {
					// read Painting.endColor
					PaintingEndColor = Painting.getEndColor();
				}
				updateRegistration(3, PaintingEndColor);


				if (PaintingEndColor != null) {
					// read Painting.endColor.get()
					PaintingEndColorGet = PaintingEndColor.get();
				}


				// read Painting.endColor.get() == 0
				androidDatabindingViewAdapterViewGetVisibilityColorInVisibleR0 = (PaintingEndColorGet) == (0);
		}
		// Example: start 0 and end 0 give true and visibility 8 (View.GONE); start 0 and end
		// 0xff0000ff give false and 0 (View.VISIBLE); a non-zero start never sets 0x200, so the
		// result stays false and the view visible.
		if ((dirtyFlags & 0x3cL) != 0) {

				// the view is hidden only when both the start and the end color are 0
				androidDatabindingViewAdapterViewGetVisibilityColorInVisible = androidDatabindingViewAdapterViewGetVisibilityColorInVisible ? androidDatabindingViewAdapterViewGetVisibilityColorInVisibleR0 : false;
			// 0x80 and 0x40 record which visibility branch was taken in this pass's local copy of
			// the mask.
			if((dirtyFlags & 0x3cL) != 0) {
				if(androidDatabindingViewAdapterViewGetVisibilityColorInVisible) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}
				getVisibility = androidDatabindingViewAdapterViewGetVisibilityColorInVisible ? 8 : 0;
		}
		if ((dirtyFlags & 0x3cL) != 0) {

			this.roundRectView.setVisibility(getVisibility);
		}
		// Each color setter runs only when its own value was read in this pass, since unread
		// locals stay 0 and would overwrite the real color.
		if ((dirtyFlags & 0x38L) != 0) {

			this.roundRectView.setEndColor(PaintingEndColorGet);
		}
		// 0x34 is 0x4 | 0x10 | 0x20, the bits that can change the start color.
		if ((dirtyFlags & 0x34L) != 0) {

			this.roundRectView.setStartColor(PaintingStartColorGet);
		}
		if ((dirtyFlags & 0x33L) != 0) {

			// Passes this pass's resource id and uri; the remaining arguments are fixed.
			ImageViewBindingAdapters.loadImage(this.imageView, paintingImageResIdImageResIdGet, paintingImageUriImageUriGet, 0, 0, false, false, false, false, 0.0f, false, null);
		}
	}

}
