/*
 * Supplies the container layout for the sign-up info's link list: bind inflates that layout with
 * data binding under the given parent, and attaches it to the parent only when the caller asks.
 */
package com.lanlalin.videosubmit.view.dialog.signupinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.videosubmit.R;

/**
 * The list layout of the sign-up info's links (videosubmit_list_link).
 */
public class SignUpInfoItemSelector implements IListLayout {
    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean isAttachToParent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_list_link, viewGroup, isAttachToParent);
    }
}
