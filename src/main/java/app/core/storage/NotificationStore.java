package app.core.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.StringDecoder;
import app.notification.NotificationDbHelper;
import com.cyvirex.beisu.model.NotificationUIModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationStore {

	public String tableName = StringDecoder.decode("");
	public NotificationDbHelper dbHelper;

	public NotificationStore(Context context) {
		dbHelper = new NotificationDbHelper(context);
	}

	public void insert(NotificationUIModel model) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(model);
			ContentValues cv = new ContentValues();
			cv.put(StringDecoder.decode(""), bo.toByteArray());
			cv.put(StringDecoder.decode(""), model.getPkg());
			db.insertWithOnConflict(tableName, null, cv,
					SQLiteDatabase.CONFLICT_REPLACE);
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void delete(String pkg) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			db.delete(tableName, StringDecoder.decode(""), new String[] { pkg });
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(NotificationUIModel model, String pkg) {
		try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(model);
			ContentValues cv = new ContentValues();
			cv.put(StringDecoder.decode(""), bo.toByteArray());
			cv.put(StringDecoder.decode(""), model.getPkg());
			db.update(tableName, cv, StringDecoder.decode(""), new String[] {
					pkg });
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<NotificationUIModel> query() {
		List<NotificationUIModel> list = new ArrayList<>();
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			Cursor c = db.query(tableName, null, null, null, null, null,
			    null);
			while (c.moveToNext()) {
				int blobColumnIndex = c.getColumnIndex(StringDecoder.decode(""));
				byte[] blobByte = c.getBlob(blobColumnIndex);

				ByteArrayInputStream bi = new ByteArrayInputStream(blobByte);
				ObjectInputStream oi = new ObjectInputStream(
				    bi);
				NotificationUIModel model = (NotificationUIModel) (oi
				    .readObject());
				list.add(model);
			}
			c.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (list.size() == 0) {
			list.addAll(SampleNotifications.createSamples());
		}

		Collections.sort(list, new Comparator<NotificationUIModel>() {

			@Override
			public int compare(NotificationUIModel model1,
			    NotificationUIModel model2) {
				Long p1 = model1.getTime();
				Long p2 = model2.getTime();
				return Long.valueOf(p2).compareTo(p1);
			}

		});
		return list;
	}
}
