package com.melronix.backend;

public final class R {
  private R() {}
}
