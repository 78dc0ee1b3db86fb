package standin.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

/**
 * Stand-in for the device's calendar provider (authority com.android.calendar): keeps its rows in an
 * in-memory SQLite database with one primary calendar, stores the events and reminders inserted and
 * returns their uris, and answers queries on calendars, events and reminders. It is not in the
 * manifest; the start command and tests register it with
 * {@code Robolectric.setupContentProvider(CalendarStandInProvider.class, CalendarContract.AUTHORITY)}.
 */
public class CalendarStandInProvider extends ContentProvider {
    private static final String TABLE_CALENDARS = "calendars";
    private static final String TABLE_EVENTS = "events";
    private static final String TABLE_REMINDERS = "reminders";

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final int CALENDARS = 1;
    private static final int EVENTS = 2;
    private static final int REMINDERS = 3;

    static {
        MATCHER.addURI(CalendarContract.AUTHORITY, TABLE_CALENDARS, CALENDARS);
        MATCHER.addURI(CalendarContract.AUTHORITY, TABLE_EVENTS, EVENTS);
        MATCHER.addURI(CalendarContract.AUTHORITY, TABLE_REMINDERS, REMINDERS);
    }

    private SQLiteOpenHelper helper;

    public CalendarStandInProvider() {
    }

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE_CALENDARS + " ("
                        + Calendars._ID + " INTEGER PRIMARY KEY, "
                        + Calendars.IS_PRIMARY + " INTEGER, "
                        + Calendars.CALENDAR_DISPLAY_NAME + " TEXT)");
                db.execSQL("CREATE TABLE " + TABLE_EVENTS + " ("
                        + Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Events.TITLE + " TEXT, "
                        + Events.CALENDAR_ID + " INTEGER, "
                        + Events.DTSTART + " INTEGER, "
                        + Events.DTEND + " INTEGER, "
                        + Events.EVENT_TIMEZONE + " TEXT, "
                        + Events.ALL_DAY + " INTEGER, "
                        + Events.RRULE + " TEXT, "
                        + Events.HAS_ALARM + " INTEGER)");
                db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " ("
                        + Reminders._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + Reminders.EVENT_ID + " INTEGER, "
                        + Reminders.MINUTES + " INTEGER, "
                        + Reminders.METHOD + " INTEGER)");

                ContentValues calendar = new ContentValues();
                calendar.put(Calendars._ID, 1L);
                calendar.put(Calendars.IS_PRIMARY, 1);
                calendar.put(Calendars.CALENDAR_DISPLAY_NAME, "Calendar");
                db.insert(TABLE_CALENDARS, null, calendar);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return helper.getReadableDatabase()
                .query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is checked before the insert, while the device provider rejects an event that
        // lacks a start, a time zone or a calendar id; a value for a column not created above
        // makes the insert fail and gives a null uri.
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The app never deletes calendar rows. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes nothing, unlike the device provider, which deletes the matching rows.
        return 0;
    }

    /** The app never updates calendar rows. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing, unlike the device provider, which updates the matching rows.
        return 0;
    }

    /** The table behind a calendars, events or reminders uri. */
    private static String table(Uri uri) {
        // Only the bare table uris match, so an id uri such as events/5, which the device provider
        // serves, ends in the exception.
        switch (MATCHER.match(uri)) {
            case CALENDARS:
                return TABLE_CALENDARS;
            case EVENTS:
                return TABLE_EVENTS;
            case REMINDERS:
                return TABLE_REMINDERS;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }
}
