package com.rennetec.library;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The action an event performs: its type and its name/value parameters.
 */
public class Action implements Serializable {

    private final int type;
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public Action(int type) {
        this.type = type;
    }

    public void addNameValue(String name, String value) {
        values.put(name, value);
    }
}
