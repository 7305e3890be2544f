/*
 * A row view that inflates gamedetail_item_view into itself and fills its icon, title and content
 * through three setters. Each setter does nothing if its child was not found in that layout.
 */
package com.lanlalin.gamedetail.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalin.gamedetail.R;

public class GameDetailItemView extends ConstraintLayout {

    private TextView titleView;
    private ImageView iconView;
    private TextView contentView;

    public GameDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // With attachToRoot set to true, the inflated views become children of this layout, so
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.gamedetail_item_view, this, true);
        iconView = findViewById(R.id.iv_head);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
    }

    public void setLeftContent(String title){
        if(titleView != null){
            titleView.setText(title);
        }
    }

    public void setLeftRes(int resID){
        if(iconView != null){
            // The resource is set as the background, not as the image source, so it stretches to
            // the view's bounds.
            iconView.setBackgroundResource(resID);
        }
    }

    public void setRightContent(String content){
        if(contentView != null){
            contentView.setText(content);
        }
    }

}
