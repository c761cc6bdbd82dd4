package com.rennetec.library;

/**
 * The lists of events a trackable holds, one per kind of transition.
 */
public enum EventType {
    ENTER_EVENT,
    EXIT_EVENT,
    DWELL_EVENT,
    HOVER_EVENT,
    CONNECT_EVENT,
    DISCONNECT_EVENT
}
