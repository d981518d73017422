package com.badlogic.gdx.utils.y;

import com.badlogic.gdx.utils.reflect.ReflectionException;
/**
 * 通过反射获取类构造函数的工具方法。
 */

public final class b {

  /**
   * 返回指定类中与参数类型匹配的公共构造函数的{@link Constructor}。
   *
   */
  public static c getConstructor(Class class1, Class... parameterTypes)
      throws ReflectionException {
    try {
      // getConstructor finds public constructors only, including inherited ones it can see. Both
      // lookup failures are rethrown as ReflectionException, with the cause kept.
      return new c(class1.getConstructor(parameterTypes));
    } catch (SecurityException ex) {
      throw new ReflectionException("Security violation occurred while getting constructor for class: \'"
          + class1.getName() + "\'.", ex);
    } catch (NoSuchMethodException ex) {
      throw new ReflectionException("Constructor not found for class: " + class1.getName(), ex);
    }
  }

  /**
   *  返回指定类中与参数类型匹配的已声明构造函数（包括非公共的）的{@link Constructor}。
   */
  public static c getDeclaredConstructor(Class class1, Class... parameterTypes)
      throws ReflectionException {
    try {
      // getDeclaredConstructor also finds private and protected constructors, but only those
      // declared on this exact class. A private one still needs setAccessible(true) before newInstance(...) will call
      // it.
      return new c(class1.getDeclaredConstructor(parameterTypes));
    } catch (SecurityException ex) {
      throw new ReflectionException("Security violation while getting constructor for class: "
          + class1.getName(), ex);
    } catch (NoSuchMethodException ex) {
      throw new ReflectionException("Constructor not found for class: " + class1.getName(), ex);
    }
  }
}
