package app.sdk.init;

import android.app.Application;
import android.text.TextUtils;

import com.squareup.component.common.core.model.DataModel;

import lib.common.stat.LogUtils;

/**
 * Applies a remote config (fresh or cached) to the running process.
 */
public final class ConfigApplier {

    private ConfigApplier() {
    }

    public static void apply(Application application, DataModel dataModel) {
        if (application == null || dataModel == null) {
            return;
        }
        // the statistics binding lives in the process, so a cached config binds it again at each start
        if (!TextUtils.isEmpty(dataModel.getBaiduId())) {
            LogUtils.bindBaiduId(application, dataModel.getBaiduId());
        }
    }
}
