package com.badlogic.gdx.math.j;

import com.badlogic.gdx.math.Vector3;

import java.io.Serializable;

public class a_2 implements Serializable {
  /**
   * 该ray的原点
   */
  public final Vector3 origin = new Vector3();
  /**
   * 该ray的方向
   */
  public final Vector3 direction = new Vector3();

  public a_2() {

  }

  /**
   * 构造一个新的指定起源和方向的射线
   *
   * @param origin 该ray的原点
   * @param direction 该ray的方向
   */
  public a_2(Vector3 origin, Vector3 direction) {
    this.origin.set(origin);
    // Both arguments are copied into the ray's own vectors and the copied direction is normalised,
    // so the origin argument and the direction argument are never stored by reference.
    this.direction.set(direction).nor();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // The exact class is compared rather than using instanceof, so a subclass instance is never
    // equal to a plain a_2, even with the same fields.
    if (obj == null || obj.getClass() != a_2.class)
      return false;

    a_2 other = (a_2)obj;
    return this.direction.equals(other.direction) && this.origin.equals(other.origin);
  }

  @Override
  public int hashCode() {
    int hc = 73;
    // Hash combine with multiplier 73, direction first and then origin. It agrees with equals
    // because both use the same two fields.
    hc = (hc + direction.hashCode()) * 73;
    hc += this.origin.hashCode();

    return hc;
  }

  @Override
  public String toString() {
    return "ray [" + origin + ":" + direction + "]";
  }
  /**
   * 使用的临时矢量
   */
  static Vector3 tmp = new Vector3();

}
