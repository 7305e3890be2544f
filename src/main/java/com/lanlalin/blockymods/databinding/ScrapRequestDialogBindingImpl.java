/*
 * Fills the dialog in a single pass from its ScrapRequestViewModel. The level sets the picture's
 * background color and the level view, and the position and picture url go to the level view as
 * well. The scrap's name, description, owned count, the friend list and both button commands
 * follow. Setting the model or invalidating only marks the binding dirty and requests a rebind.
 * executeBindings ignores which bits are set and rewrites every view. Nothing is observed, so a
 * later change inside the model shows only after another rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel;
import com.lanlalin.center.binding.adapter.ScrapLevelViewBindingAdapter;
import com.lanlalin.center.utils.ScrapResourceUtils;
import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * Binds the part dialog (dialog_scrap_request) to its ScrapRequestViewModel: the scrap's picture,
 * place and level, its name, description and owned count, the friend list and the two buttons.
 */
public class ScrapRequestDialogBindingImpl extends ScrapRequestDialogBinding {

    /**
     * Maps four layout ids to slots 9 to 12, so mapBindings finds those views by their id. They go
     * to the superclass, and the tag-clearing loop below leaves them alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_scrap_request_top, 9);
        sViewsWithIds.put(R.id.v_scrap_request_left, 10);
        sViewsWithIds.put(R.id.v_scrap_request_right, 11);
        sViewsWithIds.put(R.id.tv_scrap_request_hint, 12);
    }

    @NonNull
    private final DataRecyclerView friendList;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. Only whether the value is zero
     * matters, because executeBindings reads no individual bit.
     */
    private long mDirtyFlags = -1L;

    public ScrapRequestDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ScrapRequestDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[9], (View) bindings[10], (View) bindings[11],
                (Button) bindings[8], (Button) bindings[7], (ImageView) bindings[1],
                (ScrapLevelImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[12]);
        this.friendList = (DataRecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 8 were found through their binding tags, which are cleared here just as slot
        // 0's tag was.
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 186 matches the id that setScrapRequestViewModel reports to notifyPropertyChanged; other
        // ids return false.
        if (186 == variableId) {
            setScrapRequestViewModel((ScrapRequestViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setScrapRequestViewModel(@Nullable ScrapRequestViewModel scrapRequestViewModel) {
        this.scrapRequestViewModel = scrapRequestViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ScrapRequestViewModel model = scrapRequestViewModel;
        // With no model, the flags are already cleared and every view keeps what it last showed.
        if (model == null) {
            return;
        }
        ViewBindingAdapters.backgroundColor(levelImage, ScrapResourceUtils.getLevelBgColor(model.level));
        ScrapLevelViewBindingAdapter.setScrapImageViewLevel(scrapLevelImage, model.level);
        ScrapLevelViewBindingAdapter.setScrapImageViewNum(scrapLevelImage, model.position);
        ScrapLevelViewBindingAdapter.setScrapImageViewUrl(scrapLevelImage, model.scrap.getScrapPic());
        titleText.setText(model.scrap.getScrapName());
        messageText.setText(model.scrapDesc);
        // The owned count is formatted into the bmrest_scrap_owned string using the root view's
        // context.
        priceText.setText(getRoot().getContext().getString(R.string.bmrest_scrap_owned, model.scrap.getScrapNum()));
        // Only the friends list is supplied; every other adapter option is passed as null or
        // false.
        DataRecyclerViewBindingAdapters.setDataRecyclerView(friendList, model.friends, null, null, false, null, null, null, false);
        ViewBindingAdapters.clickCommand(confirmButton, model.confirmCommand, false);
        ViewBindingAdapters.clickCommand(cancelButton, model.cancelCommand, false);
    }
}
