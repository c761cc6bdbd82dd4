package com.eldevia.renderers.mraid.model;

import java.util.Date;

/**
 * The event an MRAID creative passes to createCalendarEvent, as JSON read with Gson.
 */
public class CalendarEvent {

    private String description;
    private String summary;
    private String location;
    private Date start;
    private Date end;

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getLocation() {
        return location;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }
}
