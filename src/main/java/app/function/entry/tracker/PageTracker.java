package app.function.entry.tracker;

import android.app.Activity;
import android.content.Intent;

import com.cyvirex.beisu.bi.EventType;
import com.cyvirex.beisu.bi.model.PageBrowseEventModel;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import java.io.Serializable;

import app.function.entry.type.CleanFeatureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page-browse tracking for screens, and the entry point that opens a cleaning feature asked for in
 * the intent of a screen (a shortcut or notification puts {@link #EXTRA_FEATURE_TYPE} in it).
 */
public final class PageTracker {
    /** Intent extra: the {@link CleanFeatureType} to open. */
    public static final String EXTRA_FEATURE_TYPE = "clean_feature_type";

    private PageTracker() {
    }

    /** Records a page browse of the activity's screen, as PageTrackUtils/SettingActivity do. */
    public static void startTracking(Activity activity) {
        BiEventModel<PageBrowseEventModel> model = new BiEventModel<>();
        PageBrowseEventModel browseModel = new PageBrowseEventModel();
        browseModel.setPageBrowseName(activity.getClass().getName());
        model.setEventName(EventType.PAGE_BROWSE.getEventName());
        model.setPropertiesObject(browseModel);
        Bi.track(model);
    }

    /** Calls the handler with the feature that the activity's intent asks for, if any, once. */
    public static void setFeatureHandler(Activity activity, Function1<CleanFeatureType, Unit> handler) {
        Intent intent = activity.getIntent();
        Serializable feature = intent == null ? null : intent.getSerializableExtra(EXTRA_FEATURE_TYPE);
        if (feature instanceof CleanFeatureType) {
            intent.removeExtra(EXTRA_FEATURE_TYPE);
            handler.invoke((CleanFeatureType) feature);
        }
    }
}
