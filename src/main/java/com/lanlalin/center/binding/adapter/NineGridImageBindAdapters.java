package com.lanlalin.center.binding.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanlalin.center.adapter.NineGridAdapter;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.center.view.widget.NineGirdImageView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a NineGirdImageView (a group's head): its adapter and its pictures, given in either order
 * as the layouts pass them. Pictures are URLs or group members (their pictures); without an
 * adapter each URL is loaded into its cell.
 */
public class NineGridImageBindAdapters {

    private static final NineGridAdapter<String> URLS = new NineGridAdapter<String>() {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            ImageViewBindingAdapters.loadImage(imageView, url);
        }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setNineGridImageView(NineGirdImageView view, Object adapterOrData, Object dataOrAdapter) {
        Object adapter = adapterOrData instanceof NineGridAdapter ? adapterOrData : dataOrAdapter instanceof NineGridAdapter ? dataOrAdapter : null;
        Object data = adapter == adapterOrData ? dataOrAdapter : adapterOrData;
        if (!(data instanceof List)) {
            return;
        }
        List<Object> items = new ArrayList<>();
        for (Object item : (List<?>) data) {
            // Members show their pictures when no adapter of their own is given.
            items.add(adapter == null && item instanceof GroupMember ? ((GroupMember) item).getPic() : item);
        }
        view.setAdapter(adapter == null ? URLS : (NineGridAdapter) adapter);
        view.setImagesData(items);
    }
}
