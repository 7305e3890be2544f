/*
 * Describes one tribe member, with its role code, head picture and user id, and turns the role
 * into display text and a colour.
 */
package com.lanlalin.center.entity;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;

public class TribeClanMembersBean {
    private int role;
    private String headPic;
    private int userId;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    // role 20 is the chief, 10 an elder, anything else a plain member
    public String getStringRole() {
        // Looks each label up through the application context, so the text comes from the app's
        // string resources.
        if (role == 20) {
            return BaseApplication.getContext().getString(R.string.tribe_chief);
        } else if (role == 10) {
            return BaseApplication.getContext().getString(R.string.tribe_elder);
        } else {
            return BaseApplication.getContext().getString(R.string.tribe_member);
        }
    }

    /**
     * Returns one opaque ARGB colour for role 20 and a second one for every other role, elders
     * included.
     */
    public int getColor(){
        if (role == 20) {
            return 0xFF00ff00;
        } else {
            return 0xFFff0000;
        }
    }
}
