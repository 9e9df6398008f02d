package app.notification;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.StringDecoder;

public class NotificationDbHelper extends SQLiteOpenHelper {

    private final static String DATABASE_NAME = StringDecoder.decode("");

    private final static  int DATABASE_VERSION = 1;


    public NotificationDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String schemaSql = StringDecoder.decode("");
        db.execSQL(schemaSql);
        String secondSchemaSql =StringDecoder.decode("");
        db.execSQL(secondSchemaSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }



}
