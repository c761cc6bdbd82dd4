package com.rennetec.library;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The answer of the applications call: its HTTP code, the beacon uuids of the application and the
 * server configuration rows (client overrides).
 */
public class ApplicationsResult {

    private int statusCode;
    private ArrayList<String> applications = new ArrayList<>();
    private ArrayList<HashMap<String, String>> serverConfig = new ArrayList<>();

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public ArrayList<String> getApplications() {
        return applications;
    }

    public void setApplications(ArrayList<String> applications) {
        this.applications = applications;
    }

    public ArrayList<HashMap<String, String>> getServerConfig() {
        return serverConfig;
    }

    public void setServerConfig(ArrayList<HashMap<String, String>> serverConfig) {
        this.serverConfig = serverConfig;
    }
}
