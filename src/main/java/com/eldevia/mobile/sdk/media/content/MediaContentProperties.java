/*
 * Pairs a media instruction with an untyped content object for rendering; both are set only in the
 * constructor and read through Lombok @Getter accessors.
 */
package com.eldevia.mobile.sdk.media.content;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

import lombok.Getter;

/**
 * Contains data needed at runtime for rendering  content
 */
public class MediaContentProperties {

    @Getter
    private MediaInstruction instruction;

    @Getter
    private Object content;

    public MediaContentProperties(MediaInstruction instruction, Object content){
        this.instruction = instruction;
        this.content = content;
    }

}
