package com.jalnetor.spaceshooter;

import a.a.a.f;
import a.a.a.g;

import com.badlogic.gdx.graphics.g2d.e;
import com.jalnetor.spaceshooter.screen.Option;

public class ShooterGame extends f {
  public static a.a.a.q.a_2 music;
  e batch;
  com.badlogic.gdx.graphics.g2d.b font;

  @Override
  public void dispose() {
    // dispose the collaborators
    super.dispose();
    // The shared batch, font and music are disposed after super.dispose().
    batch.dispose();
    font.dispose();
    music.dispose();
  }

  @Override
  public void create() {
    // GameFlags.load runs on its own thread while startup goes on; the music waits for it.
    Thread flagLoader = new Thread(new Runnable() {
      @Override
      public void run() {
        GameFlags.load();
      }
    });
    flagLoader.start();

    batch = new e();
    font = new com.badlogic.gdx.graphics.g2d.b();
    music = g.audio.newMusic(g.files.internal("schematist-san.mp3"));
    music.setLooping(true);
    music.setVolume(0.2f);
    try {
      flagLoader.join();
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
    if(GameFlags.musicEnabled)
      music.play();
    // Option is the first screen shown.
    setScreen(new Option(this));
  }

  @Override
  public void render() {
    super.render();
  }

}
