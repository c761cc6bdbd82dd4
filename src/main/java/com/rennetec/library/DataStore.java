package com.rennetec.library;

import java.util.ArrayList;

/**
 * The application data last received from the server: the beacon uuids to scan for.
 */
public class DataStore {

    private static DataStore instance;
    private ArrayList<String> applications = new ArrayList<>();

    public static synchronized DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    public synchronized void setApplications(ArrayList<String> applications) {
        this.applications = new ArrayList<>(applications);
    }

    public synchronized ArrayList<String> getApplications() {
        return new ArrayList<>(applications);
    }
}
