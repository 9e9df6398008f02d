package app.feature.main.home.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.cyvirex.beisu.bi.page.ClickAction;
import com.cyvirex.beisu.bi.page.PageTrackUtils;

/**
 * State and tracking for the main screen (created lazily by MainActivity through ViewModelFactory).
 */
public final class MainViewModel extends ViewModel {

    // Element names of the bottom tabs, in tab order: home, tools, news
    public static final String[] TAB_ELEMENTS = {
            ClickAction.TAB_WIFI_SECURITY,
            ClickAction.TAB_DEEP_SPEED,
            ClickAction.TAB_LAUGH_LAUGH
    };

    public final void trackTabSelected(Activity activity, int position, String detail) {
        if (position < 0 || position >= TAB_ELEMENTS.length) {
            return;
        }
        PageTrackUtils.trackElement(activity, TAB_ELEMENTS[position], detail);
    }
}
