package com.lanlalin.blockymods.view.fragment.diskspace;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.utils.GameDiskCacheUtils;
import com.lanlalin.greendao.base.DataCallback;
import com.lanlalin.greendao.entity.GameDiskCacheInfo;

import java.util.List;

/**
 * Measures the cache size of the listed games into the shared {@code sizeField} and
 * clears the loading flag when done.
 */
class CacheListCallback implements DataCallback<List<GameDiskCacheInfo>> {
    final DiskSpaceViewModel viewModel;
    final ObservableField sizeField;

    CacheListCallback(DiskSpaceViewModel viewModel, ObservableField field) {
        this.viewModel = viewModel;
        this.sizeField = field;
    }

    /**
     * A null or empty list sets the game cache size to 0.
     */
    @Override
    public void onSuccess(List<GameDiskCacheInfo> gameDiskCacheInfos) {
        // This class clears gameCacheLoading itself only on the empty and error paths. For a
        // non-empty list, the flag is handed to the calculator.
        if (gameDiskCacheInfos != null && !gameDiskCacheInfos.isEmpty()) {
            GameDiskCacheUtils.calculateCacheSizesAsync(
                    DiskSpaceViewModel.getContext(viewModel),
                    gameDiskCacheInfos,
                    viewModel.gameCacheLoading,
                    sizeField,
                    new CacheSizeCallback(this));
        } else {
            viewModel.gameCacheSize = 0;
            viewModel.gameCacheLoading.set(false);
        }
    }

    @Override
    public void onError(int code, String message) {
        // gameCacheSize keeps its previous value on error.
        viewModel.gameCacheLoading.set(false);
    }
}
