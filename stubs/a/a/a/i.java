// Stand-in for libGDX's com.badlogic.gdx.Input.
package a.a.a;

public class i {
  private j processor;
  private boolean justTouched;

  /** setInputProcessor */
  public void e(j processor) {
    this.processor = processor;
  }

  /** justTouched: a touch went down since the last frame ended */
  public boolean a() {
    return justTouched;
  }

  public j getInputProcessor() {
    return processor;
  }

  public void setJustTouched(boolean justTouched) {
    this.justTouched = justTouched;
  }
}
