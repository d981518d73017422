/*
 * Robolectric tests with native graphics that pin down three engine pieces: equality and hashing
 * of a_2 in the math package, the constructor lookups made through b and c, where each failure
 * must surface as a ReflectionException with the underlying exception as its cause, and how a_2 in
 * the utils.z package maps a touch into world coordinates.
 */
package com.badlogic.gdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.j.a_2;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.y.b;
import com.badlogic.gdx.utils.y.c;
import com.badlogic.gdx.utils.reflect.ReflectionException;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnginePiecesTest {
  private static Vector3 v(float x, float y, float z) {
    return new Vector3().set(x, y, z);
  }

  @Test
  public void rayEqualsOnlyTheSameOriginAndNormalisedDirectionOfItsOwnClass() {
    // Direction (0,0,5) against (0,0,1) must be equal with equal hashes, so the comparison works
    // on the normalised direction.
    a_2 ray = new a_2(v(1, 2, 3), v(0, 0, 5));
    a_2 same = new a_2(v(1, 2, 3), v(0, 0, 1));
    assertEquals(ray, same);
    assertEquals(ray.hashCode(), same.hashCode());
    assertNotEquals(ray, new a_2(v(1, 2, 4), v(0, 0, 1)));
    assertNotEquals(ray, new a_2(v(1, 2, 3), v(0, 1, 0)));
    // An anonymous subclass with the same fields must not be equal, so equality also compares the
    // exact class.
    assertNotEquals(ray, new a_2(v(1, 2, 3), v(0, 0, 1)) {});
    assertFalse(ray.equals(null));
    assertFalse(ray.equals(ray.origin));
    a_2 one = new a_2(v(1, 0, 0), v(0, 1, 0));
    a_2 swapped = new a_2(v(0, 1, 0), v(1, 0, 0));
    assertNotEquals(one, swapped);
    // Swapping origin and direction must change the hash, so the two vectors cannot be combined in
    // an order-independent way.
    assertNotEquals(one.hashCode(), swapped.hashCode());
  }

  public static class Sample {
    final String text;

    public Sample(String text) {
      this.text = text;
    }

    /**
     * Private, so getConstructor must miss it, while getDeclaredConstructor finds it but cannot
     * call it before setAccessible.
     */
    private Sample(int n) {
      text = "#" + n;
    }

    public Sample(boolean refuse) {
      throw new IllegalStateException("refused");
    }
  }

  public abstract static class Shape {
    public Shape() {}
  }

  /**
   * Asserts that the call throws ReflectionException and returns its cause, so each case below
   * checks which underlying exception was wrapped.
   */
  private static Throwable cause(ThrowingRunnable call) {
    return assertThrows(ReflectionException.class, call).getCause();
  }

  @Test
  public void constructorReflectionFindsCallsAndWrapsEachFailure() throws Exception {
    c open = b.getConstructor(Sample.class, String.class);
    assertEquals(Sample.class, open.getDeclaringClass());
    assertEquals("hi", ((Sample) open.newInstance("hi")).text);
    assertEquals("ab", b.getDeclaredConstructor(StringBuilder.class, String.class).newInstance("ab").toString());
    assertTrue(cause(() -> open.newInstance(5)) instanceof IllegalArgumentException);
    assertTrue(cause(() -> b.getConstructor(Sample.class, int.class)) instanceof NoSuchMethodException);
    assertTrue(cause(() -> b.getDeclaredConstructor(Sample.class, long.class)) instanceof NoSuchMethodException);
    c hidden = b.getDeclaredConstructor(Sample.class, int.class);
    assertTrue(cause(() -> hidden.newInstance(7)) instanceof IllegalAccessException);
    hidden.setAccessible(true);
    assertEquals("#7", ((Sample) hidden.newInstance(7)).text);
    Throwable thrown = cause(() -> b.getConstructor(Sample.class, boolean.class).newInstance(true));
    assertTrue(thrown instanceof InvocationTargetException);
    assertEquals("refused", thrown.getCause().getMessage());
    assertTrue(cause(() -> b.getConstructor(Shape.class).newInstance()) instanceof InstantiationException);
  }

  @Test
  public void scalingViewportTurnsATouchIntoStageCoordinates() {
    // Only assigned when absent; the expected numbers below assume a 1280 by 720 screen.
    if (a.a.a.g.graphics == null) a.a.a.g.graphics = new a.a.a.h(1280, 720);
    com.badlogic.gdx.utils.z.a_2 stretch =
        new com.badlogic.gdx.utils.z.a_2(Scaling.stretch, 640, 360, new a.a.a.t.j());
    // Stretching 640 by 360 over 1280 by 720 halves both axes: touch x 100 gives 50, and touch y
    // 20 is 700 rows from the bottom, or 699 when the last row counts as zero, giving 350 or
    // 349.5; the 0.51 tolerance accepts either.
    stretch.update(1280, 720, true);
    Vector2 touch = new Vector2().set(100, 20);
    assertSame(touch, stretch.unproject(touch));
    assertEquals(50, touch.x, 1e-3);
    assertEquals(349.5, touch.y, 0.51);

    Scaling unscaled = new Scaling() {
      @Override
      public Vector2 apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        return new Vector2().set(sourceWidth, sourceHeight);
      }
    };
    // An unscaled 641 by 361 world leaves 639 by 359 spare pixels; touch x 419 must give exactly
    // 100, so the left offset is 319 with the half pixel dropped, and y 200 flips to 520 or 519,
    // less 179 gives 341 or 340, both within 0.51 of 340.5.
    com.badlogic.gdx.utils.z.a_2 centred =
        new com.badlogic.gdx.utils.z.a_2(unscaled, 641, 361, new a.a.a.t.j());
    centred.update(1280, 720, true);
    centred.unproject(touch.set(419, 200));
    assertEquals(100, touch.x, 1e-3);
    assertEquals(340.5, touch.y, 0.51);
  }
}
