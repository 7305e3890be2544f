/*
 * Serves the tag list passed in. Loading reports it at once as a success, and each tag gets a
 * VideoTagDialogViewModel holding the same selectedTag object.
 */
package com.lanlalin.blockymods.view.dialog.videotag;

import android.content.Context;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.VideoTagInfo;

import java.util.List;

/** The tags the video tag popup offers, each on item_video_tag, checked against the selected one. */
public class VideoTagListModel extends DataListModel<VideoTagInfo> {

    private final List<VideoTagInfo> tagList;
    /**
     * One object shared by all rows. A checked row writes its game id and tag name into it, so the
     * caller sees the choice without a callback.
     */
    private final VideoTagInfo selectedTag;

    public VideoTagListModel(Context context, List<VideoTagInfo> tagList, VideoTagInfo selectedTag) {
        super(context);
        this.tagList = tagList;
        this.selectedTag = selectedTag;
    }

    @Override
    public ListItemViewModel<VideoTagInfo> getItemViewModel(VideoTagInfo item) {
        return new VideoTagDialogViewModel(context, item, selectedTag);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<VideoTagInfo> item) {
        // BR.viewModel here, in lower case, must match the variable name in item_video_tag.
        itemBinder.bindItem(BR.viewModel, R.layout.item_video_tag);
    }

    @Override
    public void onLoadData(OnResponseListener<List<VideoTagInfo>> listener) {
        listener.onSuccess(tagList);
    }
}
