package com.melronix.persistance;

public final class R {
    private R() {
    }
}
