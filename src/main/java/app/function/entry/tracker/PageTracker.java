package app.function.entry.tracker;

import android.app.Activity;
import android.content.Intent;

import com.cyvirex.beisu.bi.EventType;
import com.cyvirex.beisu.bi.model.PageBrowseEventModel;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import java.io.Serializable;
import java.util.Map;
import java.util.WeakHashMap;

import app.function.entry.type.CleanFeatureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page-browse tracking for screens, and the entry point that opens a cleaning feature asked for in
 * the intent of a screen (a shortcut or notification puts {@link #EXTRA_FEATURE_TYPE} in it).
 */
public final class PageTracker {
    /** Intent extra: a {@link CleanFeatureType}, or its name as a String. */
    public static final String EXTRA_FEATURE_TYPE = "clean_feature_type";

    private static final Map<Activity, Function1<CleanFeatureType, Unit>> handlers = new WeakHashMap<>();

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

    /**
     * Keeps the handler for the activity and calls it at once with the feature that the activity's
     * intent asks for, if any.
     */
    public static void setFeatureHandler(Activity activity, Function1<CleanFeatureType, Unit> handler) {
        synchronized (handlers) {
            handlers.put(activity, handler);
        }
        handleIntent(activity, activity.getIntent());
    }

    /**
     * Calls the handler kept for the activity with the feature that the intent asks for, then removes
     * that extra so that it is not handled again. Returns whether a feature was handled.
     */
    public static boolean handleIntent(Activity activity, Intent intent) {
        Function1<CleanFeatureType, Unit> handler;
        synchronized (handlers) {
            handler = handlers.get(activity);
        }
        CleanFeatureType feature = getFeatureType(intent);
        if (handler == null || feature == null) {
            return false;
        }
        intent.removeExtra(EXTRA_FEATURE_TYPE);
        handler.invoke(feature);
        return true;
    }

    /** The feature an intent asks for, or null. */
    public static CleanFeatureType getFeatureType(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_FEATURE_TYPE)) {
            return null;
        }
        Serializable value = intent.getSerializableExtra(EXTRA_FEATURE_TYPE);
        if (value instanceof CleanFeatureType) {
            return (CleanFeatureType) value;
        }
        if (value instanceof String) {
            for (CleanFeatureType type : CleanFeatureType.values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
        }
        return null;
    }
}
