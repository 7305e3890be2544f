/*
 * A card view for one pay channel: a clickable title row with the channel icon and name, above a
 * collapsible container of recharge items. setPayInfo fills the header and removes rows left from
 * an earlier bind. It then gives the card an empty list and asks RechargeCardLoader to fill it,
 * and the loader's result arrives in addRechargeItems. That method spreads the items across two
 * alternating columns, plus two VIP columns. setIsDefaultItem should follow setPayInfo, because it
 * reads both payInfo and the contentCleared flag that the bind leaves behind. setStarCodeUser
 * should come before the items are built, since each item receives the field at bind time.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge.paycard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.entity.PayChannelCardInfo;
import com.lanlalin.googlepay.entity.RechargeInfo;
import com.lanlalin.googlepay.utils.RechargeImageUtils;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeCardLoader;

import java.util.ArrayList;
import java.util.List;

public class ChannelPayCardView extends FrameLayout {

    private final Context context;
    private final Drawable arrowDownDrawable;
    private final Drawable arrowUpDrawable;
    /**
     * Mirrors whether the container is visible; starts collapsed and is flipped only by
     * toggleExpanded or forced false by setIsDefaultItem.
     */
    public boolean expanded = false;

    /**
     * True when the last setPayInfo found existing rows and removed them, meaning the view is
     * being rebound; setIsDefaultItem reads it once and resets it.
     */
    private boolean contentCleared;

    private ImageView channelIcon;
    private TextView channelNameView;
    private ImageView menuIcon;
    private ConstraintLayout container;

    private LinearLayout leftContent;
    private LinearLayout rightContent;
    private LinearLayout vipLeftContent;
    private LinearLayout vipRightContent;
    private TextView vipTipsView;
    private TextView vipMoreTipsView;

    private PayChannelCardInfo payInfo;
    private ObservableField<StarCodeUser> starCodeUser;

    public ChannelPayCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelPayCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Inflating into this view comes before bindViews, so its findViewById calls can find the
        // layout's children.
        inflate(context, R.layout.pay_view_channel_pay_card, this);

        arrowDownDrawable = ContextCompat.getDrawable(context, R.mipmap.pay_ic_arrow_down);
        arrowUpDrawable = ContextCompat.getDrawable(context, R.mipmap.pay_ic_arrow_up);

        bindViews();
    }

    private void bindViews() {
        findViewById(R.id.bg_title).setOnClickListener(this::onTitleClick);

        channelNameView = findViewById(R.id.tv_channel_name);
        channelIcon = findViewById(R.id.iv_channel_pic);

        container = findViewById(R.id.cl_container);
        menuIcon = findViewById(R.id.cb_menu);

        leftContent = findViewById(R.id.content_left);
        rightContent = findViewById(R.id.content_right);
        vipLeftContent = findViewById(R.id.content_vip_left);
        vipRightContent = findViewById(R.id.content_vip_right);

        vipTipsView = findViewById(R.id.tv_vip_tips);
        vipMoreTipsView = findViewById(R.id.tv_vip_more_tips);
    }

    private void onTitleClick(View v) {
        toggleExpanded();
    }

    /**
     * The left and VIP left columns' child counts are checked. When either has children, all four
     * columns are emptied and the flag is set; otherwise nothing is removed and the flag is cleared.
     */
    private void clearContents() {
        if (leftContent.getChildCount() > 0 || vipLeftContent.getChildCount() > 0) {
            clearLayout(leftContent);
            clearLayout(rightContent);
            clearLayout(vipLeftContent);
            clearLayout(vipRightContent);
            contentCleared = true;
        } else {
            contentCleared = false;
        }
    }

    /**
     * A failure to remove views is reported with a toast and a stack trace instead of being
     * thrown, so binding carries on.
     */
    private void clearLayout(LinearLayout layout) {
        try {
            layout.removeAllViews();
        } catch (Exception e) {
            AppToastUtils.showShortNegativeTipToast(context, "Error Setting");
            e.printStackTrace();
        }
    }

    /**
     * The arrow shows down while expanded and up while collapsed.
     */
    private void toggleExpanded() {
        if (expanded) {
            expanded = false;
            container.setVisibility(GONE);
            menuIcon.setImageDrawable(arrowUpDrawable);
        } else {
            expanded = true;
            container.setVisibility(VISIBLE);
            menuIcon.setImageDrawable(arrowDownDrawable);
        }
    }

    /**
     * On a first bind (nothing cleared), a non-default card stays collapsed with the up arrow,
     * while a default card is expanded unless it already is. On a rebind, the
     * flag is consumed and isDefault is ignored: type-1 channels are forced collapsed, and any
     * other type keeps its current state.
     */
    public void setIsDefaultItem(boolean isDefault) {
        if (!contentCleared) {
            if (!isDefault) {
                //默认不展开
                menuIcon.setImageDrawable(arrowUpDrawable);
            } else if (!expanded) {
                toggleExpanded();
            }
        } else {
            contentCleared = false;
            if (payInfo.getType() == 1) {
                //默认不展开
                expanded = false;
                container.setVisibility(GONE);
                menuIcon.setImageDrawable(arrowUpDrawable);
            }
        }
    }

    public void setPayInfo(@NonNull PayChannelCardInfo info) {
        this.payInfo = info;
        RechargeImageUtils.loadImage(context, channelIcon, info.getChannelIcon());
        channelNameView.setText(info.getChannelName());

        clearContents();

        // The card's list is replaced with a new empty one before the loader receives it, so any
        // list the card held earlier is dropped.
        List<RechargeInfo> cardData = new ArrayList<>();
        info.setCardData(cardData);

        RechargeCardLoader.loadCardData(context, info.getCardData(), this::addRechargeItems);
    }

    /**
     * A null list is ignored. Regular items alternate columns by tag: with five items they go
     * left, right, left, right, left. The layout's tags must be exactly "left"/"right" and
     * "vipLeft"/"vipRight", or the column never switches.
     */
    private void addRechargeItems(List<RechargeInfo> rechargeInfos){
        if (rechargeInfos == null) {
            return;
        }

        LinearLayout currentGroup = leftContent;
        LinearLayout currentVipGroup = vipLeftContent;
        boolean vipContent = false;
        for (RechargeInfo info : rechargeInfos) {
            if (info == null) {
                continue;
            }

            GoogleProductView itemView = new GoogleProductView(getContext());
            // starCodeUser is null here if setStarCodeUser was never called.
            itemView.setup(info, starCodeUser);

            if (info.isVip()) {
                // VIP items are added only when the recharge session's user id matches the
                // logged-in account's id; otherwise they are skipped entirely.
                if (RechargeAccount.getInstance().getUserId() == AccountCenter.newInstance().userId.get()) {
                    vipContent = true;
                    try {
                        currentVipGroup.addView(itemView.getInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppToastUtils.showShortNegativeTipToast(context, "Error Setting");
                    }
                    if ("vipLeft".equals(currentVipGroup.getTag())) {
                        currentVipGroup = vipRightContent;
                    } else if ("vipRight".equals(currentVipGroup.getTag())) {
                        currentVipGroup = vipLeftContent;
                    }
                }
                // VIP items never fall through into the regular columns, even when they are
                // skipped.
                continue;
            }
            try {
                currentGroup.addView(itemView.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
                AppToastUtils.showShortNegativeTipToast(context, "Error Setting");
            }
            if ("left".equals(currentGroup.getTag())) {
                currentGroup = rightContent;
            } else if ("right".equals(currentGroup.getTag())) {
                currentGroup = leftContent;
            }
        }

        // Both VIP tip texts appear only if at least one VIP item was added during this call.
        if (!vipContent) {
            vipMoreTipsView.setVisibility(GONE);
            vipTipsView.setVisibility(GONE);
        } else {
            vipMoreTipsView.setVisibility(VISIBLE);
            vipTipsView.setVisibility(VISIBLE);
        }
    }

    public void setStarCodeUser(ObservableField<StarCodeUser> starCodeUser) {
        this.starCodeUser = starCodeUser;
    }
}
