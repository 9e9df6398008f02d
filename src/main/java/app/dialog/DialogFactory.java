package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

import app.dialog.kit.core.DialogTextConfig;
import app.dialog.kit.core.MessageDialogBuilder;
import app.device.callback.Callback;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

public class DialogFactory {

    public static DynamicDialogFragment create(@NonNull Activity activity,
                                               @StringRes int title,
                                               @StringRes int msg,
                                               @StringRes int positiveBtn,
                                               @StringRes int negativeBtn,
                                               @Nullable final Callback<DialogButton> callback) {

        MessageDialogBuilder builder = MessageDialogBuilder.create(activity.getString(title));
        DialogTextConfig textConfig = DialogTextConfig.create();
        textConfig.setContent(activity.getString(msg));
        builder.setTextConfig(textConfig);
        builder.setPositiveStyle(Splitter.FRAMEWORK_DIALOG_POSITIVE_RED);
        builder.setPositiveText(activity.getString(positiveBtn));
        builder.setNegativeText(activity.getString(negativeBtn));
        builder.setCancelable(false);
        builder.setOnButtonClick(dialogButton -> {
                    if (null != callback) {
                        callback.invoke(dialogButton);
                    } else {
                        switch (dialogButton) {
                            case NEGATIVE:
                                activity.finish(); // Close Base Activities When Click Negative Button
                                break;
                        }
                    }
                });
        return builder.build();
    }
}
