/*
 * Validates and parses a colon-separated media instruction into a MediaInstruction: type, fcid and
 * timeout are required, followed by an optional tracking id, beacon URL and &-separated
 * parameters. valid() clears the error list, checks the three required parts through
 * ValidatedField wrappers and, on failure, stores a shortened message. parse() runs valid() first
 * and builds the result only when no errors were found. Parts are re-split from the raw string on
 * every call, so the only shared state is the error list and failure message from the latest
 * valid().
 */
package com.eldevia.mobile.sdk.data.parser;

import android.support.annotation.NonNull;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parses media instruction values.
 */
public class MediaInstructionParser  {
    // ---------------
    // Instance vars
    // ---------------
    private String validationFailureMessage;

    /**
     * Cleared at the start of each valid() call so messages never accumulate across calls.
     */
    private List<String> errors = new ArrayList<>();
    private String instruction;

    public String getValidationFailureMessage() {
        return validationFailureMessage;
    }

    public MediaInstructionParser(String instruction) {
        this.instruction = instruction;
    }

    /**
     * Parses the instruction, returning the media instruction.
     * If any errors were encountered along the way, null is returned.
     *
     * @return MediaInstruction object
     */
    public MediaInstruction parse() {
        if (!valid()) return null;
        return createInstruction(instruction);
    }

    /**
     * Validates whether the instruction field is a valid one, and that we know how to parse it.
     *
     * @return true if valid instruction
     */
    public boolean valid() {
        errors.clear();
        validationFailureMessage = "";

        runValidation();

        if (hasErrors()) {
            validationFailureMessage = buildFailureMessage();
        }

        return !hasErrors();
    }

    // -----------------
    // Internal methods
    // -----------------

    private void runValidation() {
        // A null instruction records one error instead of being split, which would throw.
        if (instruction != null) {

            String[] parts = splitInstruction(instruction);
            // String.split drops trailing empty parts, so "video:12:" yields two parts and fails
            // here with one error.
            if (splitInstruction(instruction).length >= 3) {
                checkField(parseMediaType(parts));
                checkField(parseFcid(parts));
                checkField(parseCacheTimeout(parts));
            }
            else {
                errors.add("missing required elements");
            }
        }
        else {
            errors.add("empty instruction");
        }
    }

    private void checkField(ValidatedField<?> value) {
        if (!value.isValid()) {
            errors.add(value.getErrorMessage());
        }
    }

    private boolean hasErrors() {
        return errors.size() > 0;
    }

    /**
     * Relies on valid() having passed; with fewer than three parts the fixed indexes would throw.
     */
    private MediaInstruction createInstruction(String instruction) {
        String[] parts = splitInstruction(instruction);

        return new MediaInstruction(
                parseMediaType(parts).getMediaType(),
                parseFcid(parts).getFcid(),
                parseCacheTimeout(parts).getTimeoutMillis(),
                parseTrackingId(parts),
                parseBeaconUrl(parts),
                parseParameters(parts),
                Collections.emptyList(),
                new ArrayList<>());
    }

    private Map<String, String> parseParameters(String[] parts) {
        Map<String, String> params = new HashMap<>();

        if (parts.length >= 6) {
            for (String param : parts[5].split("&")) {
                putParameter(params, param);
            }
        }

        return params;
    }

    private void putParameter(Map<String, String> params, String nameAndValue) {
        // Only pairs splitting into exactly two pieces are kept, so "a=b=c" and "flag" are
        // dropped; blank keys or values are skipped, keys are upper-cased ("id=7" is stored as ID
        // -> 7), and a repeated key keeps its last value.
        String[] pair = nameAndValue.split("=");
        if (pair.length == 2) {

            String key = pair[0];
            String value = pair[1];

            if (!"".equals(key.trim()) && !"".equals(value.trim())) {
                params.put(key.toUpperCase(Locale.ROOT), value);
            }
        }
    }

    @NonNull
    private MediaTypeField parseMediaType(String[] parts) {
        return new MediaTypeField(parts[0]);
    }

    @NonNull
    private FcidField parseFcid(String[] parts) {
        return new FcidField(parts[1]);
    }

    @NonNull
    private CacheTimeoutField parseCacheTimeout(String[] parts) {
        return new CacheTimeoutField(parts[2]);
    }

    @NonNull
    private String[] splitInstruction(String instruction) {
        return instruction.split(":");
    }

    private String parseTrackingId(String[] parts) {
        // Exactly three parts means no tracking id; otherwise part four is trimmed.
        return parts.length == 3 ? null : new TrimmedField(parts[3]).getTrimmedValue();
    }

    private String parseBeaconUrl(String[] parts) {
        // The beacon URL is not among the validated parts, so an undecodable value becomes null
        // rather than an error.
        return parts.length <= 4 ? null : new BeaconUrlField(parts[4]).getDecodedUrl();
    }

    private String buildFailureMessage() {
        String failureMessage = "Invalid instruction: " + errors.toString();
        if (instruction != null) {
            failureMessage += "[" + instruction + "]";
        }
        // Caps the message at 200 characters; a 250-character message keeps only its first 200.
        return failureMessage.substring(0, failureMessage.length() < 200 ? failureMessage.length() : 200);
    }
}
