/*
 * Builds a FakeRenderer for a media instruction, returning a new instance on each call.
 */
package com.eldevia.mobile.sdk.media.content.impl.fake;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

/**
 * Simple fake renderer factory
 *
 */
public class FakeRendererFactory {
    public FakeRenderer create(MediaInstruction instruction) {
        return new FakeRenderer(instruction);
    }
}
