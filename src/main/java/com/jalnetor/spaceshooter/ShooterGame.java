package com.jalnetor.spaceshooter;

import a.a.a.f;
import a.a.a.g;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.screen.Option;

public class ShooterGame extends f {
  public static a.a.a.q.a_2 music;
  e batch;
  com.badlogic.gdx.graphics.g2d.b shapeRenderer;

  @Override
  public void a() {
    // dispose the collaborators
    super.a();
    // The shared batch, shape renderer and music are disposed after super.a().
    batch.a();
    shapeRenderer.a();
    music.a();
  }

  @Override
  public void e() {
    // GameFlags.load runs on its own thread while startup goes on; the music waits for it.
    Thread flagLoader = new Thread(new Runnable() {
      @Override
      public void run() {
        GameFlags.load();
      }
    });
    flagLoader.start();

    batch = new e();
    shapeRenderer = new com.badlogic.gdx.graphics.g2d.b();
    music = g.c.k(g.e.c("schematist-san.mp3"));
    music.m(true);
    music.p(0.2f);
    try {
      flagLoader.join();
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
    if(GameFlags.musicEnabled)
      music.u();
    // Option is the first screen shown.
    g(new Option(this));
  }

  @Override
  public void f() {
    super.f();
  }

}
