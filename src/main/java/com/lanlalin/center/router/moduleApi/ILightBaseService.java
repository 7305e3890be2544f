package com.lanlalin.center.router.moduleApi;

/**
 * Contract of the light flavour's base service at "/LightBase/service"; nothing is called through it.
 */
public interface ILightBaseService extends IBaseService {
}
