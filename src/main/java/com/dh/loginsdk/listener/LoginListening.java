/*
 * Abstract, yet both callbacks have empty defaults, so it must be subclassed, for example
 * anonymously as in OpenLogin, overriding only the callbacks needed.
 */
package com.dh.loginsdk.listener;

import com.dh.loginsdk.entities.LoginReturn;

public abstract class LoginListening implements IObjectListening<LoginReturn> {
    @Override
    public void OnSuccess(LoginReturn data) {

    }

    @Override
    public void OnFailure(int errCode, String errReason) {

    }

}
