package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.event.TypedPair;

import com.cyvirex.beisu.R;
import com.cyvirex.beisu.model.RubbishFileModel;
import com.cyvirex.beisu.model.RubbishUiModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DeepCleanActivity's junk list: tapping files and the select-all row of a group sets the group's state
 * (1 all, 2 part, 3 none selected) and the files' ticks in the adapter's cached items, from which the selected size is summed.
 */
@RunWith(RobolectricTestRunner.class)
public class RubbishAdapterTest {

    private RecyclerView list;
    private RubbishAdapter adapter;
    private RubbishUiModel group;
    private int changes;

    @Subscribe
    public void onEvent(TypedPair<?, ?> event) {
        if (event.getType() == 1017) changes++;
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RubbishAdapter(activity, null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        group = new RubbishUiModel();
        group.setStatus(true);
        group.setType(1);
        group.setMb(700);
        group.setList(new ArrayList<>(Arrays.asList(file(100), file(200), file(400))));
        RubbishUiModel noFiles = new RubbishUiModel();
        adapter.setItems(new ArrayList<>(Arrays.asList(group, noFiles)));
        layout();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static RubbishFileModel file(long size) {
        RubbishFileModel m = new RubbishFileModel();
        m.setSize(size);
        m.setStatus(true);
        return m;
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private RubbishAdapter.RubbishHolder row() {
        return (RubbishAdapter.RubbishHolder) list.findViewHolderForAdapterPosition(0);
    }

    private void tapFile(int index) {
        row().fileList.findViewHolderForAdapterPosition(index).itemView.performClick();
        layout();
    }

    private void tapSelectAll() {
        row().selectAllRow.performClick();
        layout();
    }

    /** The bytes of the ticked files of the first group, as held in the adapter's cached items. */
    private long selectedSize() {
        long total = 0;
        for (RubbishFileModel m : adapter.getCachedItems().get(0).getList()) if (m.isStatus()) total += m.getSize();
        return total;
    }

    @Test
    public void tappingFilesMovesTheGroupBetweenAllPartAndNone() {
        assertEquals(3, row().fileList.getAdapter().getItemCount());
        tapFile(1);
        assertEquals(2, adapter.getCachedItems().get(0).getType());
        assertEquals(500, selectedSize());
        assertFalse(group.getList().get(1).isStatus());

        tapFile(0);
        tapFile(2);
        assertEquals(3, adapter.getCachedItems().get(0).getType());
        assertEquals(0, selectedSize());

        tapFile(2);
        assertEquals(2, adapter.getCachedItems().get(0).getType());
        assertEquals(400, selectedSize());
        assertEquals(4, changes);
    }

    @Test
    public void selectAllClearsAPartlySelectedGroupThenTicksEveryFile() {
        tapFile(1);
        tapSelectAll();
        assertEquals(3, adapter.getCachedItems().get(0).getType());
        assertEquals(0, selectedSize());

        tapSelectAll();
        assertEquals(1, adapter.getCachedItems().get(0).getType());
        assertEquals(700, selectedSize());
        assertTrue(group.getList().get(1).isStatus());
        assertEquals(3, changes);
    }

    @Test
    public void partlySelectedGroupShowsTheIndeterminateBoxAndAnUnselectedOneTheEmptyBox() {
        tapFile(1);
        assertEquals(R.drawable.ic_indeterminate_check_box_white_24dp, shadowOf(row().icon.getDrawable()).getCreatedFromResId());
        tapFile(0);
        tapFile(2);
        assertEquals(R.drawable.ic_check_box_outline_blank_white_24dp, shadowOf(row().icon.getDrawable()).getCreatedFromResId());
    }
}
