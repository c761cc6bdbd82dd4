/*
 * Runs off the calling thread: it fills a fresh h through com.inmobi.commons.core.configs.b.a()
 * and stops if h.f is set. Otherwise it builds an a from the URL, the flag, false and one more
 * than c.j.a, then hands it to c.access$8400 with the stored c. Any exception is caught and not
 * rethrown.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

/**
 * Thread which pings a click URL over HTTP.
 */
public final class c$1 extends Thread {

    final c val$c;
    final String val$a;
    final boolean val$b;

    public c$1(c pinger, final String url, final boolean requestFlag) {
        val$c = pinger;
        val$a = url;
        val$b = requestFlag;
    }

    @Override
    public final void run() {
        try {
            h params = new h();
            com.inmobi.commons.core.configs.b.a().a(params, null);
            // When h.f is true, no a is built and nothing is passed on.
            if (params.f) {
                
                return;
            }
            // c.j.a is read at this point, so if it is 4 the new a gets 5.
            a cr = new a(this.val$a,
                    this.val$b, false, c.j.a + 1);
            new StringBuilder("Received click (").append(cr.b).append(") for pinging over HTTP");
            c.access$8400(this.val$c, cr);
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click; ").
                    append(e.getMessage());
        }
    }
}
