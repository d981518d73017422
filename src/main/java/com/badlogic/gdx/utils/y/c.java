/*
 * Wraps one java.lang.reflect.Constructor so callers create instances through it and get a single
 * ReflectionException type for every reflective failure. The constructor is package-private, so
 * instances come from the lookup methods in b, which wrap the result of getConstructor or
 * getDeclaredConstructor.
 */
package com.badlogic.gdx.utils.y;

import com.badlogic.gdx.utils.reflect.ReflectionException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

  /**
   * 对{@link Constructor}的封装。
   */
public final class c {
    /**
     * Set once at construction and never replaced; every method below delegates to it.
     */
    private final Constructor constructor;

    c(Constructor ctor) {
        constructor = ctor;
    }

    /**
     *返回声明该构造函数的类。
     *
     */
    public Class getDeclaringClass() {
        return constructor.getDeclaringClass();
    }

    /**
     * 使用此构造函数和给定参数创建声明类的新实例。
     *
     */
    public Object newInstance(Object... args) throws ReflectionException {
        try {
            // The varargs array is passed as the constructor arguments. Any exception thrown
            // inside the constructor comes back wrapped in InvocationTargetException and is
            // rethrown as ReflectionException below.
            return constructor.newInstance(args);
        } catch (IllegalArgumentException ex) {
      // Raised when the argument count or types do not match the constructor's parameters; the
      // declaring class name is added to the message.
      throw new ReflectionException("Illegal argument(s) supplied to constructor for class: "
          + this.getDeclaringClass().getName(), ex);
        } catch (InstantiationException ex) {
            throw new ReflectionException("Could not instantiate instance of class: " + this.getDeclaringClass().getName(), ex);
        } catch (IllegalAccessException ex) {
            throw new ReflectionException("Could not instantiate instance of class: " + this.getDeclaringClass().getName(), ex);
        } catch (InvocationTargetException ex) {
      throw new ReflectionException("Exception occurred in constructor for class: "
          + this.getDeclaringClass().getName(), ex);
        }
    }

  /**
   * 参数为{@code true}时，该反射对象在使用时禁止Java语言访问检查。
   *
   */
    public void setAccessible(boolean flag) {
        constructor.setAccessible(flag);
    }
}
