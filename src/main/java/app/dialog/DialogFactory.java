package app.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

import app.ui.dialog.message.DialogTextConfig;
import app.ui.dialog.message.MessageDialogBuilder;
import app.ui.dialog.message.listener.callback.DialogCallback;
import app.ui.dialog.message.model.DialogButton;
import app.ui.dialog.message.model.DialogStyle;

public class DialogFactory {

    public static DynamicDialogFragment create(@NonNull Activity activity,
                                               @StringRes int title,
                                               @StringRes int msg,
                                               @StringRes int positiveBtn,
                                               @StringRes int negativeBtn,
                                               @Nullable final DialogCallback<DialogButton> callback) {

        MessageDialogBuilder builder = MessageDialogBuilder.create(activity.getString(title));
        DialogTextConfig textConfig = DialogTextConfig.create();
        textConfig.setText(activity.getString(msg));
        builder.setMessage(textConfig);
        builder.setStyle(DialogStyle.FRAMEWORK_DIALOG_POSITIVE_RED);
        builder.setPositiveText(activity.getString(positiveBtn));
        builder.setNegativeText(activity.getString(negativeBtn));
        builder.setCancelable(false);
        builder.setOnClickListener(dialogButton -> {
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
        return (DynamicDialogFragment) builder.build();
    }
}
