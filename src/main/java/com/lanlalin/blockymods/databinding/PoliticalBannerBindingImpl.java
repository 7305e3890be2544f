/*
 * Binds a screen whose ProgressBar and four TextViews follow observable strings and a progress
 * value on a LockAreaWelcomeViewModel, while a flag read from AppInfoCenter.newInstance() decides
 * whether the ImageView at index 1 is shown. Seven observable slots map to bits 0x1 to 0x40 of
 * mDirtyFlags, and 0x80 marks full invalidation. The setter and onFieldChange only set bits and
 * request a rebind; executeBindings takes and clears them, re-reads each value whose mask is hit,
 * re-registers its observable and pushes the value to one view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class PoliticalBannerBindingImpl extends WelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views at indices 7 to 11 of the bindings array; they go to the base class
        // without expressions.
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.v_app_logo, 8);
        sViewsWithIds.put(R.id.bg_pro_txt, 9);
        sViewsWithIds.put(R.id.tv_tips_percent, 10);
        sViewsWithIds.put(R.id.float_view_group, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PoliticalBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 the ConstraintLayout root, 1 the ImageView, 2 to 6 the bound ProgressBar and
        // TextViews, 7 to 11 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PoliticalBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one per observable handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.loadingBar.setTag(null);
        this.topText.setTag(null);
        this.bottomText.setTag(null);
        this.middleText.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it alone re-applies all six
                // view bindings.
                mDirtyFlags = 0x80L;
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
        // Only id 186 is accepted; other ids return false.
        if (186 == variableId) {
            setWelcomeViewModel((com.lanlalin.blockymods.view.activity.host.welcome.LockAreaWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.welcome.LockAreaWelcomeViewModel WelcomeViewModel) {
        // Slot 0 watches the model; the six nested observables are registered later in
        // executeBindings.
        updateRegistration(0, WelcomeViewModel);
        this.welcomeViewModel = WelcomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 model, 1 progressString, 2
        // progressText, 3 showPoliticalImage, 4 progress, 5 currentTip, 6 versionName. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeModel((com.lanlalin.blockymods.view.activity.host.welcome.LockAreaWelcomeViewModel) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowPolitical((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0 and sets its own bit; any other id returns false without
     * a rebind.
     */
    private boolean onChangeWelcomeModel(com.lanlalin.blockymods.view.activity.host.welcome.LockAreaWelcomeViewModel WelcomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0x83, so a change here re-sets bottomText alone.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only mask 0x85 and middleText.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only mask 0x88, the ImageView visibility.
     */
    private boolean onChangeShowPolitical(androidx.databinding.ObservableBoolean ShowPolitical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x91 and the ProgressBar.
     */
    private boolean onChangeProgress(androidx.databinding.ObservableField<java.lang.Integer> Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only mask 0xa1 and topText.
     */
    private boolean onChangeTipText(androidx.databinding.ObservableField<java.lang.String> TipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only mask 0xc1 and buttonText.
     */
    private boolean onChangeAppName(androidx.databinding.ObservableField<java.lang.String> AppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock; changes during binding mark bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressAndroidViewVisibilityShowPoliticalAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = 0;
        java.lang.String progressStringGet = null;
        int progressGet = 0;
        java.lang.String textVersionGet = null;
        java.lang.String progressTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> progressString = null;
        androidx.databinding.ObservableField<java.lang.String> progressText = null;
        java.lang.String tipTextGet = null;
        boolean showPoliticalImageGet = false;
        com.lanlalin.blockymods.view.activity.host.welcome.BaseWelcomeViewModel welcomeViewModel = this.welcomeViewModel;
        androidx.databinding.ObservableField<java.lang.String> tipText = null;
        androidx.databinding.ObservableField<java.lang.String> appName = null;
        androidx.databinding.ObservableField<java.lang.Integer> progress = null;
        androidx.databinding.ObservableBoolean showPoliticalImage = null;

        // 0xf7 is every bit except 0x8: all values read inside come from the model, while the flag
        // behind 0x8 is read separately below.
        if ((dirtyFlags & 0xf7L) != 0) {

                // Example: setWelcomeViewModel sets 0x1, which hits 0x83, 0x85, 0xa1, 0xc1 and
                // 0x91 but not 0x88, so every model value is re-read and the image visibility is
                // left alone; a progressString change (0x2) hits only this branch.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (welcomeViewModel != null) {
                        // read welcomeViewModel.progressString
                        progressString = welcomeViewModel.progressString;
                    }
                    // Re-registering slot 1 on each read moves observation to the field of the
                    // current model.
                    updateRegistration(1, progressString);
                    // With no model or field the text stays null and is passed to setText as null.
                    if (progressString != null) {
                        // read welcomeViewModel.progressString.get()
                        progressStringGet = progressString.get();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (welcomeViewModel != null) {
                        // read welcomeViewModel.progressText
                        progressText = welcomeViewModel.progressText;
                    }
                    updateRegistration(2, progressText);
                    if (progressText != null) {
                        // read welcomeViewModel.progressText.get()
                        progressTextGet = progressText.get();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (welcomeViewModel != null) {
                        // read welcomeViewModel.currentTip
                        tipText = welcomeViewModel.currentTip;
                    }
                    updateRegistration(5, tipText);
                    if (tipText != null) {
                        // read welcomeViewModel.currentTip.get()
                        tipTextGet = tipText.get();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (welcomeViewModel != null) {
                        // read welcomeViewModel.versionName
                        appName = welcomeViewModel.versionName;
                    }
                    updateRegistration(6, appName);
                    if (appName != null) {
                        // read welcomeViewModel.versionName.get()
                        textVersionGet = appName.get();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (welcomeViewModel != null) {
                        // read welcomeViewModel.progress
                        progress = welcomeViewModel.progress;
                    }
                    updateRegistration(4, progress);
                    // read welcomeViewModel.progress.get()
                    progressGet = ViewDataBinding.safeUnbox(progress != null ? progress.get() : null);
                }
        }
        // Read from AppInfoCenter.newInstance() rather than the model, so only its own change
        // (0x8) or a full rebind (0x80) re-evaluates it.
        if ((dirtyFlags & 0x88L) != 0) {

                // read AppInfoCenter.newInstance().showPoliticalImage
                showPoliticalImage = com.lanlalin.center.entity.AppInfoCenter.newInstance().showPoliticalImage;
                // Slot 3 now follows this flag so its changes reach onFieldChange.
                updateRegistration(3, showPoliticalImage);
                if (showPoliticalImage != null) {
                    // read AppInfoCenter.newInstance().showPoliticalImage.get()
                    showPoliticalImageGet = showPoliticalImage.get();
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= showPoliticalImageGet ? 0x200L : 0x100L;
                }

                // the image is only shown while the political image flag is set
                progressAndroidViewVisibilityShowPoliticalAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = (showPoliticalImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The visibility value comes from the branch above; both run under mask 0x88.
            this.mboundView1.setVisibility(progressAndroidViewVisibilityShowPoliticalAndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Runs under 0x91: a new model, a progress change or a full rebind.
            this.loadingBar.setProgress(progressGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // tipTextGet holds the model's currentTip, so topText follows that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topText, tipTextGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // progressStringGet holds progressString, so bottomText follows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, progressStringGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // progressTextGet holds progressText, so middleText follows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleText, progressTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // textVersionGet holds versionName, so buttonText follows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, textVersionGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeViewModel
        flag 1 (0x2L): welcomeViewModel.progressString
        flag 2 (0x4L): welcomeViewModel.progressText
        flag 3 (0x8L): com.lanlalin.center.entity.AppInfoCenter.newInstance().showPoliticalImage
        flag 4 (0x10L): welcomeViewModel.progress
        flag 5 (0x20L): welcomeViewModel.currentTip
        flag 6 (0x40L): welcomeViewModel.versionName
        flag 7 (0x80L): null
    flag mapping end*/
}
