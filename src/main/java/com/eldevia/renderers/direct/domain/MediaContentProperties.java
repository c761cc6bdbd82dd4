/*
 * Pairs a MediaInstruction with its content; there are no setters, so both values stay as passed
 * to the constructor.
 */
package com.eldevia.renderers.direct.domain;

public class MediaContentProperties {
    private MediaInstruction instruction;
    /**
     * Typed as Object, so callers must know the concrete type before casting it.
     */
    private Object content;

    public MediaInstruction getInstruction() {
        return instruction;
    }

    public Object getContent() {
        return content;
    }

    public MediaContentProperties(
            MediaInstruction instruction,
            Object content) {
        this.instruction = instruction;
        this.content = content;
    }
}
