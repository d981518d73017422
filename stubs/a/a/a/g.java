// Stand-in for libGDX's com.badlogic.gdx.Gdx.
package a.a.a;

public class g {
  public static h graphics;
  public static c audio;
  public static i input;
  public static d files;
}
