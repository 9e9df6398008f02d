package app.ui.main.navigation;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.ui.activity.MainActivity;

import app.StringDecoder;
import app.core.util.MmkvStore;

public final class DrawerController {

  @Nullable
  public ActionBarDrawerToggle toggle;
  @NonNull
  public final MainActivity activity;
  @NonNull
  public final Toolbar toolbar;

  public DrawerController(@NonNull MainActivity activity, @NonNull Toolbar toolbar) {
    this.activity = activity;
    this.toolbar = toolbar;
  }

  public final void setupDrawer() {
    @NonNull DrawerLayout drawerLayout = activity.findViewById(R.id.drawerLayout);
    this.toggle = createToggle(drawerLayout);
    toggle.setDrawerIndicatorEnabled(false);
    toggle.setHomeAsUpIndicator(R.drawable.ic_drawer_menu);
    toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
          drawerLayout.closeDrawer(GravityCompat.START);
        } else {
          boolean haveTopActivity = MmkvStore.companion. //
            getInstance().getBoolean(StringDecoder.decode(""), false);
          if (haveTopActivity) {
            PageTrackUtils.trackElement(activity,
              PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
          }
          drawerLayout.openDrawer(GravityCompat.START);
        }
      }
    });
    drawerLayout.addDrawerListener(toggle);
    syncState();
  }

  @NonNull
  public final ActionBarDrawerToggle createToggle(@NonNull DrawerLayout layout) {
    return new ActionBarDrawerToggle(activity, layout, toolbar,
      R.string.drawer_open, R.string.drawer_close);
  }

  public final void onConfigurationChanged(@NonNull Configuration configuration) {
    toggle.onConfigurationChanged(configuration);
  }

  public final void syncState() {
    toggle.syncState();
  }
}
