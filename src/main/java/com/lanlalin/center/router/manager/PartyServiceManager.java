/*
 * Opens a party through the IPartyService that initPartyService bound from the "/party/service"
 * route, passing all six arguments through unchanged.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IPartyService;

public class PartyServiceManager {

    private static IPartyService partyService;

    public static void initPartyService(){
        partyService = (IPartyService) ServiceRouter.getService("/party/service");
    }

    /**
     * isPartyOpenField is the caller's own ObservableField instance, so any value the service sets
     * on it reaches the caller's observers; when no service is bound it is left untouched.
     */
    public static void openParty(Context context, String voiceUrl, String partyId, String source, int gameSourceType, ObservableField<Boolean> isPartyOpenField){
        if(null != partyService){
            partyService.openParty(context, voiceUrl, partyId, source, gameSourceType, isPartyOpenField);
        }
    }
}
