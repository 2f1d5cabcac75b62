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
    public static final String CONTACTS_TABLE_NAME = "car";
    public static final String CONTACTS_COLUMN_ID = "id";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(
                "create table car " +
                        "(id integer primary key,cat text ,title text ,image text ,descp text ,gain text,note text)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS car");
        onCreate(db);

    }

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
        int numRows = (int) DatabaseUtils.queryNumEntries(db, CONTACTS_TABLE_NAME);
        return numRows;
    }
    public HashMap<String, String> getData(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from car where title = ?", new String[]{String.valueOf(name)});
        res.moveToFirst();
        HashMap<String, String> users = new HashMap<>();
        users.put("id", res.getString(res.getColumnIndex("id")));
        users.put("cat", res.getString(res.getColumnIndex("cat")));
        users.put("title", res.getString(res.getColumnIndex("title")));
        users.put("image", res.getString(res.getColumnIndex("image")));
        users.put("descp", res.getString(res.getColumnIndex("descp")));
        users.put("gain", res.getString(res.getColumnIndex("gain")));
        users.put("note", res.getString(res.getColumnIndex("note")));
        return users;
    }
    public ArrayList<HashMap<String,String>> getAllcar(String status){
        ArrayList<HashMap<String, String>> users = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from car where cat = ?", new String[]{String.valueOf(status)});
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
            users.add(map);
            res.moveToNext();
        }
        return users;
    }
}
