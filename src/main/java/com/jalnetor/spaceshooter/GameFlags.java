/*
 * Keeps the player's settings and progress in static fields that any code reads or changes
 * directly, and copies them to and from one properties file keyed by the field names. save writes
 * every mutable field except resetOnDefeat, load reads the same keys back, and resetProgress
 * zeroes the progress fields and then calls save. Nothing is constructed; the fields hold their
 * declared defaults until load finds a saved file or other code assigns them.
 */
package com.jalnetor.spaceshooter;

import a.a.a.g;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The player's settings and progress, saved to a properties file in the app's private storage.
 */
public class GameFlags {
  /**
   * Relative name used by both load and save, so the two always address the same file.
   */
  private static final String FILE = "progress.properties";

  public static boolean musicEnabled = true;
  public static boolean soundEnabled = true;
  /**
   * Neither saved nor loaded, so load never changes it and resetProgress leaves it as it is.
   */
  public static boolean resetOnDefeat;
  /**
   * Level starts at 1 while every other count starts at 0; resetProgress restores these same
   * starting values.
   */
  public static int level = 1;
  public static int experience;
  public static int upgradePoints;
  public static boolean specialUnlocked;
  public static boolean firstStageCleared, secondStageCleared, thirdStageCleared;

  /**
   * The upgrades bought with upgrade points.
   */
  public static class DifficultyLevel {
    public static int upgradeOneCount;
    public static int upgradeTwoCount;
    public static boolean upgradeThreeUnlocked;
    public static boolean upgradeFourUnlocked;
    public static int upgradeFiveLevel;
  }

  /**
   * Reads the saved values; with nothing saved yet the defaults stay.
   */
  public static void load() {
    a.a.a.s.b file = g.files.local(FILE);
    // With no file the method returns before assigning any field, so whatever values are already
    // in memory stay, not only the declared defaults.
    if (!file.exists())
      return;
    Properties saved = new Properties();
    try (InputStream in = file.read()) {
      saved.load(in);
    } catch (IOException ex) {
      // Wrapped unchecked so callers need not declare IOException; no field has been assigned yet
      // when this is thrown.
      throw new RuntimeException("Could not read " + FILE, ex);
    }
    musicEnabled = Boolean.parseBoolean(saved.getProperty("musicEnabled"));
    soundEnabled = Boolean.parseBoolean(saved.getProperty("soundEnabled"));
    // parseInt throws NumberFormatException on a missing key or non-numeric text, leaving the
    // fields assigned above already changed; a file without level, for example, still sets
    // musicEnabled and soundEnabled. The parseBoolean lines instead give false for a missing key
    // or any text other than true, ignoring case.
    level = Integer.parseInt(saved.getProperty("level"));
    experience = Integer.parseInt(saved.getProperty("experience"));
    upgradePoints = Integer.parseInt(saved.getProperty("upgradePoints"));
    specialUnlocked = Boolean.parseBoolean(saved.getProperty("specialUnlocked"));
    firstStageCleared = Boolean.parseBoolean(saved.getProperty("firstStageCleared"));
    secondStageCleared = Boolean.parseBoolean(saved.getProperty("secondStageCleared"));
    thirdStageCleared = Boolean.parseBoolean(saved.getProperty("thirdStageCleared"));
    DifficultyLevel.upgradeOneCount = Integer.parseInt(saved.getProperty("upgradeOneCount"));
    DifficultyLevel.upgradeTwoCount = Integer.parseInt(saved.getProperty("upgradeTwoCount"));
    DifficultyLevel.upgradeThreeUnlocked = Boolean.parseBoolean(saved.getProperty("upgradeThreeUnlocked"));
    DifficultyLevel.upgradeFourUnlocked = Boolean.parseBoolean(saved.getProperty("upgradeFourUnlocked"));
    DifficultyLevel.upgradeFiveLevel = Integer.parseInt(saved.getProperty("upgradeFiveLevel"));
  }

  /**
   * Writes every key load reads, each as String.valueOf text that parseInt and parseBoolean read
   * back, so a file written here meets load's preconditions.
   */
  public static void save() {
    Properties saved = new Properties();
    saved.setProperty("musicEnabled", String.valueOf(musicEnabled));
    saved.setProperty("soundEnabled", String.valueOf(soundEnabled));
    saved.setProperty("level", String.valueOf(level));
    saved.setProperty("experience", String.valueOf(experience));
    saved.setProperty("upgradePoints", String.valueOf(upgradePoints));
    saved.setProperty("specialUnlocked", String.valueOf(specialUnlocked));
    saved.setProperty("firstStageCleared", String.valueOf(firstStageCleared));
    saved.setProperty("secondStageCleared", String.valueOf(secondStageCleared));
    saved.setProperty("thirdStageCleared", String.valueOf(thirdStageCleared));
    saved.setProperty("upgradeOneCount", String.valueOf(DifficultyLevel.upgradeOneCount));
    saved.setProperty("upgradeTwoCount", String.valueOf(DifficultyLevel.upgradeTwoCount));
    saved.setProperty("upgradeThreeUnlocked", String.valueOf(DifficultyLevel.upgradeThreeUnlocked));
    saved.setProperty("upgradeFourUnlocked", String.valueOf(DifficultyLevel.upgradeFourUnlocked));
    saved.setProperty("upgradeFiveLevel", String.valueOf(DifficultyLevel.upgradeFiveLevel));
    try (OutputStream out = g.files.local(FILE).write(false)) {
      // A null comment still leaves the date comment line that store always writes; load skips
      // comment lines.
      saved.store(out, null);
    } catch (IOException ex) {
      throw new RuntimeException("Could not write " + FILE, ex);
    }
  }

  /**
   * Puts the progress back to its start and saves it; the music and sound settings stay.
   */
  public static void resetProgress() {
    level = 1;
    experience = 0;
    upgradePoints = 0;
    specialUnlocked = false;
    firstStageCleared = false;
    secondStageCleared = false;
    thirdStageCleared = false;
    DifficultyLevel.upgradeOneCount = 0;
    DifficultyLevel.upgradeTwoCount = 0;
    DifficultyLevel.upgradeThreeUnlocked = false;
    DifficultyLevel.upgradeFourUnlocked = false;
    DifficultyLevel.upgradeFiveLevel = 0;
    // Saved at once so a later load brings back the reset values, not the old progress.
    save();
  }
}
