/*
 * Lets RecyclerView take prebuilt item views from HomePageHelper's pools before it creates a
 * holder itself. The constructor's viewType picks the pool, while the method's viewType is the
 * adapter's item type.
 */
package com.lanlalin.blockymods.view.activity.host.listadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.activity.host.pages.home.HomePageHelper;

public class HomePageViewProvider extends RecyclerView.ViewCacheExtension {

    private int viewType;

    public HomePageViewProvider(int viewType) {
        this.viewType = viewType;
    }

    @Nullable
    @Override
    public View getViewForPositionAndType(@NonNull RecyclerView.Recycler parent, int position, int viewType) {
        // Only item type 0 is served, matching the type HomePageHelper stamps on pooled holders; a
        // null return makes RecyclerView inflate normally.
        if (viewType == 0) {
            return HomePageHelper.getInstance().getView(this.viewType, position);
        }
        return null;
    }
}
