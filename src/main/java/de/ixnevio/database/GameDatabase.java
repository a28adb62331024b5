/*
 * Persists game progress in a SQLite database named myDB with two tables: unlocked cars and
 * unlocked tracks, where track rows also carry a record time. A car or track counts as unlocked
 * once it has a row, so the unlock methods insert only after the matching lock check finds none.
 * The array getters size their result from the caller's count and fill slot id minus one, so ids
 * must start at 1 and not exceed that count. saveTrackRecord inserts a new track row or updates
 * the record on an existing one.
 */
package de.ixnevio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.ixnevio.monstertruck.MonsterTruckActivity;

public class GameDatabase extends SQLiteOpenHelper {

    MonsterTruckActivity activity = MonsterTruckActivity.getInstance();

    public GameDatabase(Context context) {
        super(context, "myDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Unlocked holds the text "true", not a boolean, and uId is kept apart from the row's own
        // id key.
        db.execSQL("CREATE TABLE IF NOT EXISTS Cars (id INTEGER PRIMARY KEY ,uId INTEGER, Tune INTEGER, Unlocked TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS Tracks (id INTEGER PRIMARY KEY ,uId INTEGER, uWorld INTEGER, Record FLOAT, Unlocked TEXT )");

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
        // Any schema version bump discards every saved unlock and record, then recreates empty
        // tables.
        db.execSQL("DROP TABLE IF EXISTS Cars");
        db.execSQL("DROP TABLE IF EXISTS Tracks");
        onCreate(db);
    }

    // A car counts as locked while it has no row in the Cars table.
    public boolean isCarLocked(int index) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Only the number of matching rows is used; the Unlocked value itself is never read.
        Cursor cursor = db.rawQuery("SELECT Unlocked FROM Cars WHERE uId=?", new String[]{String.valueOf(index)});
        boolean rowExists;
        if (cursor.getCount() > 0) {
            rowExists = true;
        } else {
            rowExists = false;
        }
        cursor.close();

        return !rowExists;
    }

    public boolean[] getUnlockedCars(int cntCars) {
        boolean tempInt[] = new boolean[cntCars];
        for(int i = 0; i<cntCars;i++ ){
            tempInt[i]=false;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        // Matches the literal text "true" written by unlockCar.
        Cursor cursor = db.rawQuery("SELECT uId FROM Cars WHERE Unlocked=?", new String[]{"true"});
        boolean rowExists;
        if (cursor.getCount() > 0) {
            rowExists = true;
        } else {
            rowExists = false;
        }

        if (rowExists) {
            cursor.moveToFirst();
            int id = cursor.getColumnIndex("uId");
            // Each value is read before moveToNext, so the cursor must start on the first row.
            for (int i = 0; i < cursor.getCount(); i++) {
                int tmp = cursor.getInt(id);
                Log.e("INDEX CAR!!!!", String.valueOf(tmp));
                cursor.moveToNext();
                // Example: uId 3 sets tempInt[2]; a uId of 0 or above cntCars lands outside the
                // array and throws.
                tempInt[tmp-1] = true;
            }
        }
        cursor.close();
        return tempInt;
    }

    public void unlockCar(int index ) {

        // Repeat calls insert nothing, so this path writes at most one row per car uId.
        if (isCarLocked(index)) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("uId", index);
            values.put("Unlocked", "true");
            // Newly unlocked cars start at tune level 1.
            values.put("Tune", 1);
            db.insert("Cars", null, values);

            db.close();
        }

    }
    // A track counts as locked while it has no row in the Tracks table.
    public boolean isTrackLocked(int index, int worldId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Both the track uId and its world must match, so the same uId can be unlocked separately
        // in each world.
        Cursor cursor = db.rawQuery("SELECT Unlocked FROM Tracks WHERE uId=? AND uWorld=?", new String[] {String.valueOf(index),String.valueOf(worldId)});
        boolean rowExists;
        if (cursor.getCount() > 0) {
            rowExists = true;
        } else {
            rowExists = false;
        }
        cursor.close();
        return !rowExists;
    }

    public boolean[] getUnlockedWorlds(int cntWorlds) {
        boolean tempInt[] = new boolean[cntWorlds];
        for(int i = 0; i<cntWorlds;i++ ){
            tempInt[i]=false;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        // Only rows for track uId 1 are read, so a world counts as unlocked once its first track
        // has a row. For example, a row with uId 1 and uWorld 2 sets tempInt[1].
        Cursor cursor = db.rawQuery("SELECT uWorld FROM Tracks WHERE uId=?", new String[]{"1"});
        boolean rowExists;
        if (cursor.getCount() > 0) {
            rowExists = true;
        } else {
            rowExists = false;
        }

        if (rowExists) {
            cursor.moveToFirst();
            int id = cursor.getColumnIndex("uWorld");
            for (int i = 0; i < cursor.getCount(); i++) {
                int tmp = cursor.getInt(id);
                cursor.moveToNext();
                tempInt[tmp-1] = true;
            }
        }
        cursor.close();
        return tempInt;
    }

    public void unlockTrack(int uId, int worldId ) {

        if (isTrackLocked(uId,worldId)) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("uId", uId);
            values.put("uWorld", worldId);
            values.put("Unlocked", "true");
            // A record of 0 matches the value getTrackRecords reports for a track with no row.
            values.put("Record", 0);
            db.insert("Tracks", null, values);

            db.close();
        }

    }
    /**
     * Slots are indexed by track uId minus one.
     */
    public float[] getTrackRecords(int cntTracks, int worldId) {
        float tempFloat[] = new float[cntTracks];
        for(int i = 0; i<cntTracks;i++ ){
            tempFloat[i]=0;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows are filtered by world only, so every unlocked track in that world fills a slot.
        Cursor cursor = db.rawQuery("SELECT Record,uId FROM Tracks WHERE uWorld=?", new String[]{String.valueOf(worldId)});
        boolean rowExists;
        if (cursor.getCount() > 0) {
            rowExists = true;
        } else {
            rowExists = false;
        }

        if (rowExists) {
            cursor.moveToFirst();
            int idt = cursor.getColumnIndex("uId");
            int id = cursor.getColumnIndex("Record");
            for (int i = 0; i < cursor.getCount(); i++) {

                int index = cursor.getInt(idt);
                float tmp = cursor.getFloat(id);
                Log.e("INDEX",String.valueOf(index));
                Log.e("TIME",String.valueOf(tmp));
                cursor.moveToNext();

                // Example: a row with uId 2 and Record 41.5 lands in tempFloat[1]; tracks without
                // a row keep 0.
                tempFloat[index-1]=tmp;
            }
        }
        cursor.close();
        return tempFloat;
    }
    public void saveTrackRecord(int uId, int worldId, float time ) {
        // With no row yet, inserting the time also unlocks the track.
        if(isTrackLocked(uId,worldId)) {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("uId", uId);
            values.put("uWorld", worldId);
            values.put("Unlocked", "true");
            values.put("Record", time);
            db.insert("Tracks", null, values);

            db.close();
        }else{
           SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            values.put("Record", time);
            // The stored time is overwritten without comparing it to the previous record, so the
            // caller decides whether the new time is better.
            db.update("Tracks", values, "uId=? AND uWorld=?", new String[]{String.valueOf(uId),String.valueOf(worldId)});

        }

    }
}
