package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.fragment.detail.usecase.resdownload.ResDownloadUseCase2;
import com.lanlalin.greendao.entity.Game;

/**
 * Binding of fragment_light_game_detail, the game detail page slid up over the host: a bottom
 * sheet with the banner pager, the game's title and description, and a bottom bar whose button
 * enters the game and whose bar shows the resource download. Binds the detail view model and the
 * growth fund view model.
 */
public class FragmentLightGameDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gamedetail_toolbar, 1);
        sViewsWithIds.put(R.id.iv_gamedetail_close, 2);
        sViewsWithIds.put(R.id.bottom_sheet, 3);
        sViewsWithIds.put(R.id.banner_pager, 4);
        sViewsWithIds.put(R.id.tv_gamedetail_title, 5);
        sViewsWithIds.put(R.id.tv_gamedetail_description, 6);
        sViewsWithIds.put(R.id.placeholder, 7);
        sViewsWithIds.put(R.id.adBannerView, 8);
        sViewsWithIds.put(R.id.v_gamedetail_bottom, 9);
        sViewsWithIds.put(R.id.pb_gamedetail_download, 10);
        sViewsWithIds.put(R.id.tv_gamedetail_enter, 11);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View gamedetailToolbar;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final NestedScrollView bottomSheet;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final FrameLayout placeholder;
    @NonNull
    public final AdBannerView adBannerView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ProgressBar downloadProgress;
    @NonNull
    public final TextView enterText;

    @Nullable
    private GameDetailViewModel mViewModel;
    @Nullable
    private GrowthFundViewModel mFundDialog;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLightGameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLightGameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gamedetailToolbar = (View) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.bottomSheet = (NestedScrollView) bindings[3];
        this.bannerPager = (ViewPager2) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.descriptionText = (TextView) bindings[6];
        this.placeholder = (FrameLayout) bindings[7];
        this.adBannerView = (AdBannerView) bindings[8];
        this.bottomView = (View) bindings[9];
        this.downloadProgress = (ProgressBar) bindings[10];
        this.enterText = (TextView) bindings[11];
        this.ivClose.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.getCloseCommand().execute();
            }
        });
        this.enterText.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.getEnterGameCommand().execute();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GameDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GameDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public GameDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setFundDialog(@Nullable GrowthFundViewModel fundDialog) {
        this.mFundDialog = fundDialog;
    }

    @Nullable
    public GrowthFundViewModel getFundDialog() {
        return mFundDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The game, the progress value and the loading flag are observed; any change rebinds.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        GameDetailViewModel viewModel = mViewModel;
        ObservableField<Game> gameField = viewModel != null ? viewModel.gameField : null;
        ResDownloadUseCase2 resState = viewModel != null ? viewModel.resDownloadState : null;
        ObservableField<Integer> progressField = resState != null ? resState.getProgressValue() : null;
        ObservableField<Boolean> loadingField = resState != null ? resState.getLoadingFlag() : null;
        updateRegistration(0, gameField);
        updateRegistration(1, progressField);
        updateRegistration(2, loadingField);

        Game game = gameField != null ? gameField.get() : null;
        titleText.setText(game != null ? game.getGameTitle() : null);
        descriptionText.setText(game != null ? game.getGameDetail() : null);
        Integer progress = progressField != null ? progressField.get() : null;
        downloadProgress.setProgress(progress != null ? progress : 0);
        boolean loading = loadingField != null && Boolean.TRUE.equals(loadingField.get());
        downloadProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        enterText.setEnabled(!loading);
    }
}
