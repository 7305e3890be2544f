/*
 * A TypeToken subclass that carries the AccountCenter type, so CenterStorage.loadAccountInfo can
 * hand it to Gson.
 */
package com.lanlalin.center.data;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.AccountCenter;

class AccountCenterTypeToken extends TypeToken<AccountCenter> {
    final CenterStorage storage;

    AccountCenterTypeToken(CenterStorage storage) {
        this.storage = storage;
    }
}
