package com.lanlalin.blockymods.view.fragment.verification;

/**
 * The order of the verification page's tabs: friend requests first, then group requests.
 */
public class VerificationTab {

    public static final VerificationTab tabs = new VerificationTab();

    public int getNewFriendIndex() {
        return 0;
    }

    public int getGroupVerificationIndex() {
        return 1;
    }
}
