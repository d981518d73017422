// Stand-in for libGDX's com.badlogic.gdx.utils.reflect.ReflectionException.
package com.badlogic.gdx.utils.y;

public class d extends Exception {
  public d(String message, Throwable cause) {
    super(message, cause);
  }
}
