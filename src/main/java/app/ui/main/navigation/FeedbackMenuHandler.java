package app.ui.main.navigation;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.MainActivity;
import com.cyvirex.beisu.ui.activity.setting.FeedbackActivity;

import app.StringDecoder;

public final class FeedbackMenuHandler implements MenuItemHandler {

  @Override
  public void handle(@NonNull MainActivity activity, @NonNull MenuItem item,
                     @NonNull ProgressCallback callback) {
    PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(),
        StringDecoder.decode(""));
    activity.startActivity(new Intent(activity, FeedbackActivity.class));
  }
}
