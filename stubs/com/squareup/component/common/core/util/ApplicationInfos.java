// Stand-in for the vendor ad-config SDK's Application holder (com.squareup.component, not available here).
package com.squareup.component.common.core.util;

import android.app.Application;

public final class ApplicationInfos {

    private static final ApplicationInfos INSTANCE = new ApplicationInfos();

    private volatile Application application;

    public static ApplicationInfos getInstance() {
        return INSTANCE;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
