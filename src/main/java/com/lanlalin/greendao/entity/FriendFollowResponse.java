package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A followed friend of the follow list.
 */
public class FriendFollowResponse implements Serializable {

    public FriendFollowResponse() {
    }
}
