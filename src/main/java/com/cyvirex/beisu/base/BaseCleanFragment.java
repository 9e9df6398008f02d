package com.cyvirex.beisu.base;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.bi.page.PageClickType;
import com.cyvirex.beisu.bi.page.PageTrackUtils;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.custom.dynamic.uicomponents.BaseDialogFragment;
import com.custom.dynamic.uicomponents.model.DialogUiModel;

import app.StringDecoder;
import app.ui.adapter.CleanUpAdapter;
import app.cleanup.JunkScanner;
import app.cache.TaskExecutor;
import app.core.event.TypedPair;
import app.dialog.kit.core.MessageDialogBuilder;
import app.dialog.kit.core.DialogTextConfig;
import app.dialog.kit.core.type.DialogButton;
import app.dialog.kit.core.type.Splitter;

import java.io.File;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCleanFragment extends BaseFragment {

    @BindView(R.id.file_list)
    public    RecyclerView     fileList;
    @BindView(R.id.bottom_container)
    public    LinearLayout     bottomActionContainer;
    @BindView(R.id.no_content_container)
    public    LinearLayout     noContentContainer;
    @BindView(R.id.save_to)
    public    TextView         saveTo;
    @BindView(R.id.delete_suggest_text)
    public    TextView         deleteSuggest;
    @BindView(R.id.first_tab)
    public    Button           deleteButton;
    @BindView(R.id.select_all)
    public    CheckBox         selectAll;
    public    CleanUpAdapter   adapter;
    public    List<CleanUpUiModel> items = new LinkedList<>();
    public    List<File>       files     = new LinkedList<>();
    public int mode;
    public String tag;

    public BaseCleanFragment() {
    }

    public BaseCleanFragment(String tag, int mode) {
        this.tag = tag;
        this.mode = mode;
        Bundle arguments = new Bundle();
        arguments.putString("tag", tag);
        arguments.putInt("mode", mode);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = requireArguments().getString("tag");
        mode = requireArguments().getInt("mode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.leftover_clean_layout;
    }

    @Override
    public void initViews() {
        showLoading();
        EventBus.getDefault().register(this);

        selectAll.setOnClickListener(this::onSelectAllClick);
    }

    private void onSelectAllClick(View view) {
        for (CleanUpUiModel item : items) {
            item.setSelected(selectAll.isChecked());
        }
        updateSelectedSize();
        adapter.setItems(items);
    }

    public abstract void loadData();

    public void saveFilesAsync(String path) {
        TaskExecutor.execute(() -> saveFiles(path));
    }

    private void saveFiles(String destDir) {
        JunkScanner scanner = JunkScanner.getInstance();
        scanner.copySelectedFiles(requireContext().getApplicationContext(), items, destDir);
    }

    public void deleteFilesAsync() {
        TaskExecutor.execute(this::deleteFiles);
    }

    private void deleteFiles() {
        JunkScanner scanner = JunkScanner.getInstance();
        scanner.deleteSelectedFiles(items);
    }

    @OnClick
    public void onBottomClick(View view) {

        BaseDialogFragment<DialogUiModel> dialog = null;

        switch (view.getId()) {
            case R.id.first_tab:
                final MessageDialogBuilder builder = MessageDialogBuilder.create(
                        StringDecoder.decode(""));
                builder.setIcon(R.drawable.framework_ic_dialog_alert_holo_light);
                final DialogTextConfig config = DialogTextConfig.create();
                config.setContent(StringDecoder.decode(
                        ""));
                builder.setTextConfig(config);
                builder.setPositiveStyle(Splitter.FRAMEWORK_DIALOG_POSITIVE_RED);
                builder.setCancelable(false);
                builder.setOnButtonClick(this::onDeleteConfirmed);
                dialog = builder.build();
                break;
            case R.id.save_to:
                PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName()
                        ,StringDecoder.decode(""));

                String positionName;
                if (tag.equals(StringDecoder.decode("")) || tag.equals(StringDecoder.decode(""))) {
                    positionName = StringDecoder.decode("");
                } else if (tag.equals(StringDecoder.decode(""))) {
                    positionName = StringDecoder.decode(
                            "");
                } else {
                    throw new IllegalArgumentException(
                            StringDecoder.decode("") + tag);
                }

                final MessageDialogBuilder saveDialog = MessageDialogBuilder.create(
                        StringDecoder.decode(""));
                saveDialog.setIcon(R.drawable.framework_ic_dialog_alert_holo_light);
                final DialogTextConfig saveConfig = DialogTextConfig.create();
                saveConfig.setContent(MessageFormat.format(
                        StringDecoder.decode(""), positionName));
                saveDialog.setTextConfig(saveConfig);
                saveDialog.setCancelable(false);
                saveDialog.setOnButtonClick(button -> onSaveConfirmed(positionName, button));
                dialog = saveDialog.build();
                break;
            default:
                return;
        }

        dialog.show(requireFragmentManager(), StringDecoder.decode(""));
    }

    private void onSaveConfirmed(String positionName, DialogButton button) {
        if (button == DialogButton.POSITIVE) {
            prepareSave();
            onSavePathChosen(positionName);
        }
    }

    private void onDeleteConfirmed(DialogButton button) {
        if (button == DialogButton.POSITIVE) {
            performDelete();
            onDeleteFinished();
        }
    }

    private void showEmptyState() {
        fileList.setVisibility(View.GONE);
        bottomActionContainer.setVisibility(View.GONE);
        noContentContainer.setVisibility(View.VISIBLE);
    }

    private void updateDeleteButton(long totalSize) {
        if (totalSize == 0) {
            deleteButton.setText(requireContext().getString(R.string.first_tab));
        } else {
            deleteButton.setText(MessageFormat.format(
                    StringDecoder.decode(""),
                    requireContext().getString(R.string.first_tab),
                    Formatter.formatShortFileSize(requireContext(), totalSize).toUpperCase()));
        }
    }

    private void computeSelectedSize() {
        long totalSize = 0;
        for (CleanUpUiModel pojo : items) {
            if (pojo.isSelected()) {
                totalSize = totalSize + pojo.getFileSize();
            }
        }
        long finalTotalSize = totalSize;
        deleteButton.post(() -> updateDeleteButton(finalTotalSize));
    }

    public final void updateSelectedSize() {
        TaskExecutor.execute(this::computeSelectedSize);
    }


    public abstract void prepareSave();

    public abstract void onSavePathChosen(String destDir);

    public abstract void performDelete();

    public abstract void onDeleteFinished();

    public abstract void onSelectionUpdated(@NonNull Pair<Integer, Long> resultPair);

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        TaskExecutor.cancelAll();
        super.onDestroy();
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemCopied(TypedPair eventPair) {
        // 7001: copy result
        if (eventPair.getType() == 7001 && getUserVisibleHint()) {
            Pair<String, Integer> resultPair = eventPair.getPair();
            hideLoading();

            Toast.makeText(requireContext(),
                    resultPair.second + StringDecoder.decode("")
                            + resultPair.first + StringDecoder.decode(""),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemDeleted(@NonNull TypedPair<Integer, Long> eventPair) {
        // 7002: delete result
        if (eventPair.getType() == 7002 && getUserVisibleHint()) {
            hideLoading();

            Iterator<CleanUpUiModel> iterator = items.iterator();
            while (iterator.hasNext()) {
                CleanUpUiModel pojo = iterator.next();
                if (pojo.isSelected()) {
                    iterator.remove();
                }
            }

            adapter.setItems(items);

            if (items.isEmpty()) {
                fileList.post(this::showEmptyState);
            }

            Pair<Integer, Long> resultPair = eventPair.getPair();
            int deletedCount = resultPair.first;

            if (deletedCount <= 0) {
                Toast.makeText(requireContext(), StringDecoder.decode(""),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(requireContext(),
                        deletedCount + StringDecoder.decode(""),
                        Toast.LENGTH_LONG).show();
            }

            boolean fileSelected = false;
            for (CleanUpUiModel cleanUpUiModel : items) {
                if (cleanUpUiModel.isSelected()) {
                    fileSelected = true;
                    break;
                }
            }

            boolean fileNotSelected = false;
            for (CleanUpUiModel cleanUpUiModel : items) {
                if (!cleanUpUiModel.isSelected()) {
                    fileNotSelected = true;
                    break;
                }
            }

            deleteButton.setEnabled(fileSelected);

            if (!fileSelected) {
                deleteButton.setText(requireContext().getString(R.string.first_tab));
            }

            saveTo.setEnabled(fileSelected);
            saveTo.setTextColor(fileSelected ? getResources().getColor(R.color.normalTextColor)
                    : getResources().getColor(R.color.disabledTextColor));
            selectAll.setChecked(!fileNotSelected);
            onSelectionUpdated(resultPair);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemSelectChanged(TypedPair eventPair) {
        // 6003: an item's selection changed
        if (eventPair.getType() == 6003 && getUserVisibleHint()) {
            if (!selectAll.isChecked()) {
                updateSelectedSize();
            }

            boolean fileSelected = false;
            for (CleanUpUiModel cleanUpUiModel : items) {
                if (cleanUpUiModel.isSelected()) {
                    fileSelected = true;
                    break;
                }
            }

            boolean fileNotSelected = false;
            for (CleanUpUiModel cleanUpUiModel : items) {
                if (!cleanUpUiModel.isSelected()) {
                    fileNotSelected = true;
                    break;
                }
            }

            deleteButton.setEnabled(fileSelected);
            saveTo.setEnabled(fileSelected);
            saveTo.setTextColor(fileSelected ? getResources().getColor(R.color.normalTextColor)
                    : getResources().getColor(R.color.disabledTextColor));
            selectAll.setChecked(!fileNotSelected);
        }
    }

}
