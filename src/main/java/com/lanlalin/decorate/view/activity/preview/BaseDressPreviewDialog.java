/*
 * Shows a dress preview as a full-screen activity: it makes the status bar transparent, builds a
 * dress fragment through DressManager from intent extras and places it in fl_container. Subclasses
 * supply the layout and the view model, and their getVM calls createViewModel. That call reads
 * DRESS_INFO, keeps the suit or single item in the shared fields and builds the view model with a
 * classify string. The fragment's ready callback reads those fields when it runs, so
 * createViewModel must have set them by then. Any finish event from the view model closes the
 * activity.
 */
package com.lanlalin.decorate.view.activity.preview;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.lanlalin.center.extension.ActivityExtKt;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity;
import com.lanlalin.decorate.R;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.io.Serializable;

public abstract class BaseDressPreviewDialog<VM extends BaseViewModel<BaseModel>, D extends ViewDataBinding> extends MvvmBaseActivity<VM, D> {

    /**
     * At most one of these two is non-null after createViewModel. A suit clears the single item
     * and the reverse.
     */
    protected SuitDressInfo suitDressInfo;
    protected SingleDressInfo singleDressInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dress_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExtKt.makeStatusBarTransparent(this);
        initFragment();
        observeFinishEvent();
    }

    private void initFragment() {
        final Intent intent = getIntent();
        if (intent != null) {
            // Zero means no mask was passed; it is then replaced by the bundled default before
            // use.
            int maskResId = intent.getIntExtra("DRESS_MASK_RES_ID", 0);
            // -1 is the value passed on when the caller gave no show time.
            long showMaskTime = intent.getLongExtra("DRESS_SHOW_MASK_TIME", -1);
            String backgroundName = intent.getStringExtra("DRESS_BACKGROUND_NAME");
            intent.getSerializableExtra("DRESS_INFO");

            if (maskResId == 0) {
                maskResId = R.mipmap.bg_dress;
            }

            // Set before the fragment is created, so DressManager already holds the final mask id.
            DressManager.setMaskResId(maskResId);

            // Float.MAX_VALUE marks an extra that was not supplied.
            final float posX = intent.getFloatExtra("DRESS_POS_X", Float.MAX_VALUE);
            final float posY = intent.getFloatExtra("DRESS_POS_Y", Float.MAX_VALUE);
            final float posZ = intent.getFloatExtra("DRESS_POS_Z", Float.MAX_VALUE);
            final float posScale = intent.getFloatExtra("DRESS_POS_SCALE", Float.MAX_VALUE);

            Fragment fragment = DressManager.createDressFragment(backgroundName, maskResId, showMaskTime, new Runnable() {
                @Override
                public void run() {
                    // One supplied axis is enough to move the dress, and the missing axes pass
                    // MAX_VALUE through. For example, only DRESS_POS_X = 1.5 gives
                    // setDressPosition(1.5, MAX_VALUE, MAX_VALUE).
                    if (posX != Float.MAX_VALUE ||
                            posY != Float.MAX_VALUE ||
                            posZ != Float.MAX_VALUE) {
                        DressManager.setDressPosition(posX, posY, posZ);
                    }
                    if (posScale != Float.MAX_VALUE) {
                        DressManager.setDressRotation(posScale);
                    }
                    // A suit wins over a single item. With neither, nothing is applied.
                    if(suitDressInfo != null){
                        DressManager.applySuitDress(suitDressInfo);
                    }else if(singleDressInfo != null){
                        DressManager.applySingleDress(singleDressInfo);
                    }
                }
            });

            // With no fragment there is nothing to show, so the activity closes without committing
            // a transaction.
            if (fragment == null) {
                finish();
                return;
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, fragment);
            transaction.commit();
        } else {
            finish();
        }
    }

    private void observeFinishEvent() {
        // The emitted value is ignored, and any emission ends the activity. Observing with this
        // activity as the owner stops delivery once it is destroyed.
        getViewModel().getUIEvent().getFinishEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * classify is "taozhuang" for a suit, the item's own classify for a single piece, and "" when
     * DRESS_INFO is missing or of another type.
     */
    protected DressPreviewDialogViewModel<BaseModel> createViewModel() {
        final Serializable object = getIntent().getSerializableExtra("DRESS_INFO");
        String classify = "";
        if (object instanceof SuitDressInfo) {
            suitDressInfo = (SuitDressInfo) object;
            singleDressInfo = null;
            classify = "taozhuang";
        } else if (object instanceof SingleDressInfo) {
            singleDressInfo = (SingleDressInfo) object;
            classify = singleDressInfo.getClassify();
            suitDressInfo = null;
        }
        final String finalClassify = classify;
        // ViewModelProvider keeps one instance per activity in its store, so the factory runs only
        // the first time. Later calls still refresh the two fields.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                // The extras overload just defers to the interface default, which routes to the
                // single-argument create below.
                return ViewModelProvider.Factory.super.create(modelClass, extras);
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DressPreviewDialogViewModel<>(getApplication(), finalClassify);
            }
        }).get(DressPreviewDialogViewModel.class);
    }
}
