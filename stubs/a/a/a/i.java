// Stand-in for libGDX's com.badlogic.gdx.Input.
package a.a.a;

public class i {
  private j processor;
  private boolean justTouched;

  public void setInputProcessor(j processor) {
    this.processor = processor;
  }

  /** A touch went down since the last frame ended */
  public boolean justTouched() {
    return justTouched;
  }

  public j getInputProcessor() {
    return processor;
  }

  public void setJustTouched(boolean justTouched) {
    this.justTouched = justTouched;
  }
}
