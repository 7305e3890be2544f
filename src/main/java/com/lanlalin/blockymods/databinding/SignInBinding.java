/*
 * Binds a sign-in dialog view model to a root LinearLayout, a title TextView and seven
 * SignInItemView day cells. Three observer slots are used: 0 for the model's title
 * ObservableField, 1 for the model itself and 2 for its weekTask. Each change sets its own dirty
 * bit. executeBindings splits the bits into a title path and a day-cell path, so a title change
 * does not redraw the days and a week-task change does not reset the title. Each day cell receives
 * its entry from the week task's map under keys 1 to 7, a day string resource, the shared count
 * and the model's signInStatus.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.SignInItemBindAdapters;
import com.lanlalin.blockymods.view.dialog.sign.SignDialogViewModel;
import com.lanlalin.blockymods.view.widget.SignInItemView;
import com.lanlalin.center.entity.WeekTaskResponse;

import java.util.Map;

public class SignInBinding extends SignDialogBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final SignInItemView dayOneView;

  @NonNull
  private final SignInItemView dayTwoView;

  @NonNull
  private final SignInItemView dayThreeView;

  @NonNull
  private final SignInItemView dayFourView;

  @NonNull
  private final SignInItemView dayFiveView;

  @NonNull
  private final SignInItemView daySixView;

  @NonNull
  private final SignInItemView daySevenView;

  @NonNull
  private final TextView titleText;

  /**
   * Bits: 0x1 title value, 0x2 new model or all-properties change, 0x4 weekTask all-properties,
   * 0x8 weekTask property 209, 0x10 weekTask property 309, 0x20 full invalidation. The
   * constructor's invalidateAll replaces the initial -1.
   */
  private long mDirtyFlags = -1L;

  public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine views are collected: index 0 is the root, indexes 1 to 7 are days one to seven, and
    // index 8 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observer slots, for the title, the model and the week task.
    super(bindingComponent, root, 3);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dayOneView = (SignInItemView) bindings[1];
    this.dayOneView.setTag(null);
    this.dayTwoView = (SignInItemView) bindings[2];
    this.dayTwoView.setTag(null);
    this.dayThreeView = (SignInItemView) bindings[3];
    this.dayThreeView.setTag(null);
    this.dayFourView = (SignInItemView) bindings[4];
    this.dayFourView.setTag(null);
    this.dayFiveView = (SignInItemView) bindings[5];
    this.dayFiveView.setTag(null);
    this.daySixView = (SignInItemView) bindings[6];
    this.daySixView.setTag(null);
    this.daySevenView = (SignInItemView) bindings[7];
    this.daySevenView.setTag(null);
    this.titleText = (TextView) bindings[8];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of both path masks, 0x23 and 0x3e, so it alone rebinds everything.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (150 == variableId) {
      setSignInViewModel((SignDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSignInViewModel(@Nullable SignDialogViewModel SignInViewModel) {
    // The model uses slot 1. Slots 0 and 2 are registered later, inside executeBindings, on
    // whatever title and weekTask objects the model then holds.
    updateRegistration(1, SignInViewModel);
    this.mViewModel = SignInViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number decides which object type the change came from, so each cast matches
        // what was registered in that slot.
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSignInViewModel((SignDialogViewModel) object, fieldId);
      case 2 :
        return onChangeWeekTask((WeekTaskResponse) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSignInViewModel(SignDialogViewModel object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Only ids 0, 209 and 309 on the week task are watched, each mapped to its own bit. All three
   * route to the day-cell path.
   */
  private boolean onChangeWeekTask(WeekTaskResponse object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 209) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 309) {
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
    // Snapshot and reset under the lock, so changes during binding set bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = null;
    SignDialogViewModel signInViewModel = mViewModel;
    Map<Integer, Integer> weekTaskMTaskMap = null;
    Integer weekTaskMTaskMapOne1 = null;
    int weekTaskSignInTaskStatus = 0;
    WeekTaskResponse weekTask = null;
    Integer weekTaskMTaskMapFour4 = null;
    int weekTaskCount = 0;
    ObservableField<String> signInViewModelTitle = null;
    Integer weekTaskMTaskMapTwo2 = null;
    Integer weekTaskMTaskMapThree3 = null;
    Integer weekTaskMTaskMapFive5 = null;
    Integer weekTaskMTaskMapSix6 = null;
    Integer weekTaskMTaskMapSeven7 = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x23 covers the title bit, the model bit and invalidation. For example, flags 0x1
        // after title.set() pass this test but fail 0x3e, so only the title text is rewritten.
        if ((dirtyFlags & 0x23L) != 0) {

                if (signInViewModel != null) {
                    // read signInViewModel.title
                    signInViewModelTitle = signInViewModel.title;
                }
                // Re-registers slot 0 on the current title field. A replaced ObservableField is
                // then observed and the old one released; null simply unregisters.
                updateRegistration(0, signInViewModelTitle);

                if (signInViewModelTitle != null) {
                    // read signInViewModel.title.get()
                    title = signInViewModelTitle.get();
                }
        }
        // Mask 0x3e covers the model, all three week-task bits and invalidation, but not the title
        // bit. For example, flags 0x8 from property 209 redraw all seven days and leave the title
        // untouched.
        if ((dirtyFlags & 0x3eL) != 0) {

                if (signInViewModel != null) {
                    // read signInViewModel.weekTask
                    weekTask = signInViewModel.weekTask;
                    // read signInViewModel.signInStatus
                    weekTaskSignInTaskStatus = signInViewModel.signInStatus;
                }
                // Keeps slot 2 on the model's current weekTask, so replacing that object moves the
                // listener to the new one.
                updateRegistration(2, weekTask);

                if (weekTask != null) {
                    // read weekTask.count
                    weekTaskCount = weekTask.getCount();
                    // read weekTask.mTaskMap
                    weekTaskMTaskMap = weekTask.getTaskMap();
                }

                // A null map leaves all seven values null. A day missing from the map also yields
                // null for that cell only.
                if (weekTaskMTaskMap != null) {
                    // read weekTask.mTaskMap[4]
                    weekTaskMTaskMapFour4 = weekTaskMTaskMap.get(4);
                    // read weekTask.mTaskMap[7]
                    weekTaskMTaskMapSeven7 = weekTaskMTaskMap.get(7);
                    // read weekTask.mTaskMap[1]
                    weekTaskMTaskMapOne1 = weekTaskMTaskMap.get(1);
                    // read weekTask.mTaskMap[2]
                    weekTaskMTaskMapTwo2 = weekTaskMTaskMap.get(2);
                    // read weekTask.mTaskMap[6]
                    weekTaskMTaskMapSix6 = weekTaskMTaskMap.get(6);
                    // read weekTask.mTaskMap[5]
                    weekTaskMTaskMapFive5 = weekTaskMTaskMap.get(5);
                    // read weekTask.mTaskMap[3]
                    weekTaskMTaskMapThree3 = weekTaskMTaskMap.get(3);
                }
        }
    }
    // All seven cells share the same count and status; they differ only in their map value and
    // string resource. With no model, count and status stay 0.
    if ((dirtyFlags & 0x3eL) != 0) {
      SignInItemBindAdapters.setSignInItemView(this.dayFiveView, weekTaskMTaskMapFive5, R.string.sign_in_5_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.dayFourView, weekTaskMTaskMapFour4, R.string.sign_in_4_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.dayOneView, weekTaskMTaskMapOne1, R.string.sign_in_1_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.daySevenView, weekTaskMTaskMapSeven7, R.string.sign_in_7_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.daySixView, weekTaskMTaskMapSix6, R.string.sign_in_6_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.dayThreeView, weekTaskMTaskMapThree3, R.string.sign_in_3_day, weekTaskCount, weekTaskSignInTaskStatus);
      SignInItemBindAdapters.setSignInItemView(this.dayTwoView, weekTaskMTaskMapTwo2, R.string.sign_in_2_day, weekTaskCount, weekTaskSignInTaskStatus);
    }
    // Runs on the title path, so a null model or null title field sets the text to null.
    if ((dirtyFlags & 0x23L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
