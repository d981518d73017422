// Stand-in for libGDX's com.badlogic.gdx.Gdx.
package a.a.a;

public class g {
  public static h b;
  public static c c;
  public static i d;
  public static d e;
}
