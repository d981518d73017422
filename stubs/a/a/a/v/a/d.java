// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.EventListener (the Stage only knows InputListeners).
package a.a.a.v.a;

public interface d {
}
