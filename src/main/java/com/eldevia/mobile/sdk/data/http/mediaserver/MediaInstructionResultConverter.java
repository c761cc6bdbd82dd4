package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.parser.MediaInstructionParser;
import com.eldevia.mobile.sdk.data.parser.MediaInstructionParserFactory;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Handles the construction of SAS media assets on behalf of the call to {@link MediaServerResultConverter#convert(String)} . This class
 * constructs SAS media asset domain objects and returns them in the
 * {@link MediaServerResult}. The correct media instruction parser is obtained
 * from the {@link MediaInstructionParserFactory} and parses the first line of the
 * content; the rest of the content becomes the ad body.
 */
class MediaInstructionResultConverter implements MediaServerResultConverter {

    private static final String TAG = "MediaServerResultConverter";
    private final MediaInstructionParserFactory instructionParserFactory;
    private final Logger logger;

    MediaInstructionResultConverter( MediaInstructionParserFactory instructionParserFactory, Logger logger) {
        this.instructionParserFactory = instructionParserFactory;
        this.logger = logger;
    }

    @Override
    public MediaServerResult convert(String content) {
        try {
            // A null content throws NullPointerException, which the catch below does not handle.
            // Content made only of newlines, e.g. "\n\n", splits to an empty array.
            String [] contentLines = content.split("\n");
            // Only an empty split reaches the else branch: even "" splits to one element.
            if (contentLines.length > 0) {
                String instructionLine = contentLines[0];
                MediaServerResult.MediaServerResultBuilder builder = parseInstruction(instructionLine);
                // e.g. "direct:1:2\n<html>" gives body "<html>". A single line with no "\n" is
                // left unchanged, so the whole content, instruction included, becomes the ad body.
                String trimmedAdBody = content.replaceFirst(Pattern.quote(instructionLine + "\n"), "");
                return builder.adBody(trimmedAdBody).build();
            } else {
                // Returning null, like the IOException path, means this converter could not handle
                // the content.
                return null;
            }
        } catch (IOException e) {
            // unable to convert, let the next converter in the chain handle.
            return null;
        }
    }

    /**
     * Determines if the parsing succeeded or not, and produces a full media server result in either case
     *
     * @param instructionLine the instruction line that hopefully contains all the instruction to be parsed
     * @return filled out builder from either a successful parse, or a failed one.
     * @throws IOException thrown if parsing of the stream fails unexpectedly.
     */
    private MediaServerResult.MediaServerResultBuilder parseInstruction(String instructionLine) throws IOException {
        MediaServerResult.MediaServerResultBuilder builder;
        // The parser is chosen from the instruction line itself, so an unrecognised line is
        // handled by whatever parser the factory returns.
        MediaInstructionParser parser = instructionParserFactory.forInstruction(instructionLine);
        builder = MediaServerResult.builder();

        logger.i(TAG, String.format("Attempting to parse instruction:[%s]", instructionLine));

        // An invalid instruction still yields a builder, marked unsuccessful with failure type
        // SAS, so a bad instruction returns a failed result rather than null.
        if (parser.valid()) {
            logger.d(TAG, "Parser successfully parsed the instruction");
            MediaInstruction mediaInstruction = parser.parse();
            builder.successful(true).instruction(mediaInstruction);
        } else {
            logger.d(TAG, "Parser FAILED to parse the instruction with error message [" + parser.getValidationFailureMessage() + "]");
            builder.successful(false).failureReason(parser.getValidationFailureMessage()).failureType(MediaServerResult.FailureType.SAS);
        }
        return builder;
    }

}
