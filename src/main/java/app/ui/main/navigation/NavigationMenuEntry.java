/*
 * Defines the drawer items, each with its title, icon and click handler. addTo puts an item into a
 * menu, and navigate runs its handler.
 */
package app.ui.main.navigation;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.ui.activity.MainActivity;
import com.cyvirex.beisu.ui.activity.setting.SettingActivity;

/**
 * The drawer's items. {@link #addTo(Menu)} gives each item its ordinal as menu item id, and
 * MainActivity looks the clicked item up again by that ordinal and calls {@link #navigate}.
 */
public enum NavigationMenuEntry {
  FEEDBACK(R.string.nav_feedback, android.R.drawable.ic_menu_edit, new FeedbackMenuHandler()),
  ABOUT(R.string.nav_about, android.R.drawable.ic_menu_info_details, new AboutMenuHandler()),
  SERVICE_TERMS(R.string.nav_service_terms, android.R.drawable.ic_menu_agenda, new ServiceTermsMenuHandler()),
  PRIVACY_POLICY(R.string.nav_privacy_policy, android.R.drawable.ic_menu_view, new WebPageMenuHandler()),
  /**
   * Settings has no handler class of its own; its lambda just starts SettingActivity.
   */
  SETTINGS(R.string.nav_settings, android.R.drawable.ic_menu_preferences,
      (activity, item, callback) -> activity.startActivity(new Intent(activity, SettingActivity.class)));

  /**
   * Every handler gets this empty callback, so nothing a handler might report through it is
   * received.
   */
  private static final ProgressCallback NO_PROGRESS = new ProgressCallback() { };

  public final int titleRes;
  public final int iconRes;
  @NonNull
  public final MenuItemHandler handler;

  NavigationMenuEntry(int titleRes, int iconRes, @NonNull MenuItemHandler handler) {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.handler = handler;
  }

  public final void addTo(@NonNull Menu menu) {
    // The ordinal is used as both the item id and its order, so declaration order sets the drawer
    // order, and reordering the constants changes every id.
    menu.add(Menu.NONE, ordinal(), ordinal(), titleRes).setIcon(iconRes);
  }

  public final void navigate(@NonNull MainActivity activity, @NonNull MenuItem item) {
    handler.handle(activity, item, NO_PROGRESS);
  }
}
