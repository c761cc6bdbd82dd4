package com.rennetec.library;

import java.io.Serializable;

/**
 * One action of a tag, with its name and value.
 */
public class ActionPair implements Serializable {

    private final int action;
    private final String name;
    private final String value;

    public ActionPair(int action, String name, String value) {
        this.action = action;
        this.name = name;
        this.value = value;
    }
}
