/*
 * Lists cleanup candidates of one category, filtered by file age, in a RecyclerView. loadData
 * calls the subclass hook prepareData, then picks a file list from results by matching tag, and
 * sets the layout, the suggestion text and the adapter. It then hands the list to a TaskExecutor
 * thread. There loadFilesByAge keeps the files whose age fits mode, builds row models, and posts
 * them to the UI thread, followed by either the empty state or the list. Selection changes are
 * broadcast over EventBus together with the tag.
 */
package com.cyvirex.beisu.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.CleanUpUiModel;
import com.cyvirex.beisu.widgets.decoration.GridSpacingItemDecoration;

import app.StringDecoder;
import app.ui.adapter.CleanUpAdapter;
import app.cleanup.CleanupResults;
import app.core.util.AppTypeRegistry;
import app.core.event.TypedPair;
import app.cache.TaskExecutor;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class CleanIMFragment extends BaseCleanFragment {

    /**
     * Read by loadData after prepareData; while it is null, loadData sets up nothing and the list
     * is left as it was.
     */
    public CleanupResults results;

    public CleanIMFragment() {
    }

    /**
     * tag selects which result list is shown and mode selects the age range; loadData and
     * loadFilesByAge read them as this.tag and this.mode.
     */
    public CleanIMFragment(String tag, int mode) {
        super(tag, mode);
    }

    /**
     * Runs on the TaskExecutor thread started by loadData, so loadFilesByAge works off the UI
     * thread until it posts.
     */
    private void refreshFiles(List<File> list) {
        loadFilesByAge(list);
    }

    /**
     * Used only as the label in the delete suggestion for the residual-files tag.
     */
    @NonNull
    public abstract String getCategory();

    @Override
    public void loadData() {
        LinearLayoutManager linearLayoutManager;
        List list;
        // Subclass hook that runs before results is checked.
        prepareData();
        if (this.results != null) {
            String str = this.tag;
            // Two-step match: the hash comparison narrows the tag, then equals confirms it,
            // setting c to 0 to 4. For any other tag c stays 65535 and reaches the exception
            // below.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != 656082) {
                if (hashCode != 719625) {
                    if (hashCode != 1107293) {
                        if (hashCode != 1132427) {
                            if (hashCode == 1149350 && str.equals(StringDecoder.decode("2J+d2a/c"))) {
                                c = 3;
                            }
                        } else if (str.equals(StringDecoder.decode("2Je22ZL+"))) {
                            c = 1;
                        }
                    } else if (str.equals(StringDecoder.decode("2JGY1rPq"))) {
                        c = 4;
                    }
                } else if (str.equals(StringDecoder.decode("1auO17no"))) {
                    c = 0;
                }
            } else if (str.equals(StringDecoder.decode("1Ii72I3S"))) {
                c = 2;
            }
            if (c == 0) {
                linearLayoutManager = new GridLayoutManager(requireContext(), 4);
                list = this.results.getCacheFiles();
                this.deleteSuggest.setText(getString(R.string.suggest_delete_p1, StringDecoder.decode("1auO17no")));
            } else if (c == 1) {
                linearLayoutManager = new GridLayoutManager(requireContext(), 4);
                // Matching log files are copied into a new list rather than filtered in place, so
                // results itself is not changed.
                LinkedList<File> logFiles = this.results.getLogFiles();
                list = new LinkedList<>();
                for (File next : logFiles) {
                    // Only log files whose path passes isVideoFile are listed under this tag.
                    if (AppTypeRegistry.isVideoFile(next.getAbsolutePath())) {
                        list.add(next);
                    }
                }
                this.deleteSuggest.setText(getString(R.string.suggest_delete_p1, StringDecoder.decode("2Je22ZL+")));
            } else if (c == 2) {
                linearLayoutManager = new LinearLayoutManager(requireContext());
                list = this.results.getTempFiles();
                this.deleteSuggest.setText(getString(R.string.suggest_delete_p1, StringDecoder.decode("1qa31IvZ")));
                // saveTo gets text only for this tag. It is hidden for the residual and thumbnail
                // tags and left untouched for the cache and log tags.
                this.saveTo.setText(requireContext().getString(R.string.temp_file_flag));
            } else if (c == 3) {
                linearLayoutManager = new LinearLayoutManager(requireContext());
                list = this.results.getResidualFiles();
                this.deleteSuggest.setText(getString(R.string.suggest_delete_p1, getCategory()));
                this.saveTo.setVisibility(View.GONE);
            } else if (c != 4) {
                // An unmatched tag throws before any layout manager or adapter is set.
                throw new IllegalArgumentException(StringDecoder.decode("U1xVUV47eUBVEF5fG6NzRUBAXz0bOxA=") + this.tag);
            } else {
                linearLayoutManager = new GridLayoutManager(requireContext(), 4);
                list = this.results.getThumbnailFiles();
                this.deleteSuggest.setText(getString(R.string.suggest_delete_p1, StringDecoder.decode("2JGY1rPq5qa31IuG")));
                this.saveTo.setVisibility(View.GONE);
            }
            // Copied to a local that is never reassigned so the lambda may capture it; the worker
            // thread reads this list while loadData goes on.
            List list2 = list;
            TaskExecutor.execute(() -> refreshFiles(list2));
            // With no animator, the bulk replacement of rows appears without change animations.
            this.fileList.setItemAnimator(null);
            this.fileList.setLayoutManager(linearLayoutManager);
            String str2 = this.tag;
            // Second match on the same tag with a different numbering. Here c2 0, 1 and 2 are the
            // three grid tags above (c 0, 1 and 4), while 3 and 4 are the linear ones.
            char c2 = 65535;
            int hashCode2 = str2.hashCode();
            if (hashCode2 != 656082) {
                if (hashCode2 != 719625) {
                    if (hashCode2 != 1107293) {
                        if (hashCode2 != 1132427) {
                            if (hashCode2 == 1149350 && str2.equals(StringDecoder.decode("2J+d2a/c"))) {
                                c2 = 4;
                            }
                        } else if (str2.equals(StringDecoder.decode("2Je22ZL+"))) {
                            c2 = 1;
                        }
                    } else if (str2.equals(StringDecoder.decode("2JGY1rPq"))) {
                        c2 = 2;
                    }
                } else if (str2.equals(StringDecoder.decode("1auO17no"))) {
                    c2 = 0;
                }
            } else if (str2.equals(StringDecoder.decode("1Ii72I3S"))) {
                c2 = 3;
            }
            // Grid layouts get spacing between their cells
            if (c2 == 0 || c2 == 1 || c2 == 2) {
                this.fileList.addItemDecoration(new GridSpacingItemDecoration(4, requireContext().getResources().getDimensionPixelSize(R.dimen.grid_item_spaces_vertical_2), false));
            }
            // The adapter is built from items, which stay empty until the background filtering
            // posts its rows; showFileList pushes them to the adapter.
            this.adapter = new CleanUpAdapter(this.items, this.tag);
            this.fileList.setAdapter(this.adapter);
        }
    }

    public abstract void prepareData();

    /**
     * Called through a posted Runnable when the age filter leaves nothing; it also clears the
     * loading indicator.
     */
    private void showEmptyState() {
        this.fileList.setVisibility(View.GONE);
        this.bottomActionContainer.setVisibility(View.GONE);
        this.noContentContainer.setVisibility(View.VISIBLE);
        hideLoading();
    }

    private void showFileList() {
        this.fileList.setVisibility(View.VISIBLE);
        this.bottomActionContainer.setVisibility(View.VISIBLE);
        this.noContentContainer.setVisibility(View.GONE);
        // Rows are pushed and loading is hidden only once loadData has built the adapter. Without
        // an adapter the list becomes visible but the loading indicator stays.
        if (this.adapter != null) {
            this.adapter.setItems(this.items);
            hideLoading();
        }
    }

    @Override
    public void onSelectionUpdated(@NonNull Pair<Integer, Long> pair) {
        // Event code 4010 is posted when no rows are loaded and 4009 otherwise. Both carry the tag
        // and the second value of the incoming pair; the first value is dropped.
        if (this.items.isEmpty()) {
            EventBus.getDefault().post(new TypedPair<>(4010, new Pair<>(this.tag, pair.second)));
        } else {
            EventBus.getDefault().post(new TypedPair<>(4009, new Pair<>(this.tag, pair.second)));
        }
    }

    /**
     * Keeps only the files whose age falls in the range selected by the current mode
     * (up to 7 days, 7 to 30 days, 30 to 90 days, older than 90 days) and shows them.
     */
    public final void loadFilesByAge(List<File> list) {
        // Limits in milliseconds: 10080, 43200 and 129600 minutes are 7, 30 and 90 days.
        long millis = TimeUnit.MINUTES.toMillis(10080);
        long millis2 = TimeUnit.MINUTES.toMillis(43200);
        long millis3 = TimeUnit.MINUTES.toMillis(129600);
        // files is cleared and refilled on each call, so it holds only the latest filter result. A
        // mode outside 0 to 3 leaves it empty and leads to the empty state.
        this.files.clear();
        if (this.mode == 0) {
            for (File next : list) {
                long lastModified = next.lastModified();
                // A file exactly 7 days old counts here and not in mode 1. Mode 1 includes exactly
                // 30 days and mode 2 exactly 90, while mode 3 takes only files strictly older. The
                // current time is read again for each file.
                if (System.currentTimeMillis() <= lastModified + millis) {
                    this.files.add(next);
                }
            }
        } else if (this.mode == 1) {
            for (File next2 : list) {
                long lastModified2 = next2.lastModified();
                // Example: a file last modified 10 days ago is past lastModified plus 7 days but
                // not past plus 30, so it is kept here. It fails modes 0, 2 and 3.
                if (System.currentTimeMillis() > lastModified2 + millis && System.currentTimeMillis() <= lastModified2 + millis2) {
                    this.files.add(next2);
                }
            }
        } else if (this.mode == 2) {
            for (File next3 : list) {
                long lastModified3 = next3.lastModified();
                if (System.currentTimeMillis() > lastModified3 + millis2 && System.currentTimeMillis() <= lastModified3 + millis3) {
                    this.files.add(next3);
                }
            }
        } else if (this.mode == 3) {
            for (File next4 : list) {
                if (System.currentTimeMillis() > millis3 + next4.lastModified()) {
                    this.files.add(next4);
                }
            }
        }
        // Row models are built on the worker thread from name, path, length and modification time,
        // all starting unselected.
        final List<CleanUpUiModel> loaded = new LinkedList<>();
        for (File next5 : this.files) {
            loaded.add(new CleanUpUiModel(next5.getName(), next5.getAbsolutePath(), next5.length(), next5.lastModified(), false));
        }
        // This method runs on a TaskExecutor thread, so the rows and all view changes are posted to
        // the list's UI thread rather than made here.
        this.fileList.post(() -> {
            this.items.clear();
            this.items.addAll(loaded);
        });
        // The branch tests the local loaded list, because items is only replaced when the earlier
        // post runs.
        if (loaded.isEmpty()) {
            this.fileList.post(new Runnable() {
                @Override
                public void run() {
                    showEmptyState();
                }
            });
        } else {
            this.fileList.post(new Runnable() {
                @Override
                public void run() {
                    // This Runnable is queued on the same view after the one that fills items, so
                    // items already holds the new rows when showFileList hands them to the
                    // adapter.
                    showFileList();
                }
            });
        }
    }
}
