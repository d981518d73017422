// Stand-in for libGDX's com.badlogic.gdx.math.Vector3.
package com.badlogic.gdx.math;

import java.io.Serializable;

public class i implements Serializable {
  public float f, g, z;

  /** set */
  public i k(float x, float y, float z) {
    f = x;
    g = y;
    this.z = z;
    return this;
  }

  /** set */
  public i l(i vector) {
    return k(vector.f, vector.g, vector.z);
  }

  /** nor */
  public i h() {
    float length = (float) Math.sqrt(f * f + g * g + z * z);
    return length == 0 ? this : k(f / length, g / length, z / length);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof i other && Float.floatToIntBits(f) == Float.floatToIntBits(other.f)
        && Float.floatToIntBits(g) == Float.floatToIntBits(other.g)
        && Float.floatToIntBits(z) == Float.floatToIntBits(other.z);
  }

  @Override
  public int hashCode() {
    return (31 * Float.floatToIntBits(f) + Float.floatToIntBits(g)) * 31 + Float.floatToIntBits(z);
  }

  @Override
  public String toString() {
    return "(" + f + "," + g + "," + z + ")";
  }
}
