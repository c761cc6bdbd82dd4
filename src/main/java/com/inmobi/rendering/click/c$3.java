/*
 * Follows the same sequence as c$1, with one difference: the a it builds gets true as its third
 * argument instead of false. Like c$1, it returns early when h.f is set and catches any exception
 * without rethrowing it.
 */
package com.inmobi.rendering.click;

import com.inmobi.commons.core.configs.h;

/**
 * Thread which pings a click URL in a WebView.
 */
public final class c$3 extends Thread {

    final c val$c;
    final String val$a;
    final boolean val$b;

    public c$3(c pinger, final String url, final boolean requestFlag) {
        val$c = pinger;
        val$a = url;
        val$b = requestFlag;
    }

    @Override
    public final void run() {
        try {
            h params = new h();
            com.inmobi.commons.core.configs.b.a().a(params, null);
            if (params.f) {
                
                return;
            }
            // Apart from the log text, true here is the only difference from c$1.
            a cr = new a(this.val$a,
                    this.val$b, true, c.j.a + 1);
            new StringBuilder("Received click (").append(cr.b).append(") for pinging in WebView");
            c.access$8400(this.val$c, cr);
        } catch (Exception e) {
            new StringBuilder("SDK encountered unexpected error in pinging click over WebView; ").
                    append(e.getMessage());
        }
    }
}
