package com.lanlalin.login;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The login module's service, found by other modules at "/login/service" (LoginRouter).
 */
@Route(path = "/login/service")
public class LoginService extends BaseLoginService {
}
