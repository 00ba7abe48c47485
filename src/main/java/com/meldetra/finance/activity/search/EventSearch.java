/*
 * Carries only the search key; the constructor accepts the type argument but never stores it.
 */
package com.meldetra.finance.activity.search;

/**
 * The sticky EventBus event SearchActivity posts to its result tabs with the search key.
 */
public class EventSearch {
    private final String message;

    /** type is the search tab SearchActivity posts from; no subscriber reads it. */
    public EventSearch(String message, String type) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
