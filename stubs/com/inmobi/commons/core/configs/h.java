// Stand-in for InMobi's internal com.inmobi.commons.core.configs.h (an obfuscated class of the
// InMobi SDK that the project's com/inmobi/rendering/click/c$1..3 use): the click-pinging config,
// filled by b.a().a(h, listener): a is how many times a click ping is retried, f whether click
// pinging is switched off.
package com.inmobi.commons.core.configs;

public final class h {
    public int a;
    public boolean f;
}
