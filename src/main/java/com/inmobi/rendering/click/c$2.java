/*
 * Does the same steps as c$1, but it builds the a from a Map instead of a boolean and always
 * passes true as the third argument. Unlike c$1, it also reports a caught exception through
 * com.inmobi.commons.core.d.c.a() rather than only catching it.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

import java.util.Map;

final class c$2 extends Thread {
    final c this$0;
    final String val$a;
    final Map val$b;
    /**
     * Fixed at true and not set by the constructor, so every a built here gets true.
     */
    final boolean val$c = true;

    c$2(c pinger, String url, Map map) {
        this$0 = pinger;
        val$a = url;
        val$b = map;
    }

    @Override
    public final void run() {
        try {
            h params = new h();
            com.inmobi.commons.core.configs.b.a().a(params, null);
            if(params.f) {
                
                return;
            }
            // The Map is passed as given; it is not copied here.
            a clickrequest = new a(val$a, val$b, val$c, c.j.a + 1);
            new StringBuilder("Received click (").append(clickrequest.b).append(") for pinging over HTTP");
            c.access$8400(this$0, clickrequest);
        } catch(Exception exception) {
            new StringBuilder("SDK encountered unexpected error in pinging click; ").append(exception.getMessage());
            // The exception is wrapped in d.b and handed on, so failures are recorded and not only
            // caught.
            com.inmobi.commons.core.d.c.a().a(new com.inmobi.commons.core.d.b(exception));
        }
    }
}
