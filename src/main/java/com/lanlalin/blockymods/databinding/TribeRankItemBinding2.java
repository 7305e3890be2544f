/*
 * Binds one tribe rank row to a TribeRankViewModel. The model's rankField fills the avatar, level
 * icon, experience and name texts, and either a rank badge or a rank number. Its textField fills
 * nameView, and its listData and config feed an inner PageRecyclerView. The model and both
 * ObservableFields are observed in local slots 0 to 2, and each change sets its own dirty bit
 * through onFieldChange. executeBindings then refreshes only the view groups whose masks overlap
 * the bits it took.
 */
package com.lanlalin.blockymods.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchListData;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankConfig;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankViewModel;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class TribeRankItemBinding2 extends TribeRankItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final PageRecyclerView recyclerView;
    @NonNull
    private final ImageView rankIcon;

    static {
        // Only this view gets an id-based slot, 9; slot 0 is the root, and the other bound views
        // fill slots 1 to 8.
        sViewsWithIds.put(R.id.v, 9);
    }

    public TribeRankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TribeRankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up reserves the three observed slots that onFieldChange handles: model,
        // rank field and text field.
        super(bindingComponent, root, 3, (ImageView) bindings[5], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (AppCompatTextView) bindings[3], (TextView) bindings[1], (View) bindings[9]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (PageRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.rankIcon = (ImageView) bindings[4];
        this.rankIcon.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.rankTextView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 8 is enough, since every mask in executeBindings (15, 11, 13, 9) includes
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (174 != variableId) {
            return false;
        }
        setViewModel((TribeRankViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable TribeRankViewModel ViewModel) {
        // Setting bit 1 refreshes every view group, because each mask includes 1; the field
        // registrations for slots 1 and 2 are renewed against the new model during
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.triberankViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setViewModel, 1 for rankField and
        // 2 for textField, both registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TribeRankViewModel) object, fieldId);
            case 1:
                return onRankFieldChanged((ObservableField) object, fieldId);
            case 2:
                return onTextFieldChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(TribeRankViewModel triberankViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onRankFieldChanged(ObservableField<TribeRank> observableField, int fieldId) {
        // A set() on the observed rankField arrives here with field id 0 and sets bit 2, which
        // only mask 11 covers, so just the rank views refresh.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTextFieldChanged(ObservableField<String> observableField, int fieldId) {
        // A set() on textField sets bit 4, which only mask 13 covers, so just nameView refreshes.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 view model, 2 rank field, 4 text field, 8 full rebind
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TribeRankViewModel triberankViewModel = this.triberankViewModel;
        int rankNumber;
        boolean rankOverLimit;
        Drawable levelDrawable;
        String text;
        TribeRankConfig config;
        TribeSearchListData listData;
        Drawable rankDrawable;
        int rankTextVisibility;
        String experience;
        String headPic;
        int rankIconVisibility;
        String name;
        int textVisibility;
        // With no bit set, every value keeps its default and none of the guarded view updates
        // below runs.
        if ((dirtyFlags & 15) != 0) {
            textVisibility = 8;
            if ((dirtyFlags & 11) != 0) {
                // When only bit 4 is dirty this block is skipped, so rankField is neither re-read
                // nor re-registered, and the rank views keep their content.
                ObservableField<TribeRank> rankField = triberankViewModel != null ? triberankViewModel.rankField : null;
                // Registering the current field in slot 1 lets a later set() reach
                // onRankFieldChanged; a null model passes null, which drops any earlier
                // registration.
                updateRegistration(1, rankField);
                TribeRank rank = rankField != null ? rankField.get() : null;
                int level;
                if (rank != null) {
                    experience = rank.getExperience();
                    headPic = rank.getHeadPic();
                    rankNumber = rank.getRank();
                    name = rank.getName();
                    level = rank.getLevel();
                } else {
                    // A missing rank becomes rank 0 and level 0, so it takes the top-rank path
                    // below: the rank icon is shown and the rank text is hidden.
                    level = 0;
                    rankNumber = 0;
                    experience = null;
                    headPic = null;
                    name = null;
                }
                // The boundary is strict: 500 is shown as "500" and 501 becomes over limit.
                rankOverLimit = rankNumber > 500;
                boolean belowTopRanks = rankNumber > 3;
                rankDrawable = ViewReturnTextUtils.getRankDrawable(rankNumber);
                levelDrawable = ViewReturnTextUtils.getTribeLevelIcon(level);
                if ((dirtyFlags & 11) != 0) {
                    // These branch bits go only into the local copy, after the field was already
                    // cleared, so they never make hasPendingBindings true.
                    dirtyFlags |= rankOverLimit ? 128 : 64;
                }
                if ((dirtyFlags & 11) != 0) {
                    dirtyFlags |= belowTopRanks ? 544 : 272;
                }
                // Visibility values are View constants (0 visible, 4 invisible, 8 gone). For rank
                // 2 the number is invisible but keeps its space and the badge shows; for rank 42
                // the number shows and the badge is gone.
                rankTextVisibility = belowTopRanks ? 0 : 4;
                rankIconVisibility = belowTopRanks ? 8 : 0;
            } else {
                levelDrawable = null;
                rankNumber = 0;
                rankOverLimit = false;
                rankDrawable = null;
                rankTextVisibility = 0;
                experience = null;
                headPic = null;
                rankIconVisibility = 0;
                name = null;
            }
            if ((dirtyFlags & 13) != 0) {
                // Skipped when only bit 2 is dirty, leaving nameView untouched; a null model or
                // field yields null text, which counts as empty.
                ObservableField<String> textField = triberankViewModel != null ? triberankViewModel.textField : null;
                updateRegistration(2, textField);
                text = textField != null ? textField.get() : null;
                boolean textEmpty = TextUtils.isEmpty(text);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= textEmpty ? 2048 : 1024;
                }
                // textVisibility starts at 8, so an empty or null text hides nameView entirely,
                // while any non-empty text makes it visible.
                if (!textEmpty) {
                    textVisibility = 0;
                }
            } else {
                text = null;
                textVisibility = 0;
            }
            // listData and config are plain fields read only under mask 9 (model or full rebind);
            // they are not observed, so changing them alone schedules nothing.
            if ((dirtyFlags & 9) != 0 && triberankViewModel != null) {
                listData = triberankViewModel.listData;
                config = triberankViewModel.config;
            } else {
                listData = null;
                config = null;
            }
        } else {
            rankTextVisibility = 0;
            levelDrawable = null;
            rankNumber = 0;
            rankDrawable = null;
            experience = null;
            text = null;
            rankIconVisibility = 0;
            rankOverLimit = false;
            name = null;
            textVisibility = 0;
            listData = null;
            config = null;
            headPic = null;
        }
        // For rank 42 this gives "42", for rank 612 "500+"; outside mask 11 it stays null and is
        // not applied.
        String rankText = (dirtyFlags & 11) != 0 ? String.valueOf(rankOverLimit ? "500+" : (Object) Integer.valueOf(rankNumber)) : null;
        if ((dirtyFlags & 11) != 0) {
            // A null headPic, as for a missing rank, is still passed on, so the avatar shown then
            // depends on loadImage and the default head resource it receives.
            ImageViewBindingAdapters.loadImage(this.iconView, 0, headPic, R.mipmap.app_ic_tribe_default_head_radius, R.mipmap.app_ic_tribe_default_head_radius, true, true, true, true, 10.0f, false, null);
            ImageViewBindingAdapter.setImageDrawable(this.secondIconView, levelDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.rankIcon, rankDrawable);
            this.rankIcon.setVisibility(rankIconVisibility);
            TextViewBindingAdapter.setText(this.titleView, experience);
            TextViewBindingAdapter.setText(this.valueView, name);
            TextViewBindingAdapter.setText(this.rankTextView, rankText);
            this.rankTextView.setVisibility(rankTextVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            // The adapter gets listData first and config second, with no layout manager and fixed
            // defaults for the rest.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, listData, config, null, false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 13) != 0) {
            // The text and its visibility are set together, so nameView never shows stale text in
            // the gone state or the reverse.
            TextViewBindingAdapter.setText(this.nameView, text);
            this.nameView.setVisibility(textVisibility);
        }
    }
}
