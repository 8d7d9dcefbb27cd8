package com.Elneren.View;

final class id {
  public static int btnExit = 0x7f0b0437;

  public static int btnLink = 0x7f0b0438;

  public static int webViewGif = 0x7f0b0436;

  private id() {}
}
