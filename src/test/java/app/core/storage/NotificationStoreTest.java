package app.core.storage;

import com.cyvirex.beisu.model.NotificationUIModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * NotificationActivity's store reads its rows back newest first. In this copy its database name, schema and table
 * name are blank hidden strings, so nothing is stored and the query returns the sample rows (random times), sorted.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    @Test
    public void queryListsNewestFirst() {
        List<NotificationUIModel> list = new NotificationStore(RuntimeEnvironment.getApplication()).query();

        assertFalse(list.isEmpty());
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getTime() >= list.get(i).getTime());
        }
    }
}
