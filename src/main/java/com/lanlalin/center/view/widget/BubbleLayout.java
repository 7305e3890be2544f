package com.lanlalin.center.view.widget;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BubbleBinding;
import com.lanlalin.center.entity.BubbleConfig;
import com.lanlalin.center.entity.BubbleModel;
import com.lanlalin.center.utils.AvatarFrameLoader;

/**
 * A chat message drawn on its sender's bubble style. The model holds the text, its colour, the
 * default background and the bubble resource, a JSON BubbleConfig naming the corner animations.
 * Callers change the model and then call refresh.
 */
public class BubbleLayout extends FrameLayout {

    public BubbleBinding binding;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bubble, this, true);
        binding.setBubble(new BubbleModel(null, null));
    }

    public BubbleModel getBubbleModel() {
        return binding.getBubble();
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        binding.msgText.setMovementMethod(movementMethod);
    }

    /**
     * Shows the model: text and colour, the default background, and the corner animations of the
     * bubble style (all hidden when the resource does not parse).
     */
    public void refresh() {
        BubbleModel model = binding.getBubble();
        binding.msgText.setText(model.getMsg());
        if (model.getTxtColor() != 0) {
            binding.msgText.setTextColor(model.getTxtColor());
        }
        if (model.getDefaultBg() != 0) {
            binding.bgImage.setImageResource(model.getDefaultBg());
        }
        BubbleConfig config = AvatarFrameLoader.parseBubbleConfig(model.getResource());
        AvatarFrameLoader.updateAvatarView(binding.leftTopSvg, config == null ? null : AvatarFrameLoader.getResourceName(config.getLt()));
        AvatarFrameLoader.updateAvatarView(binding.leftBottomSvg, config == null ? null : AvatarFrameLoader.getResourceName(config.getLb()));
        AvatarFrameLoader.updateAvatarView(binding.rightTopSvg, config == null ? null : AvatarFrameLoader.getResourceName(config.getRt()));
        AvatarFrameLoader.updateAvatarView(binding.rightBottomSvg, config == null ? null : AvatarFrameLoader.getResourceName(config.getRb()));
    }
}
