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
    int width = a.a.a.g.b.b(), height = a.a.a.g.b.c();
    viewport = new com.badlogic.gdx.utils.z.a_2(Scaling.stretch, width, height, new a.a.a.t.j());
    viewport.p(width, height, true);
  }

  /** addActor */
  public void L(b actor) {
    actors.add(actor);
  }

  /** draw: every actor in order, with the stage's own batch and camera */
  public void T() {
    a.a.a.t.a_2 camera = viewport.c();
    camera.c();
    batch.G(camera.f);
    batch.B();
    for (int n = 0; n < actors.size(); n++) actors.get(n).p(batch, 1);
    batch.d();
  }

  /** act: actors have no actions here */
  public void K(float delta) {
  }

  /** clear: removes all actors and forgets the touches they held */
  public void R() {
    actors.clear();
    focus.clear();
  }

  /** dispose: clears the stage and disposes its batch */
  public void a() {
    R();
    batch.a();
  }

  private Vector2 toStage(int screenX, int screenY) {
    return viewport.o(point.set(screenX, screenY));
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    Vector2 p = toStage(screenX, screenY);
    for (int n = actors.size() - 1; n >= 0; n--) {
      b actor = actors.get(n);
      float x = p.x - actor.B(), y = p.y - actor.C();
      if (actor.D(x, y, true) == null) continue;
      List<g> handlers = new ArrayList<>();
      for (d listener : new ArrayList<>(actor.listeners()))
        if (listener instanceof g input && input.i(new f(), x, y, pointer, button)) handlers.add(input);
      if (!handlers.isEmpty()) focus.put(pointer, new Focus(actor, handlers));
      return true;
    }
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    Focus held = focus.get(pointer);
    if (held == null) return false;
    Vector2 p = toStage(screenX, screenY);
    float x = p.x - held.actor().B(), y = p.y - held.actor().C();
    for (g listener : held.listeners()) listener.j(new f(), x, y, pointer);
    return true;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    Focus held = focus.remove(pointer);
    if (held == null) return false;
    Vector2 p = toStage(screenX, screenY);
    float x = p.x - held.actor().B(), y = p.y - held.actor().C();
    for (g listener : held.listeners()) listener.k(new f(), x, y, pointer, button);
    return true;
  }
}
