// Stand-in for libGDX's com.badlogic.gdx.backends.android.AndroidApplicationConfiguration (nothing to configure).
package a.a.a.r.a;

public class c {
}
