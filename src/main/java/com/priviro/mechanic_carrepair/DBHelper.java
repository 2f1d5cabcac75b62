/*
 * Manages one SQLite database with a single table, car, whose rows describe repair topics by
 * category, title, image, description, gain and note. insertcar adds rows and numberOfRows counts
 * them. Rows are read back as maps from column name to text, either one row by title or all rows
 * of a category. Each method opens the database through the inherited getters, so onCreate builds
 * the table on first use.
 */
package com.priviro.mechanic_carrepair;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Repair.db";
    public static final String CAR_TABLE_NAME = "car";
    public static final String CAR_COLUMN_ID = "id";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema has one integer key and text columns; the read methods below depend on these
        // exact column names.
        db.execSQL(
                "create table car " +
                        "(id integer primary key,cat text ,title text ,image text ,descp text ,gain text,note text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so every stored row is lost
        // on upgrade.
        db.execSQL("DROP TABLE IF EXISTS car");
        onCreate(db);

    }

    /**
     * Callers get true in every case, because the row id returned by insert is not passed on. id
     * is not put in the values, so SQLite assigns it.
     */
    public boolean insertcar(String cat,String title, String image,String descp, String gain, String note) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("cat", cat);
        contentValues.put("title", title);
        contentValues.put("image", image);
        contentValues.put("descp", descp);
        contentValues.put("gain", gain);
        contentValues.put("note", note);
        db.insert("car", null, contentValues);
        return true;
    }

    public int numberOfRows() {
        SQLiteDatabase db = this.getReadableDatabase();
        // queryNumEntries returns a long, which is narrowed here to int.
        return (int) DatabaseUtils.queryNumEntries(db, CAR_TABLE_NAME);
    }
    public HashMap<String, String> getData(String title) {
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null title into the text "null", so the query never binds a SQL
        // NULL.
        Cursor res = db.rawQuery("select * from car where title = ?", new String[]{String.valueOf(title)});
        // Only the first matching row is read; other rows with the same title are ignored.
        res.moveToFirst();
        HashMap<String, String> topic = new HashMap<>();
        topic.put("id", res.getString(res.getColumnIndex("id")));
        topic.put("cat", res.getString(res.getColumnIndex("cat")));
        topic.put("title", res.getString(res.getColumnIndex("title")));
        topic.put("image", res.getString(res.getColumnIndex("image")));
        topic.put("descp", res.getString(res.getColumnIndex("descp")));
        topic.put("gain", res.getString(res.getColumnIndex("gain")));
        topic.put("note", res.getString(res.getColumnIndex("note")));
        return topic;
    }
    public ArrayList<HashMap<String,String>> getAllcar(String cat){
        ArrayList<HashMap<String, String>> topics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from car where cat = ?", new String[]{String.valueOf(cat)});
        // On an empty result the cursor already reports isAfterLast, so the loop is skipped and an
        // empty list is returned.
        res.moveToFirst();

        while(res.isAfterLast() == false){
            HashMap<String , String > map = new HashMap<>();
            map.put("id", res.getString(res.getColumnIndex("id")));
            map.put("cat", res.getString(res.getColumnIndex("cat")));
            map.put("title", res.getString(res.getColumnIndex("title")));
            map.put("image", res.getString(res.getColumnIndex("image")));
            map.put("descp", res.getString(res.getColumnIndex("descp")));
            map.put("gain", res.getString(res.getColumnIndex("gain")));
            map.put("note", res.getString(res.getColumnIndex("note")));
            topics.add(map);
            res.moveToNext();
        }
        return topics;
    }
}
