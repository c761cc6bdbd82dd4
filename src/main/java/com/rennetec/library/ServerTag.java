/*
 * A Trackable for a tag whose unique characters are both its fixed key and its starting name. It
 * also holds an action code and a growing list of action pairs.
 */
package com.rennetec.library;

import java.util.ArrayList;

/**
 * An NFC or QR tag, known by the unique characters it carries.
 */
public class ServerTag extends Trackable {

    private final String uniqueChars;
    private int action;
    private final ArrayList<ActionPair> actionPairs = new ArrayList<>();

    public ServerTag(String uniqueChars) {
        this.uniqueChars = uniqueChars;
        // setName can change the name later while uniqueChars stays the same.
        this.name = uniqueChars;
    }

    public String getUnique_chars() {
        return uniqueChars;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void addActionPair(ActionPair actionPair) {
        actionPairs.add(actionPair);
    }
}
