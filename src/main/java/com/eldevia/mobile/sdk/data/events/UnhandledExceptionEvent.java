/*
 * Diagnostic event of type UNHANDLED_EXCEPTION whose message is the exception's message, then " :
 * ", then its full printed stack trace.
 */
package com.eldevia.mobile.sdk.data.events;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UnhandledExceptionEvent extends ArbitraryDiagnosticEvent{

    public UnhandledExceptionEvent(Exception exception) {
        super(EventType.UNHANDLED_EXCEPTION);
        setMessage(formatMessage(exception));
    }

    /**
     * A null exception message becomes the text "null" through string concatenation.
     */
    private String formatMessage(Exception exception) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        return exception.getMessage() + " : " + stringWriter.toString();
    }


}
