/*
 * Shows or hides red-dot ImageViews: one by the manager's overall flag, the other by the value
 * stored under a position key in an observable map.
 */
package com.lanlalin.common.binding.adapter;

import androidx.databinding.ObservableMap;
import android.view.View;
import android.widget.ImageView;

import com.lanlalin.common.utils.EventRedPointManager;

public class RedPointStatusAdapters {
    public static void getAllEventRedPointStatus(ImageView imageView, ObservableMap<String, Integer> redPoint) {

        if (imageView != null) {
            // Visibility comes only from the EventRedPointManager singleton's overall flag, not
            // from the map passed in.
            imageView.setVisibility(EventRedPointManager.getInstance().getRedPointWholeStatus() ? View.VISIBLE : View.GONE);
        }
    }
    public static void setEventRedPointStatus(ImageView imageView, ObservableMap<String, Integer> redPointWhole, String pointPosition) {

        if(imageView!=null && redPointWhole!=null && pointPosition!=null){
            // A missing key leaves the view's visibility as it was. Only the value 1 shows the
            // dot, so 0 or 2 hides it.
            if (redPointWhole.get(pointPosition) != null) {
                imageView.setVisibility((redPointWhole.get(pointPosition) == 1) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
