/*
 * Mirrors the row view models with a parallel data list, so each item in data sits at the same
 * index as its row in itemViewModelList. replaceData diffs against that mirror, addItems inserts
 * into both lists at one index, and clearItems empties both. Items the model gives no row for are
 * dropped from both lists alike, keeping them aligned.
 */
package com.lanlalin.common.base.diffutil;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List view model that keeps the rows of items that did not change: new data is compared with
 * the shown data through the subclass's item callback, and each unchanged item keeps its row view
 * model (with the row's state); new and changed items get new ones.
 */
public abstract class DiffListViewModel<T> extends BaseListViewModel<T> {
    /**
     * Items currently shown, one per row at the same index; this class keeps it in step in
     * replaceData, addItems and clearItems.
     */
    private final List<T> data = new ArrayList<>();

    public DiffListViewModel(Context context, IListModel<T> model) {
        super(context, model);
    }

    protected abstract DiffUtil.ItemCallback<T> getDiffItemCallback();

    /**
     * Shows the new data, then runs afterDiff (may be null).
     */
    public void replaceData(List<T> newData, Runnable afterDiff) {
        // Both lists are copied so the diff callback reads fixed snapshots while data and the rows
        // are rebuilt below.
        List<T> items = newData == null ? new ArrayList<>() : new ArrayList<>(newData);
        DiffUtil.ItemCallback<T> callback = getDiffItemCallback();
        List<T> oldData = new ArrayList<>(data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldData.get(oldPosition), items.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldData.get(oldPosition), items.get(newPosition));
            }
        });
        List<ListItemViewModel<T>> oldRows = new ArrayList<>(itemViewModelList);
        List<ListItemViewModel<T>> rows = new ArrayList<>();
        List<T> kept = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Maps each new index to its old one, e.g. old [A,B,C] and new [B,C,D] give 0→1, 1→2
            // and NO_POSITION for D.
            int oldPosition = result.convertNewPositionToOld(i);
            ListItemViewModel<T> row = null;
            // The size check guards against data and rows differing in length. The contents check
            // is needed because the diff also pairs items that are the same but changed, and those
            // must get a new row.
            if (oldPosition != DiffUtil.DiffResult.NO_POSITION && oldPosition < oldRows.size()
                    && callback.areContentsTheSame(oldData.get(oldPosition), items.get(i))) {
                // set returns the old row and leaves null in its slot, so a row is reused at most
                // once and is not destroyed below.
                row = oldRows.set(oldPosition, null);
            }
            if (row == null) {
                row = model.getItemViewModel(items.get(i));
            }
            // An item the model gives no row for is left out of both rows and kept, so data stays
            // aligned with the rows.
            if (row != null) {
                rows.add(row);
                kept.add(items.get(i));
            }
        }
        // Slots still holding a row belong to removed or changed items, which are destroyed here.
        for (ListItemViewModel<T> unused : oldRows) {
            if (unused != null) {
                unused.onDestroy();
            }
        }
        // The list is cleared and refilled rather than patched, so observers see all rows removed,
        // then the new ones inserted.
        itemViewModelList.clear();
        itemViewModelList.addAll(rows);
        data.clear();
        data.addAll(kept);
        if (afterDiff != null) {
            afterDiff.run();
        }
    }

    /**
     * Adds the items' rows; with mode 1 after the current rows, else at position.
     */
    public void addItems(List<T> newData, int position, int mode) {
        if (newData == null) {
            return;
        }
        List<ListItemViewModel<T>> rows = new ArrayList<>();
        List<T> kept = new ArrayList<>();
        for (T item : newData) {
            ListItemViewModel<T> row = model.getItemViewModel(item);
            if (row != null) {
                rows.add(row);
                kept.add(item);
            }
        }
        // Mode 1 appends; any other mode clamps position into 0..size. For example, position 9
        // with 4 rows inserts at 4, and -2 inserts at 0.
        int at = mode == 1 ? itemViewModelList.size() : Math.min(Math.max(position, 0), itemViewModelList.size());
        itemViewModelList.addAll(at, rows);
        data.addAll(at, kept);
    }

    @Override
    public void clearItems() {
        // The base method destroys and clears the rows; the mirror must be emptied too, or the
        // next diff would compare against items no longer shown.
        super.clearItems();
        data.clear();
    }
}
