/*
 * Builds the limited discount Fragment from a source game and a MessageListener.
 */
package com.lanlalin.center.router.moduleApi;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.listener.MessageListener;

public interface IDiscountService extends IBaseService {
    Fragment getLimitedDiscountFragment(String sourceGame, MessageListener messageListener);
}
