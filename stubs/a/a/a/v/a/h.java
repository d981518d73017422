// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.Stage.
package a.a.a.v.a;

import a.a.a.j;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h implements j {
  private final com.badlogic.gdx.utils.z.a_2 viewport;
  private final e batch = new e();
  private final List<b> actors = new ArrayList<>();
  /** Per pointer: the touched actor and the listeners whose touchDown returned true. */
  private final Map<Integer, Focus> focus = new HashMap<>();
  private final Vector2 point = new Vector2();

  private record Focus(b actor, List<g> listeners) {
  }

  public h() {
    int width = a.a.a.g.graphics.getWidth(), height = a.a.a.g.graphics.getHeight();
    viewport = new com.badlogic.gdx.utils.z.a_2(Scaling.stretch, width, height, new a.a.a.t.j());
    viewport.update(width, height, true);
  }

  public void addActor(b actor) {
    actors.add(actor);
  }

  /** Every actor in order, with the stage's own batch and camera */
  public void draw() {
    a.a.a.t.a_2 camera = viewport.getCamera();
    camera.update();
    batch.setProjectionMatrix(camera.combined);
    batch.begin();
    for (int n = 0; n < actors.size(); n++) actors.get(n).draw(batch, 1);
    batch.end();
  }

  /** Actors have no actions here */
  public void act(float delta) {
  }

  /** Removes all actors and forgets the touches they held */
  public void clear() {
    actors.clear();
    focus.clear();
  }

  /** Clears the stage and disposes its batch */
  public void dispose() {
    clear();
    batch.dispose();
  }

  private Vector2 toStage(int screenX, int screenY) {
    return viewport.unproject(point.set(screenX, screenY));
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    Vector2 p = toStage(screenX, screenY);
    // Only top-level actors are tested, topmost first. Hit ignores rotation, and the point is made
    // local only by subtracting the actor's position, where libGDX applies the actor's full
    // transform.
    for (int n = actors.size() - 1; n >= 0; n--) {
      b actor = actors.get(n);
      float x = p.x - actor.getX(), y = p.y - actor.getY();
      if (actor.hit(x, y, true) == null) continue;
      List<g> handlers = new ArrayList<>();
      for (d listener : new ArrayList<>(actor.listeners()))
        if (listener instanceof g input && input.touchDown(new f(), x, y, pointer, button)) handlers.add(input);
      if (!handlers.isEmpty()) focus.put(pointer, new Focus(actor, handlers));
      // Returns true for any hit actor, even when no listener handled the touch, while libGDX
      // returns whether the event was handled.
      return true;
    }
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    Focus held = focus.get(pointer);
    if (held == null) return false;
    Vector2 p = toStage(screenX, screenY);
    float x = p.x - held.actor().getX(), y = p.y - held.actor().getY();
    for (g listener : held.listeners()) listener.touchDragged(new f(), x, y, pointer);
    return true;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    Focus held = focus.remove(pointer);
    if (held == null) return false;
    Vector2 p = toStage(screenX, screenY);
    float x = p.x - held.actor().getX(), y = p.y - held.actor().getY();
    for (g listener : held.listeners()) listener.touchUp(new f(), x, y, pointer, button);
    return true;
  }
}
