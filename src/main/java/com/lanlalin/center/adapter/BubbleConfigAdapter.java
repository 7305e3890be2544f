/*
 * Each time an item view is attached to the window, reads the bubble resource bound to its
 * BubbleLayout and parses it into a BubbleConfig. It then loads the named image into each of the
 * four corner views. Items without a bubble layout, binding or bubble, or whose resource does not
 * parse, are left unchanged.
 */
package com.lanlalin.center.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.BubbleConfig;
import com.lanlalin.center.utils.AvatarFrameLoader;
import com.lanlalin.center.view.widget.BubbleLayout;

public class BubbleConfigAdapter extends ItemAdapter {

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BubbleLayout bubbleLayout = holder.itemView.findViewById(R.id.layout_bubble);
        if (bubbleLayout == null || bubbleLayout.binding == null || bubbleLayout.binding.getBubble() == null) {
            return;
        }
        final BubbleConfig config = AvatarFrameLoader.parseBubbleConfig(bubbleLayout.binding.getBubble().getResource());
        if (config == null) {
            return;
        }
        // Each corner image view receives the resource name that the config gives for that corner:
        // left-top, left-bottom, right-top and right-bottom.
        AvatarFrameLoader.updateAvatarView(bubbleLayout.binding.leftTopSvg, AvatarFrameLoader.getResourceName(config.getLt()));
        AvatarFrameLoader.updateAvatarView(bubbleLayout.binding.leftBottomSvg, AvatarFrameLoader.getResourceName(config.getLb()));
        AvatarFrameLoader.updateAvatarView(bubbleLayout.binding.rightTopSvg, AvatarFrameLoader.getResourceName(config.getRt()));
        AvatarFrameLoader.updateAvatarView(bubbleLayout.binding.rightBottomSvg, AvatarFrameLoader.getResourceName(config.getRb()));
    }
}
