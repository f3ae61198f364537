package com.melronix.twandroid;

public final class R {
    private R() {}
}
