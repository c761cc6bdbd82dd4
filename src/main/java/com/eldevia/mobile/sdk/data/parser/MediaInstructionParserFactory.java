/*
 * Returns a new MediaInstructionParser per call, so parsers and their error state are never
 * shared.
 */
package com.eldevia.mobile.sdk.data.parser;

/**
 * Creates MediaInstructionParser instances.
 */
public class MediaInstructionParserFactory {

    public MediaInstructionParser forInstruction(String instruction) {
        return new MediaInstructionParser(instruction);
    }
}
