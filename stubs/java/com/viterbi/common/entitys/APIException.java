package com.viterbi.common.entitys;

/**
 * Stand-in for the maker's framework class APIException: a failed request, with a message to show.
 */
public class APIException extends Exception {

    public APIException(String message) {
        super(message);
    }
}
