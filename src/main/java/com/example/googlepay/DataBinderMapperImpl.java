package com.example.googlepay;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper for this module. It resolves BR ids to property names, resolves layout tags
 * to layout ids, and lists three other mappers as dependencies. viewTagIds and layoutIdMap get no
 * entries in the shown code. So both getDataBinder overloads return null for every layout, and
 * getLayoutId returns 0 for every tag. Only convertBrIdToString returns real data, read from the
 * static BrIdNames table that is filled once when that nested class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below, and they are returned in this
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lanlalin.center.DataBinderMapperImpl());
        result.add(new com.lanlalin.common.DataBinderMapperImpl());
        return result;
    }
    /**
     * Capacity 0 and no puts, so get() returns its default 0 for any layout id and the tag checks
     * below never throw.
     */
    private static final SparseIntArray viewTagIds = new SparseIntArray(0);
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids that were never put: 0 gives "_all", while 79 or -1
        // give null.
        return BrIdNames.brNames.get(localId);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so only a layout registered with a
        // positive tag id would require the view to carry a tag.
        int tagId = viewTagIds.get(layoutId);
        if(tagId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every layout, because no binding class is created here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        // A tag missing from the map returns 0 instead of unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int tagId = viewTagIds.get(layoutId);
        if(tagId > 0) {
            // Only the first view's tag is checked, even when several root views are passed.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    private static class LayoutIdMap {
        /**
         * Capacity 0 and no entries, so every lookup misses.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
    }

    private static class BrIdNames {
        /**
         * Capacity 80 covers the 79 ids 0 to 78 put below.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(80);
        static {
            // Ids run densely from 0 with no gaps, so any id from 0 to 78 resolves to a name.
            brNames.put(0, "_all");
            brNames.put(1, "isRecommend");
            brNames.put(2, "resourceId");
            brNames.put(3, "hasPurchase");
            brNames.put(4, "remainingDays");
            brNames.put(5, "videoId");
            brNames.put(6, "gameTitle");
            brNames.put(7, "activityFlag");
            brNames.put(8, "youtubeUrl");
            brNames.put(9, "price");
            brNames.put(10, "suitPrice");
            brNames.put(11, "details");
            brNames.put(12, "videoTime");
            brNames.put(13, "id");
            brNames.put(14, "iconUrl");
            brNames.put(15, "tag");
            brNames.put(16, "gameDetail");
            brNames.put(17, "images");
            brNames.put(18, "limitedTimes");
            brNames.put(19, "nickName");
            brNames.put(20, "authorInfo");
            brNames.put(21, "gameCoverPic");
            brNames.put(22, "videoPic");
            brNames.put(23, "authorName");
            brNames.put(24, "expire");
            brNames.put(25, "name");
            brNames.put(26, "typeId");
            brNames.put(27, "status");
            brNames.put(28, "releaseTime");
            brNames.put(29, "dislikeNumber");
            brNames.put(30, "featuredPlay");
            brNames.put(31, "title");
            brNames.put(32, "evaluateStatus");
            brNames.put(33, "videoUrl");
            brNames.put(34, "bannerPic");
            brNames.put(35, "suitId");
            brNames.put(36, "alias");
            brNames.put(37, "currency");
            brNames.put(38, "isActivity");
            brNames.put(39, "buySuccess");
            brNames.put(40, "gameId");
            brNames.put(41, "quantity");
            brNames.put(42, "sex");
            brNames.put(43, "isNew");
            brNames.put(44, "authorId");
            brNames.put(45, "isPublish");
            brNames.put(46, "tagName");
            brNames.put(47, "occupyPosition");
            brNames.put(48, "playAmount");
            brNames.put(49, "authorPicUrl");
            brNames.put(50, "orderField");
            brNames.put(51, "likeNumber");
            brNames.put(52, "tribeLevel");
            brNames.put(53, "hours");
            brNames.put(54, "tribeRole");
            brNames.put(55, "minutes");
            brNames.put(56, "count");
            brNames.put(57, "taskMap");
            brNames.put(58, "experience");
            brNames.put(59, "tribeHead");
            brNames.put(60, "maxCount");
            brNames.put(61, "tribeGolds");
            brNames.put(62, "seconds");
            brNames.put(63, "currentCount");
            brNames.put(64, "tribeClanId");
            brNames.put(65, "tribeName");
            brNames.put(66, "verification");
            brNames.put(67, "tasks");
            brNames.put(68, "showEmptyView");
            brNames.put(69, "item");
            brNames.put(70, "refreshing");
            brNames.put(71, "emptyText");
            brNames.put(72, "viewModel");
            brNames.put(73, "ViewModel");
            brNames.put(74, "loadingMore");
            brNames.put(75, "show");
            brNames.put(76, "payChannel");
            brNames.put(77, "pmId");
            brNames.put(78, "url");
        }
    }
}
