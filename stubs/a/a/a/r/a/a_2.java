// Stand-in for libGDX's com.badlogic.gdx.backends.android.AndroidApplication.
package a.a.a.r.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/**
 * Runs each frame on the main thread through a Handler every 16 ms and draws into a Bitmap, unlike
 * libGDX's GL render thread.
 */
public class a_2 extends Activity {
  private static final long FRAME_MILLIS = 16;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable frameTask = this::renderFrame;
  private a.a.a.b listener;
  private View view;
  private boolean running;

  /** Sets up Gdx, shows the frame view, creates the listener and starts the frame loop. */
  public void initialize(a.a.a.b listener, c config) {
    // The config argument is ignored here.
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    a.a.a.g.graphics = new a.a.a.h(metrics.widthPixels, metrics.heightPixels);
    a.a.a.g.audio = new a.a.a.c();
    a.a.a.g.input = new a.a.a.i();
    a.a.a.g.files = new a.a.a.d(this);
    this.listener = listener;
    view = new FrameView(this);
    setContentView(view);
    listener.create();
    running = true;
    handler.post(frameTask);
  }

  public a.a.a.b getApplicationListener() {
    return listener;
  }

  private void renderFrame() {
    if (!running) return;
    a.a.a.g.graphics.beginFrame();
    listener.render();
    view.invalidate();
    a.a.a.g.input.setJustTouched(false);
    handler.postDelayed(frameTask, FRAME_MILLIS);
  }

  @Override
  protected void onDestroy() {
    // Only destroy reaches the listener; this stub never calls pause or resume, which libGDX's
    // backend does from onPause and onResume.
    if (running) {
      running = false;
      handler.removeCallbacks(frameTask);
      listener.dispose();
    }
    super.onDestroy();
  }

  /** Shows the frame bitmap and hands touches (screen pixels, top-left origin) to the input processor. */
  private static class FrameView extends View {
    FrameView(Context context) {
      super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawBitmap(a.a.a.g.graphics.getFrame(), 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      a.a.a.i input = a.a.a.g.input;
      a.a.a.j processor = input.getInputProcessor();
      int index = event.getActionIndex();
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
          input.setJustTouched(true);
          if (processor != null)
            processor.touchDown((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
        }
        case MotionEvent.ACTION_MOVE -> {
          for (int n = 0; processor != null && n < event.getPointerCount(); n++)
            processor.touchDragged((int) event.getX(n), (int) event.getY(n), event.getPointerId(n));
        }
        case MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
          if (processor != null)
            processor.touchUp((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
        }
        case MotionEvent.ACTION_CANCEL -> {
          for (int n = 0; processor != null && n < event.getPointerCount(); n++)
            processor.touchUp((int) event.getX(n), (int) event.getY(n), event.getPointerId(n), 0);
        }
        default -> { }
      }
      return true;
    }
  }
}
