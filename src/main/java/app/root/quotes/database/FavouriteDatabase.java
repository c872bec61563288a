/*
 * SQLite store of favourite quotes in one table keyed by quote id, at schema version 1.
 */
package app.root.quotes.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.quotes.model.QuoteItem;

/**
 * The saved favourites. Rows hold id, text, maincat, subcat, view and like in that order, the
 * column indexes FavouriteMain and Favouritefinal read.
 */
public class FavouriteDatabase extends SQLiteOpenHelper {

    public FavouriteDatabase(Context context) {
        super(context, "favourite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // view and like are quoted because both are SQL keywords.
        db.execSQL("CREATE TABLE favourite (id INTEGER PRIMARY KEY, text TEXT, maincat TEXT, subcat TEXT, \"view\" INTEGER, \"like\" INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor getAllFavourites() {
        // The caller must close this cursor, and its column indexes follow the table's order.
        return getReadableDatabase().rawQuery("SELECT * FROM favourite", null);
    }

    public void addFavourite(QuoteItem quote) {
        // With INSERT OR REPLACE on the primary key, adding an id that is already saved replaces
        // that row.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO favourite VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{quote.id, quote.text, quote.mainCategory, quote.subCategory, quote.views, quote.likes});
    }

    public void deleteFavourite(int id) {
        // Deleting an id that isn't saved changes nothing.
        getWritableDatabase().delete("favourite", "id = ?", new String[]{String.valueOf(id)});
    }
}
