package com.Elneren.View;

final class layout {
  public static int activity_main = 0x7f0b001c;

  public static int custom_toast = 0x7f0e0113;

  private layout() {}
}
