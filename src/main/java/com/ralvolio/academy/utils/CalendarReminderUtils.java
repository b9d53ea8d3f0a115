/*
 * Adding a reminder runs in a fixed order. After the permission check, obtainCalendarId finds the
 * calendar by its account name and type or creates it. Then the event row is inserted, and its
 * returned id is used to insert one alert reminder. Deleting only looks the calendar up and never
 * creates it, then removes the events matching the title one by one. Each step that cannot go on
 * (no context, no permission, no calendar id, no event URI) returns silently, so callers get no
 * sign of failure.
 */
package com.ralvolio.academy.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * Writes clock-in reminders into the phone's calendar through the CalendarContract provider. The
 * events live in a local calendar of this app, created on first use. Without calendar permission
 * nothing is written.
 */
public class CalendarReminderUtils {

    private static final String CALENDAR_NAME = "academy";
    /**
     * The account name and type together identify this app's calendar. findCalendarId matches on
     * exactly these two values.
     */
    private static final String ACCOUNT_NAME = "academy@local";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String DISPLAY_NAME = "打卡提醒";

    /**
     * Adds a daily event starting at {@code reminderTime} (ms) that repeats for {@code days} days
     * (at least one), with an alert {@code previousMinutes} minutes before each start.
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        long reminderTime, int days, int previousMinutes) {
        // Both read and write permission must already be granted. This method never asks for them.
        if (context == null || !hasPermission(context)) {
            return;
        }
        // Creates the calendar on first use. A result of -1 means both the lookup and the insert
        // failed.
        long calendarId = obtainCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title == null ? "" : title);
        event.put(CalendarContract.Events.DESCRIPTION, description == null ? "" : description);
        // The start time is in epoch milliseconds and is also the time of the first daily
        // repetition.
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // A repeating event carries a duration instead of an end time.
        event.put(CalendarContract.Events.DURATION, "PT10M");
        // Five days gives "FREQ=DAILY;COUNT=5". Zero or a negative value is raised to one
        // occurrence.
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=" + Math.max(days, 1));
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // Uses the device's current default zone, so the daily repetitions follow local clock
        // time.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // A null URI means the provider rejected the event, so no reminder is attached.
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the URI the insert returned.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Negative values become 0, so the alert fires at the start time. A value of 15 fires it
        // 15 minutes before each occurrence.
        reminder.put(CalendarContract.Reminders.MINUTES, Math.max(previousMinutes, 0));
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * Removes every event with this title from the app's calendar.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        if (context == null || title == null || !hasPermission(context)) {
            return;
        }
        // Only looks the calendar up. If the app's calendar was never created there is nothing to
        // delete, and nothing is created.
        long calendarId = findCalendarId(context);
        if (calendarId < 0) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String selection = CalendarContract.Events.CALENDAR_ID + "=? AND " + CalendarContract.Events.TITLE + "=?";
        String[] args = {String.valueOf(calendarId), title};
        // try-with-resources closes the cursor even when a delete throws.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, selection, args, null)) {
            if (cursor == null) {
                return;
            }
            // Each matching event is deleted by its own id URI, so every event with the same title
            // goes, not just the first.
            while (cursor.moveToNext()) {
                resolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, cursor.getLong(0)), null, null);
            }
        }
    }

    private static boolean hasPermission(Context context) {
        // Read permission is needed to query for the calendar and events, and write permission to
        // insert and delete them.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private static long obtainCalendarId(Context context) {
        long id = findCalendarId(context);
        return id >= 0 ? id : addCalendar(context);
    }

    private static long findCalendarId(Context context) {
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?";
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, selection, new String[]{ACCOUNT_NAME, ACCOUNT_TYPE}, null)) {
            // When several calendars match, the first row returned is used.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // -1 stands for "not found", and every caller tests for values below 0.
        return -1;
    }

    private static long addCalendar(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#E54360"));
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Only a sync adapter may create a calendar.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri created = context.getContentResolver().insert(uri, values);
        // parseId reads the new calendar's id from the returned URI. A rejected insert gives -1,
        // which stops addCalendarEvent.
        return created == null ? -1 : ContentUris.parseId(created);
    }
}
