/*
 * Its one call, openParty, also receives the caller's ObservableField<Boolean>, a holder that both
 * sides can read and set.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.databinding.ObservableField;

/**
 * Contract of the party service at "/party/service".
 */
public interface IPartyService extends IBaseService {
    void openParty(Context context, String voiceUrl, String partyId, String source, int gameSourceType,
                   ObservableField<Boolean> isPartyOpenField);
}
