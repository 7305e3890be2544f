/*
 * Hosts DressManager's dress view in containerLayout and covers it with a mask while it loads. On
 * resume it turns auto-play off and attaches the view with two callbacks. The first callback shows
 * the mask. The second hides the mask after maskTime milliseconds (400 by default, or the
 * DRESS_SHOW_MASK_TIME argument), then runs the runnable registered through
 * setOnMaskHiddenRunnable. When the activity is finishing, onPause shows the mask again and
 * attaches the dress group, and onDestroy clears the runnable and resets DressManager's defaults.
 */
package com.lanlalin.decorate.view.fragment.preview;

import android.os.BaseBundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.utils.preview.DressPreviewFragment2;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.DressPreviewFragmentBinding;

public class DressPreviewFragment extends MvvmBaseFragment<DressPreviewViewModel<BaseModel>, DressPreviewFragmentBinding> implements DressPreviewFragment2 {
    private Runnable pendingRunnable;
    private long maskTime = 400;
    private int currentBgRes = 0;

    /**
     * Applies the mask drawable id from DressManager only when it differs from the last one
     * applied, so repeated show and hide calls do not reset the same background. Because
     * currentBgRes starts at 0, a target id of 0 is never applied.
     */
    private void updateBackground() {

        int target = DressManager.getMaskResId();
        if (currentBgRes == target || binding == null) return;
        try {
            currentBgRes = target;
            binding.shadowView.setBackgroundResource(target);
        } catch (Exception ignored) {
        }

    }

    /**
     * Does nothing until the view model exists. The background is refreshed before visible
     * changes, so the mask appears with the current drawable.
     */
    private void setMaskVisible(boolean visible) {
        if (viewModel != null) {
            updateBackground();
            viewModel.visible.set(visible);
        }
    }

    /**
     * Runs from getVM, so maskTime is read from the arguments before the view model is created.
     */
    private void initView() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            maskTime = bundle.getLong("DRESS_SHOW_MASK_TIME", 400);
        }
    }

    @Override
    protected void bindViewModel(@Nullable DressPreviewFragmentBinding binding, @Nullable DressPreviewViewModel<BaseModel> viewModel) {
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void setOnMaskHiddenRunnable(Runnable runnable) {
        this.pendingRunnable = runnable;
    }

    @Override
    protected DressPreviewViewModel getVM() {
        initView();
        return new ViewModelProvider(this, new DressPreviewViewModel.ViewModelFactory(BaseApplication.getApp())).get(DressPreviewViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress_preview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the runnable means a delayed hide that fires after destroy finds null and runs
        // nothing.
        this.pendingRunnable = null;
        DressManager.resetDefaults();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when the activity is finishing is the mask shown, covering the view while the dress
        // group is attached in a later message on the root view's queue.
        if (activity != null && activity.isFinishing()) {
            setMaskVisible(true);
            if (binding != null && binding.getRoot() != null) {
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Inside this Runnable, this.getClass() is the anonymous Runnable's class,
                        // not the fragment's.
                        DressManager.attachDressGroup(binding.containerLayout, this.getClass(), false);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            // Show the mask while the dress view loads, then hide it after maskTime
            binding.getRoot().post(new Runnable() {

                // Posts the hide on the root view maskTime milliseconds later. If the binding is
                // already null, no hide is scheduled.
                private void scheduleHide() {
                    if (binding != null) {
                        binding.getRoot().postDelayed(() -> hideMask(), getMaskTime(DressPreviewFragment.this));
                    }
                }

                private void showMask() {
                    applyMaskVisible(DressPreviewFragment.this, true);
                }

                // Hides the mask first, then runs any registered runnable. Because this happens on
                // every hide, the runnable can run once per resume.
                private void hideMask() {
                    applyMaskVisible(DressPreviewFragment.this, false);
                    Runnable task = getPendingRunnable(DressPreviewFragment.this);
                    if (task != null) {
                        task.run();
                    }
                }

                @Override
                public void run() {
                    if (binding != null) {
                        // Auto-play is switched off before attaching, and the scene name comes
                        // from DressManager's current background.
                        DressManager.setAutoPlay(false);
                        String sceneName = DressManager.getBackgroundName();
                        DressManager.attachDressView(binding.containerLayout,this.getClass(), false, sceneName,
                                () -> showMask(),
                                () -> scheduleHide());
                    }
                }
            });
        }
    }

    /**
     * Package-visible static accessors used by the Runnable posted in onResume to read maskTime,
     * fetch the pending runnable and toggle the mask on a given fragment.
     */
    static long getMaskTime(DressPreviewFragment fragment) {
        return fragment.maskTime;
    }

    static Runnable getPendingRunnable(DressPreviewFragment fragment) {
        return fragment.pendingRunnable;
    }

    static void applyMaskVisible(DressPreviewFragment fragment, boolean visible) {
        fragment.setMaskVisible(visible);
    }
}
