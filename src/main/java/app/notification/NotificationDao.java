package app.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.StringDecoder;

import com.cyvirex.beisu.model.NotificationUIModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationDao {

    public String tableName = StringDecoder.decode("");

    public NotificationDbHelper dbHelper;

    public NotificationDao(Context context) {
        dbHelper = new NotificationDbHelper(context);
    }

    public void delete(String id) {
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            String whereClause = StringDecoder.decode("");
            String[] whereArgs = {id};
            sqLiteDatabase.delete(tableName,
                    whereClause,
                    whereArgs);
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(NotificationUIModel notificationUIModel) {
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bout);
            oos.writeObject(notificationUIModel);
            byte[] bytes = bout.toByteArray(); // 得到字节数组

            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), bytes);
            values.put(StringDecoder.decode(""), notificationUIModel.getPkg());

            sqLiteDatabase.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<NotificationUIModel> query() {
        List<NotificationUIModel> notificationUIModelList = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            Cursor cursor = db.query(tableName, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndex(StringDecoder.decode("")));
                ByteArrayInputStream bin = new ByteArrayInputStream(blob);
                ObjectInputStream oin = new ObjectInputStream(bin);
                notificationUIModelList.add((NotificationUIModel)oin.readObject());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //sort query result by timestamp from new to old.
        Collections.sort(notificationUIModelList, new Comparator<NotificationUIModel>() {
            @Override
            public int compare(NotificationUIModel left, NotificationUIModel right) {
                Long first = left.getTime();
                Long second = right.getTime();
                return second.compareTo(first);
            }
        });
        return notificationUIModelList;
    }

    public void update(NotificationUIModel notificationUIModel, String id) {
        try {
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bout);
            oos.writeObject(notificationUIModel);
            byte[] bytes = bout.toByteArray(); // 得到字节数组

            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), bytes);
            values.put(StringDecoder.decode(""), notificationUIModel.getPkg());

            String whereClause = StringDecoder.decode("");
            String[] whereArgs = {id};

            sqLiteDatabase.update(tableName,
                     values,
                     whereClause,
                     whereArgs);
            sqLiteDatabase.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
