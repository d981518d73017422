// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.InputEvent (carries nothing here).
package a.a.a.v.a;

public class f {
}
