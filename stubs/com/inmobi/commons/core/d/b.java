// Stand-in for InMobi's internal com.inmobi.commons.core.d.b (an obfuscated class of the InMobi SDK
// that the project's com/inmobi/rendering/click/c$2 uses): an error event made from an exception.
package com.inmobi.commons.core.d;

public final class b {
    final String type;
    final String message;

    public b(Exception exception) {
        this.type = exception.getClass().getSimpleName();
        this.message = exception.getMessage();
    }
}
