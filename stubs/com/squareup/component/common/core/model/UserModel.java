// Stand-in for the vendor ad-config SDK's login model (com.squareup.component, not available here).
package com.squareup.component.common.core.model;

public class UserModel {

    private String token;

    public String getToken() {
        return token;
    }
}
