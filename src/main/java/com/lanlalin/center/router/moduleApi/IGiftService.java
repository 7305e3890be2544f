package com.lanlalin.center.router.moduleApi;

/**
 * Contract of the gift module service at "/Gift/service"; nothing is called through it yet.
 */
public interface IGiftService extends IBaseService {
}
