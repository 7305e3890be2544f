/*
 * Binds a ScrapBoxViewModel to a dialog that shows up to eight treasure boxes along a chain of
 * progress bars, plus a countdown tip, a refresh count and a close button. The view model, its
 * observable fields and lists, and the VIP value from AccountCenter each own one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the onFieldChange handlers set those bits and then
 * request a rebind. executeBindings takes and clears the bits under the lock, derives every
 * display value from the current observables, and writes to each group of views only when one of
 * that group's input bits is set. While it runs, the higher bits of mDirtyFlags and mDirtyFlags1
 * record which side of each condition was taken, so later steps compute only the values that will
 * be used.
 */
package com.lanlalin.game.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blocky.adapter.binding.ScrapBoxViewBindingAdapter;
import com.lanlalin.blocky.dialog.ScrapBoxViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapTreasureBoxInfo;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.game.BR;
import com.lanlalin.game.R;

import java.util.List;

/**
 * Adds the views that only this layout writes to: the root, the close button, the HTML text and
 * eight duration labels. The guidelines, box images, level icons, progress bars and text views
 * passed to super are held by ScrapLevelBinding.
 */
public class ScrapBoxDialogBinding extends ScrapLevelBinding {

	/**
	 * No layouts are included, so mapBindings has no nested bindings to create.
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Gives the views that have an id but no binding expression fixed indices from 38 to 44, so
	 * mapBindings still returns them in the array the constructor passes to super.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.v_bg, 38);
		sViewsWithIds.put(R.id.tv_title, 39);
		sViewsWithIds.put(R.id.tv_reward_value, 40);
		sViewsWithIds.put(R.id.gl_horizontal_289, 41);
		sViewsWithIds.put(R.id.gl_horizontal_625, 42);
		sViewsWithIds.put(R.id.gl_vertical_269, 43);
		sViewsWithIds.put(R.id.gl_vertical_5, 44);
	}

	/**
	 * Root of the dialog, taken from index 0 of the mapped views; it is only untagged and never
	 * written to after that.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final android.widget.ImageView closeButton;
	@NonNull
	private final TextView htmlTextView;
	/**
	 * The eight duration labels sit at view indices 30 to 37 in box order, and each one shows the
	 * formatted duration of the box above it.
	 */
	@NonNull
	private final TextView durationTextView1;
	@NonNull
	private final TextView durationTextView2;
	@NonNull
	private final TextView durationTextView3;
	@NonNull
	private final TextView durationTextView4;
	@NonNull
	private final TextView durationTextView5;
	@NonNull
	private final TextView durationTextView6;
	@NonNull
	private final TextView durationTextView7;
	@NonNull
	private final TextView durationTextView8;
	/**
	 * Bits 0x1 to 0x80 mark a change in observable slots 0 to 7, 0x100 a new view model and 0x200
	 * a full invalidation. The other bits here and in mDirtyFlags1 are branch markers that live
	 * only for one pass of executeBindings. Both words start with every bit set, and the
	 * constructor's call to invalidateAll narrows them.
	 */
	private long mDirtyFlags = -1L;
	private long mDirtyFlags1 = -1L;

	/**
	 * mapBindings walks the inflated tree and returns 45 views indexed as the private constructor
	 * expects. Tagged bound views take indices 0 to 37, and the id-only views from sViewsWithIds
	 * take 38 to 44.
	 */
	public ScrapBoxDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
								 @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
	}

	/**
	 * Receives the array from mapBindings and hands the shared views to ScrapLevelBinding in the
	 * order its constructor declares them.
	 */
	private ScrapBoxDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
								  Object[] bindings) {
		// 8 is the number of observable slots, matching localFieldId cases 0 to 7 in onFieldChange
		// and the ids used with updateRegistration.
		super(bindingComponent, root, 8,
				(androidx.constraintlayout.widget.Guideline) bindings[41],
				(androidx.constraintlayout.widget.Guideline) bindings[42],
				(androidx.constraintlayout.widget.Guideline) bindings[43],
				(androidx.constraintlayout.widget.Guideline) bindings[44],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[5],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[9],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[6],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[10],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[7],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[11],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[8],
				(com.lanlalin.center.view.widget.ScrapLevelImageView) bindings[12],

				(android.widget.ImageView) bindings[22],
				(android.widget.ImageView) bindings[23],
				(android.widget.ImageView) bindings[24],
				(android.widget.ImageView) bindings[25],
				(android.widget.ImageView) bindings[26],
				(android.widget.ImageView) bindings[27],
				(android.widget.ImageView) bindings[28],
				(android.widget.ImageView) bindings[29],

				(android.widget.ProgressBar) bindings[13],
				(android.widget.ProgressBar) bindings[14],
				(android.widget.ProgressBar) bindings[15],
				(android.widget.ProgressBar) bindings[16],
				(android.widget.ProgressBar) bindings[17],
				(android.widget.ProgressBar) bindings[18],
				(android.widget.ProgressBar) bindings[19],
				(android.widget.ProgressBar) bindings[20],
				(android.widget.ProgressBar) bindings[21],
				(TextView) bindings[4],
				(TextView) bindings[40],
				(TextView) bindings[3],
				(TextView) bindings[39],
				(android.view.View) bindings[38]
		);
		// Clears the tags that mapBindings used to find each bound view, so they do not stay on
		// the views after binding.
		this.scrapLevelImageOne.setTag(null);
		this.scrapLevelImageTwo.setTag(null);
		this.scrapLevelImageThree.setTag(null);
		this.scrapLevelImageFour.setTag(null);
		this.scrapLevelImageFive.setTag(null);
		this.scrapLevelImageSix.setTag(null);
		this.scrapLevelImageSeven.setTag(null);
		this.scrapLevelImageEight.setTag(null);
		this.levelIconOne.setTag(null);
		this.levelIconTwo.setTag(null);
		this.levelIconThree.setTag(null);
		this.levelIconFour.setTag(null);
		this.levelIconFive.setTag(null);
		this.levelIconSix.setTag(null);
		this.levelIconSeven.setTag(null);
		this.levelIconEight.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.closeButton = (android.widget.ImageView) bindings[1];
		this.closeButton.setTag(null);
		this.htmlTextView = (TextView) bindings[2];
		this.htmlTextView.setTag(null);
		this.durationTextView1 = (TextView) bindings[30];
		this.durationTextView1.setTag(null);
		this.durationTextView2 = (TextView) bindings[31];
		this.durationTextView2.setTag(null);
		this.durationTextView3 = (TextView) bindings[32];
		this.durationTextView3.setTag(null);
		this.durationTextView4 = (TextView) bindings[33];
		this.durationTextView4.setTag(null);
		this.durationTextView5 = (TextView) bindings[34];
		this.durationTextView5.setTag(null);
		this.durationTextView6 = (TextView) bindings[35];
		this.durationTextView6.setTag(null);
		this.durationTextView7 = (TextView) bindings[36];
		this.durationTextView7.setTag(null);
		this.durationTextView8 = (TextView) bindings[37];
		this.durationTextView8.setTag(null);
		this.progressBarOne.setTag(null);
		this.progressBarTwo.setTag(null);
		this.progressBarThree.setTag(null);
		this.progressBarFour.setTag(null);
		this.progressBarFive.setTag(null);
		this.progressBarSix.setTag(null);
		this.progressBarSeven.setTag(null);
		this.progressBarEight.setTag(null);
		this.progressBarNine.setTag(null);
		this.levelTextOne.setTag(null);
		this.levelTextThree.setTag(null);
		// Links the root view back to this binding so the binding can be looked up from the view.
		setRootTag(root);
		// Schedules the first full bind. Until it runs, the views keep their values from the
		// layout.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x200L;
			mDirtyFlags1 = 0x0L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			if (mDirtyFlags1 != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ScrapBoxViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * 0x100 is part of every section mask, so a new view model, including null, recomputes and
	 * rewrites every view. notifyPropertyChanged informs observers of this binding's own viewModel
	 * property.
	 */
	public void setViewModel(@Nullable ScrapBoxViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onProgressChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 1:
				return onHoursChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 2:
				return onRewardListChange((androidx.databinding.ObservableList<java.lang.Integer>) object, fieldId);
			case 3:
				return onVipLevelChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 4:
				return onAccountCenterChange((com.lanlalin.center.entity.AccountCenter) object, fieldId);
			case 5:
				return onSecondsChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 6:
				return onRefreshCountChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
			case 7:
				return onTreasureBoxesChange((androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo>) object, fieldId);
		}
		return false;
	}

	/**
	 * Each handler follows the same pattern. It sets its slot bit only for BR._all notifications
	 * and returns false for any narrower property id, so such a notification triggers no rebind.
	 */
	private boolean onProgressChange(androidx.databinding.ObservableField<java.lang.Integer> ProgressField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onHoursChange(androidx.databinding.ObservableField<java.lang.Integer> HoursField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onRewardListChange(androidx.databinding.ObservableList<java.lang.Integer> RewardListList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onVipLevelChange(androidx.databinding.ObservableField<java.lang.Integer> VipLevelField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onAccountCenterChange(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onSecondsChange(androidx.databinding.ObservableField<java.lang.Integer> SecondsField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onRefreshCountChange(androidx.databinding.ObservableField<java.lang.Integer> RefreshCountField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	private boolean onTreasureBoxesChange(androidx.databinding.ObservableList<com.lanlalin.center.entity.ScrapTreasureBoxInfo> TreasureBoxesList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags1;
		long dirtyFlags;
		// Taking and clearing both words in one locked step means a change that arrives during
		// this pass sets fresh bits and causes another rebind instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			dirtyFlags1 = mDirtyFlags1;
			mDirtyFlags1 = 0L;
		}
		// The view model is read once, so every null check and field read below sees the same
		// object even if setViewModel runs at the same time.
		ScrapBoxViewModel viewModel = mViewModel;
		// The VIP result is recomputed when hours, reward list, VIP value, view model or full
		// invalidation changes, since all of these feed the lock state of boxes 5 to 7.
		long vipDirty = dirtyFlags & 0x30eL;
		int isVip;
		if (vipDirty != 0L) {
			// The VIP value comes from AccountCenter, not from the view model. Registering it in
			// slot 3 makes a later change come back through onVipLevelChange.
			ObservableField<Integer> vip = AccountCenter.newInstance().vip;
			updateRegistration(3, vip);
			// safeUnbox turns null into 0, so a missing VIP value counts as not VIP. Only a
			// positive value counts as VIP.
			if (ViewDataBinding.safeUnbox(vip != null ? vip.get() : null) > 0) {
				isVip = 1;
			} else {
				isVip = 0;
			}
			if (vipDirty != 0L) {
				if (isVip != 0) {
					// Records the VIP branch. The non-VIP marker 0x400 in mDirtyFlags1 is what
					// makes the hours check further down run.
					dirtyFlags1 |= 0x800L;
				} else {
					dirtyFlags1 |= 0x400L;
				}
			}
		} else {
			isVip = 0;
		}
		int reached3;
		int reached0;
		int reached4;
		int reached1;
		int reached2;
		int hasBox7;
		int hasBox5;
		int hasBox6;
		Integer hoursValue;
		int hoursTwoDigits;
		int secondsTwoDigits;
		int minutesTwoDigits;
		int remainingMinutes;
		int box4Seconds;
		Integer state7Value;
		Integer state6Value;
		Integer state5Value;
		int state6;
		int state7;
		boolean animate3;
		int box0Seconds;
		int box3SegmentMax;
		int box2SegmentMax;
		int box3Level;
		int progressPastBox0;
		int box0Level;
		int box4Type;
		int box3Type;
		int progressPastBox3;
		int progressPastBox4;
		String box0DurationText;
		String box4DurationText;
		int progressPastBox1;
		int progressPastBox2;
		int box0Type;
		int box4SegmentMax;
		int box1SegmentMax;
		int box4Level;
		int box2Type;
		int box3ImageRes;
		int box0ImageRes;
		int box4ImageRes;
		int box2ImageRes;
		String box2DurationText;
		int remainingSeconds;
		int totalSeconds;
		int remainingHours;
		List treasureBoxList;
		String box3DurationText;
		boolean animate5;
		boolean animate2;
		boolean animate6;
		boolean animate1;
		boolean animate0;
		boolean animate4;
		boolean animate7;
		ReplyCommand closeCommand;
		String refreshCountText;
		int box2Level;
		String box1DurationText;
		Integer remainingMinutesValue;
		int state5;
		int box1ImageRes;
		int box1Level;
		int box1Type;
		ObservableField<Integer> hoursField;
		int hoursCount;
		int progress;
		ObservableList<Integer> rewardList;
		int state0;
		int state1;
		int state2;
		int state3;
		int state4;
		ReplyCommand<Integer> boxClickCommand;
		// Covers every input except the VIP value, so a change in slot 3 alone skips all of this
		// section and the box, timer and reward values keep their defaults.
		if ((dirtyFlags & 0x3e7L) != 0L) {
			// Box data depends on progress, the box list, the view model or full invalidation.
			long treasureDirty = dirtyFlags & 0x381L;
			ObservableList<ScrapTreasureBoxInfo> treasureBoxes;
			if (treasureDirty != 0L) {
				ObservableField<Integer> progressField;
				if (viewModel != null) {
					progressField = viewModel.progress;
					treasureBoxes = viewModel.treasureBoxes;
				} else {
					progressField = null;
					treasureBoxes = null;
				}
				// Registers the current progress field and box list in slots 0 and 7, replacing
				// any earlier registration. With a null argument the slot is unregistered, so an
				// old view model stops triggering rebinds.
				updateRegistration(0, progressField);
				updateRegistration(7, treasureBoxes);
				Integer progressValue = progressField != null ? progressField.get() : null;
				ScrapTreasureBoxInfo box3Info;
				ScrapTreasureBoxInfo box0Info;
				ScrapTreasureBoxInfo box4Info;
				ScrapTreasureBoxInfo box1Info;
				ScrapTreasureBoxInfo box2Info;
				int boxCount;
				if (treasureBoxes != null) {
					// A non-null list must hold at least five entries, because indices 0 to 4 are
					// read without a size check. Indices 5 to 7 are read only later, behind checks
					// that depend on boxCount.
					box3Info = treasureBoxes.get(3);
					box0Info = treasureBoxes.get(0);
					box4Info = treasureBoxes.get(4);
					box1Info = treasureBoxes.get(1);
					boxCount = treasureBoxes.size();
					box2Info = treasureBoxes.get(2);
				} else {
					boxCount = 0;
					box3Info = null;
					box0Info = null;
					box4Info = null;
					box1Info = null;
					box2Info = null;
				}
				// A null progress field or value unboxes to 0. With no view model, every box then
				// reads as reached only if its duration is also 0.
				progress = ViewDataBinding.safeUnbox(progressValue);
				// Each flag tells whether the list reaches that index. For example, boxCount 6
				// gives hasBox5 = 1 and hasBox6 = hasBox7 = 0, so only the seventh and eighth
				// boxes are treated as absent.
				if (boxCount > 7) {
					hasBox7 = 1;
				} else {
					hasBox7 = 0;
				}
				if (boxCount > 5) {
					hasBox5 = 1;
				} else {
					hasBox5 = 0;
				}
				if (boxCount > 6) {
					hasBox6 = 1;
				} else {
					hasBox6 = 0;
				}
				if (treasureDirty != 0L) {
					// Records which side of each hasBox test was taken. The later box 5, 6 and 7
					// blocks test these markers to decide which values they need to fetch.
					dirtyFlags |= hasBox7 != 0 ? 549755977728L : 274877988864L;
				}
				if ((dirtyFlags & 0x380L) != 0L) {
					if (hasBox7 != 0) {
						dirtyFlags |= 0x200200000800000L;
						dirtyFlags1 |= 2L;
					} else {
						dirtyFlags |= 0x100100000400000L;
						dirtyFlags1 |= 1L;
					}
				}
				if ((dirtyFlags & 0x380L) != 0L) {
					if (hasBox5 != 0) {
						dirtyFlags |= 0xa000000800000000L;
						dirtyFlags1 |= 0x2000L;
					} else {
						dirtyFlags |= 0x5000000400000000L;
						dirtyFlags1 |= 0x1000L;
					}
				}
				if ((dirtyFlags & 0x381L) != 0L) {
					if (hasBox5 != 0) {
						dirtyFlags |= 0x2000000000000L;
					} else {
						dirtyFlags |= 0x1000000000000L;
					}
				}
				if ((dirtyFlags & 0x380L) != 0L) {
					dirtyFlags |= hasBox6 != 0 ? 9007207846780928L : 4503603923390464L;
				}
				if ((dirtyFlags & 0x381L) != 0L) {
					dirtyFlags |= hasBox6 != 0 ? 570425344L : 285212672L;
				}
				int box3Duration;
				if (box3Info != null) {
					box3Duration = box3Info.getDuration();
				} else {
					box3Duration = 0;
				}
				int box0Duration;
				if (box0Info != null) {
					box0Duration = box0Info.getDuration();
				} else {
					box0Duration = 0;
				}
				int box4Duration;
				if (box4Info != null) {
					box4Duration = box4Info.getDuration();
				} else {
					box4Duration = 0;
				}
				int box1Duration;
				if (box1Info != null) {
					box1Duration = box1Info.getDuration();
				} else {
					box1Duration = 0;
				}
				int box2Duration;
				if (box2Info != null) {
					box2Duration = box2Info.getDuration();
				} else {
					box2Duration = 0;
				}
				// Duration labels use R.string.game_dialog_scrap_box_tv_pb with the duration in
				// minutes as the single argument. They are rebuilt only when the list, view model
				// or invalidation changes, not on progress ticks.
				if ((dirtyFlags & 0x380L) != 0L) {
					Resources resources = durationTextView4.getResources();
					int durationTextRes = R.string.game_dialog_scrap_box_tv_pb;
					box3DurationText = resources.getString(durationTextRes, Integer.valueOf(box3Duration));
					box0DurationText = durationTextView1.getResources().getString(durationTextRes, Integer.valueOf(box0Duration));
					box4DurationText = durationTextView5.getResources().getString(durationTextRes, Integer.valueOf(box4Duration));
					box1DurationText = durationTextView2.getResources().getString(durationTextRes, Integer.valueOf(box1Duration));
					box2DurationText = durationTextView3.getResources().getString(durationTextRes, Integer.valueOf(box2Duration));
				} else {
					box2DurationText = null;
					box1DurationText = null;
					box3DurationText = null;
					box0DurationText = null;
					box4DurationText = null;
				}
				// Durations are in minutes, progress is in seconds
				int box3Seconds = box3Duration * 60;
				box0Seconds = box0Duration * 60;
				box4Seconds = box4Duration * 60;
				int box1Seconds = box1Duration * 60;
				int box2Seconds = box2Duration * 60;
				// A box counts as reached once progress reaches its threshold. With durations of
				// 10, 30 and 60 minutes the thresholds are 600, 1800 and 3600 seconds, so progress
				// 2000 gives reached0 = reached1 = 1 and reached2 = 0.
				if (progress >= box3Seconds) {
					reached3 = 1;
				} else {
					reached3 = 0;
				}
				int box3Diff = progress - box3Seconds;
				if (progress >= box0Seconds) {
					reached0 = 1;
				} else {
					reached0 = 0;
				}
				int box0Diff = progress - box0Seconds;
				int box4Diff = progress - box4Seconds;
				if (progress >= box4Seconds) {
					reached4 = 1;
				} else {
					reached4 = 0;
				}
				if (progress >= box1Seconds) {
					reached1 = 1;
				} else {
					reached1 = 0;
				}
				int box1Diff = progress - box1Seconds;
				if (progress >= box2Seconds) {
					reached2 = 1;
				} else {
					reached2 = 0;
				}
				int box2Diff = progress - box2Seconds;
				// These markers record the reached outcome of each box, which later selects the
				// reached or pending icon for its level marker.
				long reachedDirty = dirtyFlags & 0x381L;
				if (reachedDirty != 0L) {
					dirtyFlags1 |= reached3 != 0 ? 8L : 4L;
				}
				if (reachedDirty != 0L) {
					if (reached0 != 0) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
				if ((dirtyFlags & 0x381L) != 0L) {
					dirtyFlags |= reached4 != 0 ? 2147483648L : 1073741824L;
				}
				if ((dirtyFlags & 0x381L) != 0L) {
					dirtyFlags |= reached1 != 0 ? 140737488355328L : 70368744177664L;
				}
				if ((dirtyFlags & 0x381L) != 0L) {
					dirtyFlags1 |= reached2 != 0 ? 32L : 16L;
				}
				// Each value is progress minus a box threshold, so it is negative before the box
				// is reached. With progress 2000 and box 1 at 1800, progressPastBox1 is 200, and
				// it becomes the progress of the bar that follows box 1.
				progressPastBox3 = ViewDataBinding.safeUnbox(Integer.valueOf(box3Diff));
				progressPastBox0 = ViewDataBinding.safeUnbox(Integer.valueOf(box0Diff));
				progressPastBox4 = ViewDataBinding.safeUnbox(Integer.valueOf(box4Diff));
				progressPastBox1 = ViewDataBinding.safeUnbox(Integer.valueOf(box1Diff));
				progressPastBox2 = ViewDataBinding.safeUnbox(Integer.valueOf(box2Diff));
				long layoutDirty = dirtyFlags & 0x380L;
				if (layoutDirty != 0L) {
					// Each bar after the first spans the seconds between two neighbouring boxes.
					// With box 1 at 1800 and box 2 at 3600, box2SegmentMax is 1800, so progress
					// 2000 fills 200 of 1800 on that bar.
					box4SegmentMax = box4Seconds - box3Seconds;
					box1SegmentMax = box1Seconds - box0Seconds;
					box3SegmentMax = box3Seconds - box2Seconds;
					box2SegmentMax = box2Seconds - box1Seconds;
				} else {
					box2SegmentMax = 0;
					box3SegmentMax = 0;
					box4SegmentMax = 0;
					box1SegmentMax = 0;
				}
				// Level and type come from each box entry, and a missing entry yields 0.
				// TreasureBoxResUtils maps the type to the image resource that the box view
				// displays.
				if (layoutDirty != 0L) {
					if (box3Info != null) {
						box3Level = box3Info.getTreasureBoxLevel();
						box3Type = box3Info.getTreasureBoxType();
					} else {
						box3Level = 0;
						box3Type = 0;
					}
					if (box0Info != null) {
						box0Type = box0Info.getTreasureBoxType();
						box0Level = box0Info.getTreasureBoxLevel();
					} else {
						box0Level = 0;
						box0Type = 0;
					}
					if (box4Info != null) {
						box4Level = box4Info.getTreasureBoxLevel();
						box4Type = box4Info.getTreasureBoxType();
					} else {
						box4Type = 0;
						box4Level = 0;
					}
					if (box1Info != null) {
						box1Level = box1Info.getTreasureBoxLevel();
						box1Type = box1Info.getTreasureBoxType();
					} else {
						box1Type = 0;
						box1Level = 0;
					}
					if (box2Info != null) {
						box2Type = box2Info.getTreasureBoxType();
						box2Level = box2Info.getTreasureBoxLevel();
					} else {
						box2Level = 0;
						box2Type = 0;
					}
					box3ImageRes = ScrapResourceUtils.getBoxIcon(box3Type);
					box0ImageRes = ScrapResourceUtils.getBoxIcon(box0Type);
					box4ImageRes = ScrapResourceUtils.getBoxIcon(box4Type);
					box1ImageRes = ScrapResourceUtils.getBoxIcon(box1Type);
					box2ImageRes = ScrapResourceUtils.getBoxIcon(box2Type);
				} else {
					box3Level = 0;
					box0Level = 0;
					box4Type = 0;
					box1Type = 0;
					box2Level = 0;
					box0Type = 0;
					box4Level = 0;
					box1Level = 0;
					box2Type = 0;
					box3ImageRes = 0;
					box0ImageRes = 0;
					box4ImageRes = 0;
					box1ImageRes = 0;
					box2ImageRes = 0;
					box3Type = 0;
				}
			} else {
				// The view model, progress and list are unchanged, so these defaults stand in. No
				// setter writes them, because every setter that uses these values needs a bit from
				// this mask.
				box2DurationText = null;
				hasBox6 = 0;
				box1DurationText = null;
				box4Seconds = 0;
				progress = 0;
				treasureBoxes = null;
				box3DurationText = null;
				box0Seconds = 0;
				box3SegmentMax = 0;
				box2SegmentMax = 0;
				box3Level = 0;
				progressPastBox0 = 0;
				box0Level = 0;
				box4Type = 0;
				box1Type = 0;
				box2Level = 0;
				box3Type = 0;
				progressPastBox3 = 0;
				hasBox7 = 0;
				reached3 = 0;
				progressPastBox4 = 0;
				hasBox5 = 0;
				box0DurationText = null;
				box4DurationText = null;
				reached0 = 0;
				progressPastBox1 = 0;
				progressPastBox2 = 0;
				reached4 = 0;
				reached1 = 0;
				box0Type = 0;
				reached2 = 0;
				box4SegmentMax = 0;
				box1SegmentMax = 0;
				box4Level = 0;
				box1Level = 0;
				box2Type = 0;
				box3ImageRes = 0;
				box0ImageRes = 0;
				box4ImageRes = 0;
				box1ImageRes = 0;
				box2ImageRes = 0;
			}
			// The HTML text needs both hours and seconds, so this block runs when either one
			// changes, or on a new view model or full invalidation.
			if ((dirtyFlags & 0x322L) != 0L) {
				ObservableField<Integer> secondsField;
				if (viewModel != null) {
					hoursField = viewModel.hours;
					secondsField = viewModel.seconds;
				} else {
					hoursField = null;
					secondsField = null;
				}
				// Slots 1 and 5 are re-registered on each pass, so a replaced view model's hours
				// and seconds fields stop notifying this binding.
				updateRegistration(1, hoursField);
				updateRegistration(5, secondsField);
				if (hoursField != null) {
					hoursValue = hoursField.get();
				} else {
					hoursValue = null;
				}
				Integer secondsValue = secondsField != null ? secondsField.get() : null;
				hoursCount = ViewDataBinding.safeUnbox(hoursValue);
				totalSeconds = ViewDataBinding.safeUnbox(secondsValue);
				// Only the seconds field drives the countdown text. A change in hours alone leaves
				// the hours, minutes and seconds parts untouched.
				long timeDirty = dirtyFlags & 0x320L;
				if (timeDirty != 0L) {
					// Splits the remaining seconds into clock parts. For example, 3725 gives 1
					// hour, 125 seconds left in that hour, then 2 minutes and 5 seconds.
					remainingHours = totalSeconds / 3600;
					int secondsInHour = totalSeconds % 3600;
					// A part above 9 is shown as it is. A part of 9 or less takes the zero-padded
					// branch, so 1 hour becomes "01".
					if (remainingHours > 9) {
						hoursTwoDigits = 1;
					} else {
						hoursTwoDigits = 0;
					}
					remainingSeconds = secondsInHour % 60;
					remainingMinutesValue = secondsInHour / 60;
					if (timeDirty != 0L) {
						if (hoursTwoDigits != 0) {
							dirtyFlags1 |= 0x200L;
						} else {
							dirtyFlags1 |= 0x100L;
						}
					}
					if (remainingSeconds > 9) {
						secondsTwoDigits = 1;
					} else {
						secondsTwoDigits = 0;
					}
					remainingMinutes = ViewDataBinding.safeUnbox(remainingMinutesValue);
					if (timeDirty != 0L) {
						if (secondsTwoDigits != 0) {
							dirtyFlags |= 0x8000000000000L;
						} else {
							dirtyFlags |= 0x4000000000000L;
						}
					}
					if (remainingMinutes > 9) {
						minutesTwoDigits = 1;
					} else {
						minutesTwoDigits = 0;
					}
					if ((dirtyFlags & 0x320L) != 0L) {
						if (minutesTwoDigits != 0) {
							dirtyFlags |= 0x80000L;
						} else {
							dirtyFlags |= 0x40000L;
						}
					}
				} else {
					remainingMinutes = 0;
					remainingMinutesValue = null;
					minutesTwoDigits = 0;
					remainingSeconds = 0;
					hoursTwoDigits = 0;
					remainingHours = 0;
					secondsTwoDigits = 0;
				}
			} else {
				hoursField = null;
				remainingMinutes = 0;
				remainingMinutesValue = null;
				hoursCount = 0;
				minutesTwoDigits = 0;
				hoursValue = null;
				remainingSeconds = 0;
				totalSeconds = 0;
				hoursTwoDigits = 0;
				remainingHours = 0;
				secondsTwoDigits = 0;
			}
			// Reward states are re-read when the list, view model or invalidation changes. A
			// non-null list must hold at least eight entries, since indices 0 to 7 are read
			// without a size check.
			if ((dirtyFlags & 0x304L) != 0L) {
				if (viewModel != null) {
					rewardList = viewModel.rewardList;
				} else {
					rewardList = null;
				}
				updateRegistration(2, rewardList);
				Integer state2Value;
				Integer state1Value;
				Integer state0Value;
				Integer state4Value;
				Integer state3Value;
				if (rewardList != null) {
					state5Value = rewardList.get(5);
					state2Value = rewardList.get(2);
					state6Value = rewardList.get(6);
					state1Value = rewardList.get(1);
					state0Value = rewardList.get(0);
					state4Value = rewardList.get(4);
					state7Value = rewardList.get(7);
					state3Value = rewardList.get(3);
				} else {
					state5Value = null;
					state2Value = null;
					state6Value = null;
					state1Value = null;
					state0Value = null;
					state4Value = null;
					state7Value = null;
					state3Value = null;
				}
				state5 = ViewDataBinding.safeUnbox(state5Value);
				state2 = ViewDataBinding.safeUnbox(state2Value);
				state6 = ViewDataBinding.safeUnbox(state6Value);
				state1 = ViewDataBinding.safeUnbox(state1Value);
				state0 = ViewDataBinding.safeUnbox(state0Value);
				// Keeps the box list for the box 5, 6 and 7 reads below. It is null whenever the
				// box section above did not run.
				treasureBoxList = treasureBoxes;
				state4 = ViewDataBinding.safeUnbox(state4Value);
				state7 = ViewDataBinding.safeUnbox(state7Value);
				state3 = ViewDataBinding.safeUnbox(state3Value);
				// Only state 1 starts a box's animation. Every other value, including a null entry
				// unboxed to 0, leaves the box still.
				if (state5 == 1) {
					animate5 = true;
				} else {
					animate5 = false;
				}
				if (state2 == 1) {
					animate2 = true;
				} else {
					animate2 = false;
				}
				if (state6 == 1) {
					animate6 = true;
				} else {
					animate6 = false;
				}
				if (state1 == 1) {
					animate1 = true;
				} else {
					animate1 = false;
				}
				if (state0 == 1) {
					animate0 = true;
				} else {
					animate0 = false;
				}
				if (state4 == 1) {
					animate4 = true;
				} else {
					animate4 = false;
				}
				if (state7 == 1) {
					animate7 = true;
				} else {
					animate7 = false;
				}
				if (state3 == 1) {
					animate3 = true;
				} else {
					animate3 = false;
				}
			} else {
				treasureBoxList = treasureBoxes;
				rewardList = null;
				state5 = 0;
				state6 = 0;
				state1 = 0;
				state0 = 0;
				state4 = 0;
				state7 = 0;
				state3 = 0;
				animate3 = false;
				state2 = 0;
				state5Value = null;
				state6Value = null;
				animate5 = false;
				state7Value = null;
				animate2 = false;
				animate6 = false;
				animate1 = false;
				animate0 = false;
				animate4 = false;
				animate7 = false;
			}
			// The commands are plain fields, not observables, so they are picked up again only for
			// a new view model or a full invalidation.
			if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
				closeCommand = viewModel.closeCommand;
				boxClickCommand = viewModel.boxClickCommand;
			} else {
				closeCommand = null;
				boxClickCommand = null;
			}
			// A null field or value unboxes to 0, so the refresh count shows "0" instead of being
			// blank.
			if ((dirtyFlags & 0x340L) != 0L) {
				ObservableField<Integer> refreshCountField;
				if (viewModel != null) {
					refreshCountField = viewModel.refreshCount;
				} else {
					refreshCountField = null;
				}
				updateRegistration(6, refreshCountField);
				refreshCountText = String.valueOf(ViewDataBinding.safeUnbox(refreshCountField != null ? refreshCountField.get() : null));
			} else {
				refreshCountText = null;
			}
		} else {
			// Only the VIP value changed, or nothing this section depends on, so every value keeps
			// its default and none of the guarded setters below write them.
			box1Level = 0;
			box0ImageRes = 0;
			box0Level = 0;
			box1Type = 0;
			remainingMinutesValue = null;
			box1ImageRes = 0;
			progress = 0;
			treasureBoxList = null;
			box0Type = 0;
			remainingSeconds = 0;
			remainingHours = 0;
			hoursField = null;
			refreshCountText = null;
			closeCommand = null;
			animate4 = false;
			box3DurationText = null;
			box2DurationText = null;
			box1DurationText = null;
			box4ImageRes = 0;
			box4Level = 0;
			hasBox7 = 0;
			reached3 = 0;
			box3ImageRes = 0;
			hasBox5 = 0;
			box2ImageRes = 0;
			box2Level = 0;
			reached0 = 0;
			box2Type = 0;
			reached4 = 0;
			reached1 = 0;
			reached2 = 0;
			hasBox6 = 0;
			hoursCount = 0;
			minutesTwoDigits = 0;
			hoursValue = null;
			hoursTwoDigits = 0;
			secondsTwoDigits = 0;
			remainingMinutes = 0;
			state5Value = null;
			state6Value = null;
			state7Value = null;
			box4Seconds = 0;
			rewardList = null;
			animate0 = false;
			box3SegmentMax = 0;
			box0Seconds = 0;
			animate3 = false;
			state6 = 0;
			animate5 = false;
			state5 = 0;
			state3 = 0;
			state0 = 0;
			animate2 = false;
			animate6 = false;
			box4Type = 0;
			box2SegmentMax = 0;
			state1 = 0;
			box4SegmentMax = 0;
			box3Level = 0;
			state7 = 0;
			state4 = 0;
			box1SegmentMax = 0;
			state2 = 0;
			animate7 = false;
			animate1 = false;
			box3Type = 0;
			progressPastBox0 = 0;
			progressPastBox3 = 0;
			progressPastBox4 = 0;
			box0DurationText = null;
			box4DurationText = null;
			progressPastBox1 = 0;
			progressPastBox2 = 0;
			totalSeconds = 0;
			boxClickCommand = null;
		}
		int box6Seconds;
		int box6Duration;
		int box6Diff;
		int reached6;
		int box6Type;
		int box6Level;
		// Box 6 values are read only when a branch marker set earlier asks for them, or when the
		// hasBox7 marker in mDirtyFlags1 is set. Bar eight's maximum needs box6Seconds as its
		// base.
		if ((dirtyFlags & 0x20008220202000L) == 0L && (dirtyFlags1 & 2L) == 0L) {
			box6Seconds = 0;
			box6Type = 0;
			box6Duration = 0;
			box6Level = 0;
			box6Diff = 0;
			reached6 = 0;
		} else {
			ScrapTreasureBoxInfo box6Info;
			if (treasureBoxList != null) {
				// The raw List needs a cast. This read is reached only through markers from the
				// hasBox tests, which is what keeps index 6 from being read on a list that is too
				// short.
				box6Info = (ScrapTreasureBoxInfo) treasureBoxList.get(6);
			} else {
				box6Info = null;
			}
			if ((dirtyFlags & 0x200000000L) != 0L && box6Info != null) {
				box6Level = box6Info.getTreasureBoxLevel();
			} else {
				box6Level = 0;
			}
			if ((dirtyFlags & 0x20008020002000L) == 0L && (dirtyFlags1 & 2L) == 0L) {
				box6Seconds = 0;
				box6Duration = 0;
				box6Diff = 0;
				reached6 = 0;
			} else {
				if (box6Info != null) {
					box6Duration = box6Info.getDuration();
				} else {
					box6Duration = 0;
				}
				if ((dirtyFlags & 0x8020002000L) != 0L || (dirtyFlags1 & 2L) != 0L) {
					// Box 6's threshold in seconds serves both its own progress difference and the
					// base of box7SegmentMax further down.
					box6Seconds = box6Duration * 60;
					box6Diff = (dirtyFlags & 0x8000000000L) != 0L ? progress - box6Seconds : 0;
					if ((dirtyFlags & 0x20000000L) != 0L && progress >= box6Seconds) {
						reached6 = 1;
					} else {
						reached6 = 0;
					}
				} else {
					box6Seconds = 0;
					box6Diff = 0;
					reached6 = 0;
				}
			}
			if ((dirtyFlags & 0x200000L) != 0L && box6Info != null) {
				box6Type = box6Info.getTreasureBoxType();
			} else {
				box6Type = 0;
			}
		}
		// Each countdown part is prepared both plain and zero-padded, but only the variant whose
		// branch marker was set is built, and the other stays null.
		String secondsText = (dirtyFlags & 0x8000000000000L) != 0L ? String.valueOf(remainingSeconds) : null;
		String paddedMinutesText;
		if ((dirtyFlags & 0x40000L) != 0L) {
			paddedMinutesText = "0" + remainingMinutesValue;
		} else {
			paddedMinutesText = null;
		}
		int box5Duration;
		int box5Diff;
		int reached5;
		int box5Level;
		int box6SegmentMax;
		int box5SegmentMax;
		int box5Type;
		// The box 5 block also computes box6SegmentMax, because that value needs box5Seconds,
		// which exists only here, together with box6Seconds from the block above.
		if ((dirtyFlags & 0xa002000802002000L) == 0L && (dirtyFlags1 & 0x2000L) == 0L) {
			reached5 = 0;
			box5Type = 0;
			box5Duration = 0;
			box5Level = 0;
			box6SegmentMax = 0;
			box5Diff = 0;
			box5SegmentMax = 0;
		} else {
			ScrapTreasureBoxInfo box5Info;
			if (treasureBoxList != null) {
				box5Info = (ScrapTreasureBoxInfo) treasureBoxList.get(5);
			} else {
				box5Info = null;
			}
			if ((dirtyFlags1 & 0x2000L) != 0L && box5Info != null) {
				box5Type = box5Info.getTreasureBoxType();
			} else {
				box5Type = 0;
			}
			box5Level = (dirtyFlags & 0x800000000L) != 0L && box5Info != null ? box5Info.getTreasureBoxLevel() : 0;
			if ((dirtyFlags & 0xa002000002002000L) != 0L) {
				if (box5Info != null) {
					box5Duration = box5Info.getDuration();
				} else {
					box5Duration = 0;
				}
				if ((dirtyFlags & 0x2002000002002000L) != 0L) {
					int box5Seconds = box5Duration * 60;
					box5Diff = (dirtyFlags & 0x2000000L) != 0L ? progress - box5Seconds : 0;
					// Bar six spans from box 4 to box 5. For example, box 4 at 3600 seconds and
					// box 5 at 7200 give a maximum of 3600.
					box5SegmentMax = (dirtyFlags & 0x2000000000000000L) != 0L ? box5Seconds - box4Seconds : 0;
					box6SegmentMax = (dirtyFlags & 0x2000L) != 0L ? box6Seconds - box5Seconds : 0;
					reached5 = (dirtyFlags & 0x2000000000000L) != 0L && progress >= box5Seconds ? 1 : 0;
				} else {
					reached5 = 0;
					box6SegmentMax = 0;
					box5Diff = 0;
					box5SegmentMax = 0;
				}
			} else {
				reached5 = 0;
				box5Duration = 0;
				box6SegmentMax = 0;
				box5Diff = 0;
				box5SegmentMax = 0;
			}
		}
		int pendingIcon;
		// pendingIcon and reachedIcon are filled only when some box's reached marker needs them.
		// Otherwise they stay 0 and are set again further down if a later box needs them.
		if ((dirtyFlags & 0x400040000400L) == 0L && (dirtyFlags1 & 0x14L) == 0L) {
			pendingIcon = 0;
		} else {
			pendingIcon = R.mipmap.ic_scrap_box_pb_not;
		}
		String paddedHoursText;
		if ((dirtyFlags1 & 0x100L) != 0L) {
			paddedHoursText = "0" + remainingHours;
		} else {
			paddedHoursText = null;
		}
		String hoursText;
		if ((dirtyFlags1 & 0x200L) != 0L) {
			hoursText = String.valueOf(remainingHours);
		} else {
			hoursText = null;
		}
		String paddedSecondsText;
		if ((dirtyFlags & 0x4000000000000L) != 0L) {
			paddedSecondsText = "0" + remainingSeconds;
		} else {
			paddedSecondsText = null;
		}
		String minutesText;
		if ((dirtyFlags & 0x80000L) != 0L) {
			minutesText = String.valueOf(remainingMinutes);
		} else {
			minutesText = null;
		}
		int reachedIcon;
		if ((dirtyFlags & 0x800080000800L) == 0L && (dirtyFlags1 & 0x28L) == 0L) {
			reachedIcon = 0;
		} else {
			reachedIcon = R.mipmap.ic_scrap_box_pb;
		}
		int box7Duration;
		int reached7;
		int box7SegmentMax;
		int box7BarProgress;
		int box7Level;
		int box7Type;
		// Box 7 values are read only when hasBox7 or the markers for its level, type or reached
		// state ask for them.
		if ((dirtyFlags & 0x200200000828000L) == 0L && (dirtyFlags1 & 2L) == 0L) {
			box7BarProgress = 0;
			reached7 = 0;
			box7SegmentMax = 0;
			box7Type = 0;
			box7Duration = 0;
			box7Level = 0;
		} else {
			ScrapTreasureBoxInfo box7Info;
			if (treasureBoxList != null) {
				box7Info = (ScrapTreasureBoxInfo) treasureBoxList.get(7);
			} else {
				box7Info = null;
			}
			if ((dirtyFlags & 0x200000000000000L) != 0L && box7Info != null) {
				box7Level = box7Info.getTreasureBoxLevel();
			} else {
				box7Level = 0;
			}
			if ((dirtyFlags & 0x800000L) != 0L && box7Info != null) {
				box7Type = box7Info.getTreasureBoxType();
			} else {
				box7Type = 0;
			}
			if ((dirtyFlags & 0x200000028000L) == 0L && (dirtyFlags1 & 2L) == 0L) {
				box7BarProgress = 0;
				reached7 = 0;
				box7SegmentMax = 0;
				box7Duration = 0;
			} else {
				if (box7Info != null) {
					box7Duration = box7Info.getDuration();
				} else {
					box7Duration = 0;
				}
				long segmentDirty = dirtyFlags & 0x28000L;
				if (segmentDirty == 0L && (dirtyFlags1 & 2L) == 0L) {
					box7BarProgress = 0;
					reached7 = 0;
					box7SegmentMax = 0;
				} else {
					// Bar eight spans from box 6 to box 7, and this difference is used only when
					// hasBox7 is set.
					int box7Seconds = box7Duration * 60;
					if ((dirtyFlags1 & 2L) != 0L) {
						box7SegmentMax = box7Seconds - box6Seconds;
					} else {
						box7SegmentMax = 0;
					}
					if (segmentDirty != 0L) {
						// box7BarProgress is 0 or 1. It becomes the progress of the ninth bar,
						// which, as far as this method goes, switches only between empty and one
						// unit once the last box is reached.
						if (progress >= box7Seconds) {
							box7BarProgress = 1;
						} else {
							box7BarProgress = 0;
						}
						if ((dirtyFlags & 0x8000L) != 0L) {
							dirtyFlags |= box7BarProgress != 0 ? 137438953472L : 68719476736L;
						}
						if ((dirtyFlags & 0x8000L) != 0L) {
							reached7 = box7BarProgress;
						} else {
							reached7 = box7BarProgress;
							box7BarProgress = 0;
						}
					} else {
						box7BarProgress = 0;
						reached7 = 0;
					}
				}
			}
		}
		// The last three boxes count only for VIP accounts or when the count is above 5
		boolean extraBoxesUnlocked;
		// Runs only on the non-VIP branch recorded above. Hours are registered in slot 1 again,
		// and more than 5 unlocks the last three boxes even without VIP.
		if ((dirtyFlags1 & 0x400L) != 0L) {
			if (viewModel != null) {
				hoursField = viewModel.hours;
			}
			updateRegistration(1, hoursField);
			hoursCount = ViewDataBinding.safeUnbox(hoursField != null ? hoursField.get() : hoursValue);
			if (hoursCount > 5) {
				extraBoxesUnlocked = true;
			} else {
				extraBoxesUnlocked = false;
			}
		} else {
			extraBoxesUnlocked = false;
		}
		// The icons and tail progress values depend on the same inputs as the reached flags.
		// Values for boxes the list does not reach are forced to 0 here, so those bars stay empty
		// and those icons stay pending.
		long iconDirty = dirtyFlags & 0x381L;
		int box4Icon;
		int box1Icon;
		int box3Icon;
		int box2Icon;
		int box0Icon;
		int progressPastBox5;
		int progressPastBox6;
		if (iconDirty != 0L) {
			box0Icon = reached0 != 0 ? reachedIcon : pendingIcon;
			if (hasBox7 == 0) {
				box7BarProgress = 0;
			}
			if (hasBox7 == 0) {
				reached7 = 0;
			}
			if (hasBox6 == 0) {
				box5Diff = 0;
			}
			if (hasBox6 == 0) {
				reached6 = 0;
			}
			box4Icon = reached4 != 0 ? reachedIcon : pendingIcon;
			if (hasBox7 == 0) {
				box6Diff = 0;
			}
			box1Icon = reached1 != 0 ? reachedIcon : pendingIcon;
			if (hasBox5 == 0) {
				reached5 = 0;
			}
			box3Icon = reached3 != 0 ? reachedIcon : pendingIcon;
			box2Icon = reached2 != 0 ? reachedIcon : pendingIcon;
			if (iconDirty != 0L) {
				if (reached7 != 0) {
					dirtyFlags1 |= 0x80L;
				} else {
					dirtyFlags1 |= 0x40L;
				}
			}
			if (iconDirty != 0L) {
				dirtyFlags |= reached6 != 0 ? 576460752303423488L : 288230376151711744L;
			}
			// Records the reached5 outcome in the same way as for boxes 6 and 7, so the icon
			// choice for box 5 can use it.
			dirtyFlags = (dirtyFlags & 0x381L) != 0L ? dirtyFlags | (reached5 != 0 ? 8796093022208L : 4398046511104L) : dirtyFlags;
			progressPastBox5 = ViewDataBinding.safeUnbox(Integer.valueOf(box5Diff));
			progressPastBox6 = ViewDataBinding.safeUnbox(Integer.valueOf(box6Diff));
		} else {
			box7BarProgress = 0;
			progressPastBox6 = 0;
			progressPastBox5 = 0;
			reached7 = 0;
			reached5 = 0;
			box4Icon = 0;
			box1Icon = 0;
			box3Icon = 0;
			box2Icon = 0;
			reached6 = 0;
			box0Icon = 0;
		}
		int box5ImageRes;
		int box6ImageRes;
		String box7DurationText;
		String box6DurationText;
		String box5DurationText;
		int box7ImageRes;
		// For boxes the list does not reach, the bar maximum becomes 1, the duration 0 and the
		// type 0. The bar still has a nonzero span, its label shows a zero duration and its image
		// comes from type 0.
		if ((dirtyFlags & 0x380L) != 0L) {
			if (hasBox6 == 0) {
				box6SegmentMax = 1;
			}
			if (hasBox6 == 0) {
				box6Type = 0;
			}
			if (hasBox7 == 0) {
				box7Type = 0;
			}
			if (hasBox6 == 0) {
				box6Level = 0;
			}
			if (hasBox5 == 0) {
				box5Level = 0;
			}
			if (hasBox7 == 0) {
				box7Duration = 0;
			}
			if (hasBox6 == 0) {
				box6Duration = 0;
			}
			if (hasBox7 == 0) {
				box7Level = 0;
			}
			if (hasBox5 == 0) {
				box5SegmentMax = 1;
			}
			if (hasBox5 == 0) {
				box5Duration = 0;
			}
			if (hasBox7 == 0) {
				box7SegmentMax = 1;
			}
			if (hasBox5 == 0) {
				box5Type = 0;
			}
			// Image resources for boxes 5 to 7 are mapped only after the absent-box defaults
			// above, so a missing box always maps type 0.
			box6ImageRes = ScrapResourceUtils.getBoxIcon(box6Type);
			box7ImageRes = ScrapResourceUtils.getBoxIcon(box7Type);
			Resources resources = durationTextView8.getResources();
			int durationTextRes = R.string.game_dialog_scrap_box_tv_pb;
			box7DurationText = resources.getString(durationTextRes, Integer.valueOf(box7Duration));
			box6DurationText = durationTextView7.getResources().getString(durationTextRes, Integer.valueOf(box6Duration));
			box5DurationText = durationTextView6.getResources().getString(durationTextRes, Integer.valueOf(box5Duration));
			box5ImageRes = ScrapResourceUtils.getBoxIcon(box5Type);
		} else {
			box6Type = 0;
			box7Level = 0;
			box5DurationText = null;
			box7Type = 0;
			box5Type = 0;
			box7ImageRes = 0;
			box6Level = 0;
			box5ImageRes = 0;
			box6ImageRes = 0;
			box5Level = 0;
			box7SegmentMax = 0;
			box6SegmentMax = 0;
			box5SegmentMax = 0;
			box7DurationText = null;
			box6DurationText = null;
		}
		// Chooses the plain or padded text for each part and formats them in the order hours,
		// minutes, seconds. For example, 3725 seconds gives "01", "02" and "05".
		String refreshTipText;
		if ((dirtyFlags & 0x320L) != 0L) {
			String minutesPart = minutesTwoDigits != 0 ? minutesText : paddedMinutesText;
			String secondsPart = secondsTwoDigits == 0 ? paddedSecondsText : secondsText;
			String hoursPart = hoursTwoDigits == 0 ? paddedHoursText : hoursText;
			refreshTipText = levelTextOne.getResources().getString(R.string.game_dialog_scrap_box_tv_refresh_tip, hoursPart, minutesPart, secondsPart);
		} else {
			refreshTipText = null;
		}
		long unlockDirty = dirtyFlags & 0x30eL;
		// VIP overrides the hours rule, so a VIP account unlocks boxes 5 to 7 whatever the hours
		// value is. Without a lock-relevant change the flag is false, but then none of the lock
		// setters run.
		if (unlockDirty != 0L) {
			if (isVip != 0) {
				extraBoxesUnlocked = true;
			}
			if (unlockDirty != 0L) {
				dirtyFlags |= extraBoxesUnlocked ? 36030996176437248L : 18015498088218624L;
			}
		} else {
			extraBoxesUnlocked = false;
		}
		// Makes sure the icon resources are set when only the box 5, 6 or 7 reached markers need
		// them, since the earlier assignment did not cover those markers.
		if ((dirtyFlags & 0x400040000000000L) != 0L || (dirtyFlags1 & 0x40L) != 0L) {
			pendingIcon = R.mipmap.ic_scrap_box_pb_not;
		}
		if ((dirtyFlags & 0x800080000000000L) != 0L || (dirtyFlags1 & 0x80L) != 0L) {
			reachedIcon = R.mipmap.ic_scrap_box_pb;
		}
		// Re-reads reward states 5 to 7 from the view model's list when the markers for them are
		// set, because the reward section above may not have run in this pass.
		if ((dirtyFlags & 0x80020008000000L) != 0L) {
			if (viewModel != null) {
				rewardList = viewModel.rewardList;
			}
			updateRegistration(2, rewardList);
			if ((dirtyFlags & 0x20000000000L) != 0L && rewardList != null) {
				state5Value = rewardList.get(5);
			}
			if ((dirtyFlags & 0x8000000L) != 0L && rewardList != null) {
				state6Value = rewardList.get(6);
			}
			if ((dirtyFlags & 0x80000000000000L) != 0L && rewardList != null) {
				state7Value = rewardList.get(7);
			}
		}
		long lockedBoxesDirty = dirtyFlags & 0x30eL;
		int box6State;
		int box5State;
		int box7State;
		// A locked box shows state 0 whatever its reward entry holds. An unlocked box shows its
		// entry from the reward list.
		if (lockedBoxesDirty != 0L) {
			Integer box6StateValue = extraBoxesUnlocked ? state6Value : Integer.valueOf(0);
			Integer box5StateValue = extraBoxesUnlocked ? state5Value : Integer.valueOf(0);
			Integer box7StateValue = extraBoxesUnlocked ? state7Value : Integer.valueOf(0);
			box6State = ViewDataBinding.safeUnbox(box6StateValue);
			box5State = ViewDataBinding.safeUnbox(box5StateValue);
			box7State = ViewDataBinding.safeUnbox(box7StateValue);
		} else {
			box6State = 0;
			box5State = 0;
			box7State = 0;
		}
		long progressDirty = dirtyFlags & 0x381L;
		int box6Icon;
		int box5Icon;
		// Boxes 5 and 6 pick their icon from their reached flags. The last icon reuses
		// pendingIcon, which becomes reachedIcon once box 7 is reached.
		if (progressDirty != 0L) {
			box5Icon = reached5 != 0 ? reachedIcon : pendingIcon;
			box6Icon = reached6 != 0 ? reachedIcon : pendingIcon;
			// From here pendingIcon holds the icon of the last box
			if (reached7 != 0) {
				pendingIcon = reachedIcon;
			}
		} else {
			box6Icon = 0;
			pendingIcon = 0;
			box5Icon = 0;
		}
		// Box images, levels, duration labels and bar maxima change only with the list, view model
		// or invalidation, so progress ticks leave them alone.
		if ((dirtyFlags & 0x380L) != 0L) {
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageOne, box0Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageOne, box0Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageOne, box0ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageTwo, box1Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageTwo, box1Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageTwo, box1ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageThree, box2Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageThree, box2Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageThree, box2ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageFour, box3Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageFour, box3Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageFour, box3ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageFive, box4Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageFive, box4Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageFive, box4ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageSix, box5Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageSix, box5Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageSix, box5ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageSeven, box6Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageSeven, box6Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageSeven, box6ImageRes);
			ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImageEight, box7Type);
			ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImageEight, box7Level);
			ScrapLevelViewBindingAdapter.setScrapImageViewResId(scrapLevelImageEight, box7ImageRes);
			TextViewBindingAdapter.setText(durationTextView1, box0DurationText);
			TextViewBindingAdapter.setText(durationTextView2, box1DurationText);
			TextViewBindingAdapter.setText(durationTextView3, box2DurationText);
			TextViewBindingAdapter.setText(durationTextView4, box3DurationText);
			TextViewBindingAdapter.setText(durationTextView5, box4DurationText);
			TextViewBindingAdapter.setText(durationTextView6, box5DurationText);
			TextViewBindingAdapter.setText(durationTextView7, box6DurationText);
			TextViewBindingAdapter.setText(durationTextView8, box7DurationText);
			// The first bar runs from zero to the first box, so its maximum is box 0's threshold
			// itself, not a difference between two boxes.
			progressBarOne.setMax(box0Seconds);
			progressBarTwo.setMax(box1SegmentMax);
			progressBarThree.setMax(box2SegmentMax);
			progressBarFour.setMax(box3SegmentMax);
			progressBarFive.setMax(box4SegmentMax);
			progressBarSix.setMax(box5SegmentMax);
			progressBarSeven.setMax(box6SegmentMax);
			progressBarEight.setMax(box7SegmentMax);
		}
		// Reward states drive the animation, the status and the percent status. Boxes 0 to 4
		// always get status with the enabled flag true, while status for boxes 5 to 7 is set in
		// the lock block below.
		if ((dirtyFlags & 0x304L) != 0L) {
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageOne, animate0);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageOne, state0, state0, state0, true);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageOne, state0, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageTwo, animate1);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageTwo, state1, state1, state1, true);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageTwo, state1, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageThree, animate2);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageThree, state2, state2, state2, true);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageThree, state2, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageFour, animate3);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageFour, state3, state3, state3, true);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageFour, state3, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageFive, animate4);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageFive, state4, state4, state4, true);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageFive, state4, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageSix, animate5);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageSix, state5, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageSeven, animate6);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageSeven, state6, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewAnim(scrapLevelImageEight, animate7);
			ScrapLevelViewBindingAdapter.setScrapImageViewPercentStatus(scrapLevelImageEight, state7, null);
		}
		// Each box passes its own index, 0 to 7, to the shared click command, so the view model
		// can tell which box was tapped.
		if ((dirtyFlags & 0x300L) != 0L) {
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageOne, boxClickCommand, 0, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageTwo, boxClickCommand, 1, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageThree, boxClickCommand, 2, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageFour, boxClickCommand, 3, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageFive, boxClickCommand, 4, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageSix, boxClickCommand, 5, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageSeven, boxClickCommand, 6, null);
			ScrapLevelViewBindingAdapter.setScrapImageViewOnClick(scrapLevelImageEight, boxClickCommand, 7, null);
			ViewBindingAdapters.clickCommand(closeButton, closeCommand, false, 0);
		}
		// The last three boxes receive the lock flag together with their state, which is 0 while
		// they are locked.
		if (lockedBoxesDirty != 0L) {
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageSix, box5State, box5State, box5State, extraBoxesUnlocked);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageSeven, box6State, box6State, box6State, extraBoxesUnlocked);
			ScrapLevelViewBindingAdapter.setScrapImageViewStatus(scrapLevelImageEight, box7State, box7State, box7State, extraBoxesUnlocked);
		}
		// Each later bar gets progress minus the threshold of the box before it. ProgressBar
		// clamps the value to its range, so a negative difference shows an empty bar and a
		// difference above the span shows a full one.
		if (progressDirty != 0L) {
			ImageViewBindingAdapters.loadImage(levelIconOne, 0, null, box0Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconTwo, 0, null, box1Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconThree, 0, null, box2Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconFour, 0, null, box3Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconFive, 0, null, box4Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconSix, 0, null, box5Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconSeven, 0, null, box6Icon, 0, false, false, false, false, 0.0F, false, null);
			ImageViewBindingAdapters.loadImage(levelIconEight, 0, null, pendingIcon, 0, false, false, false, false, 0.0F, false, null);
			progressBarTwo.setProgress(progressPastBox0);
			progressBarThree.setProgress(progressPastBox1);
			progressBarFour.setProgress(progressPastBox2);
			progressBarFive.setProgress(progressPastBox3);
			progressBarSix.setProgress(progressPastBox4);
			progressBarSeven.setProgress(progressPastBox5);
			progressBarEight.setProgress(progressPastBox6);
			progressBarNine.setProgress(box7BarProgress);
		}
		if ((dirtyFlags & 0x322L) != 0L) {
			// Receives the raw hours count and the total seconds rather than the formatted parts,
			// and runs whenever either value or the view model changes.
			ScrapBoxViewBindingAdapter.setHtmlText(htmlTextView, hoursCount, totalSeconds);
		}
		if ((dirtyFlags & 0x301L) != 0L) {
			// The first bar takes the raw progress in seconds, measured against box 0's threshold
			// as its maximum.
			progressBarOne.setProgress(progress);
		}
		if ((dirtyFlags & 0x320L) != 0L) {
			// levelTextOne carries the formatted countdown tip, which is rewritten only when the
			// seconds, the view model or full invalidation changes.
			TextViewBindingAdapter.setText(levelTextOne, refreshTipText);
		}
		if ((dirtyFlags & 0x340L) != 0L) {
			// levelTextThree carries the refresh count as plain text, which is rewritten only when
			// the refresh count, the view model or full invalidation changes.
			TextViewBindingAdapter.setText(levelTextThree, refreshCountText);
		}
	}
}
