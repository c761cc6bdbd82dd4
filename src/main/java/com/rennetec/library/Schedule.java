package com.rennetec.library;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The schedule entries of an event, kept as the server sent them.
 */
public class Schedule implements Serializable {

    private final ArrayList<String> entries = new ArrayList<>();

    public void parse(JSONArray schedule) throws JSONException {
        entries.clear();
        for (int i = 0; i < schedule.length(); i++) {
            entries.add(schedule.getString(i));
        }
    }
}
