/*
 * Checks one pass through the store: a notification is inserted and updated, the list is read, the
 * row is deleted, and the store is read again. The order of the list is checked only from that one
 * read.
 */
package app.core.storage;

import com.cyvirex.beisu.model.NotificationUIModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** NotificationActivity's store: stored notifications are read back newest first; with none stored, samples are shown. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    @Test
    public void insertQueryDeleteKeepNewestFirstOrder() {
        NotificationStore store = new NotificationStore(RuntimeEnvironment.getApplication());
        NotificationUIModel model = new NotificationUIModel();
        model.setPkg("com.example.chat");
        model.setTitle("t");
        model.setTime(System.currentTimeMillis());
        store.insert(model);
        store.update(model, "com.example.chat");

        // The list is read before the delete, so it must hold at least the row inserted above.
        List<NotificationUIModel> list = store.query();
        store.delete("com.example.chat");

        assertFalse(list.isEmpty());
        // Each pair of neighbours is compared, so times 9, 5, 5, 2 pass and 5, 9 fails; a list of
        // zero or one item passes without a check.
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getTime() >= list.get(i).getTime());
        }
        // After the delete the store is read again and must still return items, which are then the
        // samples.
        assertFalse(store.query().isEmpty());
    }
}
