package com.lanlalin.blockymods.view.dialog.videotag;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.VideoTagInfo;

/**
 * One tag of the video tag popup (item_video_tag): checked while the popup's selected tag names
 * the same game; checking it makes it the selected tag.
 */
public class VideoTagDialogViewModel extends ListItemViewModel<VideoTagInfo> {

    public VideoTagInfo selectedTag;

    public ReplyCommand<Boolean> checkedChangeCommand = new ReplyCommand<>(checked -> {
        if (checked) {
            selectedTag.setGameId(item.getGameId());
            selectedTag.setTagName(item.getTagName());
        }
    });

    public VideoTagDialogViewModel(Context context, VideoTagInfo item, VideoTagInfo selectedTag) {
        super(context, item);
        this.selectedTag = selectedTag;
    }
}
