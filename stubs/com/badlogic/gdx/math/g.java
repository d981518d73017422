// Stand-in for libGDX's com.badlogic.gdx.math.Rectangle (only used as a type).
package com.badlogic.gdx.math;

public class g {
}
