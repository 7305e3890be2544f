/*
 * Everything is built in code in onCreateView. Without a video only the not-found title shows;
 * otherwise the title, a line of author, plays and likes, and a play button that sends an
 * ACTION_VIEW intent so the system picks the app that opens the link.
 */
package com.lanlalin.blockymods.view.activity.videodetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.greendao.entity.VideoDetailInfo;
import com.lanlalin.greendao.helper.GreenDaoHelper2;

/**
 * One video's details (title, author, plays and likes), passed in or else read from the local
 * video store by id, with a button
 * that plays it (its YouTube link, else its file) in the app that handles the link. A plain
 * screen: the first commit's VideoDetailViewModel2 is not part of it.
 */
public class VideoDetailFragment extends Fragment {

    /**
     * Argument keys: VideoDetailLauncher passes only the id, while a full info object under the
     * second key skips the database lookup.
     */
    public static final String KEY_VIDEO_ID = "video.detail.id";
    public static final String KEY_VIDEO_INFO = "youtube_video_detail_info";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels: at density 2.0 this is 32 px, and the cast drops any fraction,
        // so density 1.33 gives 21.28 and then 21.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(requireContext());
        titleView.setTextSize(18);
        TextView infoView = new TextView(requireContext());
        Button playButton = new Button(requireContext());
        playButton.setText(R.string.c_video_play);
        root.addView(titleView);
        root.addView(infoView);
        root.addView(playButton);

        Bundle args = getArguments();
        VideoDetailInfo info = args == null ? null : (VideoDetailInfo) args.getSerializable(KEY_VIDEO_INFO);
        if (info == null) {
            // With no arguments or no stored id, the lookup uses key 0.
            long videoId = args == null ? 0 : args.getLong(KEY_VIDEO_ID, 0);
            info = GreenDaoHelper2.getInstance().getDaoSession().getVideoDetailInfoDao().load(videoId);
        }
        if (info == null) {
            titleView.setText(R.string.c_video_not_found);
            playButton.setVisibility(View.GONE);
            return root;
        }
        titleView.setText(info.getTitle());
        infoView.setText(getString(R.string.c_video_info, info.getAuthorName(), info.getPlayAmount(), info.getLikeNumber()));
        // The YouTube link wins whenever it is non-empty; the video file address is used only as a
        // fallback.
        String link = !TextUtils.isEmpty(info.getYoutubeUrl()) ? info.getYoutubeUrl() : info.getVideoUrl();
        if (TextUtils.isEmpty(link)) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setOnClickListener(v -> {
                // startActivity throws when no installed app handles the link; the error is only
                // printed, so the tap then does nothing visible.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        return root;
    }
}
