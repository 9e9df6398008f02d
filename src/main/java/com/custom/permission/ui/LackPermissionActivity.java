package com.custom.permission.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvirex.beisu.R;

/**
 * The "permission missing" screen the permission dialog opens when the user did not grant
 * everything. The subclass supplies the layout; its cancel button closes the screen and its reset
 * button opens the settings screen of the missing permission again (the app details page when none
 * was passed).
 */
public class LackPermissionActivity extends AppCompatActivity {
    /** Intent extra: the settings screen (an Intent) that grants the missing permission. */
    public static final String EXTRA_SETTINGS_INTENT = "com.custom.permission.ui.extra.SETTINGS_INTENT";

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reset) {
            openSettings();
            finish();
        } else if (id == R.id.cancel) {
            finish();
        }
    }

    protected void openSettings() {
        Intent settings = getIntent() != null ? (Intent) getIntent().getParcelableExtra(EXTRA_SETTINGS_INTENT) : null;
        if (settings == null) {
            settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
        }
        try {
            startActivity(settings);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
