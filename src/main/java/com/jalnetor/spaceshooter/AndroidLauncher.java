/*
 * Android activity that starts the game: onCreate runs the superclass setup, then hands a new
 * ShooterGame and a newly built c to initialize.
 */
package com.jalnetor.spaceshooter;

import a.a.a.r.a.c;

import android.os.Bundle;

public class AndroidLauncher extends a.a.a.r.a.a_2 {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    c config = new c();
    initialize(new ShooterGame(), config);
  }
}
