package app.ui.main.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.MainActivity;
import com.cyvirex.beisu.ui.activity.other.WebViewActivity;

import app.StringDecoder;
import app.meta.AppMetaData;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageMenuHandler implements MenuItemHandler {

  @Override
  public void handle(@NonNull MainActivity activity, @NonNull MenuItem item,
                     @NonNull ProgressCallback callback) {
    PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(),
        StringDecoder.decode(""));
    if (Intrinsics.areEqual(StringDecoder.decode(""), //
        AppMetaData.getMetaData(activity, StringDecoder.decode("")))) {
      WebViewActivity.Companion.launch(activity, //
          StringDecoder.decode(""), //
          StringDecoder.decode(""));
    } else {
      WebViewActivity.Companion.launch(activity, //
          StringDecoder.decode(""),
          StringDecoder.decode(""));
    }
  }
}
